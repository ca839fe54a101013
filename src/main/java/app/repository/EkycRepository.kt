/*
 * Wraps each payment-card service call in a cold flow that, when collected, runs one request on
 * the IO dispatcher through a base-class wrapper, emits that single result and completes. The
 * first four methods use apiCall and declare Flow<ApiResult<...>>; the rest use safeCall and take
 * their return type from it. Token and request pass through unchanged, and only the injected
 * context and service are shared. Nothing runs until collection, and each collection repeats the
 * request.
 */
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
import network.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestAddCardDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestAddCardErrorMessage
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestAddNewBillingAddress
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestApplyReferralCode
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestChangePaymentPINNumber
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestCheckOTPForPaymentPin
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestDeleteCard
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetBillingAddressesList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestResetPaymentPINNumber
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestSendOTPForPaymentPINNumber

/**
 * Both fields are fixed at construction: the context goes to every apiCall or safeCall, and the
 * service performs the requests.
 */
class EkycRepository(
    private val context: Context,
    private val ekycDataSource: PaymentCardService
) : BaseRepository() {

    /**
     * Building the flow sends nothing, so collecting the same returned flow twice sends the
     * default-card request twice.
     */
    suspend fun setDefaultCard(
        token: String, requestSetDefaultCard: RequestSetDefaultCard
    ): Flow<ApiResult<ResponseSetDefaultCard>> {
        // flowOn(Dispatchers.IO) moves only this upstream block, service call included, onto the
        // IO pool; the collector keeps its own dispatcher.
        return flow {
            // The service call is passed as a lambda, so apiCall decides when it runs, and the
            // emitted value is typed ApiResult<ResponseSetDefaultCard> by the declared signature.
            emit(apiCall(context) { ekycDataSource.setDefaultCard(token, requestSetDefaultCard) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Same single-request pattern as setDefaultCard, routed to the service's setPaymentPinNumber.
     */
    suspend fun setPaymentPINNumber(
        token: String, requestSetPaymentPINNumber: RequestSetPaymentPINNumber
    ): Flow<ApiResult<ResponseSetPaymentPINNumber>> {
        return flow {
            emit(apiCall(context) { ekycDataSource.setPaymentPinNumber(token, requestSetPaymentPINNumber) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Forwards the ID-card request to verifyIdCard in one call with no extra step.
     */
    suspend fun verifyDocumentDirectAPI(
        token: String, request: RequestVerifyIDCard
    ): Flow<ApiResult<ResponseVerifyIDCard>> {
        return flow {
            emit(apiCall(context) { ekycDataSource.verifyIdCard(token, request) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Any photo data must already be inside the request object, since nothing here reads or
     * encodes it.
     */
    suspend fun verifySelfieAndIDCardPhoto(
        token: String, request: RequestVerifySelfieAndIDCardPhoto
    ): Flow<ApiResult<ResponseVerifySelfieAndIDCardPhoto>> {
        return flow {
            emit(apiCall(context) { ekycDataSource.verifySelfieAndIdCardPhoto(token, request) })
        }.flowOn(Dispatchers.IO)
    }
    /*The following api used to add billing address*/
    suspend fun addNewBillingAddress(accessToken: String,requestAddNewBillingAddress: RequestAddNewBillingAddress) = flow{
        // Because the body is an expression, this method's return type is inferred from safeCall's
        // result, so changing safeCall's signature silently changes the signatures of this method
        // and those below.
        emit(safeCall(context) {ekycDataSource.addBillingAddress(accessToken,requestAddNewBillingAddress)})
    }.flowOn(
        Dispatchers.IO)
    /*The following api used to delete cards*/
    suspend fun deleteCard(accessToken: String,requestDeleteCard: RequestDeleteCard) = flow{
        // The card to remove is identified only by the request object.
        emit(safeCall(context) {ekycDataSource.deleteCard(accessToken,requestDeleteCard)})
    }.flowOn(
        Dispatchers.IO)
    /*The following api used to add card detail*/
    suspend fun addNewCard(accessToken: String,requestAddCardDetails: RequestAddCardDetails) = flow{
        // addNewCard and addNewCard3ds take the same RequestAddCardDetails and differ only in the
        // endpoint, addCardDetails or addCardDetails3DS, so the caller chooses the flow.
        emit(safeCall(context) {ekycDataSource.addCardDetails(accessToken,requestAddCardDetails)})
    }.flowOn(
        Dispatchers.IO)
    /*The following api used to add card detail*/
    suspend fun addNewCard3ds(accessToken: String,requestAddCardDetails: RequestAddCardDetails) = flow{
        emit(safeCall(context) {ekycDataSource.addCardDetails3DS(accessToken,requestAddCardDetails)})
    }.flowOn(
        Dispatchers.IO)
    /*The following api used to get the error details based on error code*/
    suspend fun getErroDetailsByErrorCode(accessToken: String,requestAddCardErrorMessage: RequestAddCardErrorMessage) = flow{
        // Goes to the service's addCardErrorMessage endpoint.
        emit(safeCall(context) {ekycDataSource.addCardErrorMessage(accessToken,requestAddCardErrorMessage)})
    }.flowOn(
        Dispatchers.IO)
    /*The following api used for get all billing address list*/
    suspend fun getBillingAddressesList(accessToken: String,requestGetBillingAddressesList: RequestGetBillingAddressesList) = flow{
        emit(safeCall(context) {ekycDataSource.getBillingAddressesList(accessToken,requestGetBillingAddressesList)})
    }.flowOn(
        Dispatchers.IO)
    /*Change Payment pin number api*/
    suspend fun changePaymentPINNumber(accessToken: String,requestChangePaymentPINNumber: RequestChangePaymentPINNumber) = flow{
        emit(safeCall(context) {ekycDataSource.changePaymentPinNumber(accessToken,requestChangePaymentPINNumber)})
    }.flowOn(
        Dispatchers.IO)
    /*Reset payment pin number api*/
    suspend fun resetPaymentPINNumber(accessToken: String,requestResetPaymentPINNumber: RequestResetPaymentPINNumber) = flow{
        emit(safeCall(context) {ekycDataSource.resetPaymentPinNumber(accessToken,requestResetPaymentPINNumber)})
    }.flowOn(
        Dispatchers.IO)
    /*Send OTP for payment pin number api*/
    suspend fun sendOTPForPaymentPINNumber(accessToken: String,requestSendOTPForPaymentPINNumber: RequestSendOTPForPaymentPINNumber) = flow{
        // Each PIN operation is an independent request; this class keeps no order between sending
        // an OTP, checking it and resetting or changing the PIN, so any sequence rests with
        // callers.
        emit(safeCall(context) {ekycDataSource.sendOtpForPaymentPinNumber(accessToken,requestSendOTPForPaymentPINNumber)})
    }.flowOn(
        Dispatchers.IO)
    /*Check OTP for payment pin number api*/
    suspend fun checkOTPForPaymentPINNumber(accessToken: String,requestCheckOTPForPaymentPin: RequestCheckOTPForPaymentPin) = flow{
        emit(safeCall(context) {ekycDataSource.checkOtpForPaymentPin(accessToken,requestCheckOTPForPaymentPin)})
    }.flowOn(
        Dispatchers.IO)
    /*Apply referral code api*/
    suspend fun applyReferralCode(accessToken: String,requestApplyReferralCode: RequestApplyReferralCode) = flow{
        // Same one-request pattern, sent to applyReferralCode.
        emit(safeCall(context) {ekycDataSource.applyReferralCode(accessToken,requestApplyReferralCode)})
    }.flowOn(
        Dispatchers.IO)
}
