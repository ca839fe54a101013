/*
 * Drives the password-reset screen state. Each public method launches a coroutine in
 * viewModelScope on the IO dispatcher, marks its own StateFlow Loading, and then copies every
 * ApiResult the repository flow emits into that StateFlow. The UI collects sendOtpFlow and
 * resetPasswordFlow. Because the OTP request and the reset request keep separate state, one never
 * overwrites the other.
 */
package com.zenraren.customer.app.dataClasses.viewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import network.ApiResult
import app.coroutines.AppDispatchers
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestResetPassword
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestSendOTP
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseCheckPhoneNumber
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseResetPassword
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSendOTP
import app.repository.ChangePasswordRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class ChangePasswordViewModel (
    private val changePasswordRepository: ChangePasswordRepository,
    private val context: Context,
    private val dispatchers: AppDispatchers
) : ViewModel(){

    /**
     * Starts at Idle so collectors have a value before any request. A StateFlow holds only the
     * latest result.
     */
    private val _sendOtpForChangePasswordFlow = MutableStateFlow<ApiResult<ResponseSendOTP>>(ApiResult.Idle)
    val sendOtpFlow: StateFlow<ApiResult<ResponseSendOTP>> = _sendOtpForChangePasswordFlow

    private val _checkPhoneNumberFlow = MutableStateFlow<ApiResult<ResponseCheckPhoneNumber>>(ApiResult.Idle)
    private val checkPhoneFlow: StateFlow<ApiResult<ResponseCheckPhoneNumber>> = _checkPhoneNumberFlow


    private val _resetPasswordFlow = MutableStateFlow<ApiResult<ResponseResetPassword>>(ApiResult.Idle)
    val resetPasswordFlow: MutableStateFlow<ApiResult<ResponseResetPassword>> = _resetPasswordFlow

    /**
     * Returns the launched Job, which is cancelled when the ViewModel is cleared. Idle and then
     * Loading are set back to back, so a conflating collector may observe only Loading.
     */
    fun resetPassword(params: RequestResetPassword) = viewModelScope.launch(dispatchers.io()) {
        _resetPasswordFlow.value = ApiResult.Idle
        _resetPasswordFlow.value = ApiResult.Loading
        // catch handles only exceptions thrown upstream by the repository flow and turns them into
        // ApiResult.Error with the exception's toString text. Calling this again starts a second
        // collection alongside any earlier one still running.
        changePasswordRepository.resetPassword(params)
            .catch { e ->
                _resetPasswordFlow.value = ApiResult.Error(message = e.toString())
            }
            .collect { response ->
                _resetPasswordFlow.value = response
            }
    }


    /**
     * Follows the same pattern as resetPassword but writes to the OTP state.
     */
    fun sendOTPForResetPassword(params: RequestSendOTP) = viewModelScope.launch(dispatchers.io()) {
        _sendOtpForChangePasswordFlow.value = ApiResult.Idle
        _sendOtpForChangePasswordFlow.value = ApiResult.Loading
        changePasswordRepository.sendOTPForResetPassword(params)
            .catch { e ->
                _sendOtpForChangePasswordFlow.value = ApiResult.Error(message = e.toString())
            }
            .collect { response ->
                _sendOtpForChangePasswordFlow.value = response
            }
    }
}
