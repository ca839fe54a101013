/*
 * Collects a six-digit payment PIN from an on-screen keypad and uses it to complete one of several
 * payment flows, chosen by the launching intent. onCreate checks which known extra key is present,
 * which sets paymentType and the serialized request for that flow, and starts collectors on the
 * view models' response flows. A confirm press copies the PIN into the matching request. submitPin
 * then calls a view-model payment method, opens the OTC QR screen or hands the PIN back to the
 * caller. Results from screens opened later arrive in onActivityResult and lead to the success or
 * failure details screen. The public accessors and helpers near the end let outside code,
 * including the collector objects that receive this activity, read its state and use its screen
 * actions.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.ConfirmPaymentPinBinding
import app.payment.model.PaymentRequest
import app.storage.PrefsManager
import app.util.AppUtils
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestAddCardErrorMessage
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestMakeQRNormalPayment3DS
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestPayAllOutstandingPaymentAmount
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestPayFullOutStandingForOneTransactionID
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestPayOutstandingAmount
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetPOSPaymentOptionsForMerchantScan
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetStaticQRTnxDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseMakePOSPaymentForMerchantScan
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseMakeQRNormalPayment
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.makeFullOutStatndingPaymentForOneTransactionID.PayFullOutStandingForOneTransactionIDDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.payAllOutstandingAmount.PayAllOutstandingAmountDetails
import com.zenraren.customer.app.dataClasses.viewModel.BillsAndPaymentsViewModel
import com.zenraren.customer.app.dataClasses.viewModel.EkycViewModel
import com.zenraren.customer.app.dataClasses.viewModel.MakeNormalPaymentViewModel
import com.zenraren.customer.app.dataClasses.viewModel.PayFullOutstandingViewModel
import kotlinx.coroutines.flow.filterNotNull
import pinpad.PinPadListener

/**
 * Implements PinPadListener so the custom keyboard in binding.keyboard reports digit, delete and
 * confirm presses here; onCreate registers this activity as its listener.
 */
class ConfirmPaymentPINActivity : BaseActivity(), PinPadListener {
    lateinit var binding: ConfirmPaymentPinBinding
    /**
     * Read from PAYMENT_VOUCHER_NO in the merchant-scan launch path, where the extra must be
     * present because it is unwrapped with !!.
     */
    private var voucherNo: String = ""
    /**
     * Loaded from preferences in onCreate. The stored DEFAULT_LANGUAGE must exist, or onCreate
     * throws. Outside code can read it, but only this class writes it.
     */
    var defaultLanguage = ""
        private set
    /**
     * Set to the cancelled-payment text just before handlePaymentFailure runs for a
     * RESULT_CANCELED result.
     */
    var errorMessage: String = ""
    private val paymentViewModel: MakeNormalPaymentViewModel by viewModels()
    private val billsAndPaymentsViewModel: BillsAndPaymentsViewModel by viewModels()
    private val payFullOutstandingViewModel: PayFullOutstandingViewModel by viewModels()
    private val ekycViewModel: EkycViewModel by viewModels()
    /**
     * Added to the 10002 failure bundle only when it is non-null.
     */
    private var outstandingAmount: RequestPayOutstandingAmount? = null
    private var payAllOutstandingDetails: PayAllOutstandingAmountDetails? = null
    private var qrPaymentDetails : ResponseMakeQRNormalPayment.MakeQRNormalPaymentDetails? = null
    /**
     * Set from TXN_DETAILS when a QR payment (type 0) is launched. The 10001 and 10006 success and
     * failure paths unwrap it with !!, so those codes depend on that launch.
     */
    var merchantDetails: ResponseGetStaticQRTnxDetails.MerchantDetails? = null
        private set
    /**
     * The QR payment request for type 0. onConfirmPressed writes the PIN into it, and all three QR
     * pay methods send it.
     */
    var qrPaymentRequest: RequestMakeQRNormalPayment3DS? = null
        private set
    private var payAllOutstandingRequest: RequestPayAllOutstandingPaymentAmount? = null
    var singleTxnRequest: RequestPayFullOutStandingForOneTransactionID? = null
        private set
    private var singleTxnDetails: PayFullOutStandingForOneTransactionIDDetails? = null
    private var paymentRequest: PaymentRequest? = null
    /**
     * Selects the branch in onConfirmPressed and submitPin, with the values listed at the when in
     * submitPin. It stays 0, the QR flow, when the intent carries none of the known keys.
     */
    private var paymentType: Int = 0
    private var selectedCard = 0
    /**
     * Holds every digit pressed, with no length cap. updatePinDisplay shows only the first six.
     */
    private val pinBuilder = StringBuilder()
    private var useReferralRewards: Boolean = false
    private var referralRewardsAmount: Double = 0.0
    /**
     * The request code whose error-code lookup is in progress. It is set in requestAddCardError
     * and readable from outside.
     */
    var pendingRequestCode: Int = 0
        private set
    private var posPaymentDetails: ResponseMakePOSPaymentForMerchantScan.Details? = null
    private var posOptionDetails : ResponseGetPOSPaymentOptionsForMerchantScan.Details? = null
    /**
     * The confirmed PIN, copied from the OTP view in onConfirmPressed. submitPin requires exactly
     * six characters.
     */
    private var paymentPin: String = ""
    /**
     * Request code for the reset-PIN screen. This value is not one of the codes onActivityResult
     * handles, so that screen's result causes no action here.
     */
    private var requestCode = 1001

//region api call
    private fun payAllOutstanding() {
        // Each API call builds a new Bearer header from the decrypted TOKEN preference. This
        // request's passcode was already set in case 1 of onConfirmPressed, so it is not set again
        // here.
        val token = "Bearer ${PrefsManager.getDecryptedString("TOKEN")}"
        payFullOutstandingViewModel.payAllOutstandingAmount3ds(token, payAllOutstandingRequest!!)
    }

