/*
 * Holds a private MutableStateFlow of PagingData of MerchantsList, seeded empty, next to a paging
 * repository, a Context and an AppDispatchers supplied by the constructor.
 */
package com.zenraren.customer.app.dataClasses.pagingViewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.merchantsList.MerchantsList
import app.coroutines.AppDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import pagingRepository.MerchantsNearByPagingRepository

class MerchantsNearByViewModel(
    private val merchantsNearByPagingRepository: MerchantsNearByPagingRepository,
    private val context: Context,
    private val dispatchers: AppDispatchers
) : ViewModel() {

    /**
     * Seeded with PagingData.empty(), so the flow holds an item-less page set rather than no value
     * at first.
     */
    private val pagingState = MutableStateFlow<PagingData<MerchantsList>>(PagingData.empty())
}
