/*
 * Exposes two password service calls, resetting a password and sending an OTP for that reset, as
 * flows that run the request through safeApiCall with the stored context and emit its single
 * ApiResult.
 */
package app.repository

import android.content.Context
import network.ApiResult
import app.network.service.PasswordService
import com.zenraren.customer.app.baseClasses.BaseRepository
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestResetPassword
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestSendOTP
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseResetPassword
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSendOTP
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ChangePasswordRepository(private val context: Context, private val changePasswordDataSource: PasswordService) : BaseRepository() {
    suspend fun resetPassword(request: RequestResetPassword): Flow<ApiResult<ResponseResetPassword>> {
        // The request is sent only when a collector starts this flow, and again on each new
        // collection; flowOn below moves this block onto the IO dispatcher while the collector
        // keeps its own context.
        return flow {
            val response: ApiResult<ResponseResetPassword> =
                safeApiCall(context) {
                    changePasswordDataSource.resetPassword(request)
                }
            emit(response)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun sendOTPForResetPassword(request: RequestSendOTP): Flow<ApiResult<ResponseSendOTP>> {
        // Follows the resetPassword pattern: one emission per collection, run on IO.
        return flow {
            val response: ApiResult<ResponseSendOTP> =
                safeApiCall(context) {
                    changePasswordDataSource.sendOtp(request)
                }
            emit(response)
        }.flowOn(Dispatchers.IO)
    }
}