    private fun paySingleTxn() {
        // Unlike types 0 and 1, this request gets its passcode here, from paymentPin. The request
        // exists only when the launch carried FORTHCOMING_OUTSTANDING_PAYMENT_TXN_DETAILS.
        singleTxnRequest!!.paymentPassCode = paymentPin
        val token = "Bearer ${PrefsManager.getDecryptedString("TOKEN")}"

        billsAndPaymentsViewModel.payFullOutStandingForOneTransactionID(token, singleTxnRequest!!)
    }

    /**
     * Type 3 makes no API call. It passes the PIN to the OTC QR screen with
     * OUTSTANDING_PAYMENT_BY_OTC set to 1 and finishes, so back navigation from there skips PIN
     * entry.
     */
    private fun openOtcQr() {
        val paymentIntent =
            Intent(this@ConfirmPaymentPINActivity, GenerateQRCodeForOTCPaymentActivity::class.java)
        paymentIntent.putExtra("PAYMENT_PIN", paymentPin)
        paymentIntent.putExtra(
            "OUTSTANDING_PAYMENT_BY_OTC", 1
        )
        startActivity(paymentIntent)
        finish()
    }

    private fun payPos() {
        val token = "Bearer ${PrefsManager.getDecryptedString("TOKEN")}"
        // The POS request exists only after a PAYMENT_POS_SUMMARY_DETAILS launch; its passcode is
        // set just before sending.
        paymentRequest!!.paymentPassCode = paymentPin
        paymentViewModel.makePOSPaymentForMerchantScan(token, paymentRequest!!)
    }

//endregion
//region submit pin
    private fun submitPin() {
        // The length is checked here as well because retryPayment calls submitPin directly,
        // without going through the check in onConfirmPressed.
        if (paymentPin.length == 6) {
            // 0: QR payment, 1: all outstanding, 2: PIN returned to caller, 3: OTC, 4: single transaction, 5: POS
            when (paymentType) {
                0 -> {
                    // A null isGlobalMerchant counts as false. Global merchants use the
                    // multi-currency 3DS call. Other merchants use the 3DS or plain call according
                    // to the user's is3ds flag, so userDetails and is3ds must both be non-null.
                    if (qrPaymentRequest!!.isGlobalMerchant != null && qrPaymentRequest!!.isGlobalMerchant!!) {
                        payQrPayment()
                    } else {
                        if (userSession.userDetails?.is3ds!!) {
                            pay3ds()
                        } else {
                            payNormal()
                        }
                    }
                }

                1 -> {
                    payAllOutstanding()
                }

                // Type 2 makes no payment. The caller receives the PIN as PIN_NUMBER with
                // RESULT_OK.
                2 -> {
                    val resultIntent = Intent()
                    resultIntent.putExtra(
                        "PIN_NUMBER", AppUtils.emptyIfNullOrEmpty(paymentPin)
                    )
                    setResult(RESULT_OK, resultIntent)
                    finish()
                }

                3 -> {
                    openOtcQr()
                }

                4 -> {
                    paySingleTxn()
                }

                5 -> {
                    payPos()
                }
            }
        } else {
            showMessage(
                binding.root, getString(R.string.please_enter_six_digit_no)
            )
        }
    }

//endregion
    override fun onDigitPressed(i: Int) {
        // Presses past the sixth digit still grow the builder; only the display is limited to six.
        pinBuilder.append(i)
        updatePinDisplay()
    }

