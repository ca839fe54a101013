/*
 * Looks up an address from a postcode through ApiService. Unlike the other services, the request
 * here is a plain String rather than a request object.
 */
package app.network.service

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getAddressFromPostcode.ResponseGetAddressFromPostcode
import connectivity.ApiService
import retrofit2.Response

class PostcodeService(
    private val apiService: ApiService
) {
    suspend fun getAddressFromPostcode(
        token: String,
        call: String
    ): Response<ResponseGetAddressFromPostcode> = apiService.c0(token, call)

}
