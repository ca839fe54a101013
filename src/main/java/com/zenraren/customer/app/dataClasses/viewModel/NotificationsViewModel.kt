/*
 * Exposes notification detail lookups and notification status updates to the UI as StateFlows of
 * ApiResult. Each public method launches a coroutine on the IO dispatcher in viewModelScope,
 * resets its state to Idle then Loading, and then copies every ApiResult the repository flow
 * emits. An exception from that flow becomes an Error. Details and status updates have separate
 * state holders, so they don't overwrite each other, but repeated calls of one method share a
 * holder and the last write wins.
 */
package com.zenraren.customer.app.dataClasses.viewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.NotificationsRepository
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetNotificationDetailsById
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestUpdateNotificationStatus
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetNewNotificationsCount
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetNotificationDetailsById
import network.ApiResult
import app.coroutines.AppDispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch

class NotificationsViewModel constructor(
    private val repository: NotificationsRepository, private val context: Context,
    private val dispatchers: AppDispatchers
) : ViewModel() {
    private val countState: MutableStateFlow<ApiResult<ResponseGetNewNotificationsCount>> =
        MutableStateFlow<ApiResult<ResponseGetNewNotificationsCount>>(ApiResult.Idle)
    private val countFlow: StateFlow<ApiResult<ResponseGetNewNotificationsCount>> = countState

    private val updateCountState: MutableStateFlow<ApiResult<ResponseGetNewNotificationsCount>> =
        MutableStateFlow<ApiResult<ResponseGetNewNotificationsCount>>(ApiResult.Idle)

    /**
     * Read-only view of the status-update result, typed as the new-notifications-count response
     * that the repository flow delivers.
     */
    val updateCountFlow: StateFlow<ApiResult<ResponseGetNewNotificationsCount>> =
        updateCountState

    private val detailsState = MutableStateFlow<ApiResult<ResponseGetNotificationDetailsById>>(ApiResult.Idle)
    val detailsFlow: StateFlow<ApiResult<ResponseGetNotificationDetailsById>> = detailsState


    fun getNotificationDetailsByID(token: String, params: RequestGetNotificationDetailsById): Job {
        return viewModelScope.launch(dispatchers.io()) {
            // Idle before Loading clears a previous result; StateFlow conflates values, so a
            // collector may only observe Loading.
            detailsState.value = ApiResult.Idle
            detailsState.value = ApiResult.Loading
            this@NotificationsViewModel.repository.getNotificationDetailsByID(token, params)
                .catch {
                    // Error carries null data and the throwable's toString; the flow then ends, so
                    // nothing further is written.
                    detailsState.value = ApiResult.Error<ResponseGetNotificationDetailsById>(
                        null, it.toString()
                    )
                }.collect {
                    detailsState.value = it
                }
        }
    }

    fun updateNotificationStatus(
        token: String, params: RequestUpdateNotificationStatus
    ): Job {
        return viewModelScope.launch(dispatchers.io()) {
            // emit on a MutableStateFlow doesn't suspend, so this acts like the value assignments
            // above.
            updateCountState.emit(ApiResult.Idle)
            updateCountState.emit(ApiResult.Loading)
            this@NotificationsViewModel.repository.updateNotificationStatus(token, params)
                .catch {
                    updateCountState.emit(
                        ApiResult.Error<ResponseGetNewNotificationsCount>(
                            null, it.toString()
                        )
                    )
                }.collect {
                    updateCountState.emit(it)
                }
        }
    }

}