    override fun onDeletePressed() {
        if (pinBuilder.isNotEmpty()) {
            // If more than six digits were pressed, one delete trims the builder to five. Example:
            // "12345678" shows "123456", and after one delete both the builder and the display are
            // "12345".
            if (pinBuilder.length > 6) {
                pinBuilder.delete(5, pinBuilder.length)
            } else {
                pinBuilder.deleteCharAt(pinBuilder.length - 1)
            }
            updatePinDisplay()
        }
    }

    override fun onConfirmPressed() {
        // The PIN is read back from the OTP view's fields, not from pinBuilder. Types 3 and 4 need
        // no case here because they use paymentPin, which is set below for every type.
        if (binding.otpView.stringFromFields.length == 6) {
            when (paymentType) {
                0 -> {
                    // For types 0 and 1 the passcode goes straight into the serialized request,
                    // and their pay methods send that request as it is.
                    qrPaymentRequest!!.paymentPassCode = binding.otpView.stringFromFields
                }

                1 -> {
                    payAllOutstandingRequest!!.paymentPassCode = binding.otpView.stringFromFields
                }

                2 -> {
                    paymentPin = binding.otpView.stringFromFields
                }

                5 -> {
                    paymentPin = binding.otpView.stringFromFields
                }
            }

            paymentPin = binding.otpView.stringFromFields
            submitPin()
        } else {
            // The blank-first-field check chooses between the empty-PIN message and the six-digit
            // prompt. Both messages add the customer-support line after a newline.
            if (AppUtils.isFirstBlank(binding.otpView.stringFromFields)) {
                showMessage(
                    binding.root,
                    "${getString(R.string.pin_should_not_be_empty)}\n${getString(R.string.please_contact_customer_support)}"
                )
            } else {
                showMessage(
                    binding.root,
                    "${getString(R.string.enter_your_6_digit_pin_to_make_payment)}\n${getString(R.string.please_contact_customer_support)}"
                )
            }
        }
    }

//region onActivityResult
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only these five codes are handled. Any other code, including 1001 from the reset-PIN
        // screen, does nothing here.
        when (requestCode) {
            10001, 10002, 10004, 10005, 10006 -> {
                if (resultCode == RESULT_OK) {
                    // A RESULT_OK without TRANSACTION_ID is ignored. If ERROR_CODE is also
                    // present, its text is looked up first; otherwise the id, which must be a
                    // numeric string, leads to the success screen.
                    if (data != null && data.hasExtra("TRANSACTION_ID")) {
                        val transactionId = data.getStringExtra("TRANSACTION_ID")
                        if (data.hasExtra("ERROR_CODE")) {
                            val errorCode = data.getStringExtra("ERROR_CODE")!!
                            requestAddCardError(errorCode, requestCode)
                        } else {
                            handlePaymentResult(transactionId!!.toInt(), requestCode)
                        }

                    }
                } else if (resultCode == RESULT_CANCELED) {
                    // Stored in the public errorMessage field as well as passed on, so the failure
                    // screen and outside readers get the same text.
                    errorMessage =
                        "${getString(R.string.customer_cancelled_the_payment_request)}\n${getString(R.string.please_contact_customer_support)}"
                    handlePaymentFailure(requestCode, errorMessage)
                }
            }
        }
    }

