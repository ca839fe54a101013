/*
 * Sends an OTP and resets a password through ApiService, returning each Response as is. Unlike the
 * services that pass a jwt or token first, neither method takes one; each takes only its request
 * object.
 */
package app.network.service

import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestResetPassword
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestSendOTP
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseResetPassword
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSendOTP
import connectivity.ApiService
import retrofit2.Response

class PasswordService(
    private val apiService: ApiService
) {
    suspend fun sendOtp(call: RequestSendOTP): Response<ResponseSendOTP> =
        apiService.x(call)

    suspend fun resetPassword(call: RequestResetPassword): Response<ResponseResetPassword> =
        apiService.K(call)
}
