/*
 * Wraps each QR and POS payment call of the injected QrPaymentRepository service in a cold Flow
 * that emits one ApiResult. Every method follows the same path. The caller's token and request go
 * unchanged to one service method, that call runs inside BaseRepository's callApi with the stored
 * Context, and its result is emitted. flowOn(Dispatchers.IO) moves that work off the collector's
 * dispatcher. The methods share no state beyond the two constructor fields, so any ordering of
 * payment steps is up to the caller.
 */
package app.repository

import android.content.Context
import network.ApiResult
import app.network.service.QrPaymentRepository
import app.payment.model.PaymentRequest
import com.zenraren.customer.app.baseClasses.BaseRepository
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetMerchantDetailsFromQR
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetPOSPaymentOptionsForMerchantScan
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetQRTnxDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestMakeQRNormalPayment3DS
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetMerchantDetailsFromQR
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetPOSPaymentOptionsForMerchantScan
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetStaticQRTnxDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseMakePOSPaymentForMerchantScan
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseMakeQRMultiCurrencyPayment
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseMakeQRNormalPayment
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponsePrePaymentDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.normalTransaction3DS.ResponseMakeNormalTransaction3DS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Keeps the Context passed to every callApi call and the QrPaymentRepository whose methods make
 * the actual requests.
 */
class MakeNormalPaymentRepositoryImpl(
    private val context: Context,
    private val makeNormalPaymentRepository: QrPaymentRepository
) : BaseRepository() {

    /**
     * Calling this method does not send anything. The request starts only when the returned flow
     * is collected, and collecting the same flow twice repeats the call.
     */
    suspend fun getMerchantDetailsFormQR(
        token: String,
        request: RequestGetMerchantDetailsFromQR
    ): Flow<ApiResult<ResponseGetMerchantDetailsFromQR>> = flow {
        // The service call is passed to callApi as a lambda, so it runs inside callApi rather than
        // before it. Whatever ApiResult callApi returns is emitted as the flow's only value.
        emit(callApi(context) { makeNormalPaymentRepository.getMerchantDetailsFromQr(token, request) })
    }.flowOn(Dispatchers.IO)

    suspend fun getPaymentOptionForPOSPaymentForMerchantScan(
        token: String,
        request: RequestGetPOSPaymentOptionsForMerchantScan
    ): Flow<ApiResult<ResponseGetPOSPaymentOptionsForMerchantScan>> = flow {
        // Same pattern as above, with the token and request going straight to
        // getPosPaymentOptions.
        emit(callApi(context) { makeNormalPaymentRepository.getPosPaymentOptions(token, request) })
    }.flowOn(Dispatchers.IO)

    /**
     * Shares its request type and response type with getQRNormalPaymentScheduledDetails. The two
     * differ only in the endpoint: getPrePaymentDetails here, getPrePaymentDetailsForPayment
     * there.
     */
    suspend fun getQRMultiCurrencyPaymentScheduledDetails(
        token: String,
        request: RequestMakeQRNormalPayment3DS
    ): Flow<ApiResult<ResponsePrePaymentDetails>> = flow {
        emit(callApi(context) { makeNormalPaymentRepository.getPrePaymentDetails(token, request) })
    }.flowOn(Dispatchers.IO)

    suspend fun getQRNormalPaymentScheduledDetails(
        token: String,
        request: RequestMakeQRNormalPayment3DS
    ): Flow<ApiResult<ResponsePrePaymentDetails>> = flow {
        emit(callApi(context) { makeNormalPaymentRepository.getPrePaymentDetailsForPayment(token, request) })
    }.flowOn(Dispatchers.IO)

    suspend fun getStaticQRDetails(
        token: String,
        request: RequestGetQRTnxDetails
    ): Flow<ApiResult<ResponseGetStaticQRTnxDetails>> = flow {
        emit(callApi(context) { makeNormalPaymentRepository.getStaticQrTnxDetails(token, request) })
    }.flowOn(Dispatchers.IO)

    /**
     * The only method that takes PaymentRequest rather than a Retrofit request class; the request
     * reaches makePosPayment unchanged.
     */
    suspend fun makePOSPaymentForMerchantScan(
        token: String,
        request: PaymentRequest
    ): Flow<ApiResult<ResponseMakePOSPaymentForMerchantScan>> = flow {
        emit(callApi(context) { makeNormalPaymentRepository.makePosPayment(token, request) })
    }.flowOn(Dispatchers.IO)

    /**
     * This and the next two methods take the same RequestMakeQRNormalPayment3DS but call different
     * service methods and return different response types. The caller picks the endpoint by
     * choosing which method to call.
     */
    suspend fun makeQRMultiCurrencyPayment3ds(
        token: String,
        request: RequestMakeQRNormalPayment3DS
    ): Flow<ApiResult<ResponseMakeQRMultiCurrencyPayment>> = flow {
        emit(callApi(context) { makeNormalPaymentRepository.makeQrMultiCurrencyPayment(token, request) })
    }.flowOn(Dispatchers.IO)

    suspend fun makeQRNormalPayment(
        token: String,
        request: RequestMakeQRNormalPayment3DS
    ): Flow<ApiResult<ResponseMakeQRNormalPayment>> = flow {
        emit(callApi(context) { makeNormalPaymentRepository.makeQrNormalPayment(token, request) })
    }.flowOn(Dispatchers.IO)

    suspend fun makeQRNormalPayment3ds(
        token: String,
        request: RequestMakeQRNormalPayment3DS
    ): Flow<ApiResult<ResponseMakeNormalTransaction3DS>> = flow {
        // flowOn affects only the flow block above it, so the collector's own code keeps running
        // on its original dispatcher.
        emit(callApi(context) { makeNormalPaymentRepository.makeNormalTransaction3Ds(token, request) })
    }.flowOn(Dispatchers.IO)
}
