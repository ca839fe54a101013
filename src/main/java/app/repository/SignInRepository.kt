/*
 * Exposes four remote account calls, for sign-in, OTP sending, sign-out and switching fingerprint
 * auth, as cold Flows for callers to collect. Each method builds a flow that runs one
 * UserAuthRepository call through the inherited callApi with the stored Context and emits the
 * result once, with the upstream shifted to Dispatchers.IO. Only the constructor arguments are
 * shared, and a request is sent only when its flow is collected.
 */
package app.repository

import android.content.Context

import network.ApiResult
import app.network.service.UserAuthRepository
import app.payment.model.LoginRequest

import com.zenraren.customer.app.baseClasses.BaseRepository
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestEnableDisableFingerAuth
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetUserInformation
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestSignInUser
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseEnableDisableFingerAuth
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSendOTP
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSignInUser
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSignOut

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import kotlinx.coroutines.Dispatchers

/**
 * The context is handed to every callApi call, and signInDataSource supplies the request methods.
 */
class SignInRepository(
    private val context: Context,
    private val signInDataSource: UserAuthRepository
) : BaseRepository() {

    /**
     * Cold flow: nothing is sent until it is collected, and each collection repeats the call and
     * emits exactly one ApiResult. flowOn moves only this upstream block onto the context from
     * Dispatchers.IO; the collector keeps its own context.
     */
    suspend fun signInUser(user: RequestSignInUser):
            Flow<ApiResult<ResponseSignInUser?>> =
        flow { emit(callApi(context) { signInDataSource.signInUser(user) }) }
            .flowOn(Dispatchers.IO)

    /**
     * This uses the same one-shot pattern as signInUser, but it takes a LoginRequest payload and
     * yields ResponseSendOTP.
     */
    suspend fun signInUserOtp(loginRequest: LoginRequest):
            Flow<ApiResult<ResponseSendOTP?>> =
        flow { emit(callApi(context) { signInDataSource.sendOtp(loginRequest) }) }
            .flowOn(Dispatchers.IO)

    /**
     * The token is forwarded unchanged next to the request, and collecting the flow twice sends
     * the sign-out twice.
     */
    suspend fun signOutUser(
        token: String,
        request: RequestGetUserInformation
    ): Flow<ApiResult<ResponseSignOut?>> =
        flow { emit(callApi(context) { signInDataSource.signOutUser(token, request) }) }
            .flowOn(Dispatchers.IO)

    /**
     * This method does not pick between enabling and disabling; it forwards the token and request
     * as given.
     */
    suspend fun updateFingerAuth(
        token: String,
        request: RequestEnableDisableFingerAuth
    ): Flow<ApiResult<ResponseEnableDisableFingerAuth?>> =
        flow { emit(callApi(context) { signInDataSource.enableDisableFingerAuth(token, request) }) }
            .flowOn(Dispatchers.IO)
}
