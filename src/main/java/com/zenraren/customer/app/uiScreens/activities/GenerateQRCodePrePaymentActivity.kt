/*
 * Runs the screen shown before a QR payment, where the user picks a payment method and may add a
 * voucher and referral credit before the PIN step and the merchant scan. onCreate inflates the
 * layout and reads an optional starting voucher code. It then requests the payment methods, wires
 * the click and text listeners, and last starts collecting the two view models' result flows.
 * Voucher and payment-method results come back only through those collectors, which update
 * selectedPaymentMethod, voucherApplied, voucherDetails and voucherNo. Pay now opens the PIN
 * screen with request code 100, and the PIN returned in onActivityResult leads to
 * openMerchantScan. That method passes the same method, referral and voucher extras on, adds the
 * PIN, and closes this screen.
 */
package com.zenraren.customer.app.uiScreens.activities

import adapters.spinner.CreditCardsAdapter
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.ActivityGenerateQrcodePrePaymentBinding
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestApplyVoucher
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetPaymentMethodsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseApplyVoucher
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetPaymentMethodsList
import com.zenraren.customer.app.dataClasses.viewModel.PaymentMethodsPageViewModel
import com.zenraren.customer.app.dataClasses.viewModel.VouchersViewModel
import network.ApiResult
import app.storage.PrefsManager
import app.util.AppUtils

class GenerateQRCodePrePaymentActivity : BaseActivity() {

    /**
     * Set to true only by a successful apply response and back to false by resetVoucherInput; Pay
     * now reads it to decide whether a typed code must be applied first.
     */
    var voucherApplied = false
    /**
     * Holds the trimmed code of the last apply request, or a code picked from the voucher list;
     * voucherNo copies it only when the server accepts it, so a rejected code is never sent on as
     * PAYMENT_VOUCHER_NO.
     */
    var voucherCode: String = ""

    /**
     * Set by showReferralCredit and zeroed by resetVoucherViews; both referral fields are copied
     * into the PIN and merchant scan intents.
     */
    private var referralCreditAmount: Double = 0.0
    private var useReferralRewards: Boolean = false
    var voucherNo: String = ""

    /**
     * Stays null until a payment-method list arrives or the spinner reports a pick; both intent
     * builders dereference it with !!.
     */
    var selectedPaymentMethod: ResponseGetPaymentMethodsList.PaymentMethod? = null
    var voucherDetails: ResponseApplyVoucher.VoucherDetails? = null

    private lateinit var binding: ActivityGenerateQrcodePrePaymentBinding
    private val paymentMethodsViewModel: PaymentMethodsPageViewModel by viewModels()
    private val vouchersViewModel: VouchersViewModel by viewModels()

    private var initialVoucherCode: String = ""
    private var pin: String = ""
    private var defaultLanguage = ""
    /**
     * One request asks for page 1 with up to 100 methods, and no later page is ever requested.
     */
    private var pageSize: Int = 100
    private var pageNumber: Int = 1
    /**
     * Filled by observePaymentMethods and emptied at the start of each loadPaymentMethods, so a
     * reload does not add the same methods twice.
     */
    val paymentMethodsList = ArrayList<ResponseGetPaymentMethodsList.PaymentMethod>()

    /**
     * Shared by the remove action and by the select-voucher icon when the field already has text;
     * the loader stays up for 1000 ms, until resetVoucherInput hides it.
     */
    private fun scheduleInputReset() {
        showLoader()
        // clear the voucher input after a short delay while the loader is shown
        Handler().postDelayed({ resetVoucherInput() }, 1000)
    }

    /**
     * Reached only from onActivityResult once a PIN comes back; finish() removes this screen, so
     * going back from the scan does not return here.
     */
    private fun openMerchantScan(pin: String?) {
        val myIntent = Intent(this@GenerateQRCodePrePaymentActivity, MerchantScanActivity::class.java)
        myIntent.putExtra("PAYMENT_PIN", pin)
        myIntent.putExtra("PAYMENT_CARD", selectedPaymentMethod!!.paymentMethodId)

        myIntent.putExtra("PAYMENT_USE_REFERRAL_REWARDS", useReferralRewards)
        myIntent.putExtra("PAYMENT_REFERRAL_REWARDS_AMT", referralCreditAmount)
        myIntent.putExtra("PAYMENT_VOUCHER_NO", voucherNo)
        startActivity(myIntent)
        finish()
    }

