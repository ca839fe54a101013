/*
 * Runs the server health request on the dispatcher from dispatchers.io() and publishes its
 * progress and result as a StateFlow of ApiResult, which starts as Idle.
 */
package com.zenraren.customer.app.dataClasses.viewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.GetServerHealthRepository
import network.ApiResult
import app.coroutines.AppDispatchers
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.GetServerHealthApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class GetServerHealthViewModel(
    private val getServerHealthRepository: GetServerHealthRepository,
    private val context: Context,
    private val dispatchers: AppDispatchers
): ViewModel() {

    private val _serverHealthState = MutableStateFlow<ApiResult<GetServerHealthApi>>(ApiResult.Idle)
    val serverHealthState: StateFlow<ApiResult<GetServerHealthApi>> = _serverHealthState

    /**
     * Each call resets the state to Idle and then Loading, so an earlier result or error is
     * replaced before new values arrive.
     */
    fun getServerHealthApi(): Job = viewModelScope.launch(dispatchers.io()) {
        _serverHealthState.value = ApiResult.Idle
        _serverHealthState.value = ApiResult.Loading
        // Each value the repository flow emits is stored unchanged, and an exception thrown by the
        // flow is turned into an Error whose message is e.toString().
        getServerHealthRepository.getServerHealthApi()
            .catch { e ->
                _serverHealthState.value = ApiResult.Error(message = e.toString())
            }.collect {
                _serverHealthState.value = it
            }
    }
}
