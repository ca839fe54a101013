/*
 * Shows a failed-payment summary screen built from whichever payment request the launching intent
 * carried. onCreate reads the intent extras once and stores at most one request object in its
 * matching field, along with an optional merchant name and error text. It then calls the one
 * display method that fits. Each display method fills the same views with the request's amount,
 * type and description, the current time and a red error status, and may relabel a rental type as
 * a plain payment based on the user session. Both on-screen buttons and the system back action
 * leave through onBackPressed, which opens the dashboard and finishes this task's activities with
 * the same affinity.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.PaymentFailureDetailsBinding
import app.payment.model.PaymentRequest
import app.storage.PrefsManager
import app.util.AppUtils
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestMakeQRNormalPayment3DS
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestPayAllOutstandingPaymentAmount
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestPayFullOutStandingForOneTransactionID
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestPayOutstandingAmount
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PaymentFailDetailsActivity : BaseActivity() {
    private lateinit var binding: PaymentFailureDetailsBinding
    /**
     * Stays empty when the intent has no ERROR_MSG, so the error description view then shows blank
     * text.
     */
    private var errorMessage: String = ""

    /**
     * At most one of these five request fields is ever set, because the when in onCreate stops at
     * the first key it finds; the display calls below rely on that.
     */
    private var qrPayment: RequestMakeQRNormalPayment3DS? = null
    private var posPayment: PaymentRequest? = null
    private var singleTxnPayment: RequestPayFullOutStandingForOneTransactionID? = null
    private var outstandingPayment: RequestPayOutstandingAmount? = null
    private var allOutstandingPayment: RequestPayAllOutstandingPaymentAmount? = null
    /**
     * Read only for the QR and POS layouts; the outstanding layouts show a fixed payee name
     * instead.
     */
    private var merchantName: String? = null
    private var defaultLanguage: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PaymentFailureDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The non-null assertion makes a missing DEFAULT_LANGUAGE preference throw here, before
        // any extras are read.
        defaultLanguage = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!

        val extras = intent.extras
        extras?.let {
            // Keys are tested in this order and only the first one present is used. For example,
            // an intent holding both OUTSTANDING_PAYMENT_TXN_DETAILS and
            // PAYMENT_TRANSACTION_DETAILS is shown as an outstanding payment. The value under the
            // matched key must be of the cast type, or the cast throws.
            when {
                extras.containsKey("OUTSTANDING_PAYMENT_TXN_DETAILS") -> {
                    val ext = extras.getSerializable("OUTSTANDING_PAYMENT_TXN_DETAILS")
                    outstandingPayment = (ext) as RequestPayOutstandingAmount
                }
                extras.containsKey("OUTSTANDING_PAYMENT_TXN_DETAILS_NEW") -> {
                    val ext = extras.getSerializable("OUTSTANDING_PAYMENT_TXN_DETAILS_NEW")
                    allOutstandingPayment = (ext) as RequestPayAllOutstandingPaymentAmount
                }
                extras.containsKey("PAYMENT_TRANSACTION_DETAILS") -> {
                    val ext = extras.getSerializable("PAYMENT_TRANSACTION_DETAILS")
                    qrPayment = (ext) as RequestMakeQRNormalPayment3DS
                    // The merchant name is picked up only alongside a QR or POS request; with the
                    // other keys it stays null.
                    if (extras.containsKey("MERCHANT_NAME")) {
                        merchantName = extras.getString("MERCHANT_NAME") as String
                    }
                }

                extras.containsKey("PAYMENT_SINGLE_TXN_FORTHCOMING_TRANSACTION_DETAILS") -> {
                    val ext = extras.getSerializable("PAYMENT_SINGLE_TXN_FORTHCOMING_TRANSACTION_DETAILS")
                    singleTxnPayment = (ext) as RequestPayFullOutStandingForOneTransactionID
                }

                extras.containsKey("PAYMENT_POS_TXN_REQUEST") -> {
                    val ext = extras.getSerializable("PAYMENT_POS_TXN_REQUEST")
                    posPayment = (ext) as PaymentRequest
                    if (extras.containsKey("MERCHANT_NAME")) {
                        merchantName = extras.getString("MERCHANT_NAME") as String
                    }

                }
            }

            // Read regardless of which request key matched, so every layout can show the same
            // error text.
            if (extras.containsKey("ERROR_MSG")) {
                errorMessage = extras.getString("ERROR_MSG")!!
            }
        }

        // The back arrow and the Next button both end in onBackPressed, so they behave exactly
        // like the system back action.
        binding.ivBack.setOnClickListener { view ->
            this.handleHomeClick(
                this,
                view
            )
        }

        binding.mtvNext.setOnClickListener { view ->
            this.handleCloseClick(
                this,
                view
            )
        }


        // The order of this chain doesn't change the outcome, since at most one field is set. If
        // none is set, no show method runs and the views keep their layout values.
        if (qrPayment != null) {
            showQrPaymentDetails(qrPayment!!)
        } else if (outstandingPayment != null) {
            showOutstandingPayment(outstandingPayment!!)
        } else if (allOutstandingPayment != null) {
            showAllOutstandingPayment(allOutstandingPayment!!)
        } else if (singleTxnPayment != null) {
            showSingleTxnPayment(singleTxnPayment!!)
        }

        // Checked outside the chain above, but the when in onCreate never sets this field together
        // with another request, so it never competes with them.
        if (posPayment != null) {
            showPosPayment(posPayment!!)
        }
    }
    /**
     * Fills the summary from a QR request and the merchant name from the intent, showing a dash
     * for any missing id, order number, description or merchant.
     */
    @SuppressLint("SetTextI18n")
    private fun showQrPaymentDetails(qrPayment: RequestMakeQRNormalPayment3DS) {
        binding.mtvErrorDescription.text = errorMessage
        // Overwritten three lines down by the dash-fallback version, which is the text that stays.
        binding.mtvPaymentDescription.text = qrPayment.paymentDescription
        binding.mtvPaymentId.text = qrPayment.paymentId ?: "-"
        binding.mtvOrderId.text = qrPayment.orderNum ?: "-"
        binding.mtvPaymentDescription.text = qrPayment.paymentDescription ?: "-"
        binding.mtvMerchantName.text = merchantName ?: "-"

        // The date shown is the device's current time when the screen opens, not a time carried by
        // the request. The pattern gives a two-digit day and month, a four-digit year, a 12-hour
        // clock and an English AM or PM marker.
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH)
        binding.mtvPaymentDate.text = dateFormat.format(calendar.time)

        // A rental type is shown as PAYMENT only when the user has joined a merchant, both deposit
        // credits are exactly 0.0, both rental credits are above 0.0, and the type contains RENTAL
        // in any case. For example, deposit 0.0/0.0, rental 300.0/500.0 and type "Rental" gives
        // "PAYMENT", while a deposit available credit of 10.0 leaves "Rental". The && chain
        // short-circuits, so the rental credit assertions run only after both deposit checks pass.
        if (getUserSession().mobileUserDetail()?.isJoinMerchant == true) {
            if (getUserSession().mobileUserDetail()?.depositAvailableCredit == 0.0
                && getUserSession().mobileUserDetail()?.depositApprovedCredit == 0.0
                && getUserSession().mobileUserDetail()?.rentalAvailableCredit!! > 0.0
                && getUserSession().mobileUserDetail()?.rentalApprovedCredit!! > 0.0
                && AppUtils.containsIgnoreCase(qrPayment.paymentType, "RENTAL")
            ) {
                // This writes into the request object itself, so any later read of its paymentType
                // sees PAYMENT.
                qrPayment.paymentType = "PAYMENT"
            }
        }
        binding.mtvPaymentType.text = qrPayment.paymentType
        // On this screen the status is always the error string in red, whatever the request type.
        binding.mtvPaymentStatus.text = getString(R.string.error)
        binding.mtvPaymentStatus.setTextColor(resources.getColor(R.color.colorPrimaryRed))
        // The currency is placed directly before the formatted amount with no space, and
        // paymentAmount must be non-null here.
        binding.mtvTotalAmount.text =
            "${getUserSession().mobileUserDetail()?.creditCurrency}${AppUtils.formatAmount(qrPayment.paymentAmount!!)}"
    }

    /**
     * Same summary for a single outstanding amount: it has no payment or order id and shows the
     * fixed payee under the pay_to label.
     */
    @SuppressLint("SetTextI18n")
    private fun showOutstandingPayment(payment: RequestPayOutstandingAmount) {
        // The total is written here and again at the end of the method with the same value.
        binding.mtvTotalAmount.text =
            "${getUserSession().mobileUserDetail()?.creditCurrency}${AppUtils.formatAmount(payment.paymentAmount!!)}"
        binding.mtvErrorDescription.text = errorMessage
        binding.mtvPaymentDescription.text = payment.paymentDescription
        binding.mtvPaymentId.text = "-"
        binding.mtvOrderId.text = "-"
        // Replaces the raw description set above with a dash when the description is null.
        binding.mtvPaymentDescription.text = payment.paymentDescription ?: "-"
        binding.mtvMerchantText.text = getString(R.string.pay_to)
        binding.mtvMerchantName.text = "EXAMPLE TRADING CO LTD"

        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH)
        binding.mtvPaymentDate.text = dateFormat.format(calendar.time)

        if (getUserSession().mobileUserDetail()?.isJoinMerchant == true) {
            if (getUserSession().mobileUserDetail()?.depositAvailableCredit == 0.0
                && getUserSession().mobileUserDetail()?.depositApprovedCredit == 0.0
                && getUserSession().mobileUserDetail()?.rentalAvailableCredit!! > 0.0
                && getUserSession().mobileUserDetail()?.rentalApprovedCredit!! > 0.0
                && AppUtils.containsIgnoreCase(payment.paymentType, "RENTAL")
            ) {
                payment.paymentType = "PAYMENT"
            }
        }
        binding.mtvPaymentType.text = payment.paymentType
        binding.mtvPaymentStatus.text = getString(R.string.error)
        binding.mtvPaymentStatus.setTextColor(resources.getColor(R.color.colorPrimaryRed))
        binding.mtvTotalAmount.text =
            "${getUserSession().mobileUserDetail()?.creditCurrency}${AppUtils.formatAmount(payment.paymentAmount!!)}"
    }

    /**
     * Summary for paying all outstanding amounts at once. It uses the same fixed payee and dash
     * ids as the single outstanding variant.
     */
    @SuppressLint("SetTextI18n")
    private fun showAllOutstandingPayment(payment: RequestPayAllOutstandingPaymentAmount) {
        binding.mtvTotalAmount.text =
            "${getUserSession().mobileUserDetail()?.creditCurrency}${AppUtils.formatAmount(payment.paymentAmount!!)}"
        binding.mtvErrorDescription.text = errorMessage
        binding.mtvMerchantText.text = getString(R.string.pay_to)
        binding.mtvMerchantName.text = "EXAMPLE TRADING CO LTD"
        binding.mtvPaymentId.text = "-"
        binding.mtvOrderId.text = "-"
        // The dash is immediately replaced by the request's description with no fallback, unlike
        // the single outstanding variant.
        binding.mtvPaymentDescription.text = "-"
        binding.mtvPaymentDescription.text = payment.paymentDescription
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH)
        binding.mtvPaymentDate.text = dateFormat.format(calendar.time)

        if (getUserSession().mobileUserDetail()?.isJoinMerchant == true) {
            if (getUserSession().mobileUserDetail()?.depositAvailableCredit == 0.0
                && getUserSession().mobileUserDetail()?.depositApprovedCredit == 0.0
                && getUserSession().mobileUserDetail()?.rentalAvailableCredit!! > 0.0
                && getUserSession().mobileUserDetail()?.rentalApprovedCredit!! > 0.0
                && AppUtils.containsIgnoreCase(payment.paymentType, "RENTAL")
            ) {
                payment.paymentType = "PAYMENT"
            }
        }
        binding.mtvPaymentType.text = payment.paymentType
        binding.mtvPaymentStatus.text = getString(R.string.error)
        binding.mtvPaymentStatus.setTextColor(resources.getColor(R.color.colorPrimaryRed))
        binding.mtvTotalAmount.text =
            "${getUserSession().mobileUserDetail()?.creditCurrency}${AppUtils.formatAmount(payment.paymentAmount!!)}"
    }

    /**
     * Shows a POS request with no description, payment or order id. Only the merchant name, type
     * and amount come from the input, and the merchant label keeps its layout text.
     */
    @SuppressLint("SetTextI18n")
    private fun showPosPayment(posRequest: PaymentRequest) {
        binding.mtvErrorDescription.text = errorMessage
        binding.mtvPaymentDescription.text = "-"
        binding.mtvPaymentId.text = "-"
        binding.mtvOrderId.text = "-"
        binding.mtvMerchantName.text = merchantName ?: "-"

        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH)
        binding.mtvPaymentDate.text = dateFormat.format(calendar.time)

        if (getUserSession().mobileUserDetail()?.isJoinMerchant == true) {
            if (getUserSession().mobileUserDetail()?.depositAvailableCredit == 0.0
                && getUserSession().mobileUserDetail()?.depositApprovedCredit == 0.0
                && getUserSession().mobileUserDetail()?.rentalAvailableCredit!! > 0.0
                && getUserSession().mobileUserDetail()?.rentalApprovedCredit!! > 0.0
                && AppUtils.containsIgnoreCase(posRequest.paymentType, "RENTAL")
            ) {
                posRequest.paymentType = "PAYMENT"
            }
        }
        binding.mtvPaymentType.text = posRequest.paymentType
        binding.mtvPaymentStatus.text = getString(R.string.error)
        binding.mtvPaymentStatus.setTextColor(resources.getColor(R.color.colorPrimaryRed))
        binding.mtvTotalAmount.text =
            "${getUserSession().mobileUserDetail()?.creditCurrency}${AppUtils.formatAmount(posRequest.paymentAmount!!)}"
    }

    /**
     * Summary for one forthcoming transaction. Unlike the other variants, paymentAmount is passed
     * to formatAmount without a non-null assertion.
     */
    @SuppressLint("SetTextI18n")
    private fun showSingleTxnPayment(payment: RequestPayFullOutStandingForOneTransactionID) {
        binding.mtvErrorDescription.text = errorMessage
        binding.mtvPaymentId.text = "-"
        binding.mtvMerchantText.text = getString(R.string.pay_to)
        binding.mtvMerchantName.text = "EXAMPLE TRADING CO LTD"
        binding.mtvOrderId.text = "-"
        // No dash fallback here; whatever description the request carries is shown as is.
        binding.mtvPaymentDescription.text = payment.paymentDescription
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH)
        binding.mtvPaymentDate.text = dateFormat.format(calendar.time)

        if (getUserSession().mobileUserDetail()?.isJoinMerchant == true) {
            if (getUserSession().mobileUserDetail()?.depositAvailableCredit == 0.0
                && getUserSession().mobileUserDetail()?.depositApprovedCredit == 0.0
                && getUserSession().mobileUserDetail()?.rentalAvailableCredit!! > 0.0
                && getUserSession().mobileUserDetail()?.rentalApprovedCredit!! > 0.0
                && AppUtils.containsIgnoreCase(payment.paymentType, "RENTAL")
            ) {
                payment.paymentType = "PAYMENT"
            }
        }
        binding.mtvPaymentType.text = payment.paymentType
        binding.mtvPaymentStatus.text = getString(R.string.error)
        binding.mtvPaymentStatus.setTextColor(resources.getColor(R.color.colorPrimaryRed))
        binding.mtvTotalAmount.text =
            "${getUserSession().mobileUserDetail()?.creditCurrency}${AppUtils.formatAmount(payment.paymentAmount)}"
    }

    /**
     * Opens the dashboard first, then finishAffinity closes this screen and the activities below
     * it that share its affinity, so going back never returns into the payment flow. super is
     * still called afterwards on the already finishing activity.
     */
    override fun onBackPressed() {
        val intentDashBoard = Intent(this, DashboardActivity::class.java)
        startActivity(intentDashBoard)
        finishAffinity()
        super.onBackPressed()
    }

    /**
     * Both click handlers ignore the view argument and simply forward to onBackPressed on the
     * activity passed in, which is always this one.
     */
    private fun handleHomeClick(paymentFailDetailsActivity: PaymentFailDetailsActivity, view1: View) {
        paymentFailDetailsActivity.onBackPressed()
    }

    private fun handleCloseClick(paymentFailDetailsActivity: PaymentFailDetailsActivity, view1: View) {
        paymentFailDetailsActivity.onBackPressed()

    }
}
