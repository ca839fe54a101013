/*
 * Generates a payment QR code and pays outstanding OTC through ApiService. Each method forwards
 * the jwt and request and returns the Response as is.
 */
package app.network.service

import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGeneratePaymentQRCode
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestPayOutstandingOTC
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.generateQRCode.ResponseGeneratePaymentQRCode
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.payOutstandingOTC.ResponsePayOutstandingOTC
import connectivity.ApiService
import retrofit2.Response

class PaymentQrService(
    private val apiService: ApiService
) {
    suspend fun generatePaymentQrCode(
        jwt: String,
        call: RequestGeneratePaymentQRCode
    ): Response<ResponseGeneratePaymentQRCode> = apiService.m(jwt, call)

    /**
     * Independent of generatePaymentQrCode in this class; nothing here passes the QR result into
     * this call.
     */
    suspend fun payOutstandingOtc(
        jwt: String,
        call: RequestPayOutstandingOTC
    ): Response<ResponsePayOutstandingOTC> = apiService.v(jwt, call)

}