//endregion
//region onCreate
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ConfirmPaymentPinBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The system keyboard is hidden because digits come from the custom keypad in
        // binding.keyboard.
        AppUtils.hideKeyboard(this@ConfirmPaymentPINActivity, binding.otpView)

        defaultLanguage = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!
        val extras = intent.extras
        // Only the first matching key in this chain is read, so a launch intent should carry the
        // key for one flow. With no extras, every request stays null and paymentType stays 0.
        if (extras != null) {
            if (extras.containsKey("PAYMENT_SUMMARY_DETAILS")) {
                paymentType =
                    extras.getInt("PAYMENT_SUMMARY_DETAILS")
                // For this key, the QR request is read only when the type is 0. TXN_DETAILS must
                // then be present too, because the cast to a non-null type throws on null.
                if (paymentType == 0 && extras.containsKey("PAYMENT_TXN_DETAILS")) {
                    qrPaymentRequest =
                        extras.getSerializable("PAYMENT_TXN_DETAILS") as RequestMakeQRNormalPayment3DS
                    merchantDetails =
                        extras.getSerializable("TXN_DETAILS") as ResponseGetStaticQRTnxDetails.MerchantDetails
                }

            } else if (extras.containsKey("OUTSTANDING_PAYMENT")) {
                paymentType = extras.getInt("OUTSTANDING_PAYMENT")
                if (extras.containsKey("OUTSTANDING_PAYMENT_TXN_DETAILS")) {
                    payAllOutstandingRequest =
                        extras.getSerializable("OUTSTANDING_PAYMENT_TXN_DETAILS") as RequestPayAllOutstandingPaymentAmount
                }

            } else if (extras.containsKey("PAYMENT_MERCHANT_SCAN")) {
                // The merchant-scan path reads card, referral-reward and voucher values instead of
                // a serialized request.
                paymentType = extras.getInt("PAYMENT_MERCHANT_SCAN")
                selectedCard = extras.getInt("PAYMENT_CARD")
                useReferralRewards =
                    extras.getBoolean("PAYMENT_USE_REFERRAL_REWARDS")
                referralRewardsAmount =
                    extras.getDouble("PAYMENT_REFERRAL_REWARDS_AMT")
                voucherNo =
                    extras.getString("PAYMENT_VOUCHER_NO")!!
            } else if (extras.containsKey("OUTSTANDING_PAYMENT_BY_OTC")) {
                paymentType = extras.getInt("OUTSTANDING_PAYMENT_BY_OTC")
            } else if (extras.containsKey("FORTHCOMING_FULL_OUTSTANDING_PAYMENT")) {
                paymentType =
                    extras.getInt("FORTHCOMING_FULL_OUTSTANDING_PAYMENT")
                if (extras.containsKey("FORTHCOMING_OUTSTANDING_PAYMENT_TXN_DETAILS")) {
                    singleTxnRequest =
                        extras.getSerializable("FORTHCOMING_OUTSTANDING_PAYMENT_TXN_DETAILS") as RequestPayFullOutStandingForOneTransactionID
                }
            } else if (extras.containsKey("PAYMENT_POS_SUMMARY_DETAILS")) {
                // Both serialized extras are required here, since each cast to a non-null type
                // throws if its extra is missing.
                paymentType = extras.getInt("PAYMENT_POS_SUMMARY_DETAILS")

                paymentRequest =
                    extras.getSerializable("PAYMENT_POS_TXN_REQUEST") as PaymentRequest
                posOptionDetails =
                    extras.getSerializable("PAYMENT_OPTION_FOR_MERCHANT_SCAN") as ResponseGetPOSPaymentOptionsForMerchantScan.Details
            }
        }
        binding.keyboard.setListener(this)

        binding.ivBack.setOnClickListener {
            // Clears the typed digits before leaving so no PIN stays on screen.
            clearPinInput()
            onBackPressed()
        }

        binding.forgotPinText.setOnClickListener {
            val forgotPinIntent = Intent(
                this@ConfirmPaymentPINActivity, ResetPaymentPINActivity::class.java
            )
            // Opened for a result, using the 1001 code held in the requestCode field.
            startActivityForResult(forgotPinIntent, requestCode)
        }
        // Each observer starts a coroutine with launchWhenStarted, which suspends collection while
        // the activity is below STARTED, so responses are handled only while the screen is
        // visible.
        observeMakeQRNormalPaymentResponse()
        observeMakeQRNormalPayment3dsApiResponse()
        observeMultiCurrencyPayment3dsApiResponse()
        observePayAlloutstandingAmt3dsApiResponse()
        observePayForthcomingAmtForOneTxnIdApiResponse()
        observeMakePOSPaymentForMerchantScanResponseApi()
        observeErrorMsgApiResponse()
    }

