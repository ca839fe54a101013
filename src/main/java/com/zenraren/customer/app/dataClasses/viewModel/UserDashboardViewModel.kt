/*
 * Loads a user's information, customer settings and dashboard amount details through one
 * repository call, and exposes each result plus a combined result as state flows. The fetch method
 * sets the three child flows to Loading, cancels any earlier job, then launches on the io
 * dispatcher from AppDispatchers. When the repository returns, it stores the three results, and
 * combineResults folds them into combinedState. Exceptions other than cancellation put every flow
 * into Error with the exception message.
 */
package com.zenraren.customer.app.dataClasses.viewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.UserRepository
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetCustomerSetting
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetUserDashboardAmountDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetUserInformation
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetCustomerSetting
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetUserInformation
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getUserDashboardAmountDetails.ResponseGetUserDashboardAmountDetails
import network.ApiResult
import app.coroutines.AppDispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class UserDashboardViewModel(
    private val userRepository: UserRepository,
    private val context: Context,
    private val dispatchers: AppDispatchers
) : ViewModel() {

    /**
     * Holds the most recently launched fetch. Only this class replaces it, so only one fetch is
     * tracked at a time.
     */
    var job: Job? = null
        private set

    // Trạng thái kết hợp
    private val combinedMutableState =
        MutableStateFlow<ApiResult<Triple<ResponseGetUserInformation, ResponseGetCustomerSetting, ResponseGetUserDashboardAmountDetails>>>(
            ApiResult.Loading
        )
    /**
     * Starts as Loading, unlike the child flows, which start as Idle, so collectors see Loading
     * before any fetch has been requested.
     */
    val combinedState:
            StateFlow<ApiResult<Triple<ResponseGetUserInformation, ResponseGetCustomerSetting, ResponseGetUserDashboardAmountDetails>>> =
        combinedMutableState

    // Trạng thái con
    private val userInfoMutableState = MutableStateFlow<ApiResult<ResponseGetUserInformation>>(ApiResult.Idle)
    val userInfoState: StateFlow<ApiResult<ResponseGetUserInformation>> = userInfoMutableState

    /**
     * The settings and dashboard child states are not exposed outside the class and only feed
     * combineResults.
     */
    private val settingMutableState = MutableStateFlow<ApiResult<ResponseGetCustomerSetting>>(ApiResult.Idle)
    private val settingState: StateFlow<ApiResult<ResponseGetCustomerSetting>> = settingMutableState

    private val dashboardMutableState = MutableStateFlow<ApiResult<ResponseGetUserDashboardAmountDetails>>(ApiResult.Idle)
    private val dashboardState: StateFlow<ApiResult<ResponseGetUserDashboardAmountDetails>> = dashboardMutableState

    // Hàm để kiểm tra và cập nhật trạng thái kết hợp
    private fun combineResults() {
        // The safe cast yields null for any state that is not Success, so Idle, Loading and Error
        // all count as missing data.
        val userInfo = (userInfoMutableState.value as? ApiResult.Success)?.data
        val setting = (settingMutableState.value as? ApiResult.Success)?.data
        val dashboard = (dashboardMutableState.value as? ApiResult.Success)?.data

        // Only three Success values produce Success here; an Error in any child sets the combined
        // state to Error, and any other mix sets it to Loading.
        if (userInfo != null && setting != null && dashboard != null) {
            combinedMutableState.value = ApiResult.Success(Triple(userInfo, setting, dashboard))
        } else if (userInfoMutableState.value is ApiResult.Error ||
            settingMutableState.value is ApiResult.Error ||
            dashboardMutableState.value is ApiResult.Error
        ) {
            // For example, user info Success, settings Error and dashboard Success gives Error.
            // Null is passed for both arguments, so a child's error details are not carried over.
            combinedMutableState.value = ApiResult.Error(null, null)
        } else {
            // For example, all three children Idle, or one still Loading, gives Loading.
            combinedMutableState.value = ApiResult.Loading
        }
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }

    fun getUserInformationAndSettingAndDashboardAmountDetails(
        token: String,
        requestGetUserInformation: RequestGetUserInformation,
        requestGetCustomerSetting: RequestGetCustomerSetting,
        requestGetUserDashboardAmountDetails: RequestGetUserDashboardAmountDetails
    ) {
        // Reset tất cả trạng thái con
        userInfoMutableState.value = ApiResult.Idle
        // StateFlow keeps only the latest value, so a collector may never observe the Idle that
        // precedes Loading.
        userInfoMutableState.value = ApiResult.Loading
        settingMutableState.value = ApiResult.Idle
        settingMutableState.value = ApiResult.Loading
        dashboardMutableState.value = ApiResult.Idle
        dashboardMutableState.value = ApiResult.Loading

        // Cancels a superseded fetch before the new one starts.
        job?.cancel() // Hủy bỏ các coroutine cũ
        job = viewModelScope.launch(dispatchers.io) {
            try {
                // The repository returns a destructurable value holding three ApiResults, one per
                // request, all sent with the same token.
                val (userInfoResult, settingResult, dashboardResult) = userRepository.getUserInformationAndSettingAndDashboardAmountDetails(
                    token, requestGetUserInformation, requestGetCustomerSetting, requestGetUserDashboardAmountDetails
                )
                // Cập nhật trạng thái con

                userInfoMutableState.value = userInfoResult
                settingMutableState.value = settingResult
                // All three children are assigned before combineResults, because it reads their
                // current values.
                dashboardMutableState.value = dashboardResult

                // Cập nhật trạng thái kết hợp
                combineResults()
            } catch (e: Exception) {
                // Rethrowing lets cancellation, from a newer fetch or from onCleared, end the
                // coroutine without turning the states into Error.
                if (e is CancellationException) throw e
                val errorMessage = e.message
                // Xử lý lỗi nếu cần thiết và cập nhật trạng thái con
                userInfoMutableState.value = ApiResult.Error(null, errorMessage)
                settingMutableState.value = ApiResult.Error(null, errorMessage)
                dashboardMutableState.value = ApiResult.Error(null, errorMessage)
                // The combined state is set directly rather than through combineResults, so it
                // carries the exception message.
                combinedMutableState.value = ApiResult.Error(null, errorMessage)

            }
        }
    }
}