    private fun showPaymentMethods(paymentMethodsList: ArrayList<ResponseGetPaymentMethodsList.PaymentMethod>) {
        val creditCardsAdapter = CreditCardsAdapter(this@GenerateQRCodePrePaymentActivity, paymentMethodsList)
        binding.spAccounts.adapter = creditCardsAdapter
        binding.spAccounts.isEnabled = false
        // The default method was moved to index 0 by observePaymentMethods, so it becomes the
        // preselected one. An empty list leaves no method selected.
        selectedPaymentMethod = paymentMethodsList.firstOrNull()
    }

    /**
     * Used by the referral remove button: hides the row and zeroes the state, so later intents
     * carry false and 0.0; voucher state is left untouched.
     */
    private fun resetVoucherViews() {
        binding.rlApplyReferral.visibility = View.GONE
        referralCreditAmount = 0.0
        useReferralRewards = false
    }

    /**
     * Puts the voucher controls back into apply mode; the click handler reads the APPLY content
     * description to pick its action, and voucherDetails keeps its last value even though
     * voucherApplied becomes false.
     */
    private fun resetVoucherInput() {
        voucherCode = ""
        voucherNo = ""
        binding.acetVoucher.isEnabled = true
        binding.acetVoucher.text!!.clear()
        binding.llDiscountAmt.visibility = View.GONE
        voucherApplied = false
        binding.mtvApplyVoucher.text = getString(R.string.apply)
        binding.mtvApplyVoucher.contentDescription = "APPLY"
        hideLoader()
    }

    /**
     * The row and the referral flag appear only for a positive credit; with a credit of 5.0 the
     * text is "- " followed by the currency and AppUtils.formatAmount(5.0), and a null or zero
     * credit leaves useReferralRewards false.
     */
    private fun showReferralCredit() {
        val referralAmount = userSession().mobileUserDetail()?.referralAvailableCredit
        if (referralAmount != null && referralAmount > 0.0) {
            binding.rlApplyReferral.visibility = View.VISIBLE
            referralCreditAmount = referralAmount
            useReferralRewards = true
            binding.mtvReferralRewards.text = "- " + userSession().mobileUserDetail()?.creditCurrency + AppUtils.formatAmount(
                referralCreditAmount
            )
        } else {
            binding.rlApplyReferral.visibility = View.GONE
        }
    }

    /**
     * A type 2 voucher with discountAmount 12.9 shows "12 %", because toInt drops the fraction.
     * Other types change neither text, yet the row still appears and the button still switches to
     * remove mode. The field is disabled so that the applied code cannot be edited.
     */
    private fun showVoucherDetails(voucherDetails: ResponseApplyVoucher.VoucherDetails) {
        // voucher type 2 is a percentage discount, type 1 a fixed amount
        if (voucherDetails.voucherType == 2) {
            binding.mtvVoucherText.text = getString(R.string.voucher_discount)
            binding.mtvDiscountAmount.text = "${voucherDetails.discountAmount!!.toInt()} %"
        } else if (voucherDetails.voucherType == 1) {
            binding.mtvVoucherText.text = getString(R.string.voucher_amount)
            binding.mtvDiscountAmount.text = "-" + userSession().mobileUserDetail()?.creditCurrency + AppUtils.formatAmount(
                voucherDetails.maxDiscountAmount!!
            )
        }
        binding.llDiscountAmt.visibility = View.VISIBLE
        binding.mtvApplyVoucher.text = getString(R.string.remove)
        binding.mtvApplyVoucher.contentDescription = "REMOVE"
        binding.acetVoucher.isEnabled = false
    }

