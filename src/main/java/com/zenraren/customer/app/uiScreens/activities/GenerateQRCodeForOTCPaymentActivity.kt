/*
 * Shows a QR code and a barcode that the customer presents at a counter to pay an outstanding
 * amount, and moves to a success screen once a push notification reports the payment. onCreate
 * reads the payment pin from the intent and asks GenerateQRCodesViewModel to create the payment.
 * OtcPaymentResponseCollector passes a successful result to renderOutstandingOtc, which draws the
 * codes, the credit balances and a countdown that closes the screen when it runs out. While the
 * activity is resumed, firebaseReceiver turns each local push broadcast into a transaction-details
 * request through PaymentMethodsPageViewModel, and TxnDetailsResponseCollector then opens
 * PaymentSuccessDetailsActivity. countDownTimer is shared by these paths and is cancelled before
 * finish() on the back-confirmation and success paths.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Html
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.textview.MaterialTextView
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetTransactionDetailsByID
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestPayOutstandingOTC
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.firebaseNotification.ResponseFirebaseStatusNotification
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getTransactionDetailByID.ResponseGetTransactionDetailsByID
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getTransactionDetailByID.TransactionDetailsByID
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.payOutstandingOTC.PayOutstandingOTC
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.payOutstandingOTC.ResponsePayOutstandingOTC
import com.zenraren.customer.app.dataClasses.viewModel.GenerateQRCodesViewModel
import com.zenraren.customer.app.dataClasses.viewModel.PaymentMethodsPageViewModel
import com.zenraren.customer.app.utilsClasses.firebaseMessaging.MyFirebaseMessagingService
import app.binding.GenerateQrCodeForOtcPaymentBinding
import app.dialogs.BarCodeDialog
import app.dialogs.QrCodeDialog
import logging.AppLogger
import network.ApiResult
import app.storage.PrefsManager
import app.util.AppUtils
import app.base.DialogViewIds
import kotlinx.coroutines.flow.FlowCollector
import java.text.ParseException
import java.util.Calendar
import java.util.concurrent.TimeUnit

class GenerateQRCodeForOTCPaymentActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any click listener or collector can run, since every render and
     * snackbar call goes through it.
     */
    private lateinit var binding: GenerateQrCodeForOtcPaymentBinding
    /**
     * Both view models come from viewModels(), so they are scoped to this activity and their flows
     * are read only by the collectors launched in onCreate.
     */
    private val qrCodesViewModel: GenerateQRCodesViewModel by viewModels()
    private val paymentMethodsPageViewModel: PaymentMethodsPageViewModel by viewModels()
    private var defaultLanguage = ""
    private var paymentPin: String = ""
    /**
     * Stays null until renderOutstandingOtc has parsed both dates, so the ?.cancel() calls before
     * that do nothing.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Holds the last successful transaction lookup; it is set just before the success screen is
     * opened with it.
     */
    var transactionDetails: TransactionDetailsByID? = null
    /**
     * Holds the last successful payment details; renderOutstandingOtc receives the same object.
     */
    var payOutstandingOtc: PayOutstandingOTC? = null
    private var outstandingPaymentByOtc = 0


    /**
     * Asks the user to confirm before leaving, because leaving abandons a QR code that may still
     * be in use. The back arrow also routes here. Each findViewById result is unwrapped with !!,
     * so the dialog_yes_no layout must contain every DialogViewIds view used below.
     */
    override fun onBackPressed() {
        val view = LayoutInflater.from(this@GenerateQRCodeForOTCPaymentActivity).inflate(R.layout.dialog_yes_no, null)
        val dialog = createDialogBuilder(this@GenerateQRCodeForOTCPaymentActivity, view).show()
        dialog.findViewById<MaterialTextView>(DialogViewIds.DESCRIPTION)!!.visibility = View.VISIBLE
        dialog.findViewById<MaterialTextView>(DialogViewIds.TITLE)!!.text = getString(R.string.you_want_to_cancel)
        dialog.findViewById<MaterialTextView>(DialogViewIds.DESCRIPTION)!!.text = getString(R.string.this_may_effect_your_ongoing_process)
        dialog.findViewById<MaterialTextView>(DialogViewIds.NO_BUTTON)!!.text = getString(R.string.no)
        dialog.findViewById<MaterialTextView>(DialogViewIds.YES_BUTTON)!!.text = getString(R.string.yes)

        dialog.findViewById<MaterialTextView>(DialogViewIds.NO_BUTTON)!!.setOnClickListener {
            dialog.dismiss()
        }
        // Yes cancels the countdown before finishing, so its onFinish cannot later post the expiry
        // snackbar and a second finish().
        dialog.findViewById<MaterialTextView>(DialogViewIds.YES_BUTTON)!!.setOnClickListener {
            countDownTimer?.cancel()
            finish()
            dialog.dismiss()

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = GenerateQrCodeForOtcPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The language preference must already be stored, because the !! throws when it is absent.
        defaultLanguage = PrefsManager.appString("DEFAULT_LANGUAGE")!!
        val extras = intent.extras
        if (extras != null) {
            // getInt returns 0 when the key is absent.
            outstandingPaymentByOtc = extras.getInt("OUTSTANDING_PAYMENT_BY_OTC")
            // When extras exist, PAYMENT_PIN must be present: a null value fails the cast to
            // String.
            paymentPin = extras.getString("PAYMENT_PIN") as String
        }
        // If there are no extras, paymentPin stays empty and no payment is requested, so the codes
        // are never drawn.
        if (!AppUtils.isFirstBlank(paymentPin)) {
            requestPayOutstandingOtc(paymentPin)
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // The collectors are launched after the request is sent, but launchWhenStarted only starts
        // collecting once the activity is started either way.
        observePayOutstandingOtc()
        observeTxnDetailsById()
    }

    /**
     * Unregistering here pairs with the registration in onResume, so pushes that arrive while the
     * screen is paused are not handled by this receiver.
     */
    override fun onPause() {
        LocalBroadcastManager.getInstance(this@GenerateQRCodeForOTCPaymentActivity)
            .unregisterReceiver(firebaseReceiver)
        super.onPause()
    }

    override fun onResume() {
        val filter = IntentFilter(MyFirebaseMessagingService.actionPush)
        LocalBroadcastManager.getInstance(this@GenerateQRCodeForOTCPaymentActivity)
            .registerReceiver(firebaseReceiver, filter)
        super.onResume()
    }

    // A payment status push carries the transaction whose details are then loaded
    private val firebaseReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Broadcasts without the OTC extra are ignored. When the extra is present, it must
        // deserialize to ResponseFirebaseStatusNotification, or the cast throws.
        override fun onReceive(context: Context, intent: Intent) {
            val bundle = intent.extras
            if (bundle != null) {
                if (bundle.containsKey(MyFirebaseMessagingService.extraFirebaseObjectOtc)) {
                    val responseFirebaseNotification = bundle.getSerializable(
                        MyFirebaseMessagingService.extraFirebaseObjectOtc
                    ) as ResponseFirebaseStatusNotification
                    requestTransactionDetails(
                        responseFirebaseNotification.notificationDetail.transactionId
                    )
                }
            }

        }
    }


    /**
     * Builds the bearer token from the decrypted stored token. CUSTOMER_ID must be stored, or the
     * !! throws. The loader shown here is hidden by the collector on either Error or Success.
     */
    private fun requestPayOutstandingOtc(paymentPin: String) {
        val token = ("Bearer " + PrefsManager.decryptedString("TOKEN"))
        val customerID = PrefsManager.appInt("CUSTOMER_ID")!!
        val requestPay = RequestPayOutstandingOTC(
            customerID,
            paymentPin
        )
        showLoader()
        qrCodesViewModel.payOutstandingOverTheCounter(token, requestPay)
    }


    private fun observePayOutstandingOtc() {
        // launchWhenStarted suspends collection while the activity is stopped, so results are
        // rendered only while it is started.
        lifecycleScope.launchWhenStarted {
            qrCodesViewModel.payOutstandingOTCState.collect(OtcPaymentResponseCollector())
        }
    }

    /**
     * Maps each ApiResult from the payment flow to the UI. Idle does nothing, Loading shows the
     * loader, and Error and Success both hide it before reporting.
     */
    private inner class OtcPaymentResponseCollector :
        FlowCollector<ApiResult<ResponsePayOutstandingOTC>> {
        override suspend fun emit(value: ApiResult<ResponsePayOutstandingOTC>) {
            when (value) {
                is ApiResult.Idle -> Unit
                is ApiResult.Loading -> showLoader()

                is ApiResult.Error -> {
                    hideLoader()
                    // Both 401 and 403 show the session-expired dialog, whose button reloads the screen.
                    // Any other error shows its message, which must be non-null.
                    if (value.code == 403 || value.code == 401) {
                        handleSessionExpired { recreate() }
                    } else {
                        showErrorSnackbar(binding.root, value.message!!)
                    }
                }

                is ApiResult.Success -> {
                    hideLoader()
                    val response = value.data
                    // Code 0 marks success. The details must then be non-null, because
                    // renderOutstandingOtc is given them through !!.
                    if (response.code == 0) {
                        payOutstandingOtc = response.details
                        renderOutstandingOtc(payOutstandingOtc!!)
                    } else {
                        if (response.errorMessage != null) {
                            val errorMessage = response.errorMessage
                            // The message follows the stored language: "cn" and "zh" share the cn
                            // text. Any other language falls back to response.error, which must
                            // then be non-null.
                            when (PrefsManager.appString("DEFAULT_LANGUAGE")!!) {
                                "cn", "zh" -> showErrorSnackbar(binding.root, errorMessage!!.cn)
                                "ms"       -> showErrorSnackbar(binding.root, errorMessage!!.ms)
                                "en"       -> showErrorSnackbar(binding.root, errorMessage!!.en)
                                else       -> showErrorSnackbar(binding.root, response.error!!)
                            }
                        } else {
                            showErrorSnackbar(binding.root, response.error)
                        }
                    }
                }
            }
        }
    }


    /**
     * Decodes the two Base64 images and sets them on the QR and barcode views. BitmapFactory
     * returns null for bytes it cannot decode, and setImageBitmap(null) leaves the view empty. It
     * then fills the credit sections and starts the expiry countdown. The taps open enlarged
     * dialogs that reuse the same Base64 strings.
     */
    private fun renderOutstandingOtc(payOutstandingOtc: PayOutstandingOTC) {
        val imageContent = payOutstandingOtc.imageContent
        val imageBytes = Base64.decode(imageContent, Base64.DEFAULT)
        val decodedBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        binding.sdvQrCode.setImageBitmap(decodedBitmap)

        val base64StringBarcode = payOutstandingOtc.barcodeImageContent
        val ImageBytesBarCode = Base64.decode(base64StringBarcode, Base64.DEFAULT)
        val barCode = BitmapFactory.decodeByteArray(ImageBytesBarCode, 0, ImageBytesBarCode.size)
        binding.ivBarCode.setImageBitmap(barCode)

        binding.mtvBarcodeContent.text = payOutstandingOtc.qrContent
        binding.sdvQrCode.setOnClickListener {
            showQrCodeDialog(imageContent,it)
        }
        binding.ivBarCode.setOnClickListener {
            showBarCodeDialog(payOutstandingOtc,base64StringBarcode,it)
        }

        // isJoinMerchant must be non-null. When it is false, both merchant sections are hidden.
        // When it is true, credit combinations other than the two handled below leave both
        // sections as the layout set them.
        if (userSession().userDetails()?.isJoinMerchant!!) {
            // Both deposit and rental credit in use: show each merchant credit section
            if (userSession().userDetails()?.depositAvailableCredit!! > 0.0
                && userSession().userDetails()?.depositApprovedCredit!! > 0.0
                && userSession().userDetails()?.rentalAvailableCredit!! > 0.0
                && userSession().userDetails()?.rentalApprovedCredit!! > 0.0
            ) {
                binding.rlMerchantRentalAvailableBalances.visibility = View.VISIBLE
                binding.mtvMerchantRentalCredit.text = getString(R.string.livein_rental_outstanding)

                // Outstanding equals approved minus available. For example, approved 1000 and
                // available 250 show the currency followed by the formatted 750.
                val rentalOutstandingAmount =
                    userSession().userDetails()?.rentalApprovedCredit!! - userSession().userDetails()?.rentalAvailableCredit!!
                binding.mtvMerchantRentalCreditAvailableAmount.text =
                    "${userSession().userDetails()?.creditCurrency}${AppUtils.formatAmount(rentalOutstandingAmount)}"
                binding.mtvMerchantRentalCreditApprovedText.text = "LiveIn Rental Credit Limit"

                binding.mtvMerchantRentalCreditApprovedAmount.text =
                    "${userSession().userDetails()?.creditCurrency}${AppUtils.formatAmount(userSession().userDetails()?.rentalApprovedCredit!!)}"


                // Both bars use approved credit as max and available credit as progress. toInt
                // truncates, so 999.9 becomes 999.
                binding.seekBarMerchantRentalAmount.max = userSession().userDetails()?.rentalApprovedCredit!!.toInt()
                binding.seekBarMerchantRentalAmount.progress =
                    userSession().userDetails()?.rentalAvailableCredit!!.toInt()

                binding.progressBarMerchantRentalAmt.max = userSession().userDetails()?.rentalApprovedCredit!!.toInt()
                binding.progressBarMerchantRentalAmt.progress =
                    userSession().userDetails()?.rentalAvailableCredit!!.toInt()

                binding.rlMerchantAvailableBalances.visibility = View.VISIBLE
                binding.mtvMerchantCredit.text = getString(R.string.livein_deposit_outstanding)
                val depositOutstandingAmount =
                    userSession().userDetails()?.depositApprovedCredit!! - userSession().userDetails()?.depositAvailableCredit!!
                binding.mtvMerchantCreditAvailableAmount.text =
                    "${userSession().userDetails()?.creditCurrency}${AppUtils.formatAmount(depositOutstandingAmount)}"

                binding.mtvMerchantCreditApprovedText.text = "LiveIn Deposit Credit Limit"
                binding.mtvMerchantCreditApprovedAmount.text =
                    "${userSession().userDetails()?.creditCurrency}${AppUtils.formatAmount(userSession().userDetails()?.depositApprovedCredit!!)}"

                binding.seekBarMerchantAmount.max = userSession().userDetails()?.depositApprovedCredit!!.toInt()
                binding.seekBarMerchantAmount.progress =
                    userSession().userDetails()?.depositAvailableCredit!!.toInt()

                binding.progressBarMerchantAmt.max =
                    userSession().userDetails()?.depositApprovedCredit!!.toInt()
                binding.progressBarMerchantAmt.progress =
                    userSession().userDetails()?.depositAvailableCredit!!.toInt()
            } else if (userSession().userDetails()?.depositAvailableCredit == 0.0 && userSession().userDetails()?.depositApprovedCredit == 0.0 && userSession().userDetails()?.rentalAvailableCredit!! > 0.0 && userSession().userDetails()?.rentalApprovedCredit!! > 0.0) {
                // A positive scholarships credit hides both merchant sections.
                if (userSession().userDetails()?.scholarshipsApprovedCredit!! > 0.0) {
                    binding.rlMerchantRentalAvailableBalances.visibility = View.GONE
                    binding.rlMerchantAvailableBalances.visibility = View.GONE
                } else {
                    // With no deposit credit, the deposit section is reused to show rental figures
                    // under the merchant outstanding label. For example, rental approved 400 and
                    // available 100 show 300 outstanding.
                    binding.rlMerchantRentalAvailableBalances.visibility = View.GONE
                    binding.rlMerchantAvailableBalances.visibility = View.VISIBLE
                    binding.mtvMerchantCredit.text = getString(R.string.merchant_outstanding_amount)

                    val depositOutstandingAmount =
                        userSession().userDetails()?.rentalApprovedCredit!! - userSession().userDetails()?.rentalAvailableCredit!!
                    binding.mtvMerchantCreditAvailableAmount.text =
                        "${userSession().userDetails()?.creditCurrency}${AppUtils.formatAmount(depositOutstandingAmount)}"
                    binding.mtvMerchantCreditApprovedAmount.text =
                        "${userSession().userDetails()?.creditCurrency}${AppUtils.formatAmount(userSession().userDetails()?.rentalApprovedCredit!!)}"

                    binding.seekBarMerchantAmount.max = userSession().userDetails()?.rentalApprovedCredit!!.toInt()
                    binding.seekBarMerchantAmount.progress =
                        userSession().userDetails()?.rentalAvailableCredit!!.toInt()

                    binding.progressBarMerchantAmt.max = userSession().userDetails()?.rentalApprovedCredit!!.toInt()
                    binding.progressBarMerchantAmt.progress =
                        userSession().userDetails()?.rentalAvailableCredit!!.toInt()
                }
            }
        } else {
            binding.rlMerchantAvailableBalances.visibility = View.GONE
            binding.rlMerchantRentalAvailableBalances.visibility = View.GONE
        }
        // The main credit section is filled for every user, whatever the merchant branch did
        // above. For example, approvedCredits 500 and availableCredits 120 show 380 outstanding,
        // with both bars at max 500 and progress 120.
        val outstandingAmount = userSession().userDetails()?.approvedCredits!! - userSession().userDetails()?.availableCredits!!
        binding.mtvMyIouCreditAvailableAmount.text =
            "${userSession().userDetails()?.creditCurrency}${AppUtils.formatAmount(outstandingAmount)}"
        binding.mtvCreditApprovedAmount.text =
            "${userSession().userDetails()?.creditCurrency}${AppUtils.formatAmount(userSession().userDetails()?.approvedCredits!!)}"
        binding.seekBarMyiouAmount.max = userSession().userDetails()?.approvedCredits!!.toInt()
        binding.seekBarMyiouAmount.progress = userSession().userDetails()?.availableCredits!!.toInt()

        binding.progressBarMyIouAmt.max = userSession().userDetails()?.approvedCredits!!.toInt()
        binding.progressBarMyIouAmt.progress = userSession().userDetails()?.availableCredits!!.toInt()

        // Only ParseException is caught. If parseDate returns null, the !! throws, which this
        // block does not catch, and no timer is created.
        try {
            val cal = Calendar.getInstance()
            cal.time = AppUtils.parseDate(payOutstandingOtc.createdOn)!!
            AppLogger.log("createdTime", "time = " + cal.timeInMillis)
            val calendar = Calendar.getInstance()
            calendar.time = AppUtils.parseDate(payOutstandingOtc.expiredOn)!!

            // Count down from creation to expiry of the QR code
            val minutes = AppUtils.getMinutesBetween(cal, calendar)
            val millisecondsUntilMidnight = TimeUnit.MINUTES.toMillis(minutes)
            val countDownInterval: Long = 1000
            countDownTimer =
                object : CountDownTimer(millisecondsUntilMidnight, countDownInterval) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Renders mm:ss with minutes taken modulo 60. For example, 754000 ms left
                        // gives 12 minutes and 34 seconds, shown as 12:34.
                        val formattedTime = String.format(
                            "%02d:%02d",
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                        )
                        val timerTickerTemplate = getString(R.string.expires_in)
                        // Only the time is wrapped in a font tag, so it is coloured differently
                        // from the surrounding localized text.
                        val formattedString = "<font color='#05C3DD'>$formattedTime</font>"
                        binding.tvTimerCount.text = Html.fromHtml(
                            "$timerTickerTemplate $formattedString ${getString(R.string.secs)}"
                        )
                    }

                    // Shows the expiry message, then finishes after 2000 ms so the snackbar is
                    // visible first. Handler() binds to the looper of the thread running onFinish.
                    override fun onFinish() {
                        showErrorSnackbar(
                            binding.root,
                            getString(R.string.qr_code_expired_please_generate_new_qr_code) + "\n"
                                    + getString(R.string.please_contact_customer_support)
                        )
                        val handler = Handler()
                        handler.postDelayed({
                            finish()
                        }, 2000)
                    }
                }
            // Starting only after the assignment lets the back and success paths cancel this same
            // instance.
            countDownTimer!!.start()
            AppLogger.log("createdTime", "time = " + calendar.timeInMillis)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Passes the raw Base64 QR image to the dialog. The style is applied before show() so it takes
     * effect, and the tag names the fragment in supportFragmentManager.
     */
    private fun showQrCodeDialog( base64String: String,view: View) {
        val dialog: DialogFragment = QrCodeDialog().newInstance(base64String)
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialogTheme)
        dialog.show(supportFragmentManager, "ShowQRCodeDialogFragment")
    }

    /**
     * The barcode dialog receives the code's text content together with its Base64 image.
     */
    private fun showBarCodeDialog(payOutstandingOtc: PayOutstandingOTC, base64StringBarcode: String,view: View) {
        val dialog: DialogFragment = BarCodeDialog().newInstance(payOutstandingOtc.qrContent, base64StringBarcode)
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialogTheme)
        dialog.show(supportFragmentManager, "showBarCodeDialogFragment")
    }

    /**
     * Hands the transaction to the success screen as a Serializable extra. The timer is cancelled
     * and this screen finished, so it neither expires in the background nor stays in the back
     * stack.
     */
    private fun openSuccessDetails(details: TransactionDetailsByID) {
        val intent = Intent(this@GenerateQRCodeForOTCPaymentActivity, PaymentSuccessDetailsActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("TXN_DETAILS_FROM_FIREBASE_OTC", details)
        intent.putExtras(bundle)
        startActivity(intent)
        countDownTimer?.cancel()
        finish()
    }

    /**
     * Uses the same token and customer id lookups as the payment request. No loader is shown here,
     * because the collector shows it when the flow reports Loading.
     */
    private fun requestTransactionDetails(transactionId: Int) {
        val token = ("Bearer " + PrefsManager.decryptedString("TOKEN"))
        val customerID = PrefsManager.appInt("CUSTOMER_ID")!!
        val requestTxnDetails = RequestGetTransactionDetailsByID(customerID, transactionId)
        paymentMethodsPageViewModel.getTxnDetailsBYId(token, requestTxnDetails)
    }

    private fun observeTxnDetailsById() {
        // This collection also waits for the started state. Since requests come only from the
        // receiver, which is active only while resumed, results are collected while the screen is
        // visible.
        lifecycleScope.launchWhenStarted {
            paymentMethodsPageViewModel.txnDetails
                .collect(TxnDetailsResponseCollector())
        }
    }

    /**
     * Follows the same Idle, Loading and Error handling as OtcPaymentResponseCollector, including
     * recreating the screen after the session-expired dialog on 401 or 403. It differs only on
     * success, where it opens the success screen.
     */
    private inner class TxnDetailsResponseCollector :
        FlowCollector<ApiResult<ResponseGetTransactionDetailsByID>> {
        override suspend fun emit(value: ApiResult<ResponseGetTransactionDetailsByID>) {
            when (value) {
                is ApiResult.Idle -> Unit
                is ApiResult.Loading -> showLoader()

                is ApiResult.Error -> {
                    hideLoader()
                    if (value.code == 403 || value.code == 401) {
                        handleSessionExpired { recreate() }
                    } else {
                        showErrorSnackbar(binding.root, value.message!!)
                    }
                }

                is ApiResult.Success -> {
                    hideLoader()
                    val response = value.data
                    // Code 0 requires non-null details, since they are passed on through !!. Any
                    // other code shows the localized or fallback error and keeps the QR screen
                    // open.
                    if (response.code == 0) {
                        transactionDetails = response.details
                        openSuccessDetails(transactionDetails!!)
                    } else {
                        if (response.errorMessage != null) {
                            val errorMessage = response.errorMessage
                            when (PrefsManager.appString("DEFAULT_LANGUAGE")!!) {
                                "cn", "zh" -> showErrorSnackbar(binding.root, errorMessage!!.cn)
                                "ms"       -> showErrorSnackbar(binding.root, errorMessage!!.ms)
                                "en"       -> showErrorSnackbar(binding.root, errorMessage!!.en)
                                else       -> showErrorSnackbar(binding.root, response.error!!)
                            }
                        } else {
                            showErrorSnackbar(binding.root, response.error)
                        }
                    }
                }
            }
        }
    }
}
