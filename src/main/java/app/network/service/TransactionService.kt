/*
 * Lists completed and upcoming transactions, fetches one upcoming transaction and pays its full
 * outstanding amount. Each does so by forwarding the jwt and request to an ApiService member and
 * returning the Response as is.
 */
package app.network.service

import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetUpcomingTxnListById
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetUpcomingTxnsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestPayFullOutStandingForOneTransactionID
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getCompletedTxnsList.ResponseGetCompletedTxnsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getUpcomingTxnList.ResponseGetUpcomingTxnsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getUpcomingTxnListById.ResponseGetUpcomingTxnsListById
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.makeFullOutStatndingPaymentForOneTransactionID.ResponsePayFullOutStandingForOneTransactionID
import connectivity.ApiService
import retrofit2.Response

class TransactionService(
    private val apiService: ApiService
) {

    /**
     * Takes RequestGetUpcomingTxnsList, like getUpcomingTxns below. The two differ only in the
     * ApiService member called and the response type parsed.
     */
    suspend fun getCompletedTxns(
        jwt: String,
        call: RequestGetUpcomingTxnsList
    ): Response<ResponseGetCompletedTxnsList> = apiService.W(jwt, call)

    suspend fun getUpcomingTxns(
        jwt: String,
        call: RequestGetUpcomingTxnsList
    ): Response<ResponseGetUpcomingTxnsList> = apiService.Z(jwt, call)

    suspend fun getUpcomingTxnById(
        jwt: String,
        call: RequestGetUpcomingTxnListById
    ): Response<ResponseGetUpcomingTxnsListById> = apiService.w(jwt, call)

    /**
     * Pays the full outstanding amount for one transaction in a single call. The Response, success
     * or not, goes back unread.
     */
    suspend fun payFullOutstandingForTransaction(
        jwt: String,
        call: RequestPayFullOutStandingForOneTransactionID
    ): Response<ResponsePayFullOutStandingForOneTransactionID> =
        apiService.g0(jwt, call)
}
