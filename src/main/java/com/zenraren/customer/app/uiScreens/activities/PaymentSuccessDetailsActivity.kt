/*
 * Shows the receipt screen after a payment. onCreate reads the one payment result the launching
 * intent carries and takes its transaction id. It then asks PaymentMethodsPageViewModel to load
 * the full transaction details. observeTxnDetails collects the view model's txnDetails results and
 * hands a successful one to bindTransactionDetails, which fills the amount breakdown rows and
 * shows each row only when its amount is positive. Both Back and Next return to DashboardActivity.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.PaymentSuccessDetailsBinding
import network.ApiResult
import app.storage.PrefsManager
import app.util.AppUtils
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetTransactionDetailsByID
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseMakePOSPaymentForMerchantScan
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseMakeQRMultiCurrencyPayment
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseMakeQRNormalPayment
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponsePayOutstandingAmount
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getTransactionDetailByID.TransactionDetailsByID
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.makeFullOutStatndingPaymentForOneTransactionID.PayFullOutStandingForOneTransactionIDDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.payAllOutstandingAmount.PayAllOutstandingAmountDetails
import com.zenraren.customer.app.dataClasses.viewModel.PaymentMethodsPageViewModel
import java.util.Locale

class PaymentSuccessDetailsActivity : BaseActivity() {

    /**
     * Opens the dashboard, then calls finishAffinity, which finishes this activity and every
     * activity beneath it in the task, so leaving the receipt does not land back on the payment
     * screens.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, DashboardActivity::class.java))
        finishAffinity()
        super.onBackPressed()
    }

    private lateinit var binding: PaymentSuccessDetailsBinding
    /**
     * At most one of the following payment-result fields is filled, by the first matching intent
     * key in onCreate. Each one that carries an id makes onCreate request the transaction details
     * for that id.
     */
    private var normalPaymentDetails: ResponseMakeQRNormalPayment.MakeQRNormalPaymentDetails? = null
    private var outstandingDetails: ResponsePayOutstandingAmount.OutstandingPaymentDetails? = null
    private var multiCurrencyDetails: ResponseMakeQRMultiCurrencyPayment.Details? = null
    private var payAllOutstandingDetails: PayAllOutstandingAmountDetails? = null
    private var payFullOutstandingDetails: PayFullOutStandingForOneTransactionIDDetails? = null
    private var transactionDetails: TransactionDetailsByID? = null
    /**
     * Stored as received; the fetch for a POS payment uses transactionId, read from the separate
     * TRANSACTION_ID extra.
     */
    private var posPaymentDetails: ResponseMakePOSPaymentForMerchantScan.Details? = null
    /**
     * Zero means no id was passed; onCreate fetches only for a non-zero value.
     */
    private var transactionId = 0

    private val viewModel: PaymentMethodsPageViewModel by viewModels()
    private var language = ""
    private var currencyCode = ""
    /**
     * Multiplier applied to the breakdown amounts. It stays 1.0 unless useCurrencyRate is true and
     * the response carries a rate.
     */
    private var currencyRate = 1.0
    private var useCurrencyRate = false

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PaymentSuccessDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Keys are tested in a fixed order and only the first one present is read, so an intent
        // carrying several keys is handled as the earliest key in this chain. A missing extras
        // bundle leaves every field null, and no request is sent.
        intent.extras?.let { bundle ->

            if (bundle.containsKey("FORTHCOMING_OUTSTANDING_PAYMENT_TXN_DETAILS_RESPONSE")) {
                payFullOutstandingDetails =
                    bundle.getSerializable("FORTHCOMING_OUTSTANDING_PAYMENT_TXN_DETAILS_RESPONSE") as PayFullOutStandingForOneTransactionIDDetails
            } else if (bundle.containsKey("OUTSTANDING_PAYMENT_TXN_DETAILS")) {
                outstandingDetails =
                    bundle.getSerializable("OUTSTANDING_PAYMENT_TXN_DETAILS") as ResponsePayOutstandingAmount.OutstandingPaymentDetails
            } else if (bundle.containsKey("OUTSTANDING_PAYMENT_TXN_DETAILS_NEW")) {
                payAllOutstandingDetails =
                    bundle.getSerializable("OUTSTANDING_PAYMENT_TXN_DETAILS_NEW") as PayAllOutstandingAmountDetails
            } else if (bundle.containsKey("TXN_DETAILS_FROM_FIREBASE_OTC")) {
                transactionDetails =
                    bundle.getSerializable("TXN_DETAILS_FROM_FIREBASE_OTC") as TransactionDetailsByID
                fromFirebaseOtc = true
            } else if (bundle.containsKey("TXN_DETAILS_FROM_FIREBASE")) {
                transactionDetails =
                    bundle.getSerializable("TXN_DETAILS_FROM_FIREBASE") as TransactionDetailsByID
            } else if (bundle.containsKey("PAYMENT_TRANSACTION_DETAILS")) {
                normalPaymentDetails =
                    bundle.getSerializable("PAYMENT_TRANSACTION_DETAILS") as ResponseMakeQRNormalPayment.MakeQRNormalPaymentDetails
            } else if (bundle.containsKey("PAYMENT_TRANSACTION_DETAILS_3DS")) {
                transactionDetails =
                    bundle.getSerializable("PAYMENT_TRANSACTION_DETAILS_3DS") as TransactionDetailsByID
            } else if (bundle.containsKey("TXN_ID")) {
                transactionId = bundle.getInt("TXN_ID")
            } else if (bundle.containsKey("POS_PAYMENT_TXN_DETAILS_RESPONSE")) {
                posPaymentDetails =
                    bundle.getSerializable("POS_PAYMENT_TXN_DETAILS_RESPONSE") as ResponseMakePOSPaymentForMerchantScan.Details
                // getInt returns 0 when TRANSACTION_ID is absent, and the zero check below then
                // skips the fetch.
                transactionId = bundle.getInt("TRANSACTION_ID")
            } else if (bundle.containsKey("PAYMENT_TRANSACTION_MULTI_CURRENCY_DETAILS")) {
                multiCurrencyDetails =
                    bundle.getSerializable("PAYMENT_TRANSACTION_MULTI_CURRENCY_DETAILS") as ResponseMakeQRMultiCurrencyPayment.Details
            }
        }

        // The !! throws if no default language has been saved.
        language = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!

        with(binding) {
            ivBack.setOnClickListener {
                onBackPressed()
            }

            mtvNext.setOnClickListener {
                onBackPressed()
            }

            // Each block below fetches only when its source holds an id. The intent chain fills
            // one source, so at most one request is sent from here. A null transactionId inside
            // normalPaymentDetails or outstandingDetails skips the fetch, whereas
            // multiCurrencyDetails with a null id throws at the !!.
            normalPaymentDetails?.transactionId.let {
                if (it != null) {
                    fetchTransactionDetails(it)
                }
            }

            multiCurrencyDetails?.let {
                fetchTransactionDetails(it.transactionId!!)
            }

            outstandingDetails?.transactionId.let {
                if (it != null) {
                    fetchTransactionDetails(it)
                }
            }

            payAllOutstandingDetails?.let {
                fetchTransactionDetails(it.transactionId)
            }

            payFullOutstandingDetails?.let {
                fetchTransactionDetails(it.transactionId)
            }

            if (transactionId != 0) {
                fetchTransactionDetails(transactionId)
            }

            transactionDetails?.let {
                fetchTransactionDetails(it.paymentTransactionId)
            }

        }


        // Collection starts after the request has been issued and runs through launchWhenStarted,
        // so results are handled only while the activity is at least started.
        observeTxnDetails()

    }


    private fun observeTxnDetails() {

        lifecycleScope.launchWhenStarted {
            viewModel.txnDetails.collect { result ->
                when (result) {

                    is ApiResult.Loading -> {
                        // The progress indicator stays up until an Error or Success result hides
                        // it.
                        showProgress()
                    }

                    is ApiResult.Error -> {
                        hideProgress()
                        // 401 and 403 offer to reload the screen, which sends the request again, instead of a message.
                        if (result.code in listOf(403, 401)) {
                            showRetry { recreate() }
                        } else
                            showSnackBar(binding.root, result.message!!)
                    }

                    is ApiResult.Success -> {

                        hideProgress()
                        result.data.apply {
                            // A response code of 0 means success. Any other code shows the
                            // server's message in the saved language: en, ms, or cn/zh, which
                            // share the cn text. For any other language, or when no localized
                            // message exists, the plain error string is shown, and !! throws if
                            // that is null too.
                            if (code == 0) {
                                bindTransactionDetails(result.data.details)
                            } else {
                                if (errorMessage != null) {
                                    val errorMessage = errorMessage!!
                                    when (PrefsManager.getAppString("DEFAULT_LANGUAGE")!!) {
                                        "en" -> {
                                            showSnackBar(
                                                binding.root, errorMessage.en
                                            )
                                        }

                                        "ms" -> {
                                            showSnackBar(
                                                binding.root, errorMessage.ms
                                            )
                                        }

                                        "cn", "zh" -> {
                                            showSnackBar(
                                                binding.root, errorMessage.cn
                                            )
                                        }

                                        else -> {
                                            showSnackBar(binding.root, error!!)
                                        }
                                    }
                                } else showSnackBar(binding.root, error!!)
                            }
                        }
                    }

                    else -> {}
                }
            }
        }

    }

    /**
     * Set only when the intent came through the TXN_DETAILS_FROM_FIREBASE_OTC key.
     */
    private var fromFirebaseOtc = false

    /**
     * Builds a bearer token from the decrypted stored token and a request carrying the saved
     * customer id. The call itself, and its Loading, Error and Success emissions, are left to the
     * view model and handled in observeTxnDetails. The !! throws if no customer id is stored.
     */
    private fun fetchTransactionDetails(transactionId: Int) {
        val token =
            ("Bearer " + PrefsManager.getDecryptedString("TOKEN"))

        val getTxnDetailsRequest = RequestGetTransactionDetailsByID(
            custId = PrefsManager.getAppInt("CUSTOMER_ID")!!,
            transactionId = transactionId
        )
        viewModel.getTxnDetailsBYId(
            token,
            getTxnDetailsRequest
        )
    }


    @SuppressLint("SetTextI18n", "DefaultLocale", "StringFormatInvalid")
    private fun bindTransactionDetails(details: TransactionDetailsByID) {

        // When useCurrencyRate is false, every amount keeps its response value and currencyCode
        // comes from the signed-in user's credit currency instead of the quote currency.
        currencyRate = if (useCurrencyRate && details.currencyRate != null) {
            details.currencyRate!!
        } else {
            1.0
        }
        currencyCode = if (useCurrencyRate && details.quoteCurrencyCode != null) {
            details.quoteCurrencyCode!!
        } else {
            // The !! throws if the user detail or its creditCurrency is null.
            signInDetails().mobileUserDetail()?.creditCurrency!!
        }


        with(binding) {

            // Transaction numbers containing "B" show a fixed company name under the pay_to label
            // instead of the merchant name.
            if (details.transastionNo.contains("B")) {
                mtvMerchantText.text = getString(R.string.pay_to)
                mtvMerchantName.text = ("Acme Holdings Ltd")
            } else {
                mtvMerchantName.text = details.merchantName
            }

            mtvPaymentId.text = AppUtils.emptyIfNullOrEmpty(details.transastionNo)
            mtvOrderId.text = AppUtils.emptyIfNullOrEmpty(details.invoiceNo)

            mtvPaymentTerm.text = "${details.trxIndex}/${details.trxCount}"
            // The status row always reads PAID in green, whatever the response carries.
            mtvPaymentStatus.text = "PAID"
            mtvPaymentStatus.setTextColor(resources.getColor(R.color.colorSecondaryGreen))
            mtvPaymentDate.text = AppUtils.formatDateTime12Hour(details.transactionDate)
            val details2 = signInDetails().mobileUserDetail()

            // A joined merchant with only rental credit sees rental payments labelled as "PAYMENT"
            if (details2?.isJoinMerchant == true && details2.depositAvailableCredit == 0.0 && details2.depositApprovedCredit == 0.0
                && details2.rentalAvailableCredit!! > 0.0 && details2.rentalApprovedCredit!! > 0.0
                && AppUtils.containsIgnoreCase(details.paymentType, "RENTAL")
            ) details.paymentType = "PAYMENT"

            // Uses the relabelled type when the rule above applied, and uppercases it in the
            // device locale.
            mtvPaymentType.text = AppUtils.emptyIfNullOrEmpty(details.paymentType).uppercase(Locale.getDefault())
            mtvPaymentDescription.text = AppUtils.emptyIfNullOrEmpty(details.paymentDescription)

            // The headline total is the response total, unconverted and before any discount. The
            // rows below work on the converted figure. Example used below, with rate 1.0: total
            // 100, discountAmount 10, referral-credit discount 4, late fee 5, referral credit flag
            // false.
            mtvTotalAmount.text = currencyCode + AppUtils.formatAmount(details.totalAmount)

            var totalAmount = details.totalAmount

            totalAmount *= currencyRate

            // When referral credit is not used, the discount is discountAmount. When it is used,
            // the discount is totalDiscountAmount if positive, else 0. Either way the figure still
            // includes the referral part, which the next step separates out.
            val totalDiscount = if ((details.useReferralAvailableCredit == false) || (details.useReferralAvailableCredit == null)) {
                (details.discountAmount * currencyRate)
            } else {
                ((if (((details.useReferralAvailableCredit == true) && ((details.totalDiscountAmount != null) && (details.totalDiscountAmount!! > 0.0)))) details.totalDiscountAmount else 0.0)!! * currencyRate)
            }

            // Isolates the voucher and other discounts: 10 minus the referral 4 gives 6. This is
            // shown in the voucher row and taken off the total, so 100 becomes 94.
            val totalReferralOtherDiscount = totalDiscount - ((if (((details.totalDiscountFromReferralAvailableCredit != null) && (details.totalDiscountFromReferralAvailableCredit!! > 0.0)))
                details.totalDiscountFromReferralAvailableCredit
            else 0.0)!! * currencyRate)


            if (totalReferralOtherDiscount > 0.0) {
                totalAmount -= totalReferralOtherDiscount
                rlVoucherAmount.visibility = VISIBLE
                mtvVoucherAmount.text = "-" + currencyCode + AppUtils.formatAmount(totalReferralOtherDiscount)
            } else {
                // A hidden row still gets a zero amount, so its text never keeps a value from an
                // earlier layout.
                rlVoucherAmount.visibility = GONE
                mtvVoucherAmount.text = "-" + currencyCode + AppUtils.formatAmount(0.0)
            }


            val totalDiscountFromReferralAvailableCredit =
                ((if (((details.totalDiscountFromReferralAvailableCredit != null) && (details.totalDiscountFromReferralAvailableCredit!! > 0.0)))
                    details.totalDiscountFromReferralAvailableCredit
                else 0.0)!! * currencyRate)


            // The referral-credit discount, 4 in the example, lowers the total further to 90. A
            // null or non-positive value counts as 0 and hides the row.
            if (totalDiscountFromReferralAvailableCredit > 0.0) {
                totalAmount -= totalDiscountFromReferralAvailableCredit
                rlReferralAmount.visibility = VISIBLE
                mtvReferralAmount.text = "-" + currencyCode + AppUtils.formatAmount(
                    totalDiscountFromReferralAvailableCredit
                )
            } else {
                rlReferralAmount.visibility = GONE
                mtvReferralAmount.text = "-" + currencyCode + AppUtils.formatAmount(0.0)
            }

            // Late-payment fee shown in the admin fee row. Null or non-positive values count as 0.
            val totalLatePaymentAmount = ((if (((details.totalLatePaymentAmount != null) && (details.totalLatePaymentAmount!! > 0.0)))
                details.totalLatePaymentAmount
            else 0.0)!! * currencyRate)

            if (details.totalLatePaymentAmount != null && details.totalLatePaymentAmount!! > 0.0) {
                rlAdminFee.visibility = VISIBLE
                mtvAdminFeeAmount.text = currencyCode + AppUtils.formatAmount(totalLatePaymentAmount)
            } else {
                rlAdminFee.visibility = GONE
                mtvAdminFeeAmount.text = currencyCode + AppUtils.formatAmount(0.0)
            }

            // The sub-total removes the fee from the discounted total: 90 - 5 = 85 in the example.
            val subTotal = totalAmount - totalLatePaymentAmount
            mtvSubTotalAmount.text = currencyCode + AppUtils.formatAmount(subTotal)
        }
    }
}
