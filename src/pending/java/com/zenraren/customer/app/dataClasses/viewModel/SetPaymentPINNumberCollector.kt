/*
 * Writes every result emitted by a set-payment-PIN flow into the view model's
 * setPaymentPINNumberState; it shares the response type with the reset-PIN collector but targets a
 * different field.
 */
package com.zenraren.customer.app.dataClasses.viewModel

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSetPaymentPINNumber
import network.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class SetPaymentPINNumberCollector(private val model: EkycViewModel) :
    FlowCollector<ApiResult<ResponseSetPaymentPINNumber>> {
    override suspend fun emit(value: ApiResult<ResponseSetPaymentPINNumber>) {
        updateState(value)
    }

    suspend fun updateState(state: ApiResult<ResponseSetPaymentPINNumber>) {
        // Overwriting keeps only the newest result, so the set and reset PIN outcomes never mix.
        model.setPaymentPINNumberState.value = state
    }
}
