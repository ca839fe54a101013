/*
 * Shows one merchant's upcoming outstanding payment and passes a payment request on to a PIN
 * confirmation screen. onCreate reads the transaction details from the intent extras, asks the
 * view model for the customer's payment methods, and renders the amounts and the forthcoming
 * transaction list. It also ties the Pay button to the terms checkbox. The view model's
 * paymentMethods flow is collected in observeGetPaymentMethodsList, and the first default card
 * found there becomes selectedPaymentMethod. onPayClick requires that card and reads
 * transactionDetails, so state filled in by onCreate and the observer must exist before the user
 * pays.
 */
package com.zenraren.customer.app.uiScreens.activities

import adapters.ForthcomingAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import di.ApiModule
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetPaymentMethodsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestPayFullOutStandingForOneTransactionID
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetPaymentMethodsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getUpcomingTxnListById.ForthcomingTransaction
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getUpcomingTxnListById.GetUpcomingTxnsListByIdDetails
import com.zenraren.customer.app.dataClasses.viewModel.PaymentMethodsPageViewModel
import app.binding.PaymentForthComingDetailsBinding
import network.ApiResult
import app.storage.PrefsManager
import app.util.AlertDialogHelper
import app.util.AppUtils

class PaymentForthComingDetailsActivity : BaseActivity() {

    private lateinit var binding: PaymentForthComingDetailsBinding

    /**
     * Set only from the FORTHCOMING_TXN_DETAILS_BY_ID extra; when that extra is absent it stays
     * null and renderDetails is never called.
     */
    private var transactionDetails: GetUpcomingTxnsListByIdDetails? = null
    /**
     * Filled by the payment-methods observer with the first method flagged isDefault; it stays
     * null when no method is default, which onPayClick checks before building a request.
     */
    var selectedPaymentMethod: ResponseGetPaymentMethodsList.PaymentMethod? = null

    /**
     * Mirrors the terms checkbox and is sent as isAcceptTerms in the payment request.
     */
    private var agreedToTerms: Boolean? = null
    private val viewModel by viewModels<PaymentMethodsPageViewModel>()

    /**
     * Holds paymentAmount of the current outstanding transaction; it stays 0.0 if the details
     * carry no payOutstandingCurrentTransactionByMerchantDetail.
     */
    private var outstandingAmount = 0.0
    private var language = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PaymentForthComingDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        language = PrefsManager.instance.getAppString("DEFAULT_LANGUAGE")!!
        // Get data from the intent with extras bundle
        val bundle = intent.extras
        // If the key is present but holds another type, the cast throws ClassCastException.
        bundle?.let {
            if (it.containsKey("FORTHCOMING_TXN_DETAILS_BY_ID")) {
                transactionDetails =
                    it.getSerializable("FORTHCOMING_TXN_DETAILS_BY_ID") as GetUpcomingTxnsListByIdDetails
            }
        }

        // The request is started here; its results reach the screen only through
        // viewModel.paymentMethods, which observeGetPaymentMethodsList collects.
        loadPaymentMethods()

        binding.mtvPayNow.setOnClickListener { onPayClick(it) }
        binding.mtvTermsAndConditions.setOnClickListener { onTermsClick(it) }

        transactionDetails?.let {
            renderDetails(it)
        }


        binding.ivBack.setOnClickListener { onBackClick(it) }

