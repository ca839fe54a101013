/*
 * Wraps each user-profile network call from UserProfileRepository in a cold Flow that emits one
 * ApiResult, built by BaseRepository's callApi with the held Context. Every method takes the same
 * path: collecting the flow runs the data-source call inside callApi on Dispatchers.IO and emits
 * what callApi returns. Beyond the injected context and data source, the methods share no state
 * and need no call order.
 */
package app.repository

import android.content.Context
import com.zenraren.customer.app.baseClasses.BaseRepository
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetUserDashboardAmountDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestRemoveAvatar
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestUpdateDefaultLanguage
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestUpdateUserInformation
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestUploadAvatar
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSaveOutStandingBills
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseTriggerEmailVerification
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseUpdateUserInformation
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.uploadAvatarImage.ResponseUploadAvatar
import app.network.service.UserProfileRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import network.ApiResult
import kotlinx.coroutines.Dispatchers

/**
 * The context is handed to every callApi invocation, and the data source performs the actual
 * requests.
 */
class UserInformationRepository(
    private val context: Context,
    private val userInformationDataSource: UserProfileRepository) : BaseRepository() {

    suspend fun removeAvatarImage(
        userId: String,request:RequestRemoveAvatar): Flow<ApiResult<ResponseUploadAvatar>> {
        // The flow emits exactly one ApiResult built by callApi. flowOn moves the call onto the
        // context from Dispatchers.IO, so the collector's context does not decide where the network call
        // runs.
        return flow { emit(callApi (context){userInformationDataSource.removeAvatar(userId,request) }) }.flowOn(Dispatchers.IO)
    }

    /**
     * Calling this suspend function only builds the flow; the request runs when the flow is
     * collected, and each new collection sends it again.
     */
    suspend fun triggerEmailVerificationLink(
        userId: String,request:RequestGetUserDashboardAmountDetails): Flow<ApiResult<ResponseTriggerEmailVerification>> {
        return flow { emit(callApi (context){userInformationDataSource.triggerEmailVerification(userId,request) }) }.flowOn(Dispatchers.IO)
    }

    /**
     * The result is typed as ResponseSaveOutStandingBills, so callers read the language update
     * through that type.
     */
    suspend fun updateDefaultLanguage(
        userId: String,request:RequestUpdateDefaultLanguage): Flow<ApiResult<ResponseSaveOutStandingBills>> {
        return flow { emit(callApi (context){userInformationDataSource.updateDefaultLanguage(userId,request) }) }.flowOn(Dispatchers.IO)
    }

    /**
     * userId and request go to the data source unchanged; nothing here checks them for blank or
     * missing values.
     */
    suspend fun updateUserInformation(
        userId: String,request:RequestUpdateUserInformation): Flow<ApiResult<ResponseUpdateUserInformation>> {
        return flow { emit(callApi (context){userInformationDataSource.updateUserInformation(userId,request) }) }.flowOn(Dispatchers.IO)
    }

    /**
     * Upload and removal both yield ResponseUploadAvatar, so one handler can process the result of
     * either.
     */
    suspend fun uploadAvatarImage(
        userId: String,request:RequestUploadAvatar): Flow<ApiResult<ResponseUploadAvatar>> {
        return flow { emit(callApi (context){userInformationDataSource.uploadAvatar(userId,request) }) }.flowOn(Dispatchers.IO)
    }
}
