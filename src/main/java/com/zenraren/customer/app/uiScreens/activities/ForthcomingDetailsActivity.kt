/*
 * Shows one forthcoming instalment plan and lets the user go on to pay it. onCreate reads the plan
 * id and fallback next-payment values from the intent, wires the buttons, asks the view model for
 * the plan when the id is non-zero, and starts collecting the view model's result flow. A
 * successful result with code 0 is stored in upcomingTxnDetails and drawn by applyDetails, while
 * failures raise a snackbar or, on 401 or 403, the session-expired flow. openPaymentDetails later
 * hands the stored details to the payment screen.
 */
package com.zenraren.customer.app.uiScreens.activities

import adapters.ForthcomingPaymentAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zenraren.customer.app.ZenraRenApplication
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetUpcomingTxnListById
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getUpcomingTxnListById.ForthcomingTransaction
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getUpcomingTxnListById.GetUpcomingTxnsListByIdDetails
import com.zenraren.customer.app.dataClasses.viewModel.BillsAndPaymentsViewModel
import app.binding.ForthcomingDetailsBinding
import network.ApiResult
import app.storage.PrefsManager
import app.util.AppUtils

class ForthcomingDetailsActivity : BaseActivity() {

    /**
     * Zero means no id came in the intent; onCreate then skips the fetch, and nothing is loaded or
     * drawn.
     */
    private var upcomingTxnId: Int = 0
    /**
     * The date and amount below are shown only when the loaded list has no row with status "A".
     * The date is shown as given, without formatting.
     */
    private var nextPaymentDate: String = ""
    private var nextPaymentAmount: Double = 0.0
    private var language: String = ""
    private lateinit var binding: ForthcomingDetailsBinding
    /**
     * Stays null until a successful response arrives. If the pay button is pressed before that, a
     * null extra is sent.
     */
    var upcomingTxnDetails: GetUpcomingTxnsListByIdDetails? = null
    private val viewModel: BillsAndPaymentsViewModel by viewModels()
    private var exchangeRate: Double = 1.0
    private var quoteCurrencyCode: String = ""
    private var useExchangeRate: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before the click listeners and applyDetails touch its
        // views.
        binding = ForthcomingDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Keys that are missing keep the field defaults above.
        intent.extras?.let { bundle ->
            if (bundle.containsKey("UPCOMING_TXN_ID")) {
                upcomingTxnId = bundle.getInt("UPCOMING_TXN_ID")
            }
            if (bundle.containsKey("NEXT_PAYMENT_DATE")) {
                // When the key is present its value must be a non-null string, or !! throws.
                nextPaymentDate = bundle.getString("NEXT_PAYMENT_DATE")!!
            }
            if (bundle.containsKey("NEXT_PAYMENT_AMOUNT")) {
                nextPaymentAmount = bundle.getDouble("NEXT_PAYMENT_AMOUNT")
            }
        }

        // The DEFAULT_LANGUAGE preference must exist, or !! throws here.
        val storedLang = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!
        language = AppUtils.nullToEmpty(storedLang)

