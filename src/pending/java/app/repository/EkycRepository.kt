package app.repository

import android.content.Context
import com.zenraren.customer.app.baseClasses.BaseRepository
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestSetDefaultCard
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestSetPaymentPINNumber
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestVerifyIDCard
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestVerifySelfieAndIDCardPhoto
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSetDefaultCard
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSetPaymentPINNumber
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseVerifyIDCard
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseVerifySelfieAndIDCardPhoto
import app.network.service.PaymentCardService
import app.network.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Each method wraps one PaymentCardService call in a cold flow that emits a single ApiResult and
 * then completes.
 */
class EkycRepository(
    private val context: Context,
    private val ekycDataSource: PaymentCardService
) : BaseRepository() {

    suspend fun setDefaultCard(
        token: String, requestSetDefaultCard: RequestSetDefaultCard
    ): Flow<ApiResult<ResponseSetDefaultCard>> {
        // The request is sent only when this flow is collected, and again on every new collection,
        // not when this function returns.
        return flow {
            // flowOn(Dispatchers.IO) runs this block, including the network call, on IO, while the
            // collector still receives the result on its own dispatcher.
            emit(apiCall(context) { ekycDataSource.setDefaultCard(token, requestSetDefaultCard) })
        }.flowOn(Dispatchers.IO)
    }

    suspend fun setPaymentPINNumber(
        token: String, requestSetPaymentPINNumber: RequestSetPaymentPINNumber
    ): Flow<ApiResult<ResponseSetPaymentPINNumber>> {
        return flow {
            emit(apiCall(context) { ekycDataSource.setPaymentPinNumber(token, requestSetPaymentPINNumber) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Token and request are passed to the service unchanged, and this method adds no checks of its
     * own.
     */
    suspend fun verifyDocumentDirectAPI(
        token: String, request: RequestVerifyIDCard
    ): Flow<ApiResult<ResponseVerifyIDCard>> {
        return flow {
            emit(apiCall(context) { ekycDataSource.verifyIdCard(token, request) })
        }.flowOn(Dispatchers.IO)
    }

    suspend fun verifySelfieAndIDCardPhoto(
        token: String, request: RequestVerifySelfieAndIDCardPhoto
    ): Flow<ApiResult<ResponseVerifySelfieAndIDCardPhoto>> {
        return flow {
            emit(apiCall(context) { ekycDataSource.verifySelfieAndIdCardPhoto(token, request) })
        }.flowOn(Dispatchers.IO)
    }
}
