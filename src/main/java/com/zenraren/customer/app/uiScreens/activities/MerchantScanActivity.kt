/*
 * Shows the customer's payment QR code and barcode for a merchant to scan, together with the
 * customer's credit balances, and then waits for push broadcasts that move the flow on. onCreate
 * reads the payment extras and fills the balance panels from the signed-in user detail. It asks
 * for a QR code when a pin was supplied and starts three flow collectors, which call back into the
 * internal members here. A broadcast with the transaction id either requests POS payment options
 * or fetches the finished transaction. The matching collector then calls navigateToPosSummary or
 * navigateToPaymentSuccess, and each of these cancels the expiry countdown and finishes. The
 * receiver is registered only between onResume and onPause, so broadcasts sent while the screen is
 * paused are not handled here.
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
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.base.DialogViewIds
import app.binding.MerchantScanBinding
import app.dialogs.BarCodeDialog
import app.dialogs.QrCodeDialog
import app.storage.PrefsManager
import app.util.AppUtils
import logging.AppLogger
import com.google.android.material.textview.MaterialTextView
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGeneratePaymentQRCode
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetPOSPaymentOptionsForMerchantScan
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetTransactionDetailsByID
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetPOSPaymentOptionsForMerchantScan
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.firebaseNotification.ResponseQrNormalPaymentFirebaseNotification
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.generateQRCode.QRCodeDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getTransactionDetailByID.TransactionDetailsByID
import com.zenraren.customer.app.dataClasses.viewModel.GenerateQRCodesViewModel
import com.zenraren.customer.app.dataClasses.viewModel.MakeNormalPaymentViewModel
import com.zenraren.customer.app.dataClasses.viewModel.PaymentMethodsPageViewModel
import com.zenraren.customer.app.utilsClasses.firebaseMessaging.MyFirebaseMessagingService
import java.text.ParseException
import java.util.Calendar
import java.util.concurrent.TimeUnit

class MerchantScanActivity : BaseActivity() {
    /**
     * Internal so the flow collector classes in this package can reach binding.root and the views.
     */
    internal lateinit var binding: MerchantScanBinding
    private var paymentPin = "";
    /**
     * Set by QrCodeFlowCollector on a successful response, just before showQrCodeDetails runs.
     */
    var qrCodeDetails: QRCodeDetails? = null;
    /**
     * Set by TransactionDetailsFlowCollector before it calls navigateToPaymentSuccess.
     */
    var transactionDetails: TransactionDetailsByID? = null;
    lateinit var blinkAnimation: Animation;
    /**
     * Read once in onCreate; PosOptionsFlowCollector matches on it, while the other collectors
     * read the preference again.
     */
    var defaultLanguage = ""
        private set
    /**
     * Stays null until showQrCodeDetails parses both dates. It is cancelled on either navigation
     * and on a confirmed back press.
     */
    private var countDownTimer: CountDownTimer? = null;
    /**
     * These three fields and voucherNo come from the launch extras and go into the QR request
     * unchanged. Without extras they keep 0, false, 0.0 and "".
     */
    private var paymentCard = 0;
    private var useReferralRewards = false;
    private var referralRewardsAmount = 0.0;
    private var voucherNo = ""

    /**
     * viewModels() scopes each model to this activity, so the models outlive configuration changes
     * together with their flows.
     */
    private val generateQrViewModel: GenerateQRCodesViewModel by viewModels()
    private val paymentMethodsViewModel: PaymentMethodsPageViewModel by viewModels()
    private val makePaymentViewModel: MakeNormalPaymentViewModel by viewModels()

    // Firebase Receiver
    private val paymentReceiver = object : BroadcastReceiver() {
        // The extra must hold a ResponseQrNormalPaymentFirebaseNotification. The `as` cast to a
        // non-null type throws if it is missing or of another type, and ids other than the two
        // below are ignored.
        override fun onReceive(context: Context, intent: Intent) {
            val extras = intent.extras
            if (extras != null) {
                val paymentDetails : ResponseQrNormalPaymentFirebaseNotification = extras.getSerializable(MyFirebaseMessagingService.extraFirebaseObject) as ResponseQrNormalPaymentFirebaseNotification
                // 1100: load POS payment options, 1000: load the finished transaction
                if (paymentDetails.typeNotificationId == (1100)) {
                    // The result comes back through the flow that observePosPaymentOptions
                    // collects, not through this call.
                    requestPosPaymentOptions(paymentDetails.notificationQrNormalPaymentDetail.transactionId)
                }
                else if(paymentDetails.typeNotificationId == (1000)){
                    fetchTransactionDetails(paymentDetails.notificationQrNormalPaymentDetail.transactionId);
                }
            }
        }
    }

    /**
     * Called by TransactionDetailsFlowCollector. The timer is cancelled before finish so its
     * onFinish cannot show the expiry message or call finish on a screen that is already gone.
     */
    internal fun navigateToPaymentSuccess(
        transactionDetailsById: TransactionDetailsByID
    ) {
        // Navigate to success screen
        val intent = Intent(this, PaymentSuccessDetailsActivity::class.java);
        val bundle = Bundle();
        bundle.putSerializable("TXN_DETAILS_FROM_FIREBASE", transactionDetailsById);
        intent.putExtras(bundle);
        startActivity(intent);
        countDownTimer?.cancel()
        finish();
    }

    /**
     * The result is not returned here. It arrives through txnDetails, which
     * observeTransactionDetails collects.
     */
    private fun fetchTransactionDetails(transactionId: Int) {
        // Every request builder here prefixes the decrypted stored token with "Bearer ".
        val token = "Bearer ${PrefsManager.getDecryptedString("TOKEN")}"
        // CUSTOMER_ID must already be stored; the !! throws if it is absent.
        val customerId = PrefsManager.getAppInt("CUSTOMER_ID")!!

        val request = RequestGetTransactionDetailsByID(customerId, transactionId)
        paymentMethodsViewModel.getTxnDetailsBYId(token, request)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MerchantScanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // When any extras exist, PAYMENT_PIN and PAYMENT_VOUCHER_NO must be present or the !!
        // throws. Missing numeric or boolean keys read as 0, false or 0.0.
        if (intent.extras != null) {
            val extras = intent.extras
            paymentPin = extras?.getString("PAYMENT_PIN")!!
            paymentCard = extras.getInt("PAYMENT_CARD")
            useReferralRewards = extras.getBoolean("PAYMENT_USE_REFERRAL_REWARDS");
            referralRewardsAmount = extras.getDouble("PAYMENT_REFERRAL_REWARDS_AMT");
            voucherNo = extras.getString("PAYMENT_VOUCHER_NO")!!

        }
        // DEFAULT_LANGUAGE must be stored before this screen opens.
        defaultLanguage = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!

        // The signed-in user detail must be non-null here, and so must isJoinMerchant.
        val details = signInDetails().mobileUserDetail();
        // Merchant customers get one or two merchant credit panels; non-merchants have both
        // hidden.
        if (details!!.isJoinMerchant!!) {

            // With both limits positive, the rental panel shows rental figures and the general
            // merchant panel shows deposit figures.
            if (details.depositApprovedCredit!! > 0 && details.rentalApprovedCredit!! > 0) {

                binding.rlMerchantRentalAvailableBalances.setVisibility(View.VISIBLE);

                binding.mtvMerchantRentalCredit.text =
                    java.lang.String.format(getString(R.string.livein_rental_available_amount), "LiveIn")
                binding.mtvMerchantRentalCreditAvailableAmount.text = details.creditCurrency + AppUtils.formatAmount(details.rentalAvailableCredit!!)
                binding.mtvMerchantRentalCreditApprovedText.text = "LiveIn Rental Credit Limit"
                binding.mtvMerchantRentalCreditApprovedAmount.text = details.creditCurrency + AppUtils.formatAmount(details.rentalApprovedCredit!!)
                // Seek bars and progress bars take approved credit as max and available credit as
                // progress, truncated by toInt(). For example, approved 1500.75 and available
                // 320.40 give max 1500 and progress 320.
                binding.seekBarMerchantRentalAmount.max = details.rentalApprovedCredit!!.toInt()
                binding.seekBarMerchantRentalAmount.progress = details.rentalAvailableCredit!!.toInt()
                binding.progressBarMerchantRentalAmt.max = details.rentalApprovedCredit!!.toInt()
                binding.progressBarMerchantRentalAmt.progress = details.rentalAvailableCredit!!.toInt()

                binding.rlMerchantAvailableBalances.setVisibility(View.VISIBLE);

                binding.mtvMerchantCredit.text = java.lang.String.format(getString(R.string.livein_booking_available_amount), "LiveIn")
                binding.mtvMerchantCreditAvailableAmount.text = details.creditCurrency + AppUtils.formatAmount(details.depositAvailableCredit!!)
                binding.mtvMerchantCreditApprovedText.text = "LiveIn Deposit Credit Limit"
                binding.mtvMerchantCreditApprovedAmount.text = details.creditCurrency + AppUtils.formatAmount(details.depositApprovedCredit!!)
                binding.seekBarMerchantAmount.max = details.depositApprovedCredit!!.toInt()
                binding.seekBarMerchantAmount.progress = details.depositAvailableCredit!!.toInt()
                binding.progressBarMerchantAmt.max = details.depositApprovedCredit!!.toInt()
                binding.progressBarMerchantAmt.progress = details.depositAvailableCredit!!.toInt()

            } else if (details.rentalApprovedCredit!! > 0) {

                binding.rlMerchantRentalAvailableBalances.setVisibility(View.GONE);
                binding.rlMerchantAvailableBalances.setVisibility(View.VISIBLE);

                binding.mtvMerchantCredit.text = getString(R.string.merchant_available_amount);
                binding.mtvMerchantCreditAvailableAmount.text = details.creditCurrency + AppUtils.formatAmount(details.rentalAvailableCredit!!)
                binding.mtvMerchantCreditApprovedAmount.text = details.creditCurrency + AppUtils.formatAmount(details.rentalApprovedCredit!!)
                binding.seekBarMerchantAmount.max = details.rentalApprovedCredit!!.toInt()
                binding.seekBarMerchantAmount.progress = details.rentalAvailableCredit!!.toInt()
                binding.progressBarMerchantAmt.max = details.rentalApprovedCredit!!.toInt()
                binding.progressBarMerchantAmt.progress = details.rentalAvailableCredit!!.toInt()

            }
        } else {
            binding.rlMerchantAvailableBalances.setVisibility(View.GONE);
            binding.rlMerchantRentalAvailableBalances.setVisibility(View.GONE);
        }
        // The retail panel is made visible only when the mapping flag is true and the mapping id
        // is above zero. Otherwise its visibility is left as the layout sets it.
        if (details.isCompletePartnerBnplMapping != null) {
            if (details.isCompletePartnerBnplMapping!!) {
                if (details.customerPartnerMappingId != null) {
                    if (details.customerPartnerMappingId!! > 0) {
                        binding.rlMerchantRetailAvailableBalances.setVisibility(View.VISIBLE);

                        binding.mtvMerchantRetailCredit.text =
                            java.lang.String.format(getString(R.string.retail_merhcant_available_balance), "Retail")
                        binding.mtvMerchantRetailCreditAvailableAmount.text = details.creditCurrency + AppUtils.formatAmount(details.retailAvailableCredit!!)
                        binding.mtvMerchantRetailCreditApprovedText.text = getString(R.string.retail_merchant_credit_limit)
                        binding.mtvMerchantRetailCreditApprovedAmount.text = details.creditCurrency + AppUtils.formatAmount(details.retailApprovedCredit!!)
                        binding.seekBarMerchantRetailAmount.max = details.retailApprovedCredit!!.toInt()
                        binding.seekBarMerchantRetailAmount.progress = details.retailAvailableCredit!!.toInt()
                    }
                }
            }
        }

        // The main credit figures are filled for every user, merchant or not. availableCredits and
        // approvedCredits must be non-null.
        binding.mtvMyiouCreditAvailableAmount.text = details.creditCurrency + AppUtils.formatAmount(details.availableCredits!!)
        binding.mtvCreditApprovedAmount.text = details.creditCurrency + AppUtils.formatAmount(details.approvedCredits!!)
        binding.seekBarMyiouAmount.max = details.approvedCredits!!.toInt()
        binding.seekBarMyiouAmount.progress = details.availableCredits!!.toInt()
        binding.progressBarMyIouAmt.max = details.approvedCredits!!.toInt()
        binding.progressBarMyIouAmt.progress = details.availableCredits!!.toInt()

        blinkAnimation =
            AnimationUtils.loadAnimation(applicationContext, R.anim.blink)
        binding.mtvMsg.startAnimation(blinkAnimation)
        // The QR code is requested only when AppUtils.isFirstBlank returns false for the pin, so a
        // launch without extras shows no code.
        if (!AppUtils.isFirstBlank(paymentPin!!)) {
            generatePaymentQrCode(paymentPin)
        }

        binding.ivBack.setOnClickListener { onBackPressed() }
        // Each collector runs while the lifecycle is at least STARTED, so results are applied only
        // while the screen is visible.
        observeGeneratePaymentQrCode()
        observePosPaymentOptions()
        observeTransactionDetails()
    }

    /**
     * Back, including the ivBack button, asks for confirmation instead of leaving. Yes cancels the
     * timer and finishes; No only closes the dialog.
     */
    override fun onBackPressed() {
        val inflater =
            android.view.LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.dialog_yes_no, null)
        val dialog = createDialogBuilder(this,view).show()

        // The dialog_yes_no layout must contain every DialogViewIds view used below, or the !!
        // lookups throw.
        val tvMessage = dialog.findViewById<MaterialTextView>(DialogViewIds.tvMessage)!!
        tvMessage.visibility = View.VISIBLE

        dialog.findViewById<MaterialTextView>(DialogViewIds.tvTitle)!!.setText(getString(R.string.you_want_to_cancel))
        dialog.findViewById<MaterialTextView>(DialogViewIds.tvMessage)!!.setText(getString(R.string.this_may_effect_your_ongoing_process))
        dialog.findViewById<MaterialTextView>(DialogViewIds.btnNo)!!.setText(getString(R.string.no))
        dialog.findViewById<MaterialTextView>(DialogViewIds.btnYes)!!.setText(getString(R.string.yes))
        dialog.findViewById<MaterialTextView>(DialogViewIds.btnNo)!!.setOnClickListener{
            dialog.dismiss()
        }

        dialog.findViewById<MaterialTextView>(DialogViewIds.btnYes)!!.setOnClickListener {
            if (countDownTimer != null) countDownTimer!!.cancel()
            finish()
            dialog.dismiss()
        }
    }

    /**
     * Called by QrCodeFlowCollector after a successful response. It draws both images from Base64
     * content, wires the zoom dialogs, and starts the expiry countdown.
     */
    internal fun showQrCodeDetails(qrCodeDetails: QRCodeDetails) {
        val qrImageContent = qrCodeDetails.imageContent
        val iDecode: ByteArray = Base64.decode(qrImageContent, Base64.DEFAULT)
        // BitmapFactory returns null for bytes that are not an image, which leaves the view empty.
        val qrImage = BitmapFactory.decodeByteArray(iDecode, 0, iDecode.size)
        binding.sdvQrCode.setImageBitmap(qrImage)
        val barImageContent = qrCodeDetails.barcodeImageContent
        val i: ByteArray = Base64.decode(barImageContent, Base64.DEFAULT)
        val barImage = BitmapFactory.decodeByteArray(i, 0, i.size)
        binding.ivBarCode.setImageBitmap(barImage)

        binding.mtvBarcodeContent.text = qrCodeDetails.qrContent

        binding.sdvQrCode.setOnClickListener {
            // The dialogs receive the Base64 strings and decode them themselves.
            val dialog = QrCodeDialog().newInstance(qrImageContent);
            dialog.setStyle(DialogFragment.STYLE_NORMAL,R.style.CustomDialogTheme);
            dialog.show(supportFragmentManager, "ShowQRCodeDialogFragment")
        }
        binding.ivBarCode.setOnClickListener {
            val dialog = BarCodeDialog().newInstance(qrCodeDetails.qrContent, barImageContent);
            dialog.setStyle(DialogFragment.STYLE_NORMAL,R.style.CustomDialogTheme);
            dialog.show(supportFragmentManager, "showBarCodeDialogFragment")
        }

        // If a date fails with a ParseException, no timer starts and the screen stays open with no
        // countdown.
        try {
            val mCalendar = Calendar.getInstance()
            mCalendar.time = AppUtils.parseDate(qrCodeDetails.createdOn)!!
            AppLogger.log("createdTime", "time = "+ mCalendar.timeInMillis);
            val mCalendarExpired = Calendar.getInstance()
            mCalendarExpired.time = AppUtils.parseDate(qrCodeDetails.expiredOn)!!
            // The countdown lasts the whole minutes between createdOn and expiredOn and starts
            // now, not at createdOn. For example, 10:00 to 10:05 gives 5 minutes, which is 300000
            // ms from when the response is shown.
            val getTimeDifference =
                AppUtils.getMinutesBetween(mCalendar,mCalendarExpired)
            val durationInMillis: Long = TimeUnit.MINUTES.toMillis(getTimeDifference)
            countDownTimer = object : CountDownTimer(durationInMillis, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Hours are dropped by the modulo. For example, 125000 ms shows "02:05", and
                    // 3725000 ms (62 min 5 s) also shows "02:05".
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                    val timeFormatted = String.format("%02d:%02d", minutes, seconds)
                    val details = getString(R.string.expires_in) + " " + "<font color='#05C3DD'>" + timeFormatted + "</font>" + " " + getString(R.string.secs)
                    // Html.fromHtml renders the font tag, so only the time part is coloured.
                    binding.tvTimerCount.setText(Html.fromHtml(details))
                }

                override fun onFinish() {
                    showSnackBar(binding.root,
                        getString(R.string.qr_code_expired_please_generate_new_qr_code) + "\n" + getString(R.string.please_contact_customer_support))
                    // The 2000 ms delay keeps the expiry message on screen before the activity
                    // closes.
                    val handler = Handler()
                    handler.postDelayed({
                        finish()
                    }, 2000)
                }
            }.start()
            AppLogger.log("createdTime", "time = "+ mCalendarExpired.timeInMillis);

        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        // Unregistering here pairs with the registration in onResume, so the receiver is added and
        // removed once per resume cycle.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(paymentReceiver)
        super.onPause()
    }

    override fun onResume() {
        LocalBroadcastManager.getInstance(this).registerReceiver(paymentReceiver, IntentFilter(
            MyFirebaseMessagingService.actionPush))
        super.onResume()
    }

    private fun generatePaymentQrCode(paymentPin: String?) {
        val bearerToken =
            "Bearer " + PrefsManager.getDecryptedString("TOKEN");
        val customerId = PrefsManager.getAppInt("CUSTOMER_ID")!!
        // paymentPin must be non-null; the same request also carries the card, referral and
        // voucher values from the extras.
        val request = RequestGeneratePaymentQRCode(customerId, paymentCard, paymentPin!!,referralRewardsAmount,useReferralRewards,voucherNo)

        generateQrViewModel.generatePaymentQRCode(bearerToken, request);
    }

    private fun observeGeneratePaymentQrCode() {
        lifecycleScope.launchWhenStarted {
            generateQrViewModel.paymentQRCodeState.collect(QrCodeFlowCollector(this@MerchantScanActivity));
        }
    }

    private fun requestPosPaymentOptions(transactionId: Int) {
        val bearerToken =
            "Bearer " + PrefsManager.getDecryptedString("TOKEN");
        val customerId = PrefsManager.getAppInt("CUSTOMER_ID")!!
        val request = RequestGetPOSPaymentOptionsForMerchantScan(customerId, transactionId)

        makePaymentViewModel.getPaymentOptionForPOSPaymentForMerchantScan(bearerToken, request);
    }

    private fun observePosPaymentOptions() {
        lifecycleScope.launchWhenStarted {
            makePaymentViewModel.startPOSPaymentOptionForPOSPaymentForMerchantScan.collect(PosOptionsFlowCollector(this@MerchantScanActivity));
        }
    }

    /**
     * Called by PosOptionsFlowCollector when a usable response arrives. It cancels the timer
     * before finishing, as navigateToPaymentSuccess does.
     */
    internal fun navigateToPosSummary(
        details: ResponseGetPOSPaymentOptionsForMerchantScan.Details
    ) {
        // Navigate to POS summary activity
        val intent = Intent(this, PaymentPosSummaryDetailsActivity::class.java);
        val bundle = Bundle();
        bundle.putSerializable("PAYMENT_OPTION_FOR_MERCHANT_SCAN", details);
        intent.putExtras(bundle);
        startActivity(intent);
        countDownTimer?.cancel()
        finish();
    }

    private fun observeTransactionDetails() {
        lifecycleScope.launchWhenStarted {
            paymentMethodsViewModel.txnDetails.collect(
                TransactionDetailsFlowCollector(this@MerchantScanActivity)
            );
        }
    }
}
