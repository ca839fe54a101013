/*
 * Maps a throwable raised by the send-OTP flow to an ApiResult.Error written to
 * sendOTPForPaymentPINState; it fits the action shape that Flow.catch takes.
 */
package com.zenraren.customer.app.dataClasses.viewModel

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSendOTP
import network.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class SendOTPForPaymentPINErrorHandler(private val model: EkycViewModel) :
    suspend (FlowCollector<ApiResult<ResponseSendOTP>>, Throwable) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<ApiResult<ResponseSendOTP>>,
        t: Throwable
    ) {
        // No value is emitted through the collector; the error text is class name plus message,
        // such as "java.net.SocketTimeoutException: timeout".
        model.sendOTPForPaymentPINState.value = ApiResult.Error(null, t.toString())
    }


}
