/*
 * Exposes the payment QR service as two single-shot cold flows, one requesting a payment QR code
 * and one paying an outstanding amount over the counter. When collected, each runs its request
 * through apiCall on the IO dispatcher and emits one ApiResult.
 */
package app.repository

import android.content.Context
import com.zenraren.customer.app.baseClasses.BaseRepository
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGeneratePaymentQRCode
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestPayOutstandingOTC
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.generateQRCode.ResponseGeneratePaymentQRCode
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.payOutstandingOTC.ResponsePayOutstandingOTC
import app.network.service.PaymentQrService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import network.ApiResult

class GenerateQrCodesRepository(
    private val context: Context, private val generateQRCodesDataSource: PaymentQrService
) : BaseRepository() {

    suspend fun generatePaymentQRCode(
        token: String, request: RequestGeneratePaymentQRCode
    ): Flow<ApiResult<ResponseGeneratePaymentQRCode>> {
        return flow {
            emit(apiCall(context) { generateQRCodesDataSource.generatePaymentQrCode(token, request) })
        }.flowOn(Dispatchers.IO)
    }

    suspend fun payOutstandingOverTheCounter(
        token: String, requestPayOutstandingOTC: RequestPayOutstandingOTC
    ): Flow<ApiResult<ResponsePayOutstandingOTC>> {
        return flow {
            // apiCall receives the call as a lambda and controls its execution, and the declared
            // return type fixes the emitted value as ApiResult<ResponsePayOutstandingOTC>.
            emit(apiCall(context) {
                generateQRCodesDataSource.payOutstandingOtc(
                    token, requestPayOutstandingOTC
                )
            })
        }.flowOn(Dispatchers.IO)
    }
}
