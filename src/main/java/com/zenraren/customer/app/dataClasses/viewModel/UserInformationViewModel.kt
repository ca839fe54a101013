/*
 * Runs user-profile repository calls in coroutines and publishes each call's progress as ApiResult
 * values in StateFlows that the UI observes. Each public method launches a job on the IO
 * dispatcher, sets its state to Idle and then Loading, and then mirrors every result the
 * repository flow emits. An upstream exception becomes an Error. All states start at Idle, and
 * callers see outcomes only by collecting the exposed flows, because the methods return just the
 * Job.
 */
package com.zenraren.customer.app.dataClasses.viewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.UserInformationRepository
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetUserDashboardAmountDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestRemoveAvatar
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestUpdateDefaultLanguage
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestUpdateUserInformation
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestUploadAvatar
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSaveOutStandingBills
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseTriggerEmailVerification
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseUpdateUserInformation
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.uploadAvatarImage.ResponseUploadAvatar
import network.ApiResult
import app.coroutines.AppDispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Jobs are launched in viewModelScope, so they are cancelled when the ViewModel is cleared.
 */
class UserInformationViewModel(
    private val userInformationRepository: UserInformationRepository,
    private val context: Context,
    private val dispatchers: AppDispatchers

) : ViewModel() {

    // 1) Keep mutable state flow
    private val _updateUserInformationState =
        MutableStateFlow<ApiResult<ResponseUpdateUserInformation>>(ApiResult.Idle)

    // Expose as read only flow
    val updateUserInformationFlow: StateFlow<ApiResult<ResponseUpdateUserInformation>> =
        _updateUserInformationState

    // 2) Mutable and exposed flows
    private val _saveOutStandingBillsState =
        MutableStateFlow<ApiResult<ResponseSaveOutStandingBills>>(ApiResult.Idle)
    /**
     * A StateFlow keeps its current value, so a collector that subscribes late still gets the
     * latest result at once.
     */
    val saveOutStandingBillsFlow: StateFlow<ApiResult<ResponseSaveOutStandingBills>> =
        _saveOutStandingBillsState

    private val _uploadAvatarState =
        MutableStateFlow<ApiResult<ResponseUploadAvatar>>(ApiResult.Idle)
    val uploadAvatarFlow: MutableStateFlow<ApiResult<ResponseUploadAvatar>> = _uploadAvatarState

    private val _removeAvatarState =
        MutableStateFlow<ApiResult<ResponseUploadAvatar>>(ApiResult.Idle)
    val removeAvatarFlow: StateFlow<ApiResult<ResponseUploadAvatar>> = _removeAvatarState

    // 3) Trigger flow
    private val _triggerEmailState =
        MutableStateFlow<ApiResult<ResponseTriggerEmailVerification>>(ApiResult.Idle)
    val triggerEmailFlow: StateFlow<ApiResult<ResponseTriggerEmailVerification>> = _triggerEmailState

    /**
     * The returned Job lets the caller cancel or join the call. A second call while one is running
     * starts another job that writes to the same state, and whichever job writes last sets the
     * visible value.
     */
    fun removeAvatarImage(token: String, params: RequestRemoveAvatar): Job {
        return viewModelScope.launch(dispatchers.io()) {
            _removeAvatarState.value = ApiResult.Idle
            // StateFlow ignores a write equal to its current value. Writing Idle first makes
            // Loading a new value even when a previous run left the state at Loading. A slow
            // collector may still see only the latest value.
            _removeAvatarState.value = ApiResult.Loading

            // catch handles only exceptions thrown upstream by the repository flow. The Error it
            // builds has null as its first argument and uses the throwable's toString, which is
            // the class name followed by the message, if there is one.
            userInformationRepository.removeAvatarImage(token, params)
                .catch { throwable ->
                    _removeAvatarState.value = ApiResult.Error(null, throwable.toString())
                }
                .collect { result ->
                    _removeAvatarState.value = result
                }
        }
    }

    // Trigger
    fun triggerEmailVerificationLink(
        token: String,
        params: RequestGetUserDashboardAmountDetails
    ): Job {
        return viewModelScope.launch(dispatchers.io()) {
            _triggerEmailState.value = ApiResult.Idle
            _triggerEmailState.value = ApiResult.Loading
            // Each emission replaces the state, so the state ends on the repository flow's last
            // emission. If that flow completes without emitting, the state stays at Loading.
            userInformationRepository.triggerEmailVerificationLink(token, params)
                .catch { throwable ->
                    _triggerEmailState.value = ApiResult.Error(null, throwable.toString())
                }
                .collect { result ->
                    _triggerEmailState.value = result
                }
        }
    }

    fun updateDefaultLanguage(token: String, params: RequestUpdateDefaultLanguage): Job {
        return viewModelScope.launch(dispatchers.io()) {
            _saveOutStandingBillsState.value = ApiResult.Idle
            _saveOutStandingBillsState.value = ApiResult.Loading

            userInformationRepository.updateDefaultLanguage(token, params)
                .catch { throwable ->
                    _saveOutStandingBillsState.value = ApiResult.Error(null, throwable.toString())
                }
                .collect { result ->
                    _saveOutStandingBillsState.value = result
                }
        }
    }

    /**
     * catch does not handle cancellation. If this job is cancelled, the state keeps the last value
     * written, which may be Loading.
     */
    fun updateUserInformation(token: String, params: RequestUpdateUserInformation): Job {
        return viewModelScope.launch(dispatchers.io()) {
            _updateUserInformationState.value = ApiResult.Idle
            _updateUserInformationState.value = ApiResult.Loading

            userInformationRepository.updateUserInformation(token, params)
                .catch { throwable ->
                    _updateUserInformationState.value = ApiResult.Error(null, throwable.toString())
                }
                .collect { result ->
                    _updateUserInformationState.value = result
                }
        }
    }

    /**
     * MutableStateFlow value writes are thread-safe, so the assignments can run on the IO
     * dispatcher without switching back to the main thread.
     */
    fun uploadAvatarImage(token: String, params: RequestUploadAvatar): Job {
        return viewModelScope.launch(dispatchers.io()) {
            _uploadAvatarState.value = ApiResult.Idle
            _uploadAvatarState.value = ApiResult.Loading

            userInformationRepository.uploadAvatarImage(token, params)
                .catch { throwable ->
                    _uploadAvatarState.value = ApiResult.Error(null, throwable.toString())
                }
                .collect { result ->
                    _uploadAvatarState.value = result
                }
        }
    }
}
