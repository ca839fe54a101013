/*
 * Exposes five network calls as Kotlin flows. Each method wraps one call on the injected
 * VoucherService in safeApiCall from BaseRepository, passing the stored Context, and emits the
 * single ApiResult it returns. The flows are cold, so a request runs only when a collector
 * subscribes. flowOn moves that work onto the dispatcher from AppDispatchers.io(), while the
 * collector stays in its own context. The methods share no mutable state, and the token and
 * request objects go to the service unchanged.
 */
package app.repository

import android.content.Context

import app.network.service.VoucherService

import com.zenraren.customer.app.baseClasses.BaseRepository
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

import network.ApiResult
import app.coroutines.AppDispatchers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The Context is kept only to hand to safeApiCall, and homeDataSource is the only route to the
 * server.
 */
class HomeRepository(
    private val context : Context,
    private val homeDataSource : VoucherService
) : BaseRepository(){

    suspend fun claimVoucher(token: String, requestClaimVoucher: RequestClaimVoucher) : Flow<ApiResult<ResponseClaimVoucher>> = flow {
        // The service call is passed as a lambda, so safeApiCall controls when it runs and turns
        // its outcome into the ApiResult emitted below.
        val apiResult = safeApiCall(context) { homeDataSource.claimVoucher(token, requestClaimVoucher) }
        emit(apiResult)
    }.flowOn(AppDispatchers.io())

    suspend fun getMerchantsListNearMe(token: String, requestGetMerchantsListNearMe: RequestGetMerchantsListNearMe) : Flow<ApiResult<ResponseGetMerchantsList>> = flow {
        val apiResult = safeApiCall(context) { homeDataSource.getMerchantsListNearMe(token, requestGetMerchantsListNearMe) }
        emit(apiResult)
    }.flowOn(AppDispatchers.io())

    suspend fun getPromoById(token: String, requestGetPromoById : RequestGetPromoById) : Flow<ApiResult<ResponseGetPromoVoucherById>> = flow {
        val apiResult = safeApiCall(context) { homeDataSource.getPromoVoucherById(token, requestGetPromoById) }
        emit(apiResult)
    }.flowOn(AppDispatchers.io())

    /**
     * Nothing is cached, so collecting this flow twice sends the request twice, as with the other
     * methods.
     */
    suspend fun getPromosVouchersList(token: String, requestGetPromoVouchersList : RequestGetPromoVouchersList) : Flow<ApiResult<ResponsePromoVouchersList>> = flow {
        val apiResult = safeApiCall(context) { homeDataSource.getPromoVouchersList(token, requestGetPromoVouchersList) }
        emit(apiResult)
    }.flowOn(AppDispatchers.io())

    suspend fun getServicesList(token: String, requestGetServicesList : RequestGetServicesList) : Flow<ApiResult<ResponseGetServicesList>> = flow {
        // One value is emitted per collection, after which the flow completes.
        val apiResult = safeApiCall(context) { homeDataSource.getServicesList(token, requestGetServicesList) }
        emit(apiResult)
    }.flowOn(AppDispatchers.io())

}
