/*
 * Lists promo vouchers, nearby merchants and services, fetches one promo and claims a voucher, all
 * through ApiService. Each method passes the token first and the request object second to its own
 * ApiService member. It returns the Response without reading it, so the caller decides what a
 * failed status means.
 */
package app.network.service

import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestClaimVoucher
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetMerchantsListNearMe
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetPromoById
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetPromoVouchersList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetServicesList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.claimVoucher.ResponseClaimVoucher
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.merchantsList.ResponseGetMerchantsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.promoVoucherById.ResponseGetPromoVoucherById
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.promosVouchersList.ResponsePromoVouchersList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.servicesList.ResponseGetServicesList
import connectivity.ApiService
import retrofit2.Response

class VoucherService(
    private val apiService: ApiService
) {
    suspend fun getPromoVouchersList(
        token: String,
        call: RequestGetPromoVouchersList
    ): Response<ResponsePromoVouchersList> = apiService.b(token, call)

    suspend fun getMerchantsListNearMe(
        token: String,
        call: RequestGetMerchantsListNearMe
    ): Response<ResponseGetMerchantsList> = apiService.E(token, call)

    /**
     * The request and response types are named differently: RequestGetPromoById against
     * ResponseGetPromoVoucherById.
     */
    suspend fun getPromoVoucherById(
        token: String,
        call: RequestGetPromoById
    ): Response<ResponseGetPromoVoucherById> = apiService.r(token, call)

    /**
     * Claiming is a separate call from fetching; nothing here checks that the voucher was listed
     * or fetched first.
     */
    suspend fun claimVoucher(
        token: String,
        call: RequestClaimVoucher
    ): Response<ResponseClaimVoucher> =
        apiService.b0(token, call)

    /**
     * Sits in the voucher class even though it returns ResponseGetServicesList from the
     * servicesList package.
     */
    suspend fun getServicesList(
        token: String,
        call: RequestGetServicesList
    ): Response<ResponseGetServicesList> = apiService.k0(token, call)

}
