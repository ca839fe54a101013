/*
 * Copies every result emitted by the send-OTP-for-payment-PIN flow into the view model's
 * sendOTPForPaymentPINState, replacing whatever value was there.
 */
package com.zenraren.customer.app.dataClasses.viewModel

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSendOTP
import network.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class SendOTPForPaymentPINCollector(private val model: EkycViewModel) :
    FlowCollector<ApiResult<ResponseSendOTP>> {
    override suspend fun emit(value: ApiResult<ResponseSendOTP>) {
        updateState(value)
    }

    /**
     * Public, so callers can also set the state directly without going through emit.
     */
    suspend fun updateState(state: ApiResult<ResponseSendOTP>) {
        model.sendOTPForPaymentPINState.value = state
    }
}
