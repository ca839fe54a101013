/*
 * Runs the pay-all-outstanding-amount 3DS request and publishes its progress and result as a
 * StateFlow of ApiResult. payAllOutstandingAmount3ds launches on the IO dispatcher in
 * viewModelScope, resets amountState to Idle then Loading, then copies each ApiResult from the
 * repository flow into it, turning a thrown exception into an Error with null data.
 */
package com.zenraren.customer.app.dataClasses.viewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.PayFullOutstandingRepository
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestPayAllOutstandingPaymentAmount
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.payAllOutstandingAmount.ResponsePayAllOutstandingAmount
import network.ApiResult
import app.coroutines.AppDispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch

class PayFullOutstandingViewModel constructor(
    private val repository: PayFullOutstandingRepository,
    private val context: Context,
    private val dispatchers: AppDispatchers
) : ViewModel() {

    /**
     * Public and mutable, so code outside the view model can also write it; amountFlow is the
     * read-only view of this same state.
     */
    val amountState =
        MutableStateFlow<ApiResult<ResponsePayAllOutstandingAmount>>(ApiResult.Idle)

    val amountFlow: StateFlow<ApiResult<ResponsePayAllOutstandingAmount>> = amountState

    fun payAllOutstandingAmount3ds(
        token: String,
        params: RequestPayAllOutstandingPaymentAmount
    ): Job {
        // Each call starts a new coroutine writing the same amountState, so overlapping calls
        // interleave and the last write wins.
        return viewModelScope.launch(dispatchers.io()) {
            amountState.value = ApiResult.Idle
            amountState.value = ApiResult.Loading
            this@PayFullOutstandingViewModel.repository.payAllOutstandingAmount3ds(token, params)
                .catch {
                    amountState.value = ApiResult.Error<ResponsePayAllOutstandingAmount>(
                        null, it.toString()
                    )
                }
                .collect {
                    amountState.value = it
                }
        }
    }
}
