/*
 * Requests app version data from the service and hands it back as a flow with one ApiResult,
 * passing the call through the base repository's safeApiCall with the context and running it on
 * the IO dispatcher.
 */
package app.repository

import android.content.Context
import network.ApiResult
import app.network.service.AppVersionService
import com.zenraren.customer.app.baseClasses.BaseRepository
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetAppVersions
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetAppVersions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AppVersionRepository(
    private val context: Context,
    private val appVersionDataSource: AppVersionService
) : BaseRepository() {
    /**
     * The flow is cold: the request runs only when it is collected, and again on each new
     * collection.
     */
    suspend fun getAppVersion(versions: RequestGetAppVersions): Flow<ApiResult<ResponseGetAppVersions>> {
        return flow {
            emit(safeApiCall(context) {
                appVersionDataSource.getAppVersions(versions)
            })
        }.flowOn(Dispatchers.IO)
    }
}
