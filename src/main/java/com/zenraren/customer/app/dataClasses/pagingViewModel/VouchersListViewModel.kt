/*
 * Keeps the paged voucher list for a screen in one StateFlow. fetchVouchersList resets that state
 * to an empty PagingData. It then collects the repository's paging flow for the given token,
 * params and search string on the IO dispatcher inside viewModelScope, storing each emission.
 */
package com.zenraren.customer.app.dataClasses.pagingViewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetVouchersList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetVouchersList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.coroutines.AppDispatchers
import pagingRepository.VouchersPagingRepository

class VouchersListViewModel(
    private val repository: VouchersPagingRepository,
    private val context: Context,
    private val dispatchers: AppDispatchers
) : ViewModel() {

    private val vouchersState =
        MutableStateFlow<PagingData<ResponseGetVouchersList.Voucher>>(PagingData.empty())

    /**
     * Returns the MutableStateFlow itself rather than a read-only StateFlow, so callers can also
     * assign its value.
     */
    fun getVouchersState() = vouchersState

    /**
     * Fetches vouchers paged list.
     * @param token The authorization token.
     * @param params The params for fetching vouchers.
     */
    fun fetchVouchersList(
        token: String,
        params: RequestGetVouchersList,
        searchString: String,
    ) = viewModelScope.launch(dispatchers.io) {
        // Cleared first so observers drop the pages of an earlier search before the new flow
        // emits.
        vouchersState.value = PagingData.empty()
        repository.getVouchers(
            token = token, params = params, searchString = searchString
        ).collect {
            // Each emitted PagingData replaces the previous one, and the returned Job finishes
            // only when this collection ends.
            vouchersState.value = it
        }
    }
}