//endregion
//region error message api response
    private fun observeErrorMsgApiResponse() {
        lifecycleScope.launchWhenStarted {
            // filterNotNull drops null values from the error-message flow, so the collector
            // receives only actual error-detail responses.
            ekycViewModel.addCardErrorMessageStateFlow.filterNotNull().collect(AddCardResultCollector(this@ConfirmPaymentPINActivity))
        }
    }

    //endregion
    private fun observeMakePOSPaymentForMerchantScanResponseApi() {
        lifecycleScope.launchWhenStarted {
            paymentViewModel.startMakePOSPaymentForMerchantScan.collect(
                PaymentResultCollector(this@ConfirmPaymentPINActivity)
            )
        }
    }

//region observeMakeQRNormalPayment3dsApiResponse
    private fun observeMakeQRNormalPayment3dsApiResponse() {
        lifecycleScope.launchWhenStarted {
            paymentViewModel.startMakeQRNormalPayment3ds.collect(
                NormalTransactionResultCollector(this@ConfirmPaymentPINActivity)
            )
        }
    }
//endregion

//region observeMakeQRNormalPaymentResponse
    private fun observeMakeQRNormalPaymentResponse() {
        lifecycleScope.launchWhenStarted {
            paymentViewModel.startQRNormalPayment.collect(
                QrPaymentResultCollector(this@ConfirmPaymentPINActivity)
            )
        }
    }

//endregion

//region observeMultiCurrencyPayment3dsApiResponse
    private fun observeMultiCurrencyPayment3dsApiResponse() {
        lifecycleScope.launchWhenStarted {
            paymentViewModel.startQRMultiCurrencyPayment.collect(
                PaymentQrResponseCollector(this@ConfirmPaymentPINActivity)
            )
        }
    }
//endregion

//region observePayAlloutstandingAmt3dsApiResponse
    private fun observePayAlloutstandingAmt3dsApiResponse() {
        lifecycleScope.launchWhenStarted {
            payFullOutstandingViewModel.amountFlow.collect(
                PayAllOutstandingResponseCollector(this@ConfirmPaymentPINActivity)
            )
        }
    }
//endregion

//region observePayForthcomingAmtForOneTxnIdApiResponse
    private fun observePayForthcomingAmtForOneTxnIdApiResponse() {
        lifecycleScope.launchWhenStarted {
            billsAndPaymentsViewModel.payFullOut.collect(
                PaymentStatusCollector(this@ConfirmPaymentPINActivity)
            )
        }
    }