        binding.payButton.setOnClickListener {
            openPaymentDetails()
        }
        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        // The fetch is only a request. Its result reaches the screen through the flow collected in
        // observeGetUpcomingTxnsListByIdApiResponse.
        val upcomingId = upcomingTxnId
        if (upcomingId != 0) {
            fetchUpcomingTxnDetails(upcomingId)
        }
        // Because of launchWhenStarted, collection starts only once the activity reaches STARTED
        // and is suspended while it is stopped.
        observeGetUpcomingTxnsListByIdApiResponse()
    }

    /**
     * Builds the request from the stored customer id and the given transaction id, then passes a
     * "Bearer "-prefixed decrypted token to the view model. The outcome is published on
     * viewModel.upcomingTxnById, not returned.
     */
    private fun fetchUpcomingTxnDetails(upcomingTxnId: Int) {
        val token = PrefsManager.getDecryptedString("TOKEN")
        val bearerToken = "Bearer $token"
        // A stored CUSTOMER_ID is required, or !! throws.
        val customerId = PrefsManager.getAppInt("CUSTOMER_ID")!!
        val request = RequestGetUpcomingTxnListById(
            custId = customerId,
            transactionId = upcomingTxnId
        )
        viewModel.getUpcomingTxnsListById(bearerToken, request)
    }

    /**
     * Maps each ApiResult state to the UI. Loading shows the loader, and Success and Error hide it
     * before acting.
     */
    private fun observeGetUpcomingTxnsListByIdApiResponse() {

        lifecycleScope.launchWhenStarted {
            viewModel.upcomingTxnById.collect { result ->

                when (result) {

                    is ApiResult.Idle -> {
                        // Do nothing
                    }

                    is ApiResult.Loading -> {
                        showLoader()
                    }

                    is ApiResult.Success -> {
                        hideLoader()

                        val data = result.data
                        val details = data.getUpcomingTxnsListByIdDetails
                        val errorMsg = data.errorMessage
                        val code = data.code

                        // Both a zero code and non-null details are needed. A zero code with null
                        // details falls through to the message branch.
                        if (code == 0 && details != null) {
                            upcomingTxnDetails = details
                            applyDetails(details)
                        } else {
                            val rootView = binding.root

                            if (errorMsg != null) {
                                val lang = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!
                                // The language is read again at this point rather than taken from
                                // the language field. Both "zh" and "cn" pick the cn text, and any
                                // other language falls back to data.error.
                                when (lang) {
                                    "en" -> showSnackbar(rootView, errorMsg.en)
                                    "ms" -> showSnackbar(rootView, errorMsg.ms)
                                    "zh", "cn" -> showSnackbar(rootView, errorMsg.cn)
                                    else -> showSnackbar(rootView, data.error!!)
                                }
                            } else {
                                showSnackbar(rootView, data.error)
                            }
                        }
                    }

                    is ApiResult.Error -> {
                        hideLoader()

                        // For 401 and 403, handleSessionExpired is given logout as its callback.
                        // Every other code shows result.message, which must be non-null.
                        if (result.code == 403 || result.code == 401) {
                            handleSessionExpired {
                                logout()
                            }
                        } else {
                            val rootView = binding.root

                            showSnackbar(
                                rootView,
                                result.message!!
                            )
                        }
                    }
                }
            }
        }
    }


    /**
     * Fills every view from one response. It derives the exchange settings, the header text and
     * logo, the next-payment and outstanding figures, the late fee, progress, instalment count and
     * transaction list.
     */
    private fun applyDetails(d: GetUpcomingTxnsListByIdDetails) {

        // Every amount label below is prefixed with this credit-account currency, not with
        // quoteCurrencyCode. For example, a total of 1200.0 with currency "USD" becomes "USD"
        // followed by formatAmount(1200.0).
        val defaultCurrency = userSession.creditAccount?.creditCurrency

        // useExchangeRate must be non-null. When it is false, the rate is forced to 1.0 and the
        // quote currency falls back to the credit-account currency, which must then be non-null.
        useExchangeRate = d.useExchangeRate!!
        exchangeRate = if (useExchangeRate) d.currencyRate!! else 1.0
        quoteCurrencyCode = if (useExchangeRate) d.quoteCurrencyCode!! else defaultCurrency!!
        binding.merchantNameText.text = d.merchantName
        binding.merchantNameDetailText.text = d.merchantName

        binding.transactionNoText.text = d.transactionNo
        binding.transactionNoDetailText.text = d.transactionNo
        binding.totalAmountText.text = "${defaultCurrency}${AppUtils.formatAmount(d.totalAmount)}"

        // Logo
        val logo = d.merchantLogo
        // The remote logo is used only when it is non-null and passes the isFirstBlank check.
        // Otherwise the launch icon drawable is loaded into the same view.
        if (logo != null && !AppUtils.isFirstBlank(logo)) {
            Glide.with(ZenraRenApplication.appContext!!).load(logo).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.merchantLogoImage)
        } else {
            Glide.with(ZenraRenApplication.appContext!!).load(resources.getDrawable(R.drawable.launch_icon)).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.merchantLogoImage)
        }

        // Forthcoming transactions
        if (d.remainForthcomingTransaction != 0) {
            binding.upcomingSection.visibility = View.VISIBLE
            binding.upcomingDetailsSection.visibility = View.VISIBLE

            // The next date and amount come from the first row with status "A" in list order. That
            // row's nextPaymentDate must be non-null.
            val firstActive = d.forthcomingTransactionList.firstOrNull { it.status == "A" }
            if (firstActive != null) {
                binding.nextPaymentDateText.text = AppUtils.formatDateMedium(firstActive.nextPaymentDate!!)
                binding.nextPaymentAmountText.text = "${defaultCurrency}${AppUtils.formatAmount(firstActive.amount)}"
            } else {
                binding.nextPaymentDateText.text = nextPaymentDate
                binding.nextPaymentAmountText.text = "${defaultCurrency}${AppUtils.formatAmount(nextPaymentAmount)}"
            }

            val outstanding = d.payOutstandingCurrentTransactionByMerchantDetail
            if (outstanding != null) {
                when {
                    // The first branch whose check passes wins, so a type matching both PAYMENT
                    // and RENTAL uses latePayment. A late amount of zero or less is shown as 0.0,
                    // and a type matching no branch leaves the text unchanged.
                    AppUtils.containsIgnoreCase(outstanding.paymentType,"PAYMENT") -> {
                        if (d.latePayment > 0) binding.latePaymentText.text = "${defaultCurrency}${AppUtils.formatAmount(d.latePayment)}"
                        else binding.latePaymentText.text = "${defaultCurrency}${AppUtils.formatAmount(0.0)}"
                    }
                    AppUtils.containsIgnoreCase(outstanding.paymentType,"BOOKING") || AppUtils.containsIgnoreCase(outstanding.paymentType,"DEPOSIT") -> {
                        if (d.latePaymentDeposit > 0) binding.latePaymentText.text = "${defaultCurrency}${AppUtils.formatAmount(d.latePaymentDeposit)}"
                        else binding.latePaymentText.text = "${defaultCurrency}${AppUtils.formatAmount(0.0)}"
                    }
                    AppUtils.containsIgnoreCase(outstanding.paymentType,"RENTAL") -> {
                        if (d.latePaymentRental > 0) binding.latePaymentText.text = "${defaultCurrency}${AppUtils.formatAmount(d.latePaymentRental)}"
                        else binding.latePaymentText.text = "${defaultCurrency}${AppUtils.formatAmount(0.0)}"
                    }
                    AppUtils.containsIgnoreCase(outstanding.paymentType,"RETAIL") -> {
                        if (d.latePaymentRetail > 0) binding.latePaymentText.text = "${defaultCurrency}${AppUtils.formatAmount(d.latePaymentRetail)}"
                        else binding.latePaymentText.text = "${defaultCurrency}${AppUtils.formatAmount(0.0)}"
                    }
                    AppUtils.containsIgnoreCase(outstanding.paymentType,"ACADEMY") -> {
                        // latePaymentScholar is nullable, and null counts as 0.0.
                        if ((d.latePaymentScholar ?: 0.0) > 0) binding.latePaymentText.text = "${defaultCurrency}${AppUtils.formatAmount(d.latePaymentScholar ?: 0.0)}"
                        else binding.latePaymentText.text = "${defaultCurrency}${AppUtils.formatAmount(0.0)}"
                    }
                }

                binding.outstandingAmountText.text = "${defaultCurrency}${AppUtils.formatAmount(outstanding.paymentAmount)}"
                // The button is enabled only for a positive outstanding amount. When outstanding
                // is null, the button keeps whatever enabled state the layout gave it.
                binding.payButton.isEnabled = outstanding.paymentAmount > 0
            }

        } else {
            binding.upcomingSection.visibility = View.GONE
            binding.upcomingDetailsSection.visibility = View.GONE
            binding.noUpcomingSection.visibility = View.VISIBLE
        }

        // Progress
        binding.paymentProgress.max = d.totalAmount.toInt()
        binding.paymentProgress.progress = d.totalAmountPaid.toInt()
        binding.totalPaidText.text = "${defaultCurrency}${AppUtils.formatAmount(d.totalAmountPaid)}"

        // This sums the "A" rows, for example 100.0 + 250.0 = 350.0. The sum is shown only when
        // the response has no outstanding-payment detail.
        var localTotalOutstanding = 0.0
        for (tx in d.forthcomingTransactionList) {
            if (tx.status == "A") {
                localTotalOutstanding += tx.amount
            }
        }

        if (d.payOutstandingCurrentTransactionByMerchantDetail == null) {
            binding.outstandingAmountText.text = "${defaultCurrency}${AppUtils.formatAmount(localTotalOutstanding)}"
        }

        when {
            // This runs even when the outstanding block above has set the late fee. A match on
            // d.paymentType overwrites that text, and when nothing matches the earlier text stays.
            AppUtils.containsIgnoreCase(d.paymentType,"PAYMENT") -> {
                if (d.latePayment > 0) binding.latePaymentText.text = "${defaultCurrency}${AppUtils.formatAmount(d.latePayment)}"
                else binding.latePaymentText.text = "${defaultCurrency}${AppUtils.formatAmount(0.0)}"
            }
            AppUtils.containsIgnoreCase(d.paymentType,"BOOKING") || AppUtils.containsIgnoreCase(d.paymentType,"DEPOSIT") -> {
                if (d.latePaymentDeposit > 0) binding.latePaymentText.text = "${defaultCurrency}${AppUtils.formatAmount(d.latePaymentDeposit)}"
                else binding.latePaymentText.text = "${defaultCurrency}${AppUtils.formatAmount(0.0)}"
            }
            AppUtils.containsIgnoreCase(d.paymentType,"RENTAL") -> {
                if (d.latePaymentRental > 0) binding.latePaymentText.text = "${defaultCurrency}${AppUtils.formatAmount(d.latePaymentRental)}"
                else binding.latePaymentText.text = "${defaultCurrency}${AppUtils.formatAmount(0.0)}"
            }
            AppUtils.containsIgnoreCase(d.paymentType,"RETAIL") -> {
                if (d.latePaymentRetail > 0) binding.latePaymentText.text = "${defaultCurrency}${AppUtils.formatAmount(d.latePaymentRetail)}"
                else binding.latePaymentText.text = "${defaultCurrency}${AppUtils.formatAmount(0.0)}"
            }
            AppUtils.containsIgnoreCase(d.paymentType,"ACADEMY") -> {
                if ((d.latePaymentScholar ?: 0.0) > 0) binding.latePaymentText.text = "${defaultCurrency}${AppUtils.formatAmount(d.latePaymentScholar ?: 0.0)}"
                else binding.latePaymentText.text = "${defaultCurrency}${AppUtils.formatAmount(0.0)}"
            }
        }

        // Instalments left
        val activeItems = mutableListOf<ForthcomingTransaction>()
        // Rows with status A, F or D count as instalments left, so statuses A, A, F, V give 3.
        for (tx in d.forthcomingTransactionList) {
            if (tx.status == "A" || tx.status == "F" || tx.status == "D") activeItems.add(tx)
        }
        val remaining = activeItems.size
        binding.instalmentsLeftText.text = String.format(getString(R.string.no_of_instalments_left), remaining)

        // Items list
        val items = arrayListOf<ForthcomingTransaction>()

        // With no remaining instalments, only V and R rows are listed. Otherwise A, F, D, V and R
        // rows are listed, in response order, and rows with any other status are never shown.
        if (d.remainForthcomingTransaction == 0) {

            for (tx in d.forthcomingTransactionList) {
                if (tx.status == "V" || tx.status == "R") {
                    items.add(tx)
                }
            }
        } else {
            for (tx in d.forthcomingTransactionList) {
                if (tx.status == "A" || tx.status == "F" || tx.status == "D" || tx.status == "V" || tx.status == "R") {
                    items.add(tx)
                }
            }
        }

        // A new adapter and layout manager are attached on every successful result, replacing the
        // previous list.
        val adapter = ForthcomingPaymentAdapter(this, items)
        val lm = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        binding.transactionsRecycler.layoutManager = lm
        binding.transactionsRecycler.adapter = adapter
    }


    /**
     * Opens PaymentForthComingDetailsActivity with the loaded details under
     * FORTHCOMING_TXN_DETAILS_BY_ID, which relies on GetUpcomingTxnsListByIdDetails being
     * Serializable.
     */
    private fun openPaymentDetails() {
        val intent = Intent(this, PaymentForthComingDetailsActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("FORTHCOMING_TXN_DETAILS_BY_ID", upcomingTxnDetails)
        intent.putExtras(bundle)
        startActivity(intent)
    }
}
