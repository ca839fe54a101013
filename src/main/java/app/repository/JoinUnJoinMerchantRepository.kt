/*
 * Exposes three merchant-group membership calls on MerchantGroupService, each wrapped in a cold
 * flow that emits exactly one ApiResult from the base repository's safeApiCall. A request runs
 * only when its flow is collected, and flowOn moves that work onto the IO dispatcher rather than
 * the collector's dispatcher. The stored Context is passed to every safeApiCall.
 */
package app.repository

import android.content.Context
import com.zenraren.customer.app.baseClasses.BaseRepository
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestJoinMerchantGroup
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestUnJoinMerchantGroup
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseJoinMerchantGroup
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseUnJoinMerchantGroup
import app.network.service.MerchantGroupService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import network.ApiResult

class JoinUnJoinMerchantRepository(
    private val context: Context,
    private val joinUnJoinMerchantDataSource: MerchantGroupService,
) : BaseRepository() {

    /**
     * The merchant id and request body pass through unchanged, and building the flow sends
     * nothing.
     */
    suspend fun joinMerchantGroup(merchantId: String, group: RequestJoinMerchantGroup) =
        flow<ApiResult<ResponseJoinMerchantGroup>> {
            emit(safeApiCall(context) {
                joinUnJoinMerchantDataSource.joinMerchantGroup(
                    merchantId,
                    group
                )
            })
        }.flowOn(Dispatchers.IO)

    suspend fun unJoinMerchantGroup(merchantId: String, group: RequestUnJoinMerchantGroup) =
        flow<ApiResult<ResponseUnJoinMerchantGroup>> {
            emit(safeApiCall(context) {
                joinUnJoinMerchantDataSource.unJoinMerchantGroup(
                    merchantId,
                    group
                )
            })
        }.flowOn(Dispatchers.IO)

    /**
     * Reuses the un-join request and response types but calls the service's leaveMerchantGroup
     * endpoint instead of unJoinMerchantGroup.
     */
    suspend fun unJoinMerchantRetail(merchantId: String, group: RequestUnJoinMerchantGroup) =
        flow<ApiResult<ResponseUnJoinMerchantGroup>> {
            emit(safeApiCall(context) {
                joinUnJoinMerchantDataSource.leaveMerchantGroup(
                    merchantId,
                    group
                )
            })
        }.flowOn(Dispatchers.IO)
}
