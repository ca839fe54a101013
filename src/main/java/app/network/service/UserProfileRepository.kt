/*
 * Forwards profile calls to ApiService: uploading or removing an avatar, updating user information
 * and the default language, and triggering email verification. Each method takes an API key plus a
 * request body and returns the service's retrofit2.Response untouched. The class holds no state
 * beyond the injected service.
 */
package app.network.service

import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetUserDashboardAmountDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestRemoveAvatar
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestUpdateDefaultLanguage
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestUpdateUserInformation
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestUploadAvatar
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSaveOutStandingBills
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseTriggerEmailVerification
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseUpdateUserInformation
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.uploadAvatarImage.ResponseUploadAvatar
import connectivity.ApiService
import retrofit2.Response

class UserProfileRepository(private val apiService: ApiService) {

    /**
     * Removing an avatar returns ResponseUploadAvatar, the same model uploadAvatar returns, so one
     * handler can read both results.
     */
    suspend fun removeAvatar(
        apiKey: String,
        requestBody: RequestRemoveAvatar
    ): Response<ResponseUploadAvatar> =
        apiService.removeAvatar(apiKey, requestBody)

    /**
     * The email-verification trigger sends a RequestGetUserDashboardAmountDetails body, so callers
     * build that model rather than a dedicated one.
     */
    suspend fun triggerEmailVerification(
        apiKey: String,
        requestBody: RequestGetUserDashboardAmountDetails
    ): Response<ResponseTriggerEmailVerification> =
        apiService.triggerEmailVerification(apiKey, requestBody)

    /**
     * The language update is typed to return ResponseSaveOutStandingBills, so its result is read
     * through that model.
     */
    suspend fun updateDefaultLanguage(
        apiKey: String,
        requestBody: RequestUpdateDefaultLanguage
    ): Response<ResponseSaveOutStandingBills> =
        apiService.updateDefaultLanguage(apiKey, requestBody)

    suspend fun updateUserInformation(
        apiKey: String,
        requestBody: RequestUpdateUserInformation
    ): Response<ResponseUpdateUserInformation> =
        apiService.updateUserInformation(apiKey, requestBody)

    suspend fun uploadAvatar(
        apiKey: String,
        requestBody: RequestUploadAvatar
    ): Response<ResponseUploadAvatar> =
        apiService.uploadAvatar(apiKey, requestBody)
}
