/*
 * Forwards the sign-up calls to ApiService: checking a phone number, sending and checking an OTP,
 * and creating a new user. None of these methods takes an API key, unlike most calls in the other
 * repositories. This class enforces no order between the steps.
 */
package app.network.service

import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestCheckOTP
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestCheckPhoneNumber
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestSendOTP
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestSignUpNewUser
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseCheckPhoneNumber
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSendOTP
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSignUpNewUser
import connectivity.ApiService
import retrofit2.Response

class RegistrationRepository(private val apiService: ApiService) {

    /**
     * The OTP check returns ResponseCheckPhoneNumber, the same model checkPhoneNumber returns, so
     * both results are read through one type.
     */
    suspend fun checkOtp(
        requestBody: RequestCheckOTP
    ): Response<ResponseCheckPhoneNumber> =
        apiService.checkOTP(requestBody)

    suspend fun checkPhoneNumber(
        requestBody: RequestCheckPhoneNumber
    ): Response<ResponseCheckPhoneNumber> =
        apiService.checkPhoneNumber(requestBody)

    suspend fun sendOtp(
        requestBody: RequestSendOTP
    ): Response<ResponseSendOTP> =
        apiService.sendOTP(requestBody)

    suspend fun signUpNewUser(
        requestBody: RequestSignUpNewUser
    ): Response<ResponseSignUpNewUser> =
        apiService.signUpNewUser(requestBody)
}
