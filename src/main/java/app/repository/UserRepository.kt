/*
 * Fetches a customer's settings, user information and dashboard amount details from the dashboard
 * service using the caller's token. Each single call returns a cold flow that, once collected,
 * runs the service call on the IO dispatcher and emits one ApiResult produced by safeApiCall. The
 * combined method builds all three flows and collects them together, returning one triple of their
 * results, so callers needing all three don't collect each flow themselves.
 */
package app.repository

import android.content.Context
import network.ApiResult
import app.network.service.DashboardService
import com.zenraren.customer.app.baseClasses.BaseRepository
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetCustomerSetting
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetUserDashboardAmountDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetUserInformation
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetCustomerSetting
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetUserInformation
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getUserDashboardAmountDetails.ResponseGetUserDashboardAmountDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UserRepository(
    private val context: Context,
    private val dashboardDataSource: DashboardService
) : BaseRepository() {

    suspend fun getCustomerSetting(
        token: String,
        request: RequestGetCustomerSetting
    ): Flow<ApiResult<ResponseGetCustomerSetting>> = flow {
        // Nothing reaches the service until a collector subscribes, and each new collection
        // repeats the request.
        emit(safeApiCall(context) { dashboardDataSource.getCustomerSetting(token, request) })
    }.flowOn(Dispatchers.IO)

    suspend fun getUserDashboardAmountDetails(
        token: String,
        request: RequestGetUserDashboardAmountDetails
    ): Flow<ApiResult<ResponseGetUserDashboardAmountDetails>> = flow {
        emit(safeApiCall(context) { dashboardDataSource.getUserDashboardAmountDetails(token, request) })
    }.flowOn(Dispatchers.IO)

    suspend fun getUserInformation(
        token: String,
        request: RequestGetUserInformation
    ): Flow<ApiResult<ResponseGetUserInformation>> = flow {
        emit(safeApiCall(context) { dashboardDataSource.getUserInformation(token, request) })
    }.flowOn(Dispatchers.IO)

   /**
    * Waits for all three requests and returns their results side by side, each still an ApiResult
    * for the caller to check.
    */
   suspend fun getUserInformationAndSettingAndDashboardAmountDetails(
        token: String,
        requestUserInfo: RequestGetUserInformation,
        requestCustomerSetting: RequestGetCustomerSetting,
        requestDashboardAmountDetails: RequestGetUserDashboardAmountDetails
    ): Triple<ApiResult<ResponseGetUserInformation>, ApiResult<ResponseGetCustomerSetting>, ApiResult<ResponseGetUserDashboardAmountDetails>> {
        // Building these flows does not call the service yet; the requests start only when combine
        // collects them below.
        val userInfoFlow = getUserInformation(token, requestUserInfo)
        val customerSettingFlow = getCustomerSetting(token, requestCustomerSetting)
        val dashboardAmountFlow = getUserDashboardAmountDetails(token, requestDashboardAmountDetails)
        // combine emits only after every upstream flow has emitted once, and each flow here emits
        // once, so first() receives the triple holding all three results and then cancels
        // collection.
        return combine(
            combine(userInfoFlow, customerSettingFlow) { userInfo, customerSetting ->
                Pair(userInfo, customerSetting)
            },
            dashboardAmountFlow
        ) { (userInfo, customerSetting), dashboardAmount ->
            Triple(userInfo, customerSetting, dashboardAmount)
        }.first()
    }
}
