/*
 * Wraps four transaction endpoints of TransactionService so that callers collect each result as a
 * Flow. Every method builds a cold flow that, once collected, runs one service call inside
 * safeApiCall with the stored context. It then emits that single ApiResult and completes. Because
 * of flowOn, the call runs on the IO dispatcher while the collector stays on its own dispatcher.
 */
package app.repository

import android.content.Context
import com.zenraren.customer.app.baseClasses.BaseRepository
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetUpcomingTxnListById
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetUpcomingTxnsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestPayFullOutStandingForOneTransactionID
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getCompletedTxnsList.ResponseGetCompletedTxnsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getUpcomingTxnList.ResponseGetUpcomingTxnsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getUpcomingTxnListById.ResponseGetUpcomingTxnsListById
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.makeFullOutStatndingPaymentForOneTransactionID.ResponsePayFullOutStandingForOneTransactionID
import network.ApiResult
import app.network.service.TransactionService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The token and request objects pass through to the service unchanged; the repository keeps no
 * state besides its two constructor dependencies.
 */
class BillsAndPaymentsRepository(
    private val context: Context,
    private val billsAndPaymentsDataSource: TransactionService
) : BaseRepository() {

    /**
     * Takes the same request type as getUpcomingTxnsList but calls the completed-transactions
     * endpoint.
     */
    suspend fun getCompletedTxnsList(
        token: String,
        requestGetUpcomingTxnsList: RequestGetUpcomingTxnsList
    ): Flow<ApiResult<ResponseGetCompletedTxnsList>> = flow {
        // Nothing here runs when the method is called; each new collection of the returned flow
        // repeats the network call.
        emit(safeApiCall(context) {
            billsAndPaymentsDataSource.getCompletedTxns(
                token,
                requestGetUpcomingTxnsList
            )
        })
    }.flowOn(Dispatchers.IO)

    suspend fun getUpcomingTxnsList(
        token: String,
        requestGetUpcomingTxnsList: RequestGetUpcomingTxnsList
    ): Flow<ApiResult<ResponseGetUpcomingTxnsList>> = flow {
        emit(safeApiCall(context) {
            billsAndPaymentsDataSource.getUpcomingTxns(
                token,
                requestGetUpcomingTxnsList
            )
        })
    }.flowOn(Dispatchers.IO)

    suspend fun getUpcomingTxnsListById(
        token: String,
        requestGetUpcomingTxnListById: RequestGetUpcomingTxnListById
    ): Flow<ApiResult<ResponseGetUpcomingTxnsListById>> = flow {
        // Follows the same one-shot pattern, but for a single transaction looked up by the
        // id-based request.
        emit(safeApiCall(context) {
            billsAndPaymentsDataSource.getUpcomingTxnById(
                token,
                requestGetUpcomingTxnListById
            )
        })
    }.flowOn(Dispatchers.IO)

    suspend fun payFullOutStandingForOneTransactionID(
        token: String,
        requestPayFullOutStandingForOneTransactionID: RequestPayFullOutStandingForOneTransactionID
    ): Flow<ApiResult<ResponsePayFullOutStandingForOneTransactionID>> = flow {
        // Collecting this flow twice would send the payment request twice, since the flow is cold.
        emit(safeApiCall(context) {
            billsAndPaymentsDataSource.payFullOutstandingForTransaction(
                token,
                requestPayFullOutStandingForOneTransactionID
            )
        })
    }.flowOn(Dispatchers.IO)
}
