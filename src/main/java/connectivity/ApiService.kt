/*
 * Describes the app's HTTP calls for Retrofit, which generates the implementation; each suspend
 * function performs one request when called from a coroutine. Every member returns Response<T>, so
 * an error status such as 401 does not throw. It arrives as a Response whose body() is null and
 * whose errorBody() holds the payload, while a network failure throws an IOException. Relative
 * paths resolve against the base URL of the Retrofit instance that builds the service. Several
 * request and response classes serve more than one member, so changing one of them changes what
 * each of those members sends or parses.
 */
package connectivity

import app.payment.model.LoginRequest
import app.payment.model.PaymentRequest
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestAddCardDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestAddCardErrorMessage
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestAddNewBillingAddress
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestApplyReferralCode
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestApplyVoucher
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestChangePaymentPINNumber
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestCheckOTP
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestCheckOTPForPaymentPin
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestCheckPhoneNumber
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestClaimVoucher
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestCreditCardStatementStatus
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestDeleteCard
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestEnableDisableFingerAuth
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGeneratePaymentQRCode
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetAllNotifications
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetAppVersions
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetBanksList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetBillingAddressesList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetCustomerSetting
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetDashboardPopup
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetMerchantDetailsFromQR
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetMerchantsListNearMe
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetNotificationDetailsById
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetPOSPaymentOptionsForMerchantScan
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetPaymentMethodsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetPromoById
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetPromoVouchersList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetQRTnxDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetServicesList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetTransactionDetailsByID
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetTransactionDetailsImages
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetTransactionsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetUpcomingTxnListById
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetUpcomingTxnsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetUserDashboardAmountDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetUserInformation
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetVoucherDetailsByID
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetVouchersList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestJoinMerchantGroup
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestMakeQRNormalPayment3DS
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestPayAllOutstandingPaymentAmount
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestPayFullOutStandingForOneTransactionID
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestPayOutstandingOTC
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestRemoveAvatar
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestResetPassword
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestResetPaymentPINNumber
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestSendOTP
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestSendOTPForPaymentPINNumber
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestSetDefaultCard
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestSetPaymentPINNumber
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestSignInUser
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestSignUpNewUser
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestUnJoinMerchantGroup
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestUpdateDefaultLanguage
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestUpdateNotificationStatus
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestUpdateUserInformation
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestUploadAvatar
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestUploadBankStatementNew
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestUploadCreditCardStatement
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestUploadEComBills
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestVerifyIDCard
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestVerifySelfieAndIDCardPhoto
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.requestUploadUserImages.RequestUploadUserImagesWithTransaction
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.GetServerHealthApi
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseAddCardDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseAddCardDetails3DS
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseAddCardErrorMessage
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseAddNewBillingAddress
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseApplyReferralCode
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseApplyVoucher
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseCheckPhoneNumber
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseEnableDisableFingerAuth
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetAppVersions
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetBanksList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetBillingAddressesList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetCustomerSetting
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetMerchantDetailsFromQR
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetNewNotificationsCount
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetNotificationDetailsById
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetPOSPaymentOptionsForMerchantScan
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetPaymentMethodsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetStaticQRTnxDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetTransactionsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetUserInformation
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetVoucherDetailsByID
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetVouchersList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseJoinMerchantGroup
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseMakePOSPaymentForMerchantScan
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseMakeQRMultiCurrencyPayment
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseMakeQRNormalPayment
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseNotifications
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponsePrePaymentDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseResetPassword
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSaveOutStandingBills
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSendOTP
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSetDefaultCard
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSetPaymentPINNumber
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSignInUser
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSignOut
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSignUpNewUser
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseTriggerEmailVerification
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseUnJoinMerchantGroup
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseUpdateUserInformation
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseUploadBankStatements
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseUploadImagesWithTransaction
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseVerifyIDCard
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseVerifySelfieAndIDCardPhoto
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.claimVoucher.ResponseClaimVoucher
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.dashboardPupup.ResponseGetDashboardPopup
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.generateQRCode.ResponseGeneratePaymentQRCode
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getAddressFromPostcode.ResponseGetAddressFromPostcode
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getCompletedTxnsList.ResponseGetCompletedTxnsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getTransactionDetailByID.ResponseGetTransactionDetailsByID
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getTransactionDetailsImages.ResponseGetTransactionDetailsImagesList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getUpcomingTxnList.ResponseGetUpcomingTxnsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getUpcomingTxnListById.ResponseGetUpcomingTxnsListById
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getUserDashboardAmountDetails.ResponseGetUserDashboardAmountDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.makeFullOutStatndingPaymentForOneTransactionID.ResponsePayFullOutStandingForOneTransactionID
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.merchantsList.ResponseGetMerchantsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.normalTransaction3DS.ResponseMakeNormalTransaction3DS
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.payAllOutstandingAmount.ResponsePayAllOutstandingAmount
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.payOutstandingOTC.ResponsePayOutstandingOTC
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.promoVoucherById.ResponseGetPromoVoucherById
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.promosVouchersList.ResponsePromoVouchersList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.servicesList.ResponseGetServicesList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.uploadAvatarImage.ResponseUploadAvatar
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The main API. Every member but the two GETs is a POST to `api/<endpoint>` with the request as the
 * body and, where it takes one, the caller's "Bearer <token>" as the Authorization header.
 * `U` is served by the health host and `c0` by the postcode host (see di.ApiModule).
 */
