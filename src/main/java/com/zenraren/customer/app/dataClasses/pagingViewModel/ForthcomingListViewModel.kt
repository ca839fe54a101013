/*
 * Holds a private MutableStateFlow of PagingData of UpcomingTxnsList, seeded empty, together with
 * a paging repository, a Context and an AppDispatchers passed to the constructor.
 */
package com.zenraren.customer.app.dataClasses.pagingViewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getUpcomingTxnList.UpcomingTxnsList
import app.coroutines.AppDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import pagingRepository.ForthcomingListPagingRepository

class ForthcomingListViewModel(
    private val forthcomingListPagingRepository: ForthcomingListPagingRepository,
    private val context: Context,
    private val dispatchers: AppDispatchers
) : ViewModel() {

    /**
     * PagingData.empty() as the seed means the flow always has a value, with zero items, from
     * construction onward.
     */
    private val pagingState = MutableStateFlow<PagingData<UpcomingTxnsList>>(PagingData.empty())
}
