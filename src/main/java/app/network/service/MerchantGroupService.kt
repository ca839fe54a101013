/*
 * Joins and leaves merchant groups through ApiService. Each method passes the token and request
 * straight through and returns the Response unread.
 */
package app.network.service

import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestJoinMerchantGroup
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestUnJoinMerchantGroup
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseJoinMerchantGroup
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseUnJoinMerchantGroup
import connectivity.ApiService
import retrofit2.Response

class MerchantGroupService(
    private val apiService: ApiService
) {
    suspend fun unJoinMerchantGroup(
        token: String,
        call: RequestUnJoinMerchantGroup
    ): Response<ResponseUnJoinMerchantGroup> = apiService.M(token, call)

    /**
     * unJoinMerchantGroup and leaveMerchantGroup take and return the same types but call different
     * ApiService members. Swapping one for the other therefore changes which endpoint is hit.
     */
    suspend fun leaveMerchantGroup(
        token: String,
        call: RequestUnJoinMerchantGroup
    ): Response<ResponseUnJoinMerchantGroup> = apiService.S(token, call)

    suspend fun joinMerchantGroup(
        token: String,
        call: RequestJoinMerchantGroup
    ): Response<ResponseJoinMerchantGroup> = apiService.c(token, call)

}
