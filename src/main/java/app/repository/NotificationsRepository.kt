/*
 * Wraps two notification endpoints of the injected data source in cold flows that each emit a
 * single value. Each method builds a flow whose block hands the remote call to safeApiCall,
 * inherited from BaseRepository, along with the stored context. It then emits whatever ApiResult
 * that returns, and flowOn moves the work to Dispatchers.IO. Nothing is sent until the caller
 * collects, and each new collection repeats the request.
 */
package app.repository

import android.content.Context
import network.ApiResult
import app.network.service.NotificationRepository
import com.zenraren.customer.app.baseClasses.BaseRepository
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetNotificationDetailsById
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestUpdateNotificationStatus
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetNewNotificationsCount
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetNotificationDetailsById
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class NotificationsRepository constructor(
    private val context: Context,
    private val notificationsDataSource: NotificationRepository,
) : BaseRepository() {

    suspend fun getNotificationDetailsByID(
        id: String,
        request: RequestGetNotificationDetailsById
    ): Flow<ApiResult<ResponseGetNotificationDetailsById>> = flow {
        emit(
            safeApiCall(
                context
            ) {
                notificationsDataSource.getNotificationDetailsById(
                    id, request
                )
            }
        )
    }.flowOn(Dispatchers.IO)

    /**
     * This follows the same pattern as the details lookup, but the emitted result is typed as a
     * new-notifications-count response rather than a details response.
     */
    suspend fun updateNotificationStatus(
        id: String,
        status: RequestUpdateNotificationStatus
    ): Flow<ApiResult<ResponseGetNewNotificationsCount>> = flow {
        emit(
            safeApiCall(
                context
            ) {
                // The id and status body are passed to the data source unchanged.
                notificationsDataSource.updateNotificationStatus(
                    id,status
                )
            }
        )
    }.flowOn(Dispatchers.IO)

}
