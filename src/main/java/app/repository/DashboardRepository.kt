/*
 * Wraps three dashboard network calls so that each runs as a one-shot flow on the IO dispatcher.
 * Each method builds a cold flow whose single emission is the ApiResult that the base class's
 * safeApiCall returns around the matching DashboardService call, with the stored context passed
 * along. No request starts until a caller collects, and each new collection repeats the request.
 */
package app.repository

import android.content.Context
import network.ApiResult
import app.network.service.DashboardService
import com.zenraren.customer.app.baseClasses.BaseRepository
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetDashboardPopup
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetUserDashboardAmountDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetUserInformation
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetUserInformation
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.dashboardPupup.ResponseGetDashboardPopup
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getUserDashboardAmountDetails.ResponseGetUserDashboardAmountDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The context is kept only to hand it to safeApiCall; no other state is held between calls.
 */
class DashboardRepository(
    private val context: Context,
    private val dashboardDataSource: DashboardService
) : BaseRepository() {

    suspend fun getDashboardPopupDetails(
        lang: String,
        requestData: RequestGetDashboardPopup
        ): Flow<ApiResult<ResponseGetDashboardPopup>> = flow<ApiResult<ResponseGetDashboardPopup>> {
            // flowOn moves this emit, and the service call inside it, onto Dispatchers.IO, so a
            // collector on the main thread is not blocked.
            emit(safeApiCall(context = context ) { dashboardDataSource.getDashboardPopup(lang, requestData) })
        }.flowOn(Dispatchers.IO)

    suspend fun getUserDashboardAmountDetails(
        lang: String,
        requestData: RequestGetUserDashboardAmountDetails
        ): Flow<ApiResult<ResponseGetUserDashboardAmountDetails>> = flow<ApiResult<ResponseGetUserDashboardAmountDetails>> {
            emit(safeApiCall(context = context ) { dashboardDataSource.getUserDashboardAmountDetails(lang, requestData) })
        }.flowOn(Dispatchers.IO)

    suspend fun getUserInformation(
        lang: String,
        requestData: RequestGetUserInformation): Flow<ApiResult<ResponseGetUserInformation>> = flow<ApiResult<ResponseGetUserInformation>> {
            // Same single-emission pattern as the two methods above, with lang and the request
            // passed unchanged to the service.
            emit(safeApiCall(context = context ) { dashboardDataSource.getUserInformation(lang, requestData) })
    }.flowOn(Dispatchers.IO)

}