    /**
     * The token and customer id are read from preferences on each call. voucherCode is stored
     * before the request so that the collector in observeVoucherValidity can copy it into
     * voucherNo once the server accepts it.
     */
    private fun applyVoucher() {
        showLoader()
        val token = "Bearer " + PrefsManager.getDecryptedString("TOKEN")
        val custId = PrefsManager.getAppInt("CUSTOMER_ID")
        voucherCode = AppUtils.emptyIfNullOrEmpty(binding.acetVoucher.text.toString().trim())

        val req = RequestApplyVoucher(custId = custId, voucherNo = voucherCode)
        vouchersViewModel.applyVoucher(token, req)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Code 100 is the PIN screen; its result code is not checked, only whether PIN_NUMBER is
        // present.
        if (requestCode == 100) {
            data?.let {
                if (it.hasExtra("PIN_NUMBER")) {
                    pin = AppUtils.emptyIfNullOrEmpty(it.getStringExtra("PIN_NUMBER"))
                    openMerchantScan(pin)
                }
            }
        } else if (requestCode == 10001 && resultCode == RESULT_OK) {
            data?.let {
                voucherCode = it.getStringExtra("VOUCHER_CODE").toString()
            }
            if (!AppUtils.isFirstBlank(voucherCode)) {
                binding.acetVoucher.setText(voucherCode)
            }
        }
    }

    /**
     * PAYMENT_MERCHANT_SCAN is sent as the constant 2, and the reply is handled under request code
     * 100 in onActivityResult.
     */
    private fun openConfirmPaymentPin() {
        val myIntent = Intent(this, ConfirmPaymentPINActivity::class.java)
        myIntent.putExtra("PAYMENT_MERCHANT_SCAN", 2)
        myIntent.putExtra("PAYMENT_CARD", selectedPaymentMethod!!.paymentMethodId)

        myIntent.putExtra("PAYMENT_USE_REFERRAL_REWARDS", useReferralRewards)
        myIntent.putExtra("PAYMENT_REFERRAL_REWARDS_AMT", referralCreditAmount)
        myIntent.putExtra("PAYMENT_VOUCHER_NO", voucherNo)
        startActivityForResult(myIntent, 100)
    }

    private fun loadPaymentMethods() {
        // When offline it returns before clearing, so the list and spinner keep whatever they
        // showed.
        if (!AppUtils.isNetworkConnected(this)) {
            showMessage(binding.root, getString(R.string.no_active_internet))
            return
        }

        // Clearing here, before the request, is what lets the success branch append without
        // removing old entries.
        paymentMethodsList.clear()
        val token = "Bearer " + PrefsManager.getDecryptedString("TOKEN")
        val custId = PrefsManager.getAppInt("CUSTOMER_ID")!!

        val req = RequestGetPaymentMethodsList(
            custId = custId, paymentMethodType = "",
            pageSize = pageSize, pageNumber = pageNumber, orderBy = "", orderByColName = ""
        )
        paymentMethodsViewModel.getPaymentMethodsList(token, req)
    }

