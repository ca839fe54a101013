/*
 * Checks server health through one ApiService call that takes no arguments, so no jwt or request
 * is sent.
 */
package app.network.service

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.GetServerHealthApi
import connectivity.ApiService
import retrofit2.Response

class HealthService(
    private val apiService: ApiService
) {
    suspend fun getServerHealth(): Response<GetServerHealthApi> =
        apiService.U()

}
