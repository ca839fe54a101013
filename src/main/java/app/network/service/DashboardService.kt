/*
 * Fetches what a dashboard draws on: popup content, amount details, user information and customer
 * settings. The class keeps one ApiService, and each suspend method forwards the jwt first and the
 * request second to a separate ApiService member. Each Response is returned untouched.
 */
package app.network.service

import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetCustomerSetting
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetDashboardPopup
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetUserDashboardAmountDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetUserInformation
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetCustomerSetting
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetUserInformation
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.dashboardPupup.ResponseGetDashboardPopup
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getUserDashboardAmountDetails.ResponseGetUserDashboardAmountDetails
import connectivity.ApiService
import retrofit2.Response

class DashboardService(
    private val apiService: ApiService
) {
    suspend fun getDashboardPopup(
        jwt: String,
        call: RequestGetDashboardPopup
    ): Response<ResponseGetDashboardPopup> =
        apiService.u(jwt, call)

    /**
     * Must be called from a coroutine or another suspend function, like every method in this
     * class.
     */
    suspend fun getUserDashboardAmountDetails(
        jwt: String,
        call: RequestGetUserDashboardAmountDetails
    ): Response<ResponseGetUserDashboardAmountDetails> =
        apiService.i0(jwt, call)

    suspend fun getUserInformation(
        jwt: String,
        call: RequestGetUserInformation
    ): Response<ResponseGetUserInformation> =
        apiService.r0(jwt, call)

    /**
     * Takes a jwt like the other three. Nothing here caches the result, so each call goes to
     * ApiService again.
     */
    suspend fun getCustomerSetting(
        jwt: String,
        call: RequestGetCustomerSetting
    ): Response<ResponseGetCustomerSetting> =
        apiService.R(jwt, call)
}