interface ApiService {
    /**
     * The jwt argument is sent as the Authorization header exactly as passed, so callers add the
     * Bearer prefix themselves, as the activities here do with "Bearer " plus the stored token.
     */
    @POST("api/verifyIdCard")
    suspend fun a0(@Header("Authorization") jwt: String, @Body request: RequestVerifyIDCard): Response<ResponseVerifyIDCard>

    /**
     * Declares the same path, request class and response class as getPromoVouchersList, so calling
     * either sends an identical request.
     */
    @POST("api/getPromoVouchersList")
    suspend fun b(@Header("Authorization") jwt: String, @Body request: RequestGetPromoVouchersList): Response<ResponsePromoVouchersList>

    /**
     * The claim answer is parsed into ResponseClaimVoucher from the claimVoucher response package,
     * a class no other member uses.
     */
    @POST("api/claimVoucher")
    suspend fun b0(@Header("Authorization") jwt: String, @Body request: RequestClaimVoucher): Response<ResponseClaimVoucher>

    /**
     * Pairs with M and S, which both take RequestUnJoinMerchantGroup; joining uses its own
     * RequestJoinMerchantGroup body.
     */
    @POST("api/joinMerchantGroup")
    suspend fun c(@Header("Authorization") jwt: String, @Body request: RequestJoinMerchantGroup): Response<ResponseJoinMerchantGroup>

    /**
     * The only member with query parameters. Retrofit URL-encodes both values and appends them, so
     * 50450 and MY become pincode?postalcode=50450&countrycode=MY. No Authorization header and no
     * body are sent.
     */
    @GET("pincode")
    suspend fun c0(
        @Query("postalcode") postcode: String,
        @Query("countrycode") countryCode: String
    ): Response<ResponseGetAddressFromPostcode>

    /**
     * The address list this adds to is read back through t0, which takes
     * RequestGetBillingAddressesList.
     */
    @POST("api/addBillingAddress")
    suspend fun d(@Header("Authorization") jwt: String, @Body request: RequestAddNewBillingAddress): Response<ResponseAddNewBillingAddress>

    /**
     * The answer class is ResponseGetMerchantsList from the merchantsList package, not a class
     * named after this path.
     */
    @POST("api/getMerchantsListNearMe")
    suspend fun E(@Header("Authorization") jwt: String, @Body request: RequestGetMerchantsListNearMe): Response<ResponseGetMerchantsList>

    /**
     * Returns ResponseUploadBankStatements, the class F, O and q0 also parse, so a field added
     * there appears in all four answers.
     */
    @POST("api/uploadCreditCardStatementStatus")
    suspend fun e0(@Header("Authorization") jwt: String, @Body request: RequestCreditCardStatementStatus): Response<ResponseUploadBankStatements>

    /**
     * Posts RequestUploadCreditCardStatement. e0 sends a separate RequestCreditCardStatementStatus
     * body to another path but parses this same response class.
     */
    @POST("api/uploadCreditCardStatement")
    suspend fun F(@Header("Authorization") jwt: String, @Body request: RequestUploadCreditCardStatement): Response<ResponseUploadBankStatements>

