/*
 * Converts a throwable from the set-payment-PIN flow into an ApiResult.Error stored in
 * setPaymentPINNumberState; its shape matches the action Flow.catch accepts.
 */
package com.zenraren.customer.app.dataClasses.viewModel

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSetPaymentPINNumber
import network.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class SetPaymentPINNumberErrorHandler (private val model: EkycViewModel) :
    suspend (FlowCollector<ApiResult<ResponseSetPaymentPINNumber>>, Throwable) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<ApiResult<ResponseSetPaymentPINNumber>>,
        t: Throwable
    ) {
        // Nothing goes through the collector; the error carries no payload, only t.toString, for
        // example "java.io.IOException: closed".
        model.setPaymentPINNumberState.value = ApiResult.Error(null, t.toString())
    }


}