//endregion

    private fun handlePaymentFailure(requestCode: Int, message: String) {
        // Builds the failure screen's extras from the request kept for the flow that the code
        // names, always adds ERROR_MSG and then replaces this screen. Any other code still opens
        // the failure screen, with only the message.
        val intent = Intent(
            this@ConfirmPaymentPINActivity, PaymentFailDetailsActivity::class.java
        )
        val bundle = Bundle()
        when (requestCode) {
            10002 -> {
                outstandingAmount?.let {
                    bundle.putSerializable(
                        "OUTSTANDING_PAYMENT_TXN_DETAILS", outstandingAmount
                    )
                }

                // Requires a launch that supplied OUTSTANDING_PAYMENT_TXN_DETAILS, because the
                // request is unwrapped with !!.
                bundle.putSerializable(
                    "OUTSTANDING_PAYMENT_TXN_DETAILS_NEW", payAllOutstandingRequest!!
                )
                intent.putExtras(bundle)
            }

            10001 -> {
                // Codes 10001 and 10006 send the same QR request and merchant name, so both need a
                // type-0 launch with TXN_DETAILS.
                bundle.putSerializable("PAYMENT_TRANSACTION_DETAILS", qrPaymentRequest!!)
                intent.putExtra("MERCHANT_NAME", merchantDetails!!.merchantName)
                intent.putExtras(bundle)
            }

            10006 -> {
                bundle.putSerializable("PAYMENT_TRANSACTION_DETAILS", qrPaymentRequest!!)
                intent.putExtra("MERCHANT_NAME", merchantDetails!!.merchantName)
                intent.putExtras(bundle)
            }

            10004 -> {
                bundle.putSerializable(
                    "PAYMENT_SINGLE_TXN_FORTHCOMING_TRANSACTION_DETAILS",
                    singleTxnRequest!!
                )
                intent.putExtras(bundle)
            }

            10005 -> {
                // Requires the POS launch, which supplies both the request and the merchant-scan
                // option details.
                bundle.putSerializable("PAYMENT_POS_TXN_REQUEST", paymentRequest!!)
                intent.putExtra("MERCHANT_NAME", posOptionDetails!!.merchantName)
                intent.putExtras(bundle)
            }
        }
        intent.putExtra("ERROR_MSG", message)
        startActivity(intent)
        finish()
    }


//region openSuccessDetails
    private fun openSuccessDetails(
        txnId: Int?, getStaticQRTnxDetails: ResponseGetStaticQRTnxDetails.MerchantDetails?
    ) {
        // TXN_ID is always set. TXN_DETAILS is added only when merchant details are passed, which
        // handlePaymentResult does for 10001 and 10006. This screen then finishes, so back does
        // not return to the PIN.
        val intent = Intent(
            this@ConfirmPaymentPINActivity, PaymentSuccessDetailsActivity::class.java
        )
        val bundle = Bundle()
        bundle.putSerializable("TXN_ID", txnId)
        if (getStaticQRTnxDetails != null) {
            bundle.putSerializable(
                "TXN_DETAILS", getStaticQRTnxDetails
            )
        }

        intent.putExtras(bundle)
        startActivity(intent)
        finish()
    }

//endregion
//region requestAddCardError
    private fun requestAddCardError(
        errorCode: String, requestCode: Int
    ) {
        // The code is saved before the lookup starts, because the response arrives later through
        // addCardErrorMessageStateFlow and this field keeps the code until then.
        pendingRequestCode = requestCode
        val token = "Bearer ${PrefsManager.getDecryptedString("TOKEN")}"
        // ERROR_CODE must be a numeric string, since it is converted with toInt.
        val errorMessage = RequestAddCardErrorMessage(
            errorCode.toInt()
        )
        ekycViewModel.getErroDetailsByErrorCode(token, errorMessage)
    }

//endregion
//region handlePaymentResult
    private fun handlePaymentResult(txnId: Int, requestCode: Int) {
        // Codes 10001 and 10006 pass merchant details to the success screen; 10002, 10004 and
        // 10005 pass none. Any other code does nothing.
        when (requestCode) {
            10001 -> {
                openSuccessDetails(txnId, merchantDetails!!)
            }

            10006 -> {
                openSuccessDetails(txnId, merchantDetails!!)
            }

            10002 -> {
                openSuccessDetails(txnId, null)
            }

            10004 -> {
                openSuccessDetails(txnId, null)
            }

            10005 -> {
                openSuccessDetails(txnId, null)
            }
        }

    }

//endregion
//region pin display
    private fun updatePinDisplay() {
        // Shows only the first six digits of a builder that can be longer, so the OTP view never
        // holds more than six.
        if (pinBuilder.length > 6) {
            binding.otpView.setText(pinBuilder.substring(0, 6))
        } else {
            binding.otpView.setText(pinBuilder.toString())
        }
    }

