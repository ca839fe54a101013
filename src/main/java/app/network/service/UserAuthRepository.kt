/*
 * Forwards sign-in, login OTP, sign-out and fingerprint-auth toggling to ApiService and returns
 * each Response unchanged. signInUser and sendOtp take only a request body. signOutUser and
 * enableDisableFingerAuth also need an API key.
 */
package app.network.service

import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestEnableDisableFingerAuth
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetUserInformation
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestSignInUser
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseEnableDisableFingerAuth
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSendOTP
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSignInUser
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSignOut
import app.payment.model.LoginRequest
import connectivity.ApiService
import retrofit2.Response

class UserAuthRepository(private val apiService: ApiService) {

    suspend fun signInUser(
        requestBody: RequestSignInUser
    ): Response<ResponseSignInUser> =
        apiService.signInUser(requestBody)

    /**
     * This sends a LoginRequest to the service's sendLoginOTP, not to the sign-up sendOTP. It
     * still returns the same ResponseSendOTP model that RegistrationRepository.sendOtp returns.
     */
    suspend fun sendOtp(requestBody: LoginRequest
    ): Response<ResponseSendOTP> =
        apiService.sendLoginOTP(requestBody)

    /**
     * Calls the service's signOut with a RequestGetUserInformation body.
     */
    suspend fun signOutUser(
        apiKey: String,
        requestBody: RequestGetUserInformation
    ): Response<ResponseSignOut> =
        apiService.signOut(apiKey, requestBody)

    suspend fun enableDisableFingerAuth(
        apiKey: String,
        requestBody: RequestEnableDisableFingerAuth
    ): Response<ResponseEnableDisableFingerAuth> =
        apiService.enableDisableFingerAuth(apiKey, requestBody)
}