    /**
     * N sends the same RequestAddCardDetails body to addCardDetails3DS; the two differ only in
     * path and in the response class they parse.
     */
    @POST("api/addCardDetails")
    suspend fun f(@Header("Authorization") jwt: String, @Body request: RequestAddCardDetails): Response<ResponseAddCardDetails>

    /**
     * One of three outstanding-payment paths, with g0, payAllOutstandingAmount and v each taking
     * its own request class and parsing its own response class.
     */
    @POST("api/payFullOutstandingForTransaction")
    suspend fun g0(@Header("Authorization") jwt: String, @Body request: RequestPayFullOutStandingForOneTransactionID): Response<ResponsePayFullOutStandingForOneTransactionID>

    /**
     * RequestGetBanksList and ResponseGetBanksList are used by no other member.
     */
    @POST("api/getBanksList")
    suspend fun H(@Header("Authorization") jwt: String, @Body request: RequestGetBanksList): Response<ResponseGetBanksList>

    /**
     * A referral code and a voucher (applyVoucher) go through separate paths with separate request
     * and response classes.
     */
    @POST("api/applyReferralCode")
    suspend fun h(@Header("Authorization") jwt: String, @Body request: RequestApplyReferralCode): Response<ResponseApplyReferralCode>

    /**
     * RequestGetUserDashboardAmountDetails is also the body of triggerEmailVerification, so both
     * calls send the same fields.
     */
    @POST("api/getUserDashboardAmountDetails")
    suspend fun i0(@Header("Authorization") jwt: String, @Body request: RequestGetUserDashboardAmountDetails): Response<ResponseGetUserDashboardAmountDetails>

    /**
     * Answered with ResponseCheckPhoneNumber, the class checkOTP and checkPhoneNumber also parse.
     * The payment-pin setters k, L and p0 parse ResponseSetPaymentPINNumber instead.
     */
    @POST("api/checkOtpForPaymentPin")
    suspend fun j0(@Header("Authorization") jwt: String, @Body request: RequestCheckOTPForPaymentPin): Response<ResponseCheckPhoneNumber>

    /**
     * Takes no jwt, so this declaration adds no Authorization header and the request carries only
     * RequestResetPassword.
     */
    @POST("api/resetPassword")
    suspend fun K(@Body request: RequestResetPassword): Response<ResponseResetPassword>

    /**
     * k, L and p0 all parse ResponseSetPaymentPINNumber, though each posts its own request class.
     */
    @POST("api/setPaymentPinNumber")
    suspend fun k(@Header("Authorization") jwt: String, @Body request: RequestSetPaymentPINNumber): Response<ResponseSetPaymentPINNumber>

    @POST("api/getServicesList")
    suspend fun k0(@Header("Authorization") jwt: String, @Body request: RequestGetServicesList): Response<ResponseGetServicesList>

    @POST("api/verifySelfieAndIdCardPhoto")
    suspend fun l(@Header("Authorization") jwt: String, @Body request: RequestVerifySelfieAndIDCardPhoto): Response<ResponseVerifySelfieAndIDCardPhoto>

    @POST("api/resetPaymentPinNumber")
    suspend fun L(@Header("Authorization") jwt: String, @Body request: RequestResetPaymentPINNumber): Response<ResponseSetPaymentPINNumber>

    /**
     * Its answer class, ResponseAddCardErrorMessage, is parsed by no other member.
     */
    @POST("api/addCardErrorMessage")
    suspend fun l0(@Header("Authorization") jwt: String, @Body request: RequestAddCardErrorMessage): Response<ResponseAddCardErrorMessage>

    /**
     * Takes the RequestUnJoinMerchantGroup that UnjoinMerchantPlusActivity builds from the
     * customer id, merchant code and merchant id. S posts the same class to api/leaveMerchantGroup
     * and parses the same response.
     */
    @POST("api/unJoinMerchantGroup")
    suspend fun M(@Header("Authorization") jwt: String, @Body request: RequestUnJoinMerchantGroup): Response<ResponseUnJoinMerchantGroup>

