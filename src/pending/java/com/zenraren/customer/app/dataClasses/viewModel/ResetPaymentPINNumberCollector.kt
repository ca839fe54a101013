/*
 * Forwards each result that a reset-payment-PIN flow emits into the view model's
 * resetPaymentPINNumberState, so anything reading that field sees the latest outcome.
 */
package com.zenraren.customer.app.dataClasses.viewModel

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSetPaymentPINNumber
import network.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class ResetPaymentPINNumberCollector(private val model: EkycViewModel) :
    FlowCollector<ApiResult<ResponseSetPaymentPINNumber>> {
    override suspend fun emit(value: ApiResult<ResponseSetPaymentPINNumber>) {
        updateState(value)
    }

    suspend fun updateState(state: ApiResult<ResponseSetPaymentPINNumber>) {
        // A plain overwrite, so only the newest emitted result is kept and earlier ones are lost.
        model.resetPaymentPINNumberState.value = state
    }
}
