package com.zenraren.customer.app.uiScreens.activities

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestMakeQRNormalPayment3DS
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetPaymentMethodsList.PaymentMethod
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetStaticQRTnxDetails.MerchantDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetStaticQRTnxDetails.MerchantDetails.MerchantPaymentType
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetStaticQRTnxDetails.MerchantDetails.MerchantPaymentType.PaymentPackage
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetStaticQRTnxDetails.MerchantDetails.MerchantPaymentType.PaymentPackage.PackageTenure
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSignInUser.SignInData.MobileUserDetail
import app.binding.PaymentDetailsBinding
import app.storage.PrefsManager
import app.util2.AppUtils
import app.util2.AppUtils.containsIgnoreCase
import app.util2.AppUtils.emptyIfNullOrEmpty
import app.util2.AppUtils.isFirstBlank

class PaymentDetailsActivity : BaseActivity() {
    private lateinit var binding: PaymentDetailsBinding

    private var paymentMethodIndex = -1

    private var paymentMethod: PaymentMethod? = null
    private var merchantDetails: MerchantDetails? = null
    private var selectedAccount: MerchantPaymentType? = null
    private var selectedPackage: PaymentPackage? = null
    private var selectedPaymentOption: PackageTenure? = null
    private var mobileUserDetail: MobileUserDetail? = null

    private var totalAmount = 0.0
    private var payableAmount = 0.0
    private var paymentType: String = ""


    private var discountAmount = 0.0
    private var voucherCode: String? = null
    private var merchantId: String? = null

    private var availableReferralCredit = 0.0
    private var isVoucherLoaded = false
    private var globalMerchant: Boolean = false

    private var pageIndex : Int = 0


