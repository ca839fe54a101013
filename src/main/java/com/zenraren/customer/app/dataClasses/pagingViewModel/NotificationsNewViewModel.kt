/*
 * Publishes paged ResponseNotifications.Details.Data items through a public MutableStateFlow;
 * getAllNotifications empties it, then collects NotificationsPagingRepository's flow for the given
 * token and RequestGetAllNotifications and writes every PagingData it emits into the state.
 */
package com.zenraren.customer.app.dataClasses.pagingViewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetAllNotifications
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseNotifications
import app.coroutines.AppDispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import pagingRepository.NotificationsPagingRepository

class NotificationsNewViewModel(
    private val notificationsPagingRepository: NotificationsPagingRepository,
    private val context: Context,
    private val dispatchers: AppDispatchers
) : ViewModel() {

    /**
     * Begins as PagingData.empty(), so UI collectors get an item-less value before the first load.
     */
    val pagingState = MutableStateFlow<PagingData<ResponseNotifications.Details.Data>>(PagingData.empty())


    /**
     * Launched on dispatchers.io inside viewModelScope, so clearing the ViewModel cancels it; the
     * Job is returned so callers can stop it themselves.
     */
    fun getAllNotifications(token: String, params: RequestGetAllNotifications): Job = viewModelScope.launch(dispatchers.io) {

        // Reset before collecting, so old notification pages vanish at once instead of lingering
        // until the new flow emits.
        pagingState.value = PagingData.empty()

        // collect suspends for as long as the repository flow keeps emitting; each new PagingData
        // replaces the stored one.
        notificationsPagingRepository.getAllNotifications(
            token = token, params = params
        ).collect { pagingState.value = it }
    }
}
