/*
 * Runs join, leave and retail-leave requests for merchant groups, exposing each outcome as its own
 * read-only StateFlow of ApiResult. Each method launches a coroutine in viewModelScope on the
 * injected IO dispatcher, sets its state to Idle and then Loading, then copies every ApiResult the
 * repository flow emits into that state. Upstream exceptions become ApiResult.Error with a null
 * first argument and the exception text.
 */
package com.zenraren.customer.app.dataClasses.viewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.JoinUnJoinMerchantRepository
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestJoinMerchantGroup
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestUnJoinMerchantGroup
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseJoinMerchantGroup
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseUnJoinMerchantGroup
import app.coroutines.AppDispatchers
import network.ApiResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class JoinUnJoinMerchantViewModel(
    private val joinMerchantRepository: JoinUnJoinMerchantRepository,
    private val context: Context,
    private val dispatchers: AppDispatchers
) : ViewModel() {

    /**
     * Only this class writes this private backing flow, and it holds Idle until joinMerchantGroup
     * runs.
     */
    private val joinMerchantState = MutableStateFlow<ApiResult<ResponseJoinMerchantGroup>>(ApiResult.Idle)
    val joinMerchantStateFlow : StateFlow<ApiResult<ResponseJoinMerchantGroup>> = joinMerchantState

    private val unJoinMerchantState = MutableStateFlow<ApiResult<ResponseUnJoinMerchantGroup>>(ApiResult.Idle)
    val unJoinMerchantStateFlow : StateFlow<ApiResult<ResponseUnJoinMerchantGroup>> = unJoinMerchantState

    /**
     * This is kept apart from unJoinMerchantState, so retail leave results don't overwrite group
     * leave results even though both use the same response type.
     */
    private val unJoinMerchantRetailState = MutableStateFlow<ApiResult<ResponseUnJoinMerchantGroup>>(ApiResult.Idle)
    val unJoinMerchantRetailStateFlow : StateFlow<ApiResult<ResponseUnJoinMerchantGroup>> = unJoinMerchantRetailState


    /*++++++++++++++++++++++++++++++++++++++ Join Merchant group) ++++++++++++++++++++++++++++++++++++++++*/

    fun joinMerchantGroup(token: String, params: RequestJoinMerchantGroup) = viewModelScope.launch(dispatchers.io) {
        // StateFlow keeps only the latest value, so a collector may see Loading without ever
        // seeing this Idle.
        joinMerchantState.value = ApiResult.Idle
        joinMerchantState.value = ApiResult.Loading
        // catch only sees exceptions thrown upstream by the repository flow, and it ends the flow
        // with Error as the last stored value.
        joinMerchantRepository.joinMerchantGroup(token, params)
            .catch { e ->
                joinMerchantState.value = ApiResult.Error(null, e.toString())
            }
            .collect {
                // Each emitted result, success or the repository's own error, replaces the state
                // unchanged.
                joinMerchantState.value = it
            }
    }

    /*++++++++++++++++++++++++++++++++++++++ UnJoin Merchant group) ++++++++++++++++++++++++++++++++++++++++*/

    fun unJoinMerchantGroup(token: String, params: RequestUnJoinMerchantGroup) = viewModelScope.launch(dispatchers.io) {
        unJoinMerchantState.value = ApiResult.Idle
        unJoinMerchantState.value = ApiResult.Loading
        joinMerchantRepository.unJoinMerchantGroup(token, params)
            .catch { e ->
                unJoinMerchantState.value = ApiResult.Error(null, e.toString())
            }
            .collect {
                unJoinMerchantState.value = it
            }
    }

    /*++++++++++++++++++++++++++++++++++++++ UnJoin Retail Merchant) ++++++++++++++++++++++++++++++++++++++++*/

    fun unJoinMerchantRetail(token: String, params: RequestUnJoinMerchantGroup) = viewModelScope.launch(dispatchers.io) {
        unJoinMerchantRetailState.value = ApiResult.Idle
        unJoinMerchantRetailState.value = ApiResult.Loading
        // This follows the same pattern as the two methods above, but calls the retail endpoint
        // and writes its own state.
        joinMerchantRepository.unJoinMerchantRetail(token, params)
            .catch { e ->
                unJoinMerchantRetailState.value = ApiResult.Error(null, e.toString())
            }
            .collect {
                unJoinMerchantRetailState.value = it
            }
    }
}
