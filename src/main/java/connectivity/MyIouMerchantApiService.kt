/*
 * Declares the merchant directory endpoints as Retrofit suspend functions, so callers must run
 * them from a coroutine. Each returns a Response wrapper: a non-2xx answer arrives as a value with
 * isSuccessful false, not as an exception, and the caller reads body() or errorBody() itself. Five
 * calls are GETs; only the merchant list is a POST, with its filters in a request body.
 */
package connectivity

import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOURequestRetrofit.RequestGetMerchantsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getCategories.ResponseGetCategories
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getLocations.ResponseGetLocations
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantDetailsById.ResponseGetMerchantDetailsById
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantTagsList.ResponseGetMerchantsTagsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantsList.ResponseGetMerchantsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getSubCategories.ResponseGetSubCategories
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The merchant directory API; every call carries the directory's key as x-api-key. */
interface MyIouMerchantApiService {

    /**
     * When token is null, Retrofit leaves out the x-api-key header rather than sending an empty
     * one.
     */
    @GET("merchant/categories")
    suspend fun getCategories(@Header("x-api-key") token: String?): Response<ResponseGetCategories>

    @GET("merchant/locations")
    suspend fun getLocations(@Header("x-api-key") token: String?): Response<ResponseGetLocations>

    /**
     * The id fills the {id} segment, so id 42 requests merchant/details/42.
     */
    @GET("merchant/details/{id}")
    suspend fun getMerchantDetailsById(
        @Header("x-api-key") token: String?,
        @Path("id") id: Int
    ): Response<ResponseGetMerchantDetailsById>

    @GET("merchant/tags")
    suspend fun getMerchantsTagsList(@Header("x-api-key") token: String?): Response<ResponseGetMerchantsTagsList>

    @POST("merchant/list")
    suspend fun getMerchantsList(
        @Header("x-api-key") token: String?,
        @Body request: RequestGetMerchantsList?
    ): Response<ResponseGetMerchantsList>

    /**
     * A null categoryId drops term_taxonomy_id from the URL, so the request goes to plain
     * merchant/subcategories.
     */
    @GET("merchant/subcategories")
    suspend fun getSubCategories(
        @Header("x-api-key") token: String?,
        @Query("term_taxonomy_id") categoryId: Int?
    ): Response<ResponseGetSubCategories>
}

/** The same service under the name the paging source and di.ApiModule use. */
typealias MerchantApiService = MyIouMerchantApiService
