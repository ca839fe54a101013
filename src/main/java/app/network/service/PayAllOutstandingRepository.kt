/*
 * Exposes one suspend call that forwards an API key and a pay-all-outstanding request to
 * ApiService. It returns the Response unchanged and catches no errors.
 */
package app.network.service

import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestPayAllOutstandingPaymentAmount
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.payAllOutstandingAmount.ResponsePayAllOutstandingAmount
import connectivity.ApiService
import retrofit2.Response

class PayAllOutstandingRepository(private val apiService: ApiService) {

    suspend fun payAllOutstandingAmount(
        apiKey: String,
        requestBody: RequestPayAllOutstandingPaymentAmount
    ): Response<ResponsePayAllOutstandingAmount> =
        apiService.payAllOutstandingAmount(apiKey, requestBody)
}
