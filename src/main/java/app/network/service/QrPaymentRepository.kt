/*
 * Forwards the QR and point-of-sale payment calls to ApiService. These cover reading merchant
 * details from a scanned QR code, listing POS payment options, fetching pre-payment and static QR
 * transaction details, and submitting payments. Each method takes an API key and a request body,
 * passes both on unchanged and returns the service's retrofit2.Response, leaving status checks and
 * body parsing to the caller. No state is kept between calls and no order is enforced here, so any
 * sequence, such as details before payment, is up to the caller.
 */
package app.network.service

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
import app.payment.model.PaymentRequest
import connectivity.ApiService
import retrofit2.Response

class QrPaymentRepository(private val apiService: ApiService) {

    suspend fun getMerchantDetailsFromQr(
        apiKey: String,
        requestBody: RequestGetMerchantDetailsFromQR
    ): Response<ResponseGetMerchantDetailsFromQR> =
        apiService.getMerchantDetailsFromQR(apiKey, requestBody)

    suspend fun getPosPaymentOptions(
        apiKey: String,
        requestBody: RequestGetPOSPaymentOptionsForMerchantScan
    ): Response<ResponseGetPOSPaymentOptionsForMerchantScan> =
        apiService.getPOSPaymentOptionsForMerchantScan(apiKey, requestBody)

    /**
     * This method takes the same request type and returns the same response type as
     * getPrePaymentDetailsForPayment, but it calls a different service method. Matching signatures
     * do not make the two interchangeable.
     */
    suspend fun getPrePaymentDetails(
        apiKey: String,
        requestBody: RequestMakeQRNormalPayment3DS
    ): Response<ResponsePrePaymentDetails> =
        apiService.getPrePaymentDetails(apiKey, requestBody)

    suspend fun getPrePaymentDetailsForPayment(
        apiKey: String,
        requestBody: RequestMakeQRNormalPayment3DS
    ): Response<ResponsePrePaymentDetails> =
        apiService.getPrePaymentDetailsForPayment(apiKey, requestBody)

    suspend fun getStaticQrTnxDetails(
        apiKey: String,
        requestBody: RequestGetQRTnxDetails
    ): Response<ResponseGetStaticQRTnxDetails> =
        apiService.getStaticQRTnxDetails(apiKey, requestBody)

    /**
     * Unlike the other payment calls here, this one takes the PaymentRequest model rather than
     * RequestMakeQRNormalPayment3DS.
     */
    suspend fun makePosPayment(
        apiKey: String,
        requestBody: PaymentRequest
    ): Response<ResponseMakePOSPaymentForMerchantScan> =
        apiService.makePOSPaymentForMerchantScan(apiKey, requestBody)

    /**
     * The multi-currency, normal and 3DS payment calls all accept RequestMakeQRNormalPayment3DS,
     * so one built request fits any of them. Each returns its own response type.
     */
    suspend fun makeQrMultiCurrencyPayment(
        apiKey: String,
        requestBody: RequestMakeQRNormalPayment3DS
    ): Response<ResponseMakeQRMultiCurrencyPayment> =
        apiService.makeQRMultiCurrencyPayment(apiKey, requestBody)

    suspend fun makeQrNormalPayment(
        apiKey: String,
        requestBody: RequestMakeQRNormalPayment3DS
    ): Response<ResponseMakeQRNormalPayment> =
        apiService.makeQRNormalPayment(apiKey, requestBody)

    suspend fun makeNormalTransaction3Ds(
        apiKey: String,
        requestBody: RequestMakeQRNormalPayment3DS
    ): Response<ResponseMakeNormalTransaction3DS> =
        apiService.makeNormalTransaction3DS(apiKey, requestBody)
}
