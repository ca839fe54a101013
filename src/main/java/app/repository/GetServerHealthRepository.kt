/*
 * Wraps the health service's check in a cold flow that, once collected, runs getServerHealth
 * through apiCall on the IO dispatcher and emits one ApiResult<GetServerHealthApi>.
 */
package app.repository

import android.content.Context
import com.zenraren.customer.app.baseClasses.BaseRepository
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.GetServerHealthApi
import app.network.service.HealthService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import network.ApiResult

class GetServerHealthRepository(
    private val context: Context, private val getServerHealthDataSource: HealthService
) : BaseRepository() {

    suspend fun getServerHealthApi(): Flow<ApiResult<GetServerHealthApi>> {
        return flow {
            // No token or request body is sent, and each collection repeats the check.
            emit(apiCall(context) { getServerHealthDataSource.getServerHealth() })
        }.flowOn(Dispatchers.IO)
    }
}