    @POST("api/generatePaymentQrCode")
    suspend fun m(@Header("Authorization") jwt: String, @Body request: RequestGeneratePaymentQRCode): Response<ResponseGeneratePaymentQRCode>

    /**
     * Same body as f; only the path and the response class, ResponseAddCardDetails3DS, differ.
     */
    @POST("api/addCardDetails3DS")
    suspend fun N(@Header("Authorization") jwt: String, @Body request: RequestAddCardDetails): Response<ResponseAddCardDetails3DS>

    /**
     * Parsed as ResponseSendOTP, the class also used by x, sendOTP and sendLoginOTP; of the four,
     * only n0 sends a token.
     */
    @POST("api/sendOtpForPaymentPinNumber")
    suspend fun n0(@Header("Authorization") jwt: String, @Body request: RequestSendOTPForPaymentPINNumber): Response<ResponseSendOTP>

    /**
     * One of the four members that parse ResponseUploadBankStatements.
     */
    @POST("api/uploadEComBills")
    suspend fun O(@Header("Authorization") jwt: String, @Body request: RequestUploadEComBills): Response<ResponseUploadBankStatements>

    /**
     * Takes no jwt, so the version request goes out with no Authorization header from this
     * declaration.
     */
    @POST("api/getAppVersions")
    suspend fun P(@Body request: RequestGetAppVersions): Response<ResponseGetAppVersions>

    /**
     * Parses ResponseSetPaymentPINNumber, like k and L.
     */
    @POST("api/changePaymentPinNumber")
    suspend fun p0(@Header("Authorization") jwt: String, @Body request: RequestChangePaymentPINNumber): Response<ResponseSetPaymentPINNumber>

    /**
     * Takes RequestUploadBankStatementNew and parses the shared ResponseUploadBankStatements.
     */
    @POST("api/uploadBankStatement")
    suspend fun q0(@Header("Authorization") jwt: String, @Body request: RequestUploadBankStatementNew): Response<ResponseUploadBankStatements>

    @POST("api/getCustomerSetting")
    suspend fun R(@Header("Authorization") jwt: String, @Body request: RequestGetCustomerSetting): Response<ResponseGetCustomerSetting>

    /**
     * Takes its own RequestGetPromoById body, while the list path is declared twice, as b and
     * getPromoVouchersList.
     */
    @POST("api/getPromoVoucherById")
    suspend fun r(@Header("Authorization") jwt: String, @Body request: RequestGetPromoById): Response<ResponseGetPromoVoucherById>

    /**
     * RequestGetUserInformation is also the body of signOut, so both send the same fields.
     */
    @POST("api/getUserInformation")
    suspend fun r0(@Header("Authorization") jwt: String, @Body request: RequestGetUserInformation): Response<ResponseGetUserInformation>

    /**
     * Same request and response classes as M, with only the path differing, so either accepts the
     * request UnjoinMerchantPlusActivity builds.
     */
    @POST("api/leaveMerchantGroup")
    suspend fun S(@Header("Authorization") jwt: String, @Body request: RequestUnJoinMerchantGroup): Response<ResponseUnJoinMerchantGroup>

    @POST("api/getBillingAddressesList")
    suspend fun t0(@Header("Authorization") jwt: String, @Body request: RequestGetBillingAddressesList): Response<ResponseGetBillingAddressesList>

    @POST("api/getDashboardPopup")
    suspend fun u(@Header("Authorization") jwt: String, @Body request: RequestGetDashboardPopup): Response<ResponseGetDashboardPopup>

    /**
     * A GET with no parameters, body or Authorization header; the answer is parsed into
     * GetServerHealthApi.
     */
    @GET("health")
    suspend fun U(): Response<GetServerHealthApi>

    /**
     * Answered with ResponseSetDefaultCard, the class v0 also parses, so a delete and a default
     * change are read through the same fields.
     */
    @POST("api/deleteCard")
    suspend fun u0(@Header("Authorization") jwt: String, @Body request: RequestDeleteCard): Response<ResponseSetDefaultCard>

    /**
     * Its answer class comes from the payOutstandingOTC package and is parsed by no other member.
     */
    @POST("api/payOutstandingOtc")
    suspend fun v(@Header("Authorization") jwt: String, @Body request: RequestPayOutstandingOTC): Response<ResponsePayOutstandingOTC>

