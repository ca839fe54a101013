/*
 * Exposes two repository requests to the UI, each as a read-only StateFlow of ApiResult backed by
 * a private MutableStateFlow. Each request method launches a coroutine in viewModelScope, sets the
 * state to Idle and then Loading, and copies every value from the repository's flow into that
 * state. An exception from that flow becomes an Error result, so observers see both outcomes
 * through one state.
 */
package com.zenraren.customer.app.dataClasses.viewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.GenerateQrCodesRepository
import network.ApiResult
import app.coroutines.AppDispatchers
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGeneratePaymentQRCode
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestPayOutstandingOTC
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.generateQRCode.ResponseGeneratePaymentQRCode
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.payOutstandingOTC.ResponsePayOutstandingOTC
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class GenerateQRCodesViewModel(
    private val generateQRCodesRepository: GenerateQrCodesRepository,
    private val context: Context,
    private val dispatchers: AppDispatchers
) : ViewModel() {

    /**
     * Only generatePaymentQRCode writes this state; if two calls overlap, their writes interleave
     * and the last write wins.
     */
    private val _paymentQRCodeState =
        MutableStateFlow<ApiResult<ResponseGeneratePaymentQRCode>>(ApiResult.Idle)
    val paymentQRCodeState: StateFlow<ApiResult<ResponseGeneratePaymentQRCode>> = _paymentQRCodeState
    /**
     * Returns the launched Job so the caller can cancel or join it; viewModelScope also cancels it
     * when the ViewModel is cleared.
     */
    fun generatePaymentQRCode(token: String, params: RequestGeneratePaymentQRCode): Job = viewModelScope.launch(dispatchers.io()) {
        _paymentQRCodeState.value = ApiResult.Idle
        _paymentQRCodeState.value = ApiResult.Loading
        // catch sits before collect, so it handles only exceptions from the repository flow,
        // storing e.toString(), which includes the exception class name, as the Error message.
        generateQRCodesRepository.generatePaymentQRCode(token, params)
            .catch { e ->
                _paymentQRCodeState.value = ApiResult.Error(message = e.toString())
            }.collect {
                _paymentQRCodeState.value = it
            }
    }


    private val _payOutstandingOTCState =
        MutableStateFlow<ApiResult<ResponsePayOutstandingOTC>>(ApiResult.Idle)
    val payOutstandingOTCState: StateFlow<ApiResult<ResponsePayOutstandingOTC>> = _payOutstandingOTCState
    /**
     * Same sequence as generatePaymentQRCode, but it writes only payOutstandingOTCState.
     */
    fun payOutstandingOverTheCounter(token: String, params: RequestPayOutstandingOTC): Job = viewModelScope.launch(dispatchers.io()) {
        _payOutstandingOTCState.value = ApiResult.Idle
        _payOutstandingOTCState.value = ApiResult.Loading
        generateQRCodesRepository.payOutstandingOverTheCounter(token, params)
            .catch { e ->
                _payOutstandingOTCState.value = ApiResult.Error(message = e.toString())
            }.collect {
                _payOutstandingOTCState.value = it
            }
    }

}
