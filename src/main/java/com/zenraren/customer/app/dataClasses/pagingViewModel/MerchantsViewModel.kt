/*
 * Publishes paged Merchant items through a MutableStateFlow that getMerchantsList fills: it clears
 * the state, asks MerchantsPagingRepository for a flow built from the token and request
 * parameters, and copies each emitted PagingData into the state.
 */
package com.zenraren.customer.app.dataClasses.pagingViewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOURequestRetrofit.RequestGetMerchantsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantsList.Merchant
import app.coroutines.AppDispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import pagingRepository.MerchantsPagingRepository

class MerchantsViewModel(
    private val merchantsPagingRepository: MerchantsPagingRepository,
    private val context: Context,
    private val dispatchers: AppDispatchers
) : ViewModel() {

    /**
     * Public and mutable; collectors see PagingData.empty() until the repository's first emission.
     */
    val pagingState = MutableStateFlow<PagingData<Merchant>>(PagingData.empty())


    /**
     * Runs in viewModelScope on dispatchers.io, so collection ends when the ViewModel is cleared;
     * the returned Job lets the caller cancel it earlier.
     */
    fun getMerchantsList(token: String, params: RequestGetMerchantsList): Job = viewModelScope.launch(dispatchers.io) {

        // Clearing first stops collectors from showing the previous request's pages while the new
        // flow has not yet emitted.
        pagingState.value = PagingData.empty()

        merchantsPagingRepository.getMerchantsList(
            token = token, params = params
        ).collect { pagingState.value = it }
    }
}