    @POST("api/setDefaultCard")
    suspend fun v0(@Header("Authorization") jwt: String, @Body request: RequestSetDefaultCard): Response<ResponseSetDefaultCard>

    /**
     * W and Z both post RequestGetUpcomingTxnsList. W parses ResponseGetCompletedTxnsList, so the
     * two differ only in path and response class.
     */
    @POST("api/getCompletedTxns")
    suspend fun W(@Header("Authorization") jwt: String, @Body request: RequestGetUpcomingTxnsList): Response<ResponseGetCompletedTxnsList>

    /**
     * Takes its own RequestGetUpcomingTxnListById body rather than the list request W and Z share.
     */
    @POST("api/getUpcomingTxnById")
    suspend fun w(@Header("Authorization") jwt: String, @Body request: RequestGetUpcomingTxnListById): Response<ResponseGetUpcomingTxnsListById>

    /**
     * The path api/sendOtp differs from sendOTP's api/sendOTP only in letter case. Retrofit sends
     * each path as written, so these are two distinct URLs with the same request and response
     * classes.
     */
    @POST("api/sendOtp")
    suspend fun x(@Body request: RequestSendOTP): Response<ResponseSendOTP>

    /**
     * Same body as W; the answer is parsed as ResponseGetUpcomingTxnsList.
     */
    @POST("api/getUpcomingTxns")
    suspend fun Z(@Header("Authorization") jwt: String, @Body request: RequestGetUpcomingTxnsList): Response<ResponseGetUpcomingTxnsList>

    /**
     * Takes RequestApplyVoucher and the caller's token; h applies a referral code through a
     * separate path.
     */
    @POST("api/applyVoucher")
    suspend fun applyVoucher(@Header("Authorization") jwt: String, @Body request: RequestApplyVoucher): Response<ResponseApplyVoucher>

    /**
     * Takes no jwt; its answer class, ResponseCheckPhoneNumber, is shared with checkPhoneNumber
     * and j0.
     */
    @POST("api/checkOTP")
    suspend fun checkOTP(@Body request: RequestCheckOTP): Response<ResponseCheckPhoneNumber>

    /**
     * Sends no Authorization header from this declaration, like checkOTP.
     */
    @POST("api/checkPhoneNumber")
    suspend fun checkPhoneNumber(@Body request: RequestCheckPhoneNumber): Response<ResponseCheckPhoneNumber>

    @POST("api/enableDisableFingerAuth")
    suspend fun enableDisableFingerAuth(@Header("Authorization") jwt: String, @Body request: RequestEnableDisableFingerAuth): Response<ResponseEnableDisableFingerAuth>

    @POST("api/getAllNotifications")
    suspend fun getAllNotifications(@Header("Authorization") jwt: String, @Body request: RequestGetAllNotifications): Response<ResponseNotifications>

    /**
     * Separate from getStaticQRTnxDetails: this takes RequestGetMerchantDetailsFromQR and parses
     * ResponseGetMerchantDetailsFromQR.
     */
    @POST("api/getMerchantDetailsFromQR")
    suspend fun getMerchantDetailsFromQR(@Header("Authorization") jwt: String, @Body request: RequestGetMerchantDetailsFromQR): Response<ResponseGetMerchantDetailsFromQR>

    @POST("api/getNotificationDetailsById")
    suspend fun getNotificationDetailsById(@Header("Authorization") jwt: String, @Body request: RequestGetNotificationDetailsById): Response<ResponseGetNotificationDetailsById>

    @POST("api/getPaymentMethodsList")
    suspend fun getPaymentMethodsList(@Header("Authorization") jwt: String, @Body request: RequestGetPaymentMethodsList): Response<ResponseGetPaymentMethodsList>

    /**
     * Its body is RequestGetPOSPaymentOptionsForMerchantScan, while makePOSPaymentForMerchantScan
     * posts a PaymentRequest.
     */
    @POST("api/getPOSPaymentOptionsForMerchantScan")
    suspend fun getPOSPaymentOptionsForMerchantScan(@Header("Authorization") jwt: String, @Body request: RequestGetPOSPaymentOptionsForMerchantScan): Response<ResponseGetPOSPaymentOptionsForMerchantScan>

