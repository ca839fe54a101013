/*
 * Forwards voucher calls to ApiService: applying a voucher, listing vouchers and loading one
 * voucher's details. Each suspend method passes its API key and request body through unchanged and
 * returns the Response as the service gives it.
 */
package app.network.service

import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestApplyVoucher
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetVoucherDetailsByID
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetVouchersList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseApplyVoucher
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetVoucherDetailsByID
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetVouchersList
import connectivity.ApiService
import retrofit2.Response

/**
 * Voucher Repository — accesses API via an injected [ApiService] instance.
 */
class VoucherRepository(private val apiService: ApiService) {

    /**
     * Nothing here inspects the Response. Callers must check its status and a possibly null body
     * before treating the voucher as applied.
     */
    suspend fun applyVoucher(
        apiKey: String,
        requestBody: RequestApplyVoucher
    ): Response<ResponseApplyVoucher> =
        apiService.applyVoucher(apiKey, requestBody)

    suspend fun getVoucherDetailsById(
        apiKey: String,
        requestBody: RequestGetVoucherDetailsByID
    ): Response<ResponseGetVoucherDetailsByID> =
        apiService.getVoucherDetailsByID(apiKey, requestBody)

    suspend fun getVouchersList(
        apiKey: String,
        requestBody: RequestGetVouchersList
    ): Response<ResponseGetVouchersList> =
        apiService.getVouchersList(apiKey, requestBody)
}
