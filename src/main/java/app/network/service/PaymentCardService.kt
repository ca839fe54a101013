/*
 * Gathers the card, billing address, identity check, referral and payment PIN calls behind one
 * class holding a single ApiService. Every method is a suspend one-liner: the jwt goes first and
 * the request object second to its own ApiService member. The Response comes back unread, so
 * status checks, error bodies and any retry sit with the caller. The class keeps no state between
 * calls, so any order the server expects among these calls has to be kept by the caller.
 */
package app.network.service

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
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestSetDefaultCard
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestSetPaymentPINNumber
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestVerifyIDCard
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestVerifySelfieAndIDCardPhoto
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseAddCardDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseAddCardDetails3DS
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseAddCardErrorMessage
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseAddNewBillingAddress
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseApplyReferralCode
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseCheckPhoneNumber
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetBillingAddressesList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSendOTP
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSetDefaultCard
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSetPaymentPINNumber
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseVerifyIDCard
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseVerifySelfieAndIDCardPhoto
import connectivity.ApiService
import retrofit2.Response

class PaymentCardService(
    private val apiService: ApiService
) {
    /**
     * Nothing here caches the address list, so each call reaches ApiService again.
     */
    suspend fun getBillingAddressesList(
        jwt: String,
        call: RequestGetBillingAddressesList
    ): Response<ResponseGetBillingAddressesList> = apiService.t0(jwt, call)

    suspend fun addBillingAddress(
        jwt: String,
        call: RequestAddNewBillingAddress
    ): Response<ResponseAddNewBillingAddress> = apiService.d(jwt, call)

    /**
     * addCardDetails and addCardDetails3DS take the same RequestAddCardDetails but call different
     * ApiService members and parse into different response types. Pick the one whose response the
     * caller actually reads.
     */
    suspend fun addCardDetails(
        jwt: String,
        call: RequestAddCardDetails
    ): Response<ResponseAddCardDetails> =
        apiService.f(jwt, call)

    suspend fun addCardDetails3DS(
        jwt: String,
        call: RequestAddCardDetails
    ): Response<ResponseAddCardDetails3DS> = apiService.N(jwt, call)

    suspend fun addCardErrorMessage(
        jwt: String,
        call: RequestAddCardErrorMessage
    ): Response<ResponseAddCardErrorMessage> =
        apiService.l0(jwt, call)

    /**
     * deleteCard shares ResponseSetDefaultCard with setDefaultCard below, so one response type
     * covers both results.
     */
    suspend fun deleteCard(
        jwt: String,
        call: RequestDeleteCard
    ): Response<ResponseSetDefaultCard> = apiService.u0(jwt, call)

    suspend fun setDefaultCard(
        jwt: String,
        call: RequestSetDefaultCard
    ): Response<ResponseSetDefaultCard> = apiService.v0(jwt, call)

    /**
     * The referral code goes through the same jwt-plus-request pattern, and the Response is not
     * checked here.
     */
    suspend fun applyReferralCode(
        jwt: String,
        call: RequestApplyReferralCode
    ): Response<ResponseApplyReferralCode> =
        apiService.h(jwt, call)

    /**
     * verifyIdCard and verifySelfieAndIdCardPhoto are separate calls with separate types. This
     * class does not chain them, so the caller decides whether one follows the other.
     */
    suspend fun verifyIdCard(
        jwt: String,
        call: RequestVerifyIDCard
    ): Response<ResponseVerifyIDCard> = apiService.a0(jwt, call)

    suspend fun verifySelfieAndIdCardPhoto(
        jwt: String,
        call: RequestVerifySelfieAndIDCardPhoto
    ): Response<ResponseVerifySelfieAndIDCardPhoto> =
        apiService.l(jwt, call)

    /**
     * Parses into ResponseCheckPhoneNumber rather than a type of its own for the PIN flow.
     */
    suspend fun checkOtpForPaymentPin(
        jwt: String,
        call: RequestCheckOTPForPaymentPin
    ): Response<ResponseCheckPhoneNumber> =
        apiService.j0(jwt, call)

    /**
     * Returns the same ResponseSendOTP type as PasswordService.sendOtp, but this variant sends the
     * jwt first.
     */
    suspend fun sendOtpForPaymentPinNumber(
        jwt: String,
        call: RequestSendOTPForPaymentPINNumber
    ): Response<ResponseSendOTP> = apiService.n0(jwt, call)

    /**
     * setPaymentPinNumber, resetPaymentPinNumber and changePaymentPinNumber all return
     * ResponseSetPaymentPINNumber. Each takes its own request type and calls its own ApiService
     * member.
     */
    suspend fun setPaymentPinNumber(
        jwt: String,
        call: RequestSetPaymentPINNumber
    ): Response<ResponseSetPaymentPINNumber> =
        apiService.k(jwt, call)

    suspend fun resetPaymentPinNumber(
        jwt: String,
        call: RequestResetPaymentPINNumber
    ): Response<ResponseSetPaymentPINNumber> = apiService.L(jwt, call)

    suspend fun changePaymentPinNumber(
        jwt: String,
        call: RequestChangePaymentPINNumber
    ): Response<ResponseSetPaymentPINNumber> =
        apiService.p0(jwt, call)

}