    /**
     * launchWhenStarted pauses collection while the activity is below STARTED. A 401 or 403 goes
     * to handleSessionExpired with reauthenticate as its callback, and any other error shows its
     * message.
     */
    private fun observeVoucherValidity() {
        lifecycleScope.launchWhenStarted {
            vouchersViewModel.applyVoucher.collect { result ->
                when (result) {
                    is ApiResult.Loading -> {
                        showLoader()
                    }

                    is ApiResult.Error -> {
                        hideLoader()
                        if (result.code == 403 || result.code == 401) {
                            handleSessionExpired { reauthenticate() }
                        } else {
                            showMessage(binding.root, result.message!!)
                        }
                    }

                    is ApiResult.Success -> {
                        hideLoader()
                        val vouchRes = result.data
                        // A voucher counts as accepted only when code is 0 and details are
                        // present; any other success response falls through to the error text.
                        if (vouchRes.code != null && vouchRes.code == 0 && vouchRes.details != null) {
                            voucherApplied = true
                            voucherDetails = vouchRes.details
                            voucherNo = voucherCode
                            showVoucherDetails(voucherDetails!!)
                        } else {
                            if (vouchRes.errorMessage != null) {
                                // The language is tested in the order en, ms, then cn or zh; a
                                // language matching none of them shows no message at all.
                                val defaultLanguage = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!
                                if (AppUtils.containsIgnoreCase(defaultLanguage, "en")) {
                                    showMessage(binding.root, vouchRes.errorMessage!!.en!!)
                                } else if (AppUtils.containsIgnoreCase(defaultLanguage, "ms")) {
                                    showMessage(binding.root, vouchRes.errorMessage!!.ms!!)
                                } else if (AppUtils.containsIgnoreCase(defaultLanguage, "cn") || AppUtils.containsIgnoreCase(defaultLanguage, "zh")) {
                                    showMessage(binding.root, vouchRes.errorMessage!!.cn!!)
                                }
                            } else {
                                showMessage(binding.root, vouchRes.error!!)
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Same loader and session handling as the voucher collector, but here the language must match
     * exactly. zh uses the cn text, and an unknown language falls back to the plain error string.
     */
    private fun observePaymentMethods() {
        lifecycleScope.launchWhenStarted {
            paymentMethodsViewModel.paymentMethods.collect { result ->
                when (result) {
                    is ApiResult.Loading -> {
                        showLoader()
                    }

                    is ApiResult.Error -> {
                        hideLoader()
                        if (result.code == 403 || result.code == 401) {
                            handleSessionExpired { reauthenticate() }
                        } else {
                            showMessage(binding.root, result.message!!)
                        }
                    }

                    is ApiResult.Success -> {
                        hideLoader()
                        val respPayMethods = result.data
                        if (respPayMethods.code != null && respPayMethods.code == 0) {
                            // the default payment method goes first in the list
                            for (apple in respPayMethods.details!!.data!!) {
                                if (apple.isDefault == true) {
                                    paymentMethodsList.add(0, apple)
                                } else {
                                    paymentMethodsList.add(apple)
                                }
                            }
                            // Each successful response builds a fresh adapter over the whole list.
                            showPaymentMethods(paymentMethodsList)
                        } else {
                            if (respPayMethods.errorMessage != null) {
                                val defaultLanguage = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!
                                when(defaultLanguage) {
                                    "en" -> {
                                        showMessage(binding.root, respPayMethods.errorMessage!!.en)
                                    }
                                    "cn" -> {
                                        showMessage(binding.root, respPayMethods.errorMessage!!.cn)
                                    }
                                    "ms" -> {
                                        showMessage(binding.root, respPayMethods.errorMessage!!.ms)
                                    }
                                    "zh" -> {
                                        showMessage(binding.root, respPayMethods.errorMessage!!.cn)
                                    }
                                    else -> {
                                        showMessage(binding.root, respPayMethods.error!!)
                                    }
                                }
                            } else {
                                showMessage(binding.root, respPayMethods.error!!)
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityGenerateQrcodePrePaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent.extras?.let { bundle ->
            if (bundle.containsKey("VOUCHER_CODE")) {
                initialVoucherCode = bundle.getString("VOUCHER_CODE") as String
            }
        }

        // Read once into the field; both collectors read the preference again into their own
        // locals.
        defaultLanguage = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!

        binding.ivBack.setOnClickListener {
            hideLoader()
            onBackPressed()
        }

        binding.mtvCancel.setOnClickListener {
            hideLoader()
            onBackPressed()
        }

        loadPaymentMethods()


        // The referral and voucher rows are each shown only when their remote config flag is true;
        // a null config hides both.
        if (userSession().remoteConfig?.isReferralFeatureEnable == true) {
            showReferralCredit()
        } else {
            binding.rlApplyReferral.visibility = View.GONE
        }

        if (userSession().remoteConfig?.isVouchersFeatureEnable == true) {
            binding.rlApplyVoucher.visibility = View.VISIBLE

            // The button's content description acts as its mode: APPLY checks for a non-blank code
            // and calls applyVoucher, and REMOVE schedules the delayed reset.
            binding.mtvApplyVoucher.setOnClickListener {
                if (AppUtils.containsIgnoreCase(
                        binding.mtvApplyVoucher.contentDescription.toString(),
                        "APPLY"
                    )
                ) {
                    if (AppUtils.isFirstBlank(binding.acetVoucher.text.toString())) {
                        showMessage(binding.root, getString(R.string.please_apply_voucher_code))
                        return@setOnClickListener
                    }
                    applyVoucher()
                } else if (AppUtils.containsIgnoreCase(
                        binding.mtvApplyVoucher.contentDescription.toString(),
                        "REMOVE"
                    )
                ) {
                    scheduleInputReset()
                }
            }

            // The apply button stays hidden until the field has text or a starting voucher code
            // fills it.
            binding.mtvApplyVoucher.visibility = View.GONE

            if (!AppUtils.isEmptyString(initialVoucherCode)) {
                binding.acetVoucher.setText(initialVoucherCode)
                binding.mtvApplyVoucher.visibility = View.VISIBLE
            }

            // All three callbacks set the same visibility; afterTextChanged runs last and sees the
            // new text, so its choice is the one that stays, while beforeTextChanged sees the old
            // text.
            binding.acetVoucher.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    if (s.toString().isNotEmpty()) {
                        binding.mtvApplyVoucher.visibility = View.VISIBLE
                    } else {
                        binding.mtvApplyVoucher.visibility = View.GONE
                    }
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s.toString().isNotEmpty()) {
                        binding.mtvApplyVoucher.visibility = View.VISIBLE
                    } else {
                        binding.mtvApplyVoucher.visibility = View.GONE
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().isNotEmpty()) {
                        binding.mtvApplyVoucher.visibility = View.VISIBLE
                    } else {
                        binding.mtvApplyVoucher.visibility = View.GONE
                    }
                }
            })

            // When the field has text the icon clears it through the delayed reset; when it is
            // blank it opens the voucher list for result 10001, with an extra named after this
            // screen set to 2.
            binding.ivSelectVoucher.setOnClickListener {
                if (!AppUtils.isFirstBlank(binding.acetVoucher.text.toString())) {
                    scheduleInputReset()
                } else {
                    val myIntent = Intent(this, VouchersListActivity::class.java)
                    myIntent.putExtra("GenerateQRCodePrePaymentActivity", 2)
                    startActivityForResult(myIntent, 10001)
                }
            }
        } else {
            binding.rlApplyVoucher.visibility = View.GONE
        }

        // The accounts icon only forwards its click to the spinner.
        binding.ivAccounts.setOnClickListener {
            binding.spAccounts.performClick()
        }

        binding.spAccounts.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // cast the selected item to a payment method
                val selectedItem = parent.getItemAtPosition(position) as ResponseGetPaymentMethodsList.PaymentMethod
                selectedPaymentMethod = selectedItem
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        // When a typed code gets applied, this tap stops there and the user must tap again after
        // the response. With no method selected, because the list is empty or not yet loaded, the
        // tap does nothing.
        binding.mtvPayNow.setOnClickListener {
            // a typed but not yet applied voucher is applied before paying
            if (!voucherApplied) {
                if (binding.acetVoucher.text.toString().trim().isNotEmpty()) {
                    applyVoucher()
                    return@setOnClickListener
                }
            }
            if (selectedPaymentMethod != null) {
                openConfirmPaymentPin()
            }
        }

        // Removing referral credit goes through resetVoucherViews, which also hides the referral
        // row.
        binding.mtvApplyReferral.setOnClickListener {
            resetVoucherViews()
        }

        // The collectors are started last, and launchWhenStarted holds them until the activity
        // reaches STARTED.
        observePaymentMethods()
        observeVoucherValidity()
    }
}
