/*
 * Forwards two notification calls to ApiService: loading one notification's details and updating a
 * notification's status. Each takes an API key and a request body. Nothing here catches
 * exceptions, so any error from the service propagates to the calling coroutine.
 */
package app.network.service

import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetNotificationDetailsById
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestUpdateNotificationStatus
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetNewNotificationsCount
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetNotificationDetailsById
import connectivity.ApiService
import retrofit2.Response

class NotificationRepository(private val apiService: ApiService) {

    suspend fun getNotificationDetailsById(
        apiKey: String,
        requestBody: RequestGetNotificationDetailsById
    ): Response<ResponseGetNotificationDetailsById> =
        apiService.getNotificationDetailsById(apiKey, requestBody)

    /**
     * The status update is typed to return the new-notifications count model, so callers read its
     * result through that type.
     */
    suspend fun updateNotificationStatus(
        apiKey: String,
        requestBody: RequestUpdateNotificationStatus
    ): Response<ResponseGetNewNotificationsCount> =
        apiService.updateNotificationStatus(apiKey, requestBody)
}