    /**
     * RequestMakeQRNormalPayment3DS is the body of five members: this one,
     * getPrePaymentDetailsForPayment, makeNormalTransaction3DS, makeQRMultiCurrencyPayment and
     * makeQRNormalPayment. A field added to it goes out on all five.
     */
    @POST("api/getPrePaymentDetails")
    suspend fun getPrePaymentDetails(@Header("Authorization") jwt: String, @Body request: RequestMakeQRNormalPayment3DS): Response<ResponsePrePaymentDetails>

    /**
     * Same body and response class as getPrePaymentDetails; only the path differs.
     */
    @POST("api/getPrePaymentDetailsForPayment")
    suspend fun getPrePaymentDetailsForPayment(@Header("Authorization") jwt: String, @Body request: RequestMakeQRNormalPayment3DS): Response<ResponsePrePaymentDetails>

    /**
     * Identical to b in path, body and response class.
     */
    @POST("api/getPromoVouchersList")
    suspend fun getPromoVouchersList(@Header("Authorization") jwt: String, @Body request: RequestGetPromoVouchersList): Response<ResponsePromoVouchersList>

    /**
     * Its body class, RequestGetQRTnxDetails, is what PrePaymentActivity builds from the stored
     * customer id and the scanned QR text. The response's code, details and error are the fields
     * that screen reads.
     */
    @POST("api/getStaticQRTnxDetails")
    suspend fun getStaticQRTnxDetails(@Header("Authorization") jwt: String, @Body request: RequestGetQRTnxDetails): Response<ResponseGetStaticQRTnxDetails>

    @POST("api/getTransactionDetailsByID")
    suspend fun getTransactionDetailsByID(@Header("Authorization") jwt: String, @Body request: RequestGetTransactionDetailsByID): Response<ResponseGetTransactionDetailsByID>

    @POST("api/getTransactionDetailsImages")
    suspend fun getTransactionDetailsImages(@Header("Authorization") jwt: String, @Body request: RequestGetTransactionDetailsImages): Response<ResponseGetTransactionDetailsImagesList>

    @POST("api/getTransactionsList")
    suspend fun getTransactionsList(@Header("Authorization") jwt: String, @Body request: RequestGetTransactionsList): Response<ResponseGetTransactionsList>

    @POST("api/getVoucherDetailsByID")
    suspend fun getVoucherDetailsByID(@Header("Authorization") jwt: String, @Body request: RequestGetVoucherDetailsByID): Response<ResponseGetVoucherDetailsByID>

    @POST("api/getVouchersList")
    suspend fun getVouchersList(@Header("Authorization") jwt: String, @Body request: RequestGetVouchersList): Response<ResponseGetVouchersList>

    /**
     * Parses ResponseMakeNormalTransaction3DS from the normalTransaction3DS package.
     * makeQRNormalPayment posts the same body class but parses ResponseMakeQRNormalPayment.
     */
    @POST("api/makeNormalTransaction3DS")
    suspend fun makeNormalTransaction3DS(@Header("Authorization") jwt: String, @Body request: RequestMakeQRNormalPayment3DS): Response<ResponseMakeNormalTransaction3DS>

    /**
     * The only payment member whose body is app.payment.model.PaymentRequest rather than a
     * requestRetrofit class.
     */
    @POST("api/makePOSPaymentForMerchantScan")
    suspend fun makePOSPaymentForMerchantScan(@Header("Authorization") jwt: String, @Body request: PaymentRequest): Response<ResponseMakePOSPaymentForMerchantScan>

    /**
     * Same body class as makeQRNormalPayment; the path and the answer class,
     * ResponseMakeQRMultiCurrencyPayment, differ.
     */
    @POST("api/makeQRMultiCurrencyPayment")
    suspend fun makeQRMultiCurrencyPayment(@Header("Authorization") jwt: String, @Body request: RequestMakeQRNormalPayment3DS): Response<ResponseMakeQRMultiCurrencyPayment>

    @POST("api/makeQRNormalPayment")
    suspend fun makeQRNormalPayment(@Header("Authorization") jwt: String, @Body request: RequestMakeQRNormalPayment3DS): Response<ResponseMakeQRNormalPayment>

