/*
 * Wraps one ApiService call that fetches app versions. It passes the request through unchanged and
 * returns the Response to the caller as is.
 */
package app.network.service

import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetAppVersions
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetAppVersions
import connectivity.ApiService
import retrofit2.Response

class AppVersionService(
    private val apiService: ApiService
) {
    suspend fun getAppVersions(call: RequestGetAppVersions): Response<ResponseGetAppVersions> =
        apiService.P(call)

}
