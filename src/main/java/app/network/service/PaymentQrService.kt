package app.network.service

import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGeneratePaymentQRCode
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestPayOutstandingOTC
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.generateQRCode.ResponseGeneratePaymentQRCode
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.payOutstandingOTC.ResponsePayOutstandingOTC
import connectivity.ApiService
import retrofit2.Response as t_2

/**
 * Both methods pass the jwt and request through unchanged. Each returns a response type from its
 * own subpackage.
 */
class PaymentQrService(
    private val apiService: ApiService
) {
    suspend fun generatePaymentQrCode(
        jwt: String,
        call: RequestGeneratePaymentQRCode
    ): t_2<ResponseGeneratePaymentQRCode> = apiService.m(jwt, call)

    suspend fun payOutstandingOtc(
        jwt: String,
        call: RequestPayOutstandingOTC
    ): t_2<ResponsePayOutstandingOTC> = apiService.v(jwt, call)

}