    /**
     * Runs every check in order and stops at the first one that fails, showing a snackbar. The
     * payment request is built and sent only after all checks pass.
     */
    private fun submitPayment(){
        if (binding.rlAvailableVoucherFrame.visibility == View.VISIBLE) {
            // Counts every submit while the voucher frame is visible. The voucher sheet can
            // therefore open only on the first tap, and every later tap goes on to the checks. If
            // a voucher is picked before that first tap, the counter still moves past 1 and the
            // sheet is never offered.
            pageIndex++
            // Offer the voucher sheet once when no voucher has been chosen yet
            if (AppUtils.isFirstBlank(voucherCode) && pageIndex == 1) {
                prepareVoucherSheet()
                voucherBottomSheet.show()
                voucherBottomSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                return
            }
        }
        if(selectedAccount == null) {
            ShowSnack(
                    binding.root,
                    getString(R.string.please_select_payment_type) + "\n" + getString(R.string.please_contact_customer_support))
            return
        }
        // Throws if the selected account has no payment type.
        paymentType = selectedAccount!!.paymentType!!
        val packageCode: String
        val tenure: Int
        if(selectedPackage != null) {
            packageCode = selectedPackage!!.packageCode!!
            // Tenure falls back to 0 when a package is chosen but no payment option is.
            tenure = selectedPaymentOption?.tenure ?: 0
        }
        else {
            ShowSnack(
                    binding.root,
                    getString(R.string.please_select_package) + "\n" + getString(R.string.please_contact_customer_support)
            )
            return
        }

        // A tag containing RENTAL overrides the type before any limits are checked, so the rental
        // credit and limits apply. The override is also written back to the selected account, so
        // it remains on a later submit.
        if(!isFirstBlank(selectedAccount!!.tag)) {
            if (containsIgnoreCase(selectedAccount!!.tag, "RENTAL")) {
                selectedAccount!!.paymentType = "RENTAL"
                paymentType = "RENTAL"
            }
        }

        // This runs after the rental override, so it sees the final payment type.
        if (!validatePaymentBalance(paymentType)) return

        // Matching is by case-insensitive substring, and the first matching branch wins. A type
        // containing both DEPOSIT and PAYMENT is checked only against deposit limits. In each
        // branch the available credit is checked first, then the package minimum, then the
        // maximum. For example, with credit 1000, min 10, max 500 and a total of 600, only the
        // maximum message is shown.
        if (containsIgnoreCase(paymentType, "DEPOSIT")) {
            if (totalAmount > mobileUserDetail!!.depositAvailableCredit) {
                ShowSnack(binding.root, getString(R.string.entered_amt_not_lessthan_deposit_available_credits) + "\n" + getString(R.string.please_contact_customer_support))
                return
            } else if (totalAmount < selectedPackage!!.depositMinLimit) {
                ShowSnack(binding.root, getString(R.string.entered_amount_must_be_greater_than) + " " + userSession.userDetail?.creditCurrency + AppUtils.formatAmount(selectedPackage!!.depositMinLimit) + " " + getString(R.string.for_selected_package) + "\n" + getString(R.string.please_contact_customer_support))
                return
            } else if (totalAmount > selectedPackage!!.depositMaxLimit) {
                ShowSnack(binding.root, getString(R.string.entered_amount_must_not_be_less_than) + " " + userSession.userDetail?.creditCurrency + AppUtils.formatAmount(selectedPackage!!.depositMaxLimit) + " " + getString(R.string.for_selected_package) + "\n" + getString(R.string.please_contact_customer_support))
                return
            }
        }
        else if (containsIgnoreCase(paymentType, "BOOKING")) {
            if (totalAmount > mobileUserDetail!!.bookingPaymentAvailableCredit) {
                ShowSnack(binding.root, getString(R.string.entered_amt_not_lessthan_booking_available_credits) + "\n" + getString(R.string.please_contact_customer_support))
                return
            } else if (totalAmount < selectedPackage!!.bookingMinLimit) {
                ShowSnack(binding.root, getString(R.string.entered_amount_must_be_greater_than) + " " + userSession.userDetail?.creditCurrency + AppUtils.formatAmount(selectedPackage!!.bookingMinLimit) + " " + getString(R.string.for_selected_package) + "\n" + getString(R.string.please_contact_customer_support))
                return
            } else if (totalAmount > selectedPackage!!.bookingMaxLimit) {
                ShowSnack(binding.root, getString(R.string.entered_amount_must_not_be_less_than) + " " + userSession.userDetail?.creditCurrency + AppUtils.formatAmount(selectedPackage!!.bookingMaxLimit) + " " + getString(R.string.for_selected_package) + "\n" + getString(R.string.please_contact_customer_support))
                return
            }
            // Only the selected account changes here; the local paymentType sent below is still
            // the booking type. A later submit reads DEPOSIT from the account and applies the
            // deposit limits instead.
            selectedAccount!!.paymentType = "DEPOSIT"
        }
        else if (containsIgnoreCase(paymentType, "RENTAL")) {
            if (totalAmount > mobileUserDetail!!.rentalAvailableCredit) {
                // When the tag marks the account as rental, the general payment-credits message is
                // shown instead of the rental one.
                if(!isFirstBlank(selectedAccount!!.tag)) {
                    if (containsIgnoreCase(selectedAccount!!.tag, "RENTAL")) {
                        ShowSnack(binding.root, getString(R.string.entered_amt_not_lessthan_payment_available_credits) + "\n" + getString(R.string.please_contact_customer_support))
                        return
                    }
                }
                ShowSnack(binding.root, getString(R.string.entered_amt_not_lessthan_rental_available_credits) + "\n" + getString(R.string.please_contact_customer_support))
                return
            } else if (totalAmount < selectedPackage!!.rentalMinLimit) {
                ShowSnack(binding.root, getString(R.string.entered_amount_must_be_greater_than) + " " + userSession.userDetail?.creditCurrency + AppUtils.formatAmount(selectedPackage!!.rentalMinLimit) + " " + getString(R.string.for_selected_package) + "\n" + getString(R.string.please_contact_customer_support))
                return
            } else if (totalAmount > selectedPackage!!.rentalMaxLimit) {
                ShowSnack(binding.root, getString(R.string.entered_amount_must_not_be_less_than) + " " + userSession.userDetail?.creditCurrency + AppUtils.formatAmount(selectedPackage!!.rentalMaxLimit) + " " + getString(R.string.for_selected_package) + "\n" + getString(R.string.please_contact_customer_support))
                return
            }
        }
        else if (containsIgnoreCase(paymentType, "PAYMENT")) {
            if (totalAmount > mobileUserDetail!!.availableCredits) {
                ShowSnack(binding.root, getString(R.string.entered_amt_not_lessthan_payment_available_credits) + "\n" + getString(R.string.please_contact_customer_support))
                return
            } else if (totalAmount < selectedPackage!!.paymentMinLimit) {
                ShowSnack(binding.root, getString(R.string.entered_amount_must_be_greater_than) + " " + userSession.userDetail?.creditCurrency + AppUtils.formatAmount(selectedPackage!!.paymentMinLimit) + " " + getString(R.string.for_selected_package) + "\n" + getString(R.string.please_contact_customer_support))
                return
            } else if (totalAmount > selectedPackage!!.paymentMaxLimit) {
                ShowSnack(binding.root, getString(R.string.entered_amount_must_not_be_less_than) + " " + userSession.userDetail?.creditCurrency + AppUtils.formatAmount(selectedPackage!!.paymentMaxLimit) + " " + getString(R.string.for_selected_package) + "\n" + getString(R.string.please_contact_customer_support))
                return
            }
        }
        else if (containsIgnoreCase(paymentType, "RETAIL")) {
            if (totalAmount > mobileUserDetail!!.retailAvailableCredit) {
                ShowSnack(binding.root, String.format(getString(R.string.entered_amt_not_lessthan_available_credits),
                        "RETAIL") + "\n" + getString(R.string.please_contact_customer_support))
                return
            } else if (totalAmount < selectedPackage!!.retailMinLimit) {
                ShowSnack(binding.root, getString(R.string.entered_amount_must_be_greater_than) + " " + userSession.userDetail?.creditCurrency + AppUtils.formatAmount(selectedPackage!!.retailMinLimit) + " " + getString(R.string.for_selected_package) + "\n" + getString(R.string.please_contact_customer_support))
                return
            } else if (totalAmount > selectedPackage!!.retailMaxLimit) {
                ShowSnack(binding.root, getString(R.string.entered_amount_must_not_be_less_than) + " " + userSession.userDetail?.creditCurrency + AppUtils.formatAmount(selectedPackage!!.retailMaxLimit) + " " + getString(R.string.for_selected_package) + "\n" + getString(R.string.please_contact_customer_support))
                return
            }
        }
        else if (containsIgnoreCase(paymentType, "ACADEMY")) {
            val creditAvailable = mobileUserDetail!!.scholarshipsAvailableCredit
            if (totalAmount > creditAvailable) {
                ShowSnack(binding.root, String.format(getString(R.string.entered_amt_not_lessthan_available_credits),
                        "ACADEMY") + "\n" + getString(R.string.please_contact_customer_support))
                return
            } else if (totalAmount < selectedPackage!!.scholarshipsMinLimit) {
                ShowSnack(binding.root, getString(R.string.entered_amount_must_be_greater_than) + " " + userSession.userDetail?.creditCurrency + AppUtils.formatAmount(selectedPackage!!.scholarshipsMinLimit) + " " + getString(R.string.for_selected_package) + "\n" + getString(R.string.please_contact_customer_support))
                return
            } else if (totalAmount > selectedPackage!!.scholarshipsMaxLimit) {
                ShowSnack(binding.root, getString(R.string.entered_amount_must_not_be_less_than) + " " + userSession.userDetail?.creditCurrency + AppUtils.formatAmount(selectedPackage!!.scholarshipsMaxLimit) + " " + getString(R.string.for_selected_package) + "\n" + getString(R.string.please_contact_customer_support))
                return
            }
        }

        // Deposit, rental and booking types are held to the merchant-group minimum; all other
        // types use the minimum that applies after referral rewards and vouchers. Both the
        // threshold and the value compared are the same in the two checks that follow.
        if (!containsIgnoreCase(paymentType, "DEPOSIT") && !containsIgnoreCase(paymentType, "RENTAL") && !containsIgnoreCase(paymentType, "BOOKING")) {
            // This check only picks the message. With a discount or referral credit the voucher
            // wording is used, and the check below catches the rest. For example, with a minimum
            // of 100 and a total of 80, a voucher gives the first message and no voucher gives the
            // second.
            if ((discountAmount > 0 || availableReferralCredit > 0)) {
                // Throws if the customer settings or this minimum are not loaded by the time of
                // submit.
                if (totalAmount < userSession.customerSetting!!.minAmountAfterUseReferralRewardAndVoucher!!) {
                    ShowSnack(binding.root, String.format(getString(R.string.total_amount_less_than_100), userSession.userDetail?.creditCurrency +AppUtils.formatAmount(userSession.customerSetting!!.minAmountAfterUseReferralRewardAndVoucher!!)) +
                            "\n" + getString(R.string.please_contact_customer_support))
                    return
                }
            }
            if (totalAmount < userSession.customerSetting!!.minAmountAfterUseReferralRewardAndVoucher!!) {
                ShowSnack(binding.root, String.format(getString(R.string.total_amount_less_than_100_without_voucher), userSession.userDetail?.creditCurrency +AppUtils.formatAmount(userSession.customerSetting!!.minAmountAfterUseReferralRewardAndVoucher!!)) +
                        "\n" + getString(R.string.please_contact_customer_support))
                return
            }
        } else {
            if ((discountAmount > 0 || availableReferralCredit > 0)) {
                if (totalAmount < userSession.customerSetting!!.minTotalAmountForMerchantGroupTransaction!!) {
                    ShowSnack(binding.root, String.format(getString(R.string.total_amount_less_than_100), userSession.userDetail?.creditCurrency +AppUtils.formatAmount(userSession.customerSetting!!.minTotalAmountForMerchantGroupTransaction!!)) +
                            "\n" + getString(R.string.please_contact_customer_support))
                    return
                }
            }
            if (totalAmount < userSession.customerSetting!!.minTotalAmountForMerchantGroupTransaction!!) {
                ShowSnack(binding.root, String.format(getString(R.string.total_amount_less_than_1000_for_merchant), userSession.userDetail?.creditCurrency +AppUtils.formatAmount(userSession.customerSetting!!.minTotalAmountForMerchantGroupTransaction!!)) +
                        "\n" + getString(R.string.please_contact_customer_support))
                return
            }
        }

        // This is an extra minimum for merchant-plus merchants, applied on top of the one above,
        // so the total must pass both. It throws if the merchant details or the flag are null.
        if(merchantDetails!!.isMerchantPlus!!) {
            if ((discountAmount > 0 || availableReferralCredit > 0)) {
                if (totalAmount < userSession.customerSetting!!.minTotalAmountForMerchantPlusGroupTransaction!!) {
                    ShowSnack(binding.root, String.format(getString(R.string.total_amount_less_than_100), userSession.userDetail?.creditCurrency +AppUtils.formatAmount(userSession.customerSetting!!.minTotalAmountForMerchantPlusGroupTransaction!!)) +
                            "\n" + getString(R.string.please_contact_customer_support))
                    return
                }
            }
            if (totalAmount < userSession.customerSetting!!.minTotalAmountForMerchantPlusGroupTransaction!!) {
                ShowSnack(binding.root, String.format(getString(R.string.total_amount_less_than_1000_for_merchant), userSession.userDetail?.creditCurrency +AppUtils.formatAmount(userSession.customerSetting!!.minTotalAmountForMerchantPlusGroupTransaction!!)) +
                        "\n" + getString(R.string.please_contact_customer_support))
                return
            }
        }

        // All limits above are checked against totalAmount, but the request carries payableAmount.
        paymentRequest = RequestMakeQRNormalPayment3DS(
                PrefsManager.getAppInt("CUSTOMER_ID")!!,
                paymentMethod!!.paymentMethodId!!,
                payableAmount,
                merchantDetails!!.merchantId!!,
                merchantDetails!!.merchantCode!!,
                emptyIfNullOrEmpty(binding.acetPaymentDescription.text.toString()),
                emptyIfNullOrEmpty(paymentType),
                emptyIfNullOrEmpty(packageCode),
                tenure,
                merchantDetails!!.paymentId!!,
                merchantDetails!!.orderNum!!,
                merchantId,
                voucherCode,
                isVoucherLoaded,
                availableReferralCredit,
                merchantDetails!!.isGlobalMerchant,
                merchantDetails!!.currencyId,
                merchantDetails!!.baseCurrencyCode,
                merchantDetails!!.currencyCode,
                merchantDetails!!.currencyRate,
                null)


        // The endpoint is chosen by the globalMerchant field, while the request itself carries the
        // merchant details' own isGlobalMerchant value. Both calls send the stored token with a
        // "Bearer " prefix.
        if(globalMerchant)
            makeNormalPaymentViewModel.makeGlobalQRPayment(
                    "Bearer " + PrefsManager.getDecryptedString("TOKEN"),
                    paymentRequest)
        else
            makeNormalPaymentViewModel.makeQRNormalPayment(
                    "Bearer " + PrefsManager.getDecryptedString("TOKEN"),
                    paymentRequest)
    }
}
