/*
 * Holds a private MutableStateFlow of PagingData of CompletedTxnsList, seeded empty, beside a
 * paging repository, a Context and an AppDispatchers received through the constructor.
 */
package com.zenraren.customer.app.dataClasses.pagingViewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getCompletedTxnsList.CompletedTxnsList
import app.coroutines.AppDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import pagingRepository.CompletedListPagingRepository

class CompletedListViewModel(
    private val completedListPagingRepository: CompletedListPagingRepository,
    private val context: Context,
    private val dispatchers: AppDispatchers
) : ViewModel() {

    /**
     * Starts as PagingData.empty(), so a reader gets a valid page set with no items before any
     * data is set.
     */
    private val pagingState = MutableStateFlow<PagingData<CompletedTxnsList>>(PagingData.empty())
}
