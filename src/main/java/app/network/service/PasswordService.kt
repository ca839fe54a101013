package app.network.service

import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestResetPassword
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestSendOTP
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseResetPassword
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSendOTP
import connectivity.ApiService
import retrofit2.Response as t_2

/**
 * Neither call takes a jwt, so the request object is the only argument sent.
 */
class PasswordService(
    private val apiService: ApiService
) {
    suspend fun sendOtp(call: RequestSendOTP): t_2<ResponseSendOTP> =
        apiService.x(call)

    suspend fun resetPassword(call: RequestResetPassword): t_2<ResponseResetPassword> =
        apiService.K(call)
}
