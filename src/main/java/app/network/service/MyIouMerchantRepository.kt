/*
 * Wraps MyIouMerchantApiService with one suspend method per merchant-directory call: categories,
 * sub-categories, locations, tags, a merchant list and a single merchant's details. Each method
 * forwards its arguments unchanged and returns the service's retrofit2.Response, so the caller
 * inspects the status, the body and the error body. The nullable token is passed straight through
 * with no null check or default. The class holds no state beyond the injected service and enforces
 * no call order.
 */
package app.network.service

import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOURequestRetrofit.RequestGetMerchantsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getCategories.ResponseGetCategories
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getLocations.ResponseGetLocations
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantDetailsById.ResponseGetMerchantDetailsById
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantTagsList.ResponseGetMerchantsTagsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantsList.ResponseGetMerchantsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getSubCategories.ResponseGetSubCategories
import connectivity.MyIouMerchantApiService
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

class MyIouMerchantRepository(private val apiMyIOUMerchantService: MyIouMerchantApiService) {

    suspend fun getCategories(
        @Header("x-api-key") token: String?,
    ): Response<ResponseGetCategories> =
        apiMyIOUMerchantService.getCategories(token)

    suspend fun getLocations(
        @Header("x-api-key") token: String?,
    ): Response<ResponseGetLocations> =
        apiMyIOUMerchantService.getLocations(token)

    /**
     * The id is an Int passed on as is, with no range check here, so a zero or negative id reaches
     * the service.
     */
    suspend fun getMerchantDetailsById(
        @Header("x-api-key") token: String?,
        @Path("id") id: Int
    ): Response<ResponseGetMerchantDetailsById> =
        apiMyIOUMerchantService.getMerchantDetailsById(token, id)

    suspend fun getMerchantTagsList(
        @Header("x-api-key") token: String?,
    ): Response<ResponseGetMerchantsTagsList> =
        apiMyIOUMerchantService.getMerchantsTagsList(token)

    /**
     * The request body may be null and is forwarded unchanged. getSubCategories likewise passes a
     * null categoryId straight to the service.
     */
    suspend fun getMerchantsList(
        @Header("x-api-key") token: String?,
        @Body merchantsList: RequestGetMerchantsList?
    ): Response<ResponseGetMerchantsList> =
        apiMyIOUMerchantService.getMerchantsList(token, merchantsList)

    suspend fun getSubCategories(
        @Header("x-api-key") token: String?,
        @Query("term_taxonomy_id") categoryId: Int?
    ): Response<ResponseGetSubCategories> =
        apiMyIOUMerchantService.getSubCategories(token, categoryId)
}
