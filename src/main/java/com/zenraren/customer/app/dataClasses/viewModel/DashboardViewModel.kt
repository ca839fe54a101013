package com.zenraren.customer.app.dataClasses.viewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.DashboardRepository
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetDashboardPopup
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetUserDashboardAmountDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetUserInformation
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetCustomerSetting
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetUserInformation
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.dashboardPupup.ResponseGetDashboardPopup
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getUserDashboardAmountDetails.ResponseGetUserDashboardAmountDetails
import network.ApiResult
import app.coroutines.AppDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * ViewModel responsible for handling dashboard-related operations.
 *
 * @param dashboardRepository Data source for dashboard operations.
 * @param context Context.
 * @param dispatchers Coroutine dispatchers the requests are launched on.
 */
class DashboardViewModel(
    private val dashboardRepository: DashboardRepository,
    private val context: Context,
    private val dispatchers: AppDispatchers
) : ViewModel() {

    // Mutable state for user information
    private val _userInformation =
        MutableStateFlow<ApiResult<ResponseGetUserInformation>>(ApiResult.Idle)
    /**
     * Read-only view; only this ViewModel writes the state.
     */
    val userInformation: StateFlow<ApiResult<ResponseGetUserInformation>> = _userInformation

    // Mutable state for customer settings
    private val _customerSetting =
        MutableStateFlow<ApiResult<ResponseGetCustomerSetting>>(ApiResult.Idle)
    private val customerSetting: StateFlow<ApiResult<ResponseGetCustomerSetting>> = _customerSetting

    // Mutable state for dashboard popup data
    private val _dashboardPopup =
        MutableStateFlow<ApiResult<ResponseGetDashboardPopup>>(ApiResult.Idle)
    val dashboardPopup: StateFlow<ApiResult<ResponseGetDashboardPopup>> = _dashboardPopup

    // Mutable state for amount details
    private val _amountDetails =
        MutableStateFlow<ApiResult<ResponseGetUserDashboardAmountDetails>>(ApiResult.Idle)
    val amountDetails: StateFlow<ApiResult<ResponseGetUserDashboardAmountDetails>> = _amountDetails

    /**
     * Fetches dashboard popup details and updates the popup state flow.
     *
     * @param token Authentication token.
     * @param body Request body containing parameters for API call.
     * @return Job coroutine job for cancellation if needed.
     */
    fun getDashboardPopupDetails(token: String, body: RequestGetDashboardPopup) =
        viewModelScope.launch(dispatchers.io) {
            // Idle is written before Loading so the state still changes when an earlier call left
            // it at Loading; StateFlow keeps only the latest value, so collectors may see just
            // Loading.
            _dashboardPopup.value = ApiResult.Idle
            _dashboardPopup.value = ApiResult.Loading

            // catch only handles failures from the repository flow, not from the collect block,
            // and turns them into an Error with null data and the exception text.
            dashboardRepository.getDashboardPopupDetails(token, body)
                .catch { exception ->
                    _dashboardPopup.value = ApiResult.Error(null, exception.toString())
                }
                .collect { result ->
                    _dashboardPopup.value = result
                }
        }

    /**
     * Fetches user dashboard amount details and updates the corresponding state flow.
     */
    fun getUserDashboardAmountDetails(
        token: String,
        body: RequestGetUserDashboardAmountDetails
    ) = viewModelScope.launch(dispatchers.io) {
        // Same Idle-then-Loading reset as the popup request.
        _amountDetails.value = ApiResult.Idle
        _amountDetails.value = ApiResult.Loading

        // Each call launches its own job on the IO dispatcher, so overlapping calls can
        // interleave, and whichever emits last sets the state.
        dashboardRepository.getUserDashboardAmountDetails(token, body)
            .catch { exception ->
                _amountDetails.value = ApiResult.Error(null, exception.toString())
            }
            .collect { result ->
                _amountDetails.value = result
            }
    }

    /**
     * Fetches user information from the repository and updates the user information state flow.
     */
    fun getUserInformation(token: String, body: RequestGetUserInformation) =
        viewModelScope.launch(dispatchers.io) {
            // Same Idle-then-Loading reset as the popup request.
            _userInformation.value = ApiResult.Idle
            _userInformation.value = ApiResult.Loading

            // Upstream failures become Error(null, message) rather than cancelling viewModelScope.
            dashboardRepository.getUserInformation(token, body)
                .catch { exception ->
                    _userInformation.value = ApiResult.Error(null, exception.toString())
                }
                .collect { result ->
                    _userInformation.value = result
                }
        }
}
