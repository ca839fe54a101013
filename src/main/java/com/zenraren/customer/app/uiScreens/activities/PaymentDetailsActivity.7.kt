package com.zenraren.customer.app.uiScreens.activities

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import app.binding.BottomSheetVouchersBinding
import app.binding.PaymentDetailsBinding
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetStaticQRTnxDetails
import app.util2.AppUtils

class PaymentDetailsActivity : BaseActivity() {
    private val paymentViewModel: PaymentViewModel by viewModels()

    private lateinit var viewBinding: PaymentDetailsBinding

    private var adapter: BottomSheetVouchersBinding? = null
    // ========== ALL VARIABLE AT THE TOP =====
    private var selectedPaymentType: ResponseGetStaticQRTnxDetails.MerchantDetails.MerchantPaymentType? =
        null
    /**
     * Gates clearing, so clearAppliedVoucher runs only after a payment has loaded.
     */
    private var isPaymentLoaded: Boolean = false
    private var voucherCode: String = ""

    private var value: Int = 0
    private var paymentType2: String = ""
    private var currency2: String = ""

    // ========== ALL FUN AT THE TOP =====

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request 10001 is handled. Without an intent, voucherCode
        // keeps its earlier value.
        if (requestCode == 10001 && resultCode == RESULT_OK) {
            data?.let {
                val code = it.getStringExtra("VOUCHER_CODE")
                voucherCode = code.toString()
            }
            // The voucher field is filled and the apply button shown only when
            // AppUtils.isFirstBlank rejects the code.
            if (!AppUtils.isFirstBlank(voucherCode)) {
                viewBinding.acetVoucher.setText(voucherCode)
                viewBinding.mtvApplyVoucher.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Picks the credit pool by the first keyword found in paymentType, checked in the order
     * PAYMENT, DEPOSIT, BOOKING, RENTAL, RETAIL, ACADEMY, so a type containing both "PAYMENT" and
     * "DEPOSIT" is checked as PAYMENT. Each pool is held to the same per-transaction minimum. A
     * null user detail or settings object throws here through !!.
     */
    private fun validatePaymentBalance(paymentType: String): Boolean {
        when {
            AppUtils.containsIgnoreCase(paymentType, "PAYMENT") -> {
                // The check is >=, so a balance equal to the minimum passes. For example, 50.0
                // available against a minimum of 50.0 returns true, while 49.99 shows the
                // snackbar.
                if (paymentViewModel.mobileUserDetail()?.availableCredits!! >= paymentViewModel.customerSettingDetails()!!.minAvailableCreditLimitPerTransaction) {

                    return true
                } else {
                    showSnackbar(
                        viewBinding.root,
                        String.format(
                            getString(R.string.minimum_available_balance_to_make_payment),
                            paymentViewModel.mobileUserDetail()?.creditCurrency +
                                    AppUtils.formatAmount(paymentViewModel.customerSettingDetails()!!.minAvailableCreditLimitPerTransaction).toString()
                        ) + "\n" +
                                getString(R.string.please_contact_customer_support)
                    )

                    return false
                }
            }

            AppUtils.containsIgnoreCase(paymentType, "DEPOSIT") -> {
                if (paymentViewModel.mobileUserDetail()?.depositAvailableCredit!! >= paymentViewModel.customerSettingDetails()!!.minAvailableCreditLimitPerTransaction) {

                    return true
                } else {
                    // The merchant message takes paymentType as its first format argument and
                    // currency plus amount as its second. The PAYMENT message takes only the
                    // currency plus amount.
                    showSnackbar(
                        viewBinding.root,
                        String.format(
                            getString(R.string.minimum_merchnat_available_balance_to_make_payment),
                            paymentType, paymentViewModel.mobileUserDetail()?.creditCurrency +
                                    AppUtils.formatAmount(paymentViewModel.customerSettingDetails()!!.minAvailableCreditLimitPerTransaction).toString()
                        ) + "\n" +
                                getString(R.string.please_contact_customer_support)
                    )
                    return false
                }
            }

            AppUtils.containsIgnoreCase(paymentType, "BOOKING") -> {
                if (paymentViewModel.mobileUserDetail()?.bookingPaymentAvailableCredit!! >= paymentViewModel.customerSettingDetails()!!.minAvailableCreditLimitPerTransaction) {

                    return true
                } else {
                    showSnackbar(
                        viewBinding.root,
                        String.format(
                            getString(R.string.minimum_merchnat_available_balance_to_make_payment),
                            paymentType, paymentViewModel.mobileUserDetail()?.creditCurrency +
                                    AppUtils.formatAmount(paymentViewModel.customerSettingDetails()!!.minAvailableCreditLimitPerTransaction).toString()
                        ) + "\n" +
                                getString(R.string.please_contact_customer_support)
                    )
                    return false
                }
            }

            // Of the two branches, the first applies when deposit credit is zero and the second
            // when it is positive. Rental credit must be above zero in both.
            AppUtils.containsIgnoreCase(paymentType, "RENTAL") -> {
                // Join merchants without deposit credit are checked against their rental credit alone
                if (paymentViewModel.mobileUserDetail()?.isJoinMerchant == true && paymentViewModel.mobileUserDetail()?.depositAvailableCredit == 0.0 && paymentViewModel.mobileUserDetail()?.depositApprovedCredit == 0.0
                    && paymentViewModel.mobileUserDetail()?.rentalAvailableCredit!! > 0.0 && paymentViewModel.mobileUserDetail()?.rentalApprovedCredit!! > 0.0
                    && AppUtils.containsIgnoreCase(paymentType, "RENTAL")
                ) {
                    if (paymentViewModel.mobileUserDetail()?.rentalAvailableCredit!! >= paymentViewModel.customerSettingDetails()!!.minAvailableCreditLimitPerTransaction) {

                        return true
                    } else {
                        showSnackbar(
                            viewBinding.root,
                            String.format(
                                getString(R.string.minimum_available_balance_to_make_payment),
                                paymentViewModel.mobileUserDetail()?.creditCurrency +
                                        AppUtils.formatAmount(paymentViewModel.customerSettingDetails()!!.minAvailableCreditLimitPerTransaction).toString()
                            ) + "\n" +
                                    getString(R.string.please_contact_customer_support)
                        )
                        return false
                    }
                } else if (paymentViewModel.mobileUserDetail()?.depositAvailableCredit!! > 0.0 &&
                    paymentViewModel.mobileUserDetail()?.depositApprovedCredit!! > 0.0 &&
                    paymentViewModel.mobileUserDetail()?.rentalAvailableCredit!! > 0.0 && paymentViewModel.mobileUserDetail()?.rentalApprovedCredit!! > 0.0
                ) {
                    // Rental credit is still the only balance compared, even though deposit credit
                    // must also be positive to reach this branch.
                    if (paymentViewModel.mobileUserDetail()?.rentalAvailableCredit!! >= paymentViewModel.customerSettingDetails()!!.minAvailableCreditLimitPerTransaction) {

                        return true
                    } else {
                        showSnackbar(
                            viewBinding.root,
                            String.format(
                                getString(R.string.minimum_merchnat_available_balance_to_make_payment),
                                paymentType, paymentViewModel.mobileUserDetail()?.creditCurrency +
                                        AppUtils.formatAmount(paymentViewModel.customerSettingDetails()!!.minAvailableCreditLimitPerTransaction).toString()
                            ) + "\n" +
                                    getString(R.string.please_contact_customer_support)
                        )
                        return false
                    }
                }
            }

            AppUtils.containsIgnoreCase(paymentType, "RETAIL") -> {

                if (paymentViewModel.mobileUserDetail()?.retailAvailableCredit!! >= paymentViewModel.customerSettingDetails()!!.minAvailableCreditLimitPerTransaction) {

                    return true
                } else {
                    showSnackbar(
                        viewBinding.root,
                        String.format(
                            getString(R.string.minimum_merchnat_available_balance_to_make_payment),
                            paymentType, paymentViewModel.mobileUserDetail()?.creditCurrency +
                                    AppUtils.formatAmount(paymentViewModel.customerSettingDetails()!!.minAvailableCreditLimitPerTransaction).toString()
                        ) + "\n" +
                                getString(R.string.please_contact_customer_support)
                    )
                    return false
                }
            }

            AppUtils.containsIgnoreCase(paymentType, "ACADEMY") -> {
                if (paymentViewModel.mobileUserDetail()?.scholarshipsAvailableCredit!! >= paymentViewModel.customerSettingDetails()!!.minAvailableCreditLimitPerTransaction) {
                    return true
                } else {
                    // Unlike the other branches, this message builds the amount with currency2
                    // rather than the user's creditCurrency.
                    showSnackbar(
                        viewBinding.root,
                        String.format(
                            getString(R.string.minimum_merchnat_available_balance_to_make_payment), paymentType,
                            "${currency2}${AppUtils.formatAmount(paymentViewModel.customerSettingDetails()!!.minAvailableCreditLimitPerTransaction).toString()}"
                        ) + "\n" +
                                getString(R.string.please_contact_customer_support)
                    )
                    return false
                }
            }
        }
        // A type matching no keyword, or a RENTAL user matching neither credit branch, ends here
        // as false with no snackbar.
        return false
    }

    /**
     * Kept in the companion so it can reach the activity's private members through the passed
     * instance.
     */
    companion object {
        // Applies the chosen voucher, or clears the applied one unless the button currently offers removal
        private fun onPayClick(activity: PaymentDetailsActivity, it: View) {
            // The sheet is dismissed before either path runs, so it closes whatever the outcome.
            activity.bottomSheetDialog.dismiss()

            // An existing voucher is cleared before the new one is applied, so at most one stays
            // applied.
            if (AppUtils.isFirstBlank(activity.paymentType2).not()) {
                if (activity.isPaymentLoaded) activity.clearAppliedVoucher()
                activity.applyVoucher(activity.paymentType2)
            } else {
                // The button's content description serves as its state marker. adapter must be set
                // before this path runs, or !! throws.
                val voucherName = activity.adapter!!.mtvApplyVoucher.contentDescription.toString()
                if (!AppUtils.containsIgnoreCase(voucherName, "REMOVE") && activity.isPaymentLoaded) {
                    activity.clearAppliedVoucher()
                }
            }
        }
    }
}
