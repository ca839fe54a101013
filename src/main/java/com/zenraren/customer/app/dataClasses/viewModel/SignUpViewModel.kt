/*
 * Drives the sign-up network steps: checking a phone number, sending and checking an OTP, and
 * registering a new user. Each public method launches a coroutine in viewModelScope, sets its own
 * flow to Idle and then Loading, and copies every ApiResult from the matching SignUpRepository
 * flow into it. Exceptions thrown by a repository flow become ApiResult.Error with a null first
 * argument and the throwable's text. The four flows are separate, so the UI can observe each
 * read-only StateFlow and call the methods in any order.
 */
package com.zenraren.customer.app.dataClasses.viewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.SignUpRepository
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestCheckOTP
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestCheckPhoneNumber
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestSendOTP
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestSignUpNewUser
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseCheckPhoneNumber
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSendOTP
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSignUpNewUser
import network.ApiResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class SignUpViewModel(
    private val signUpRepository: SignUpRepository,
    private val context: Context,
) : ViewModel() {

    /**
     * The mutable flow stays private so only this class writes it. Each of the four pairs starts
     * at Idle until its method runs.
     */
    private val _phoneNumberResult =
        MutableStateFlow<ApiResult<ResponseCheckPhoneNumber>>(ApiResult.Idle)
    val phoneNumberResult: StateFlow<ApiResult<ResponseCheckPhoneNumber>> = _phoneNumberResult

    private val _sendOtpResult =
        MutableStateFlow<ApiResult<ResponseSendOTP>>(ApiResult.Idle)
    val sendOtpResult: StateFlow<ApiResult<ResponseSendOTP>> = _sendOtpResult

    private val _checkOtpResult =
        MutableStateFlow<ApiResult<ResponseCheckPhoneNumber>>(ApiResult.Idle)
    val checkOtpResult: StateFlow<ApiResult<ResponseCheckPhoneNumber>> = _checkOtpResult

    private val _signUpResult =
        MutableStateFlow<ApiResult<ResponseSignUpNewUser>>(ApiResult.Idle)
    val signUpResult: StateFlow<ApiResult<ResponseSignUpNewUser>> = _signUpResult

    /**
     * Returns the launched Job. Overlapping calls run side by side and both write _checkOtpResult,
     * so whichever emits last sets the value.
     */
    fun checkOTPForRegistration(
        params: RequestCheckOTP,
    ) = viewModelScope.launch {
        _checkOtpResult.value = ApiResult.Idle
        // The Idle and Loading writes happen without suspending in between, and StateFlow is
        // conflated, so collectors may see only Loading.
        _checkOtpResult.value = ApiResult.Loading
        signUpRepository.checkOTPForRegistration(
            otp = params,
        )
            .catch {
                _checkOtpResult.value = ApiResult.Error(null, it.toString())
            }
            .collect { result ->
                _checkOtpResult.value = result
            }
    }

    fun checkPhoneNumber(
        params: RequestCheckPhoneNumber,
    ) = viewModelScope.launch {
        _phoneNumberResult.value = ApiResult.Idle
        _phoneNumberResult.value = ApiResult.Loading
        // This follows the same Idle, Loading and collect sequence as checkOTPForRegistration,
        // applied to _phoneNumberResult.
        signUpRepository.checkPhoneNumber(number = params).catch {
            _phoneNumberResult.value = ApiResult.Error(null, it.toString())
        }.collect { result ->
            _phoneNumberResult.value = result
        }
    }

    fun sendOTPForRegistration(
        params: RequestSendOTP,
    ) = viewModelScope.launch {
        _sendOtpResult.value = ApiResult.Idle
        _sendOtpResult.value = ApiResult.Loading
        signUpRepository.sendOTPForRegistration(otp = params)
            .catch {
                // Example: an IOException with the message "timeout" gives Error(null,
                // "java.io.IOException: timeout"), because toString puts the class name first.
                _sendOtpResult.value = ApiResult.Error(null, it.toString())
            }
            .collect { result ->
                _sendOtpResult.value = result
            }
    }

    fun signUpNewUser(
        params: RequestSignUpNewUser,
    ) = viewModelScope.launch {
        _signUpResult.value = ApiResult.Idle
        _signUpResult.value = ApiResult.Loading
        // Each emission is copied through unchanged, so a Loading or Error emitted by the
        // repository replaces the value set above.
        signUpRepository.signUpNewUser(user = params)
            .catch {
                _signUpResult.value = ApiResult.Error(null, it.toString())
            }
            .collect { result ->
                _signUpResult.value = result
            }
    }
}
