/*
 * Turns a throwable from the reset-payment-PIN flow into an ApiResult.Error stored in
 * resetPaymentPINNumberState; its shape matches the action that Flow.catch accepts.
 */
package com.zenraren.customer.app.dataClasses.viewModel

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSetPaymentPINNumber
import kotlinx.coroutines.flow.FlowCollector
import network.ApiResult

class ResetPaymentPINNumberErrorHandler (private val model: EkycViewModel) :
    suspend (FlowCollector<ApiResult<ResponseSetPaymentPINNumber>>, Throwable) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<ApiResult<ResponseSetPaymentPINNumber>>,
        t: Throwable
    ) {
        // The collector is ignored, so nothing goes downstream; the message comes from
        // Throwable.toString, for example "java.io.IOException: timeout".
        model.resetPaymentPINNumberState.value = ApiResult.Error(null, t.toString())
    }


}