//endregion
//region payQrPayment()
    private fun payQrPayment() {
        // Used for global merchants; it sends the same QR request through the multi-currency 3DS
        // call, whose response startQRMultiCurrencyPayment delivers.
        val token = "Bearer ${PrefsManager.getDecryptedString("TOKEN")}"
        paymentViewModel.makeQRMultiCurrencyPayment3ds(token, qrPaymentRequest!!)
    }

    private fun payNormal() {
        // Used for non-global merchants when the user's is3ds flag is false; its response arrives
        // on startQRNormalPayment.
        val token = "Bearer ${PrefsManager.getDecryptedString("TOKEN")}"
        paymentViewModel.makeQRNormalPayment(token, qrPaymentRequest!!)
    }

    private fun pay3ds() {
        // Used for non-global merchants when is3ds is true; its response arrives on
        // startMakeQRNormalPayment3ds.
        val token = "Bearer ${PrefsManager.getDecryptedString("TOKEN")}"

        paymentViewModel.makeQRNormalPayment3ds(token, qrPaymentRequest!!)
    }

    //API's response model
    fun setPayAllOutstandingDetailsValue(details: PayAllOutstandingAmountDetails?) {
        this.payAllOutstandingDetails = details
    }

    fun getPayAllOutstandingDetailsValue(): PayAllOutstandingAmountDetails? {
        return payAllOutstandingDetails
    }

    fun getSingleTxnDetailsValue(): PayFullOutStandingForOneTransactionIDDetails? {
        return singleTxnDetails
    }

    fun setSingleTxnDetailsValues(details: PayFullOutStandingForOneTransactionIDDetails?) {
        this.singleTxnDetails = details
    }

    fun getPosPaymentDetailsValue(): ResponseMakePOSPaymentForMerchantScan.Details? {
        return posPaymentDetails
    }

    fun setposPaymentDetailsValues(details: ResponseMakePOSPaymentForMerchantScan.Details?) {
        this.posPaymentDetails = details
    }

    fun getQrPaymentDetailsValue(): ResponseMakeQRNormalPayment.MakeQRNormalPaymentDetails? {
        return qrPaymentDetails
    }

    fun setQrPaymentDetailsValues(details: ResponseMakeQRNormalPayment.MakeQRNormalPaymentDetails?) {
        this.qrPaymentDetails = details
    }

    /**
     * Empties the builder and the display together so they stay in step.
     */
    private fun clearPinInput() {
        pinBuilder.clear()
        updatePinDisplay()
    }

    /** Submits the entered PIN's payment again; the 401/403 retry prompts call it. */
    fun retryPayment() = submitPin()

    /** Starts this screen again from its intent, for the session-expiry prompts. */
    fun reloadScreen() = recreate()

    /** What this screen hands back when a collector ends it: the intent it was started with. */
    fun getResultIntent(): Intent = intent

    /**
     * Returns the same launch intent as getResultIntent, as a property.
     */
    val requestData: Intent get() = getResultIntent()

    /**
     * Delegates to the companion's finishWithResult on this activity.
     */
    fun returnWithResult(resultCode: Int, data: Intent) = finishWithResult(this, resultCode, data)

    /**
     * Passes the message to the two-argument showErrorMessage, using the root view as the anchor.
     */
    fun showErrorMessage(message: String?) = showErrorMessage(binding.root, message)

    /**
     * The member extension would compile to showMessage(View, String) on the JVM, the same
     * signature as the two-argument showMessage it calls, so it gets a different JVM name.
     */
    @JvmName("showMessageOnView")
    fun View.showMessage(message: String?) = this@ConfirmPaymentPINActivity.showMessage(this, message)

    /**
     * Lets code holding a reference to the activity end it with a result.
     */
    companion object {
        /** Ends the PIN screen, handing [resultCode] and [data] back to the screen that opened it. */
        fun finishWithResult(activity: ConfirmPaymentPINActivity, resultCode: Int, data: Intent) {
            // setResult is called before finish so the opening screen receives this code and data.
            activity.setResult(resultCode, data)
            activity.finish()
        }
    }
}
