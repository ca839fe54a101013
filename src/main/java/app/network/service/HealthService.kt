package app.network.service

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.GetServerHealthApi
import connectivity.ApiService
import retrofit2.Response as t_2

class HealthService(
    private val apiService: ApiService
) {
    /**
     * The only service call here that takes no arguments at all.
     */
    suspend fun getServerHealth(): t_2<GetServerHealthApi> =
        apiService.U()

}