    /**
     * Takes RequestPayAllOutstandingPaymentAmount and parses ResponsePayAllOutstandingAmount,
     * neither of which another member uses.
     */
    @POST("api/payAllOutstandingAmount")
    suspend fun payAllOutstandingAmount(@Header("Authorization") jwt: String, @Body request: RequestPayAllOutstandingPaymentAmount): Response<ResponsePayAllOutstandingAmount>

    /**
     * Parsed as ResponseUploadAvatar, the class uploadAvatar also returns and
     * RemoveAvatarCollector reads. There, code 0 counts as success; otherwise errorMessage or
     * error is shown.
     */
    @POST("api/removeAvatar")
    suspend fun removeAvatar(@Header("Authorization") jwt: String, @Body request: RequestRemoveAvatar): Response<ResponseUploadAvatar>

    /**
     * Takes the LoginRequest that SignInActivity builds from the login and password. This
     * declaration sends no Authorization header.
     */
    @POST("api/sendLoginOTP")
    suspend fun sendLoginOTP(@Body request: LoginRequest): Response<ResponseSendOTP>

    /**
     * See x: api/sendOTP and api/sendOtp are separate paths taking the same RequestSendOTP and
     * ResponseSendOTP.
     */
    @POST("api/sendOTP")
    suspend fun sendOTP(@Body request: RequestSendOTP): Response<ResponseSendOTP>

    /**
     * Takes no jwt. RequestSignInUser is a separate class from the LoginRequest that sendLoginOTP
     * takes.
     */
    @POST("api/signInUser")
    suspend fun signInUser(@Body request: RequestSignInUser): Response<ResponseSignInUser>

    /**
     * Sends the caller's token with a RequestGetUserInformation body, the class r0 also posts.
     */
    @POST("api/signOut")
    suspend fun signOut(@Header("Authorization") jwt: String, @Body request: RequestGetUserInformation): Response<ResponseSignOut>

    /**
     * Takes no jwt, so RequestSignUpNewUser is sent without an Authorization header from this
     * declaration.
     */
    @POST("api/signUpNewUser")
    suspend fun signUpNewUser(@Body request: RequestSignUpNewUser): Response<ResponseSignUpNewUser>

    /**
     * Posts RequestGetUserDashboardAmountDetails, the same class as i0, and parses
     * ResponseTriggerEmailVerification.
     */
    @POST("api/triggerEmailVerification")
    suspend fun triggerEmailVerification(@Header("Authorization") jwt: String, @Body request: RequestGetUserDashboardAmountDetails): Response<ResponseTriggerEmailVerification>

    /**
     * The answer is parsed as ResponseSaveOutStandingBills, a class no other member uses.
     */
    @POST("api/updateDefaultLanguage")
    suspend fun updateDefaultLanguage(@Header("Authorization") jwt: String, @Body request: RequestUpdateDefaultLanguage): Response<ResponseSaveOutStandingBills>

    /**
     * The answer is parsed as ResponseGetNewNotificationsCount, a class no other member uses.
     */
    @POST("api/updateNotificationStatus")
    suspend fun updateNotificationStatus(@Header("Authorization") jwt: String, @Body request: RequestUpdateNotificationStatus): Response<ResponseGetNewNotificationsCount>

    @POST("api/updateUserInformation")
    suspend fun updateUserInformation(@Header("Authorization") jwt: String, @Body request: RequestUpdateUserInformation): Response<ResponseUpdateUserInformation>

    /**
     * Shares ResponseUploadAvatar with removeAvatar, so its code, errorMessage and error fields
     * are the ones RemoveAvatarCollector reads.
     */
    @POST("api/uploadAvatar")
    suspend fun uploadAvatar(@Header("Authorization") jwt: String, @Body request: RequestUploadAvatar): Response<ResponseUploadAvatar>

    /**
     * The body class comes from the requestUploadUserImages package. Apart from LoginRequest and
     * PaymentRequest, it is the only request class here outside the requestRetrofit package.
     */
    @POST("api/uploadUserImagesWithTransaction")
    suspend fun uploadUserImagesWithTransaction(@Header("Authorization") jwt: String, @Body request: RequestUploadUserImagesWithTransaction): Response<ResponseUploadImagesWithTransaction>
}
