/*
 * Looks up the merchant behind a scanned static QR code as soon as the screen is created, shows
 * it, and holds back the move to payment until the lookup has succeeded. onCreate starts the
 * lookup through MakeNormalPaymentViewModel and collects its startStaticQrDetails flow.
 * handleMerchantDetails stores a good answer in merchantDetails. onContinue reads that field
 * together with the typed amount, so Continue does nothing before a lookup has landed.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.PrePaymentBinding
import app.constants.IntentKeys
import app.storage.PrefsManager
import app.util.AppUtils
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetQRTnxDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetStaticQRTnxDetails
import com.zenraren.customer.app.dataClasses.viewModel.MakeNormalPaymentViewModel
import network.ApiResult

/**
 * Opens on a scanned merchant QR code: looks the merchant up by the code's text, shows it, takes the
 * amount and goes on to PaymentDetailsActivity with the merchant, the amount and any voucher code.
 */
class PrePaymentActivity : BaseActivity() {
    private lateinit var binding: PrePaymentBinding
    /**
     * Obtained through viewModels(), so the instance belongs to this activity and outlives
     * configuration changes such as rotation.
     */
    private val makeNormalPaymentViewModel: MakeNormalPaymentViewModel by viewModels()
    private var voucherCode = ""
    /**
     * Stays null until a lookup returns code 0 with details, and an error result does not clear
     * it. onContinue treats null as not ready yet.
     */
    private var merchantDetails: ResponseGetStaticQRTnxDetails.MerchantDetails? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PrePaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val qrCodeDetails = AppUtils.emptyIfNullOrEmpty(intent.getStringExtra("QR_CODE_DETAILS"))
        voucherCode = AppUtils.emptyIfNullOrEmpty(intent.getStringExtra("VOUCHER_CODE"))
        binding.backButton.setOnClickListener { finish() }
        binding.cancelText.setOnClickListener { finish() }
        binding.continueText.setOnClickListener { onContinue() }
        // The balances come from the session's user details, the same figures MerchantScanActivity shows.
        userSession.userDetails?.let { details ->
            binding.platformCreditAmountCurrencyText.text = details.creditCurrency
            binding.platformCreditAmountText.text = AppUtils.formatAmount(details.availableCredits)
            binding.merchantGroupAmountCurrencyText.text = details.creditCurrency
            binding.merchantGroupAmountText.text = AppUtils.formatAmount(details.depositAvailableCredit)
            binding.merchantRentalAmountCurrencyText.text = details.creditCurrency
            binding.merchantRentalAmountText.text = AppUtils.formatAmount(details.rentalAvailableCredit)
            binding.retailCreditAmountCurrencyText.text = details.creditCurrency
            binding.retailAvailableAmountText.text = AppUtils.formatAmount(details.retailAvailableCredit)
        }

        // handleMerchantDetails runs only while the activity is at least STARTED. While it is
        // stopped, collection is paused, not cancelled.
        lifecycleScope.launchWhenStarted {
            makeNormalPaymentViewModel.startStaticQrDetails.collect { handleMerchantDetails(it) }
        }
        // The view model receives the full Authorization value, so the Bearer prefix is added
        // here.
        val token = "Bearer " + PrefsManager.getDecryptedString("TOKEN")
        // A missing stored customer id makes the !! throw before any request is sent.
        makeNormalPaymentViewModel.getStaticQRDetails(
            token, RequestGetQRTnxDetails(PrefsManager.getAppInt("CUSTOMER_ID")!!, qrCodeDetails))
    }

    private fun handleMerchantDetails(result: ApiResult<ResponseGetStaticQRTnxDetails>) {
        when (result) {
            is ApiResult.Loading -> showLoader()
            is ApiResult.Idle -> {}
            is ApiResult.Error -> {
                hideLoader()
                showMessage(binding.root, result.message)
            }
            is ApiResult.Success -> {
                hideLoader()
                // Both conditions are needed. A code of 0 with null details shows
                // result.data.error like any other failure and stores no merchant.
                if (result.data.code == 0 && result.data.details != null) {
                    val merchant = result.data.details!!
                    merchantDetails = merchant
                    binding.merchantNameText.text = AppUtils.emptyIfNullOrEmpty(merchant.merchantName)
                    binding.merchantAddressText.text = AppUtils.emptyIfNullOrEmpty(merchant.address)
                    // The merchant's currency wins. Without it the user's credit currency is
                    // shown, and if both are null the TextView shows nothing.
                    binding.currencyText.text = merchant.currencyCode ?: userSession.userDetails?.creditCurrency
                } else {
                    showMessage(binding.root, result.data.error)
                }
            }
        }
    }

    private fun onContinue() {
        // Text that does not parse as a number counts as 0.0. An empty field gives 0.0 and is
        // refused below, while 12.50 gives 12.5 and passes.
        val amount = binding.amountEditText.text.toString().toDoubleOrNull() ?: 0.0
        // Nothing goes on until the merchant is known and an amount above zero is entered.
        if (merchantDetails == null) return
        if (amount <= 0.0) {
            showMessage(binding.root, getString(R.string.entered_amount_must_be_greater_than) + " 0")
            return
        }
        val intent = Intent(this, PaymentDetailsActivity::class.java)
        intent.putExtra("MERCHANT_DETAILS", merchantDetails)
        intent.putExtra("AMOUNT", amount)
        intent.putExtra(IntentKeys.ExtraKeys.userDetailKey(), userSession.userDetails)
        // An empty voucher code is not forwarded, so the next screen finds the extra missing
        // rather than empty.
        if (!AppUtils.isEmptyString(voucherCode)) {
            intent.putExtra("VOUCHER_CODE", voucherCode)
        }
        startActivity(intent)
    }
}
