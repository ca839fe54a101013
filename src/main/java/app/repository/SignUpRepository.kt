/*
 * Wraps the sign-up network calls of the registration data source as cold flows, each passing one
 * request through the inherited apiCall with the context and emitting its single result, with the
 * request run on the IO dispatcher.
 */
package app.repository

import android.content.Context
import app.network.service.RegistrationRepository
import com.zenraren.customer.app.baseClasses.BaseRepository
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestCheckOTP
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestCheckPhoneNumber
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestSendOTP
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestSignUpNewUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SignUpRepository(private val context: Context,private val signUpDataSource: RegistrationRepository): BaseRepository() {
    /**
     * Nothing is sent until the flow is collected, and every new collection sends the request
     * again; flowOn moves only this block onto Dispatchers.IO, not the collector.
     */
    suspend fun sendOTPForRegistration(otp: RequestSendOTP) = flow {
        // The call is handed over as a lambda, so apiCall, not this line, invokes it.
        emit(apiCall(context, { signUpDataSource.sendOtp(otp) }))
    }.flowOn(Dispatchers.IO)

    suspend fun checkOTPForRegistration(otp: RequestCheckOTP) = flow {
        emit(apiCall(context, { signUpDataSource.checkOtp(otp) }))
    }.flowOn(Dispatchers.IO)

    suspend fun signUpNewUser(user: RequestSignUpNewUser) = flow {
        emit(apiCall(context, { signUpDataSource.signUpNewUser(user) }))
    }.flowOn(Dispatchers.IO)

    suspend fun checkPhoneNumber(number: RequestCheckPhoneNumber) = flow {
        emit(apiCall(context, { signUpDataSource.checkPhoneNumber(number) }))
    }.flowOn(Dispatchers.IO)
}