        // Syncs the initial state, so Pay starts disabled unless the box is already checked; the
        // listener below keeps both the button and agreedToTerms in step afterwards.
        binding.mtvPayNow.isEnabled = binding.mcbTermsAndConditions.isChecked!!
        agreedToTerms=binding.mcbTermsAndConditions.isChecked!!
        binding.mcbTermsAndConditions.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.mtvPayNow.isEnabled = isChecked
            agreedToTerms=isChecked
        }
        observeGetPaymentMethodsList()
    }

    private fun observeGetPaymentMethodsList() {
        // launchWhenStarted runs the collection only while the activity is at least started and
        // suspends it when the activity stops.
        lifecycleScope.launchWhenStarted {
            viewModel.paymentMethods.collect { result ->
                when (result) {

                    is ApiResult.Loading -> {
                        showLoading()
                    }
                    is ApiResult.Idle -> {
                        // Nothing to show while idle
                    }
                    is ApiResult.Success -> {
                        hideLoading()

                        val res = result.data
                        // A code of 0 marks a successful response; any other code falls through to
                        // the localized error handling below.
                        if (res.code == 0) {

                            // The break keeps the first default card when several are flagged; a
                            // null isDefault counts as not default.
                            for (item in res.details!!.data!!) {
                                if (item.isDefault != null && item.isDefault!!) {
                                    selectedPaymentMethod = item
                                    break
                                }
                            }
                            selectedPaymentMethod?.let {
                                // The card icon is chosen by the first digit of the masked number:
                                // "4" shows the Visa icon, "5" or "2" the Mastercard icon, and
                                // anything else a generic card icon tinted with the primary blue.
                                // For example, a mask starting with "5" shows the Mastercard icon.
                                if (it.cardNumMask!!.startsWith("4")) {
                                    binding.ivCardType.setImageDrawable(
                                        ContextCompat.getDrawable(this@PaymentForthComingDetailsActivity, R.drawable.visa_active)
                                    )
                                } else if (it.cardNumMask!!.startsWith("5") || it.cardNumMask!!.startsWith("2")) {
                                    binding.ivCardType.setImageDrawable(
                                        ContextCompat.getDrawable(this@PaymentForthComingDetailsActivity, R.drawable.ic_mastercard)
                                    )
                                } else {
                                    binding.ivCardType.setImageDrawable(
                                        ContextCompat.getDrawable(this@PaymentForthComingDetailsActivity, R.drawable.ic_credit_card)
                                    )
                                    binding.ivCardType.setColorFilter(
                                        resources.getColor(R.color.colorPrimaryThickBlue)
                                    )
                                }
                                binding.mtvUserCardNumber.setText(it.cardNumMask)
                            } ?: run {
                                // Without a default card the user is only warned here; onPayClick
                                // shows the same alert again if Pay is pressed.
                                AlertDialogHelper.showAlert(
                                    this@PaymentForthComingDetailsActivity,
                                    getString(R.string.alert),
                                    "You don't have any default card, please set any card as default before making payment."
                                )
                            }
                        } else {
                            if (res.errorMessage != null) {
                                // The message language is picked in order: en, then ms, then cn or
                                // zh, and the first match wins. If the locale matches none of
                                // these, nothing is shown.
                                val locale = PrefsManager.instance.getAppString("DEFAULT_LANGUAGE")!!
                                if (AppUtils.containsIgnoreCase(locale, "en")) {
                                    showMessage(binding.root , res.errorMessage!!.en!!)
                                } else if (AppUtils.containsIgnoreCase(locale, "ms")) {
                                    showMessage(binding.root , res.errorMessage!!.ms!!)
                                } else if (AppUtils.containsIgnoreCase(locale, "cn")
                                    || AppUtils.containsIgnoreCase(locale, "zh")
                                ) {
                                    showMessage(binding.root , res.errorMessage!!.cn!!)
                                }
                            } else {
                                // When no localized message object is returned, the plain error
                                // string is shown instead.
                                showMessage(binding.root , res.error!!)
                            }
                        }
                    }
                    is ApiResult.Error -> {
                        hideLoading()
                        // 401 and 403 go to session handling, which signs in again, instead of showing
                        // the error text.
                        if(result.code == 403 || result.code == 401){
                            handleSessionExpired { reauthenticate() }
                        } else {
                            showMessage(binding.root , result.message!!)
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the header with fixed texts, keeps only active forthcoming transactions, computes the
     * admin fee, subtotal and total from the outstanding detail, and binds the list to the
     * RecyclerView.
     */
    private fun renderDetails(t: GetUpcomingTxnsListByIdDetails) {
        binding.mtvMerchantName.text = "Example Merchant Ltd"
        binding.mtvMerchantAddress.text =
            "Unit 1-1, Example Tower, 1 Example Road, 00000 Example City"
        binding.mtvPaymentId.text = "-"
        binding.mtvOrderId.text = "-"
        binding.mtvPaymentDescription.text = "Outstanding balance payment"

        // Keep only the transactions with status A, F or D
        val activeStatuses = listOf("A", "F", "D")
        // Stays empty when forthcomingTransactionList is null, so the adapter then receives an
        // empty list.
        val forthcomingTxnsDetail = arrayListOf<ForthcomingTransaction>()
        t.forthcomingTransactionList?.let {
            for (item in it) {
                if (item.status in activeStatuses) {
                    forthcomingTxnsDetail.add(item)
                }
            }
        }

        // Outstanding amount and the late payment fee for its payment type
        t.payOutstandingCurrentTransactionByMerchantDetail?.let {
            outstandingAmount = it.paymentAmount

            // Clamps a zero or negative fee to 0.0 and hides the admin row in that case. For
            // example, -2.0 returns 0.0 with the row hidden, while 5.0 returns 5.0 with the row
            // visible and its text set.
            fun calculate(adminFees: Double): Double {
                val fees = if (adminFees > 0) adminFees else 0.0
                binding.rlAdminAmount.visibility = if (adminFees > 0) View.VISIBLE else View.GONE
                binding.mtvAdminAmount.text = "${signInUserData().creditAccount?.creditCurrency}${
                    AppUtils.formatAmount(fees)}"
                return fees
            }
            // The late fee is chosen by matching paymentType against PAYMENT, BOOKING, DEPOSIT and
            // RENTAL in that order, and the first match wins. With no match the fee is 0.0 and
            // calculate is not called, so the admin row's visibility and text stay as they were.
            val adminFees = when {
                AppUtils.containsIgnoreCase(it.paymentType, "PAYMENT") -> {
                    calculate(t.latePayment)
                }
                AppUtils.containsIgnoreCase(it.paymentType, "BOOKING") -> {
                    calculate(t.latePaymentBooking)
                }
                AppUtils.containsIgnoreCase(it.paymentType, "DEPOSIT") -> {
                    calculate(t.latePaymentDeposit)
                }
                AppUtils.containsIgnoreCase(it.paymentType, "RENTAL") -> {
                    calculate(t.latePaymentRental)
                }
                else -> 0.0
            }

            // The fee is treated as part of the outstanding amount. For example, an outstanding
            // amount of 105.00 with a PAYMENT late fee of 5.00 shows a subtotal of 100.00, an
            // admin fee of 5.00 and a total of 105.00.
            val subTotalAmount = outstandingAmount - adminFees

            binding.mtvSubTotalAmount.text = "${signInUserData().creditAccount?.creditCurrency}${
                AppUtils.formatAmount(subTotalAmount)}"
            binding.mtvFinalTotalAmount.text = "${signInUserData().creditAccount?.creditCurrency}${
                AppUtils.formatAmount(outstandingAmount)}"
        }

        // Show referral and voucher amount. If they are 0 then hide the view
        var refVoucherAmount = 0.00
        // The voucher and referral rows share one amount, so they are always shown or hidden
        // together.
        if (refVoucherAmount > 0) {
            binding.rlVoucherAmount.visibility = View.VISIBLE
            binding.rlReferralAmount.visibility = View.VISIBLE
        } else {
            binding.rlVoucherAmount.visibility = View.GONE
            binding.rlReferralAmount.visibility = View.GONE
        }
        binding.mtvVoucherAmount.text = "-${signInUserData().creditAccount?.creditCurrency}${
            AppUtils.formatAmount(refVoucherAmount)}"
        binding.mtvReferralAmount.text = "-${signInUserData().creditAccount?.creditCurrency}${
            AppUtils.formatAmount(refVoucherAmount)}"

        val adapter = ForthcomingAdapter(this, forthcomingTxnsDetail)
        val linearLayoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvForthcomingList.layoutManager = linearLayoutManager
        binding.rvForthcomingList.adapter = adapter
    }

    private fun loadPaymentMethods() {
        // The stored token is decrypted and given the Bearer prefix for the request header.
        val token =
            "Bearer ${PrefsManager.instance.getDecryptedString("TOKEN")}"
        // The !! throws if CUSTOMER_ID was never saved to preferences.
        val customerId = PrefsManager.instance.getAppInt("CUSTOMER_ID")!!
        val body = RequestGetPaymentMethodsList(customerId, "", 10, 1, "", "")
        viewModel.getPaymentMethodsList(token, body)
    }

    private fun onPayClick(v: View) {
        // Both a missing default card and a card without a paymentMethodId stop the payment here
        // with the same alert.
        if (selectedPaymentMethod?.paymentMethodId == null) {
            AlertDialogHelper.showAlert(
                this,
                getString(R.string.alert),
                "You don't have any default card, please set any card as default before making payment."
            )
            return
        }
        val customerId = PrefsManager.instance.getAppInt("CUSTOMER_ID")!!
        // The amount sent is the full outstanding paymentAmount, the same value as the displayed
        // final total, and the description is read from the on-screen text.
        val body = RequestPayFullOutStandingForOneTransactionID(
            custId = customerId,
            merchantId = transactionDetails!!.merchantId,
            paymentAmount = transactionDetails!!.payOutstandingCurrentTransactionByMerchantDetail!!.paymentAmount,
            paymentDescription = binding.mtvPaymentDescription.text.toString(),
            paymentMethodId = selectedPaymentMethod!!.paymentMethodId!!,
            paymentPassCode = "",
            paymentType = transactionDetails!!.payOutstandingCurrentTransactionByMerchantDetail!!.paymentType,
            transactionId = transactionDetails!!.transactionId,
            isAcceptTerms = agreedToTerms
        )

        val intent = Intent(this, ConfirmPaymentPINActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable(
            "FORTHCOMING_OUTSTANDING_PAYMENT_TXN_DETAILS",
            body
        )
        intent.putExtras(bundle)
        intent.putExtra(
            "FORTHCOMING_FULL_OUTSTANDING_PAYMENT",
            4
        ) // 4 = Forthcoming Payment Activity
        // The current screen is not finished, so returning from the PIN screen lands back here.
        startActivity(intent)
    }

    private fun onBackClick(v: View) {
        // Delegates to the system back handling, which by default finishes this activity.
        onBackPressed()
    }

    private fun onTermsClick(it: View?) {
        val intent = Intent(this, TCAndPPWebViewActivity::class.java)
        intent.putExtra("DashboardActivity", 1)
        // The terms page URL is built by appending the file path to ApiModule.BASE_URL and opened
        // in the web view activity.
        intent.putExtra(
            "TermsAndConditions",
            ApiModule.BASE_URL + "/Files/terms.html"
        )
        startActivity(intent)
    }
}
