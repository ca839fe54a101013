/*
 * Publishes paged ResponseGetTransactionsList.Transaction items through a public MutableStateFlow;
 * getTransactionsList empties it, then collects TransactionPagingRepository's flow for a token and
 * RequestGetTransactionsList and writes each emitted PagingData into the state.
 */
package com.zenraren.customer.app.dataClasses.pagingViewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetTransactionsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetTransactionsList
import app.coroutines.AppDispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import pagingRepository.TransactionPagingRepository

class TransactionViewModel(
    private val transactionPagingRepository: TransactionPagingRepository,
    private val context: Context,
    private val dispatchers: AppDispatchers
) : ViewModel() {

    /**
     * Starts at PagingData.empty(), so observers get a valid value with no transactions before
     * loading begins.
     */
    val pagingState = MutableStateFlow<PagingData<ResponseGetTransactionsList.Transaction>>(PagingData.empty())


    /**
     * Launched in viewModelScope on dispatchers.io, so clearing the ViewModel cancels it; the
     * returned Job lets the caller cancel this collection sooner.
     */
    fun getTransactionsList(token: String, params: RequestGetTransactionsList): Job = viewModelScope.launch(dispatchers.io) {

        // Cleared first so pages from an earlier query are dropped immediately rather than when
        // the new flow first emits.
        pagingState.value = PagingData.empty()

        // collect keeps running while the repository flow emits, replacing the stored PagingData
        // with each new one.
        transactionPagingRepository.getTransactionsList(
            token = token, params = params
        ).collect { pagingState.value = it }
    }
}
