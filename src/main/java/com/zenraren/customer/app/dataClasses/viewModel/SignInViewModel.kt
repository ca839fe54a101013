/*
 * Runs four repository calls in viewModelScope: sign-in with RequestSignInUser, sign-in with
 * LoginRequest, sign-out, and fingerprint-auth update. Each call writes the values it collects
 * into its own StateFlow, which the UI observes. Before collecting, each call sets its state to
 * Loading. Observers then see the repository's ApiResult emissions, or an Error built from the
 * exception if the flow throws. The four states are independent, and calling one method twice
 * starts two coroutines that write to the same state.
 */
package com.zenraren.customer.app.dataClasses.viewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.payment.model.LoginRequest
import app.repository.SignInRepository
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestEnableDisableFingerAuth
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetUserInformation
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestSignInUser
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseEnableDisableFingerAuth
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSendOTP
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSignInUser
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSignOut
import network.ApiResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class SignInViewModel(
    private val repository: SignInRepository,
    private val context: Context
) : ViewModel() {

    /**
     * StateFlow keeps only the latest value and starts at Idle; the public read-only view below
     * means only this class can change it.
     */
    private val _signInState = MutableStateFlow<ApiResult<ResponseSignInUser?>>(ApiResult.Idle)
    val signInState: StateFlow<ApiResult<ResponseSignInUser?>> = _signInState

    private val _signInOtpState = MutableStateFlow<ApiResult<ResponseSendOTP?>>(ApiResult.Idle)
    val otpState: StateFlow<ApiResult<ResponseSendOTP?>> = _signInOtpState

    private val _updateFingerAuthState = MutableStateFlow<ApiResult<ResponseEnableDisableFingerAuth?>>(ApiResult.Idle)
    val fingerAuthState: StateFlow<ApiResult<ResponseEnableDisableFingerAuth?>> = _updateFingerAuthState

    private val _signOutState = MutableStateFlow<ApiResult<ResponseSignOut?>>(ApiResult.Idle)
    val signOutState: StateFlow<ApiResult<ResponseSignOut?>> = _signOutState

    /**
     * Returns the launched Job, so a caller can cancel this request; it is also cancelled when the
     * ViewModel is cleared.
     */
    fun signInUser(params : RequestSignInUser) = viewModelScope.launch {
        _signInState.value = ApiResult.Idle
            _signInState.value = ApiResult.Loading
        // catch handles only exceptions from the repository flow, not from the collect block, and
        // reports them as Error with null data and the exception's toString() text.
        repository.signInUser(params).catch { e->
            _signInState.value = ApiResult.Error(null, e.toString())
        }.collect{
            // Each emission replaces the previous state, so a repository emitting Loading then
            // Success passes both through.
            _signInState.value = it
        }
    }

    fun signInUserOtp (params: LoginRequest) = viewModelScope.launch {
        _signInOtpState.value = ApiResult.Idle
        _signInOtpState.value = ApiResult.Loading
        repository.signInUserOtp(params).catch { e ->
            _signInOtpState.value = ApiResult.Error(null, e.toString())
        }.collect {
            _signInOtpState.value = it
        }
    }

    fun signOutUser(
        token : String,
        params: RequestGetUserInformation
    ) = viewModelScope.launch {
        _signOutState.value = ApiResult.Idle
        _signOutState.value = ApiResult.Loading
        // The token goes to the repository unchanged, next to the request body.
        repository.signOutUser(token, params).catch { e->
            _signOutState.value = ApiResult.Error(null, e.toString())
        }.collect{
            _signOutState.value = it

        }
    }

    fun updateFingerAuth(
        token : String,
        params: RequestEnableDisableFingerAuth
    ) = viewModelScope.launch {
        _updateFingerAuthState.value = ApiResult.Idle
        _updateFingerAuthState.value = ApiResult.Loading
        // Same pattern as sign-out: the token and params are forwarded, and failures become Error
        // with the exception text.
        repository.updateFingerAuth(token, params).catch { e->
            _updateFingerAuthState.value = ApiResult.Error(null, e.toString())
        }.collect{
            _updateFingerAuthState.value = it

        }
    }
}
