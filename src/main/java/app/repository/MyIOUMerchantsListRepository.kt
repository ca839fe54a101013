/*
 * Exposes merchant-directory lookups as cold flows, each emitting exactly one result and then
 * completing. Every method builds the same pipeline: when collected, the flow runs one data-source
 * call inside the inherited safeApiCall with the stored context and emits what that returns.
 * Methods share only the two constructor dependencies and need no call order.
 */
package app.repository

import android.content.Context
import app.network.service.MyIouMerchantRepository
import network.ApiResult
import com.zenraren.customer.app.baseClasses.BaseRepository
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOURequestRetrofit.RequestGetMerchantsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getCategories.ResponseGetCategories
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getLocations.ResponseGetLocations
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantDetailsById.ResponseGetMerchantDetailsById
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantTagsList.ResponseGetMerchantsTagsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantsList.ResponseGetMerchantsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getSubCategories.ResponseGetSubCategories
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Both dependencies live as long as the repository; the context is handed only to safeApiCall and
 * is not used directly here.
 */
class MyIOUMerchantsListRepository(
    private val context: Context,
    private val myIOUMerchantsListDataSource: MyIouMerchantRepository
) : BaseRepository() {

    suspend fun getCategories(
        id: String?
    ): Flow<ApiResult<ResponseGetCategories>> {
        // Nothing runs when this method returns; the call happens only when a collector starts,
        // and each new collection calls the data source again.
        return flow {
            // The flowOn below moves safeApiCall and the data-source call onto the IO dispatcher,
            // while the collector keeps its own dispatcher.
            emit(
                safeApiCall(context) {
                    myIOUMerchantsListDataSource.getCategories(id)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getLocations(
        id: String?
    ): Flow<ApiResult<ResponseGetLocations>> {
        return flow {
            emit(
                safeApiCall(context) {
                    myIOUMerchantsListDataSource.getLocations(id)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * merchantId is a non-null Int, passed through unchanged beside the nullable id.
     */
    suspend fun getMerchantDetailsByID(
        id: String?,
        merchantId: Int
    ): Flow<ApiResult<ResponseGetMerchantDetailsById>> {
        return flow {
            emit(
                safeApiCall(context) {
                    myIOUMerchantsListDataSource.getMerchantDetailsById(id, merchantId)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getMerchantTagsList(
        id: String?
    ): Flow<ApiResult<ResponseGetMerchantsTagsList>> {
        return flow {
            emit(
                safeApiCall(context) {
                    myIOUMerchantsListDataSource.getMerchantTagsList(id)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Both id and request may be null; they are forwarded as-is, so any handling of null is left
     * to the data source.
     */
    suspend fun getMerchantsList(
        id: String?,
        request: RequestGetMerchantsList?
    ): Flow<ApiResult<ResponseGetMerchantsList>> {
        return flow {
            emit(
                safeApiCall(context) {
                    myIOUMerchantsListDataSource.getMerchantsList(id, request)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * categoryId is nullable and is forwarded unchecked, as with the other parameters.
     */
    suspend fun getSubCategories(
        id: String?,
        categoryId: Int?
    ): Flow<ApiResult<ResponseGetSubCategories>> {
        return flow {
            emit(
                safeApiCall(context) {
                    myIOUMerchantsListDataSource.getSubCategories(id, categoryId)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

}
