/*
 * Runs the payment screen's network calls for QR scans and merchant-scan POS payments, and keeps
 * each call's latest outcome in its own state flow for the screen to observe. Each public method
 * launches a coroutine on the IO dispatcher and resets its flow to Idle and then Loading. It then
 * copies every ApiResult the repository's flow emits into that flow. An exception thrown by the
 * repository flow becomes an Error carrying the exception's text. The normal and multi-currency
 * scheduled-details calls write into one flow, so whichever emits last decides its value.
 */
package com.zenraren.customer.app.dataClasses.viewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.payment.model.PaymentRequest
import app.repository.MakeNormalPaymentRepositoryImpl
import network.ApiResult
import app.coroutines.AppDispatchers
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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The flows below are its only state; they live as long as the ViewModel, and the coroutines
 * started here are cancelled when viewModelScope is cleared.
 */
class MakeNormalPaymentViewModel(
    private val repository: MakeNormalPaymentRepositoryImpl,
    private val context: Context,
    private val dispatchers: AppDispatchers
) : ViewModel() {

    /**
     * Starts at Idle and is written only by getStaticQRDetails. A StateFlow keeps one value, so a
     * slow collector sees only the newest result and skips any it missed.
     */
    val startStaticQrDetails =
        MutableStateFlow<ApiResult<ResponseGetStaticQRTnxDetails>>(ApiResult.Idle)

    /**
     * Returns the launched Job. A second call before the first finishes does not cancel the first,
     * so both coroutines write here and the later emission wins.
     */
    fun getStaticQRDetails(token: String, requestGetQRTnxDetails: RequestGetQRTnxDetails) =
        viewModelScope.launch(dispatchers.io) {
            // StateFlow ignores an assignment equal to its current value. Stepping through Idle
            // therefore makes the following Loading a fresh change, even when an earlier call left
            // Loading. A collector may still see only Loading.
            startStaticQrDetails.value = ApiResult.Idle

            startStaticQrDetails.value = ApiResult.Loading

            // catch handles exceptions thrown upstream by the repository flow, not those thrown
            // inside collect. Error(null, error.toString()) stores the exception's class name
            // followed by its message, e.g. "java.net.SocketTimeoutException: timeout".
            repository.getStaticQRDetails(token, requestGetQRTnxDetails)
                .catch { error -> startStaticQrDetails.value = ApiResult.Error(null, error.toString()) }
                .collect { result ->
                    startStaticQrDetails.value = result
                }
        }

    /**
     * Holds the merchant lookup for a scanned QR, written only by getMerchantDetailsFormQR.
     */
    val startGetMerchantDetails =
        MutableStateFlow<ApiResult<ResponseGetMerchantDetailsFromQR>>(ApiResult.Idle)

    /**
     * Follows the same Idle, Loading, copy-results sequence as getStaticQRDetails, writing into
     * startGetMerchantDetails.
     */
    fun getMerchantDetailsFormQR(
        token: String,
        requestGetMerchantDetailsFromQR: RequestGetMerchantDetailsFromQR,
    ) =
        viewModelScope.launch(dispatchers.io) {
            startGetMerchantDetails.value = ApiResult.Idle

            startGetMerchantDetails.value = ApiResult.Loading

            // Each emitted ApiResult replaces the previous one. After the repository flow
            // completes, its last emission stays here until the next call resets it.
            repository.getMerchantDetailsFormQR(token, requestGetMerchantDetailsFromQR)
                .catch { error -> startGetMerchantDetails.value = ApiResult.Error(null, error.toString()) }
                .collect { result ->
                    startGetMerchantDetails.value = result
                }
        }

    // Shared by the normal and the multi-currency scheduled details requests
    val startQRNormalPaymentScheduledDetails =
        MutableStateFlow<ApiResult<ResponsePrePaymentDetails>>(ApiResult.Idle)

    /**
     * Writes into the shared flow. If getQRMultiCurrencyPaymentScheduledDetails is running at the
     * same time, both results land in one flow and an observer cannot tell which call produced the
     * current value.
     */
    fun getQRNormalPaymentScheduledDetails(
        token: String,
        requestMakeQRNormalPayment3DS: RequestMakeQRNormalPayment3DS,
    ) =
        viewModelScope.launch(dispatchers.io) {
            startQRNormalPaymentScheduledDetails.value = ApiResult.Idle

            startQRNormalPaymentScheduledDetails.value = ApiResult.Loading

            repository.getQRNormalPaymentScheduledDetails(token, requestMakeQRNormalPayment3DS)
                .catch { error -> startQRNormalPaymentScheduledDetails.value = ApiResult.Error(null, error.toString()) }
                .collect { result ->
                    startQRNormalPaymentScheduledDetails.value = result
                }
        }

    /**
     * Differs from getQRNormalPaymentScheduledDetails only in the repository method it calls. The
     * request type and the target flow are the same.
     */
    fun getQRMultiCurrencyPaymentScheduledDetails(
        token: String,
        requestMakeQRNormalPayment3DS: RequestMakeQRNormalPayment3DS,
    ) =
        viewModelScope.launch(dispatchers.io) {
            // This reset also discards any result the normal scheduled-details call left in the
            // shared flow.
            startQRNormalPaymentScheduledDetails.value = ApiResult.Idle

            startQRNormalPaymentScheduledDetails.value = ApiResult.Loading

            repository.getQRMultiCurrencyPaymentScheduledDetails(
                token,
                requestMakeQRNormalPayment3DS
            )
                .catch { error -> startQRNormalPaymentScheduledDetails.value = ApiResult.Error(null, error.toString()) }
                .collect { result ->
                    startQRNormalPaymentScheduledDetails.value = result
                }
        }

    /**
     * Holds the outcome of makeQRNormalPayment only; the 3DS variant reports into
     * startMakeQRNormalPayment3ds.
     */
    val startQRNormalPayment =
        MutableStateFlow<ApiResult<ResponseMakeQRNormalPayment>>(ApiResult.Idle)

    /**
     * Shares the request type with the scheduled-details and 3DS calls, but the repository method
     * and response type are its own.
     */
    fun makeQRNormalPayment(
        token: String,
        requestMakeQRNormalPayment3DS: RequestMakeQRNormalPayment3DS,
    ) =
        viewModelScope.launch(dispatchers.io) {
            startQRNormalPayment.value = ApiResult.Idle

            startQRNormalPayment.value = ApiResult.Loading

            repository.makeQRNormalPayment(token, requestMakeQRNormalPayment3DS)
                .catch { error -> startQRNormalPayment.value = ApiResult.Error(null, error.toString()) }
                .collect { result ->
                    startQRNormalPayment.value = result
                }
        }

    /**
     * Written only by makeQRMultiCurrencyPayment3ds, which keeps multi-currency results apart from
     * the normal payment flows.
     */
    val startQRMultiCurrencyPayment =
        MutableStateFlow<ApiResult<ResponseMakeQRMultiCurrencyPayment>>(ApiResult.Idle)

    fun makeQRMultiCurrencyPayment3ds(
        token: String,
        requestMakeQRNormalPayment3DS: RequestMakeQRNormalPayment3DS,
    ) =
        viewModelScope.launch(dispatchers.io) {
            startQRMultiCurrencyPayment.value = ApiResult.Idle

            startQRMultiCurrencyPayment.value = ApiResult.Loading

            // A failure here sets only startQRMultiCurrencyPayment. The other payment flows keep
            // whatever they held.
            repository.makeQRMultiCurrencyPayment3ds(token, requestMakeQRNormalPayment3DS)
                .catch { error -> startQRMultiCurrencyPayment.value = ApiResult.Error(null, error.toString()) }
                .collect { result ->
                    startQRMultiCurrencyPayment.value = result
                }
        }

    val startMakeQRNormalPayment3ds =
        MutableStateFlow<ApiResult<ResponseMakeNormalTransaction3DS>>(ApiResult.Idle)

    /**
     * Takes the same request as makeQRNormalPayment but fills a separate flow with a
     * ResponseMakeNormalTransaction3DS, so the two calls never overwrite each other's outcome.
     */
    fun makeQRNormalPayment3ds(
        token: String,
        requestMakeQRNormalPayment3DS: RequestMakeQRNormalPayment3DS,
    ) =
        viewModelScope.launch(dispatchers.io) {
            startMakeQRNormalPayment3ds.value = ApiResult.Idle

            startMakeQRNormalPayment3ds.value = ApiResult.Loading

            repository.makeQRNormalPayment3ds(token, requestMakeQRNormalPayment3DS)
                .catch { error -> startMakeQRNormalPayment3ds.value = ApiResult.Error(null, error.toString()) }
                .collect { result ->
                    startMakeQRNormalPayment3ds.value = result
                }
        }

    /**
     * Holds the payment options offered for a merchant scan, written only by
     * getPaymentOptionForPOSPaymentForMerchantScan.
     */
    val startPOSPaymentOptionForPOSPaymentForMerchantScan =
        MutableStateFlow<ApiResult<ResponseGetPOSPaymentOptionsForMerchantScan>>(ApiResult.Idle)

    fun getPaymentOptionForPOSPaymentForMerchantScan(
        token: String,
        requestGetPOSPaymentOptionsForMerchantScan: RequestGetPOSPaymentOptionsForMerchantScan,
    ) =
        viewModelScope.launch(dispatchers.io) {
            startPOSPaymentOptionForPOSPaymentForMerchantScan.value = ApiResult.Idle

            startPOSPaymentOptionForPOSPaymentForMerchantScan.value = ApiResult.Loading

            // Every emission, including any Error result the repository itself emits, is stored
            // unchanged; only thrown exceptions go through catch.
            repository.getPaymentOptionForPOSPaymentForMerchantScan(
                token,
                requestGetPOSPaymentOptionsForMerchantScan
            )
                .catch { error -> startPOSPaymentOptionForPOSPaymentForMerchantScan.value = ApiResult.Error(null, error.toString()) }
                .collect { result ->
                    startPOSPaymentOptionForPOSPaymentForMerchantScan.value = result
                }
        }

    /**
     * Holds the outcome of makePOSPaymentForMerchantScan, separate from the options flow above.
     */
    val startMakePOSPaymentForMerchantScan =
        MutableStateFlow<ApiResult<ResponseMakePOSPaymentForMerchantScan>>(ApiResult.Idle)

    /**
     * The only method here that takes a PaymentRequest instead of one of the Retrofit request
     * models.
     */
    fun makePOSPaymentForMerchantScan(token: String, paymentRequest: PaymentRequest) =
        viewModelScope.launch(dispatchers.io) {
            startMakePOSPaymentForMerchantScan.value = ApiResult.Idle

            startMakePOSPaymentForMerchantScan.value = ApiResult.Loading

            // As in the other methods, a thrown exception leaves this flow at Error with a null
            // first argument. The state stays there until the next call resets it to Idle.
            repository.makePOSPaymentForMerchantScan(token, paymentRequest)
                .catch { error -> startMakePOSPaymentForMerchantScan.value = ApiResult.Error(null, error.toString()) }
                .collect { result ->
                    startMakePOSPaymentForMerchantScan.value = result
                }
        }
}
