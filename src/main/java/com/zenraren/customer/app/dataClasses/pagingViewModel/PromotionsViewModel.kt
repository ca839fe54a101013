/*
 * Publishes paged PromoVouchersList items through a public MutableStateFlow; getPromosVouchersList
 * empties it, then collects PromotionsPagingRepository's flow for a token and
 * RequestGetPromoVouchersList, storing each PagingData it receives.
 */
package com.zenraren.customer.app.dataClasses.pagingViewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetPromoVouchersList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.promosVouchersList.PromoVouchersList
import app.coroutines.AppDispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import pagingRepository.PromotionsPagingRepository

class PromotionsViewModel(
    private val promotionsPagingRepository: PromotionsPagingRepository,
    private val context: Context,
    private val dispatchers: AppDispatchers
) : ViewModel() {

    /**
     * Seeded with PagingData.empty(), so collectors always receive a value, initially with zero
     * items.
     */
    val pagingState = MutableStateFlow<PagingData<PromoVouchersList>>(PagingData.empty())


    /**
     * Uses viewModelScope with dispatchers.io, so the collection is cancelled when the ViewModel
     * is cleared; returning the Job allows earlier cancellation.
     */
    fun getPromosVouchersList(token: String, params: RequestGetPromoVouchersList): Job = viewModelScope.launch(dispatchers.io) {

        // Emptying first keeps a previous request's vouchers from staying on screen until the new
        // flow's first page arrives.
        pagingState.value = PagingData.empty()

        // Collection lasts while the flow emits, and each emitted PagingData overwrites the
        // current value.
        promotionsPagingRepository.getPromosVouchersList(
            token = token, params = params
        ).collect { pagingState.value = it }
    }
}
