/*
 * Holds the bills and payments screen state as four separate request results, each kept in a
 * private MutableStateFlow that starts at ApiResult.Idle and is shown to observers through a
 * read-only StateFlow. Each public method launches a coroutine in viewModelScope on the io
 * dispatcher and moves its own flow to Loading. It then copies every ApiResult from the matching
 * repository flow into that same flow. An exception from the repository flow ends collection and
 * is stored as ApiResult.Error instead of leaving the coroutine. The four flows share no state, so
 * calls to different methods can come in any order.
 */
package com.zenraren.customer.app.dataClasses.viewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetUpcomingTxnListById
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetUpcomingTxnsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestPayFullOutStandingForOneTransactionID
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getCompletedTxnsList.ResponseGetCompletedTxnsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getUpcomingTxnList.ResponseGetUpcomingTxnsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getUpcomingTxnListById.ResponseGetUpcomingTxnsListById
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.makeFullOutStatndingPaymentForOneTransactionID.ResponsePayFullOutStandingForOneTransactionID
import app.repository.BillsAndPaymentsRepository
import network.ApiResult
import app.coroutines.AppDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class BillsAndPaymentsViewModel(
    private val billsAndPaymentsRepository: BillsAndPaymentsRepository,
    private val context: Context,
    private val dispatchers: AppDispatchers,
) : ViewModel() {

    /**
     * Only this class writes the mutable flow, and the public StateFlow always holds the latest
     * result, which a new observer receives as soon as it subscribes.
     */
    private val _upcomingTxns = MutableStateFlow<ApiResult<ResponseGetUpcomingTxnsList>>(ApiResult.Idle)
    val upcomingTxns: StateFlow<ApiResult<ResponseGetUpcomingTxnsList>> = _upcomingTxns

    private val _completedTxns = MutableStateFlow<ApiResult<ResponseGetCompletedTxnsList>>(ApiResult.Idle)
    val completedTxns: StateFlow<ApiResult<ResponseGetCompletedTxnsList>> = _completedTxns

    private val _upcomingTxnById = MutableStateFlow<ApiResult<ResponseGetUpcomingTxnsListById>>(ApiResult.Idle)
    val upcomingTxnById: StateFlow<ApiResult<ResponseGetUpcomingTxnsListById>> = _upcomingTxnById

    private val _payFullOut = MutableStateFlow<ApiResult<ResponsePayFullOutStandingForOneTransactionID>>(ApiResult.Idle)
    val payFullOut: StateFlow<ApiResult<ResponsePayFullOutStandingForOneTransactionID>> = _payFullOut

    /**
     * Returns the launched Job, and a new call does not cancel an earlier one, so two overlapping
     * requests both write into the same flow and the last write wins.
     */
    fun getCompletedTxnsList(
        token: String,
        request: RequestGetUpcomingTxnsList
    ) = viewModelScope.launch(context = dispatchers.io) {

        // Setting Idle first makes the value change even when an earlier call left it at Loading,
        // though StateFlow conflation means a slow collector may still see only Loading.
        _completedTxns.value = ApiResult.Idle
        _completedTxns.value = ApiResult.Loading

        billsAndPaymentsRepository.getCompletedTxnsList(
            token = token,
            requestGetUpcomingTxnsList = request
        )
            .catch {
                // catch sees only exceptions from the upstream repository flow, and the error
                // keeps the throwable's toString text with null as the first argument.
                _completedTxns.value = ApiResult.Error(null, it.toString())
            }
            .collect { result ->
                _completedTxns.value = result
            }
    }


    /**
     * Uses the same request type as the completed list, but its results go only to upcomingTxns.
     */
    fun getUpcomingTxnsList(
        token: String,
        request: RequestGetUpcomingTxnsList
    ) = viewModelScope.launch(context = dispatchers.io) {

        _upcomingTxns.value = ApiResult.Idle
        _upcomingTxns.value = ApiResult.Loading

        billsAndPaymentsRepository.getUpcomingTxnsList(
            token = token,
            requestGetUpcomingTxnsList = request
        )
            .catch {
                _upcomingTxns.value = ApiResult.Error(null, it.toString())
            }
            .collect { result ->
                _upcomingTxns.value = result
            }
    }

    /**
     * Results for one lookup by id go to upcomingTxnById, and a later call replaces them.
     */
    fun getUpcomingTxnsListById(
        token: String,
        request: RequestGetUpcomingTxnListById
    ) = viewModelScope.launch(context = dispatchers.io) {

        _upcomingTxnById.value = ApiResult.Idle
        _upcomingTxnById.value = ApiResult.Loading

        billsAndPaymentsRepository.getUpcomingTxnsListById(
            token = token,
            requestGetUpcomingTxnListById = request
        )
            .catch {
                _upcomingTxnById.value = ApiResult.Error(null, it.toString())
            }
            .collect { result -> _upcomingTxnById.value = result }
    }

    /**
     * A second call while a payment is still pending sends a second payment request, because
     * nothing here checks for Loading first.
     */
    fun payFullOutStandingForOneTransactionID(
        token: String,
        request: RequestPayFullOutStandingForOneTransactionID
    ) = viewModelScope.launch(context = dispatchers.io) {

        _payFullOut.value = ApiResult.Idle
        _payFullOut.value = ApiResult.Loading

        billsAndPaymentsRepository.payFullOutStandingForOneTransactionID(
            token = token,
            requestPayFullOutStandingForOneTransactionID = request
        )
            .catch {
                // On failure the flow stays at Error until the next call resets it to Idle.
                _payFullOut.value = ApiResult.Error(null, it.toString())
            }
            .collect { result -> _payFullOut.value = result }
    }
}
