package com.zenraren.customer.app.uiScreens.activities

import android.view.View
import app.binding.PaymentDetailsBinding
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetStaticQRTnxDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSignInUser
import app.util2.AppUtils

/**
 * Shows a payment's details: credit available and left for the chosen payment type, plus a
 * minimum-amount note and warning.
 */
class PaymentDetailsActivity : BaseActivity() {

    private lateinit var binding: PaymentDetailsBinding

    private var merchantDetails: ResponseGetStaticQRTnxDetails.MerchantDetails? = null
    private var selectedPaymentType: ResponseGetStaticQRTnxDetails.MerchantDetails.MerchantPaymentType? = null
    private var creditAccount: ResponseSignInUser.SignInDetails.MobileUserDetail? = null
    private var baseAmount: Double = 0.0
    private var requestCode: Int = 0
    private var paymentType: String = ""
    private var currency: String = ""
    private var exchangeRate: Double = 0.0

    /**
     * Needs selectedPaymentType, merchantDetails and customerSetting to be set. A null in any of
     * them throws here.
     */
    private fun updatePaymentViews() {
        // A tag of RENTAL forces the RENTAL payment type
        if (!AppUtils.isAnyEmpty(selectedPaymentType!!.tag)) {
            if (AppUtils.containsIgnoreCase(selectedPaymentType!!.tag, "RENTAL")) {
                // This writes into selectedPaymentType itself, so the RENTAL type stays on that
                // object after this call.
                selectedPaymentType!!.paymentType = "RENTAL"
            }
        }
        // Throws if the payment type is still null after the tag check.
        paymentType = selectedPaymentType!!.paymentType!!

        // Matching is by substring and the first branch that matches wins. "BOOKING_PAYMENT" is
        // handled as BOOKING, not PAYMENT.
        if (AppUtils.containsIgnoreCase(selectedPaymentType!!.paymentType, "DEPOSIT")) {
            binding.tvAvailableCredit.text =
                "${userSession().creditAccount?.creditCurrency}${AppUtils.formatAmount(creditAccount!!.depositAvailableCredit * exchangeRate)}"
            // Credit is scaled by exchangeRate and baseAmount is taken as already scaled. For
            // example, credit 100 at rate 2 with amount 150 leaves 50, and an amount over the
            // credit gives a negative result.
            val remainingCredit = creditAccount!!.depositAvailableCredit * exchangeRate - baseAmount
            binding.tvRemainingCredit.text =
                "${userSession().creditAccount?.creditCurrency}${AppUtils.formatAmount(remainingCredit)}"
            val note = getString(R.string.payment_details_note)
            binding.tvPaymentNote.text = String.format(
                note,
                "${userSession().creditAccount?.creditCurrency}${AppUtils.formatAmount(userSession().customerSetting!!.minTotalAmountForMerchantGroupTransaction!! * exchangeRate)}"
            )
        } else if (AppUtils.containsIgnoreCase(selectedPaymentType!!.paymentType, "BOOKING")) {
            binding.tvAvailableCredit.text =
                "${userSession().creditAccount?.creditCurrency}${AppUtils.formatAmount(creditAccount!!.bookingPaymentAvailableCredit * exchangeRate)}"
            val remainingCredit = creditAccount!!.bookingPaymentAvailableCredit * exchangeRate - baseAmount
            binding.tvRemainingCredit.text =
                "${userSession().creditAccount?.creditCurrency}${AppUtils.formatAmount(remainingCredit)}"
            val note = getString(R.string.payment_details_note)
            binding.tvPaymentNote.text = String.format(
                note,
                "${userSession().creditAccount?.creditCurrency}${AppUtils.formatAmount(userSession().customerSetting!!.minTotalAmountForMerchantGroupTransaction!! * exchangeRate)}"
            )
        } else if (AppUtils.containsIgnoreCase(selectedPaymentType!!.paymentType, "RENTAL")) {
            binding.tvAvailableCredit.text =
                "${userSession().creditAccount?.creditCurrency}${AppUtils.formatAmount(creditAccount!!.rentalAvailableCredit * exchangeRate)}"
            val remainingCredit = creditAccount!!.rentalAvailableCredit * exchangeRate - baseAmount
            binding.tvRemainingCredit.text =
                "${userSession().creditAccount?.creditCurrency}${AppUtils.formatAmount(remainingCredit)}"
            // Merchant-plus rentals show the merchant-plus minimum in the note. All other rentals
            // show the group minimum.
            if (merchantDetails!!.isMerchantPlus!!) {
                val note = getString(R.string.payment_details_note)
                binding.tvPaymentNote.text = String.format(
                    note,
                    "${userSession().creditAccount?.creditCurrency}${AppUtils.formatAmount(userSession().customerSetting!!.minTotalAmountForMerchantPlusGroupTransaction!! * exchangeRate)}"
                )
            } else {
                val note = getString(R.string.payment_details_note)
                binding.tvPaymentNote.text = String.format(
                    note,
                    "${userSession().creditAccount?.creditCurrency}${AppUtils.formatAmount(userSession().customerSetting!!.minTotalAmountForMerchantGroupTransaction!! * exchangeRate)}"
                )
            }
        } else if (AppUtils.containsIgnoreCase(selectedPaymentType!!.paymentType, "PAYMENT")) {
            binding.tvAvailableCredit.text =
                "${userSession().creditAccount?.creditCurrency}${AppUtils.formatAmount(creditAccount!!.availableCredits * exchangeRate)}"
            val remainingCredit = creditAccount!!.availableCredits * exchangeRate - baseAmount
            binding.tvRemainingCredit.text =
                "${userSession().creditAccount?.creditCurrency}${AppUtils.formatAmount(remainingCredit)}"
            val note = getString(R.string.payment_details_note)
            binding.tvPaymentNote.text = String.format(
                note,
                "${userSession().creditAccount?.creditCurrency}${AppUtils.formatAmount(userSession().customerSetting!!.minAmountAfterUseReferralRewardAndVoucher!! * exchangeRate)}"
            )
        } else if (AppUtils.containsIgnoreCase(selectedPaymentType!!.paymentType, "RETAIL")) {
            // RETAIL and ACADEMY read credit from the session's credit account, not from
            // creditAccount. RETAIL sets no note, so any earlier note text stays.
            val creditCurrency = userSession().creditAccount?.creditCurrency
            val retailCredit = userSession().creditAccount?.retailAvailableCredit
            binding.tvAvailableCredit.text =
                "$creditCurrency${AppUtils.formatAmount(retailCredit!! * exchangeRate)}"
            val remainingCredit = userSession().creditAccount?.retailAvailableCredit!! * exchangeRate - baseAmount
            binding.tvRemainingCredit.text =
                "${userSession().creditAccount?.creditCurrency}${AppUtils.formatAmount(remainingCredit)}"
        } else if (AppUtils.containsIgnoreCase(selectedPaymentType!!.paymentType, "ACADEMY")) {
            // This branch puts `currency` in front of the amounts. Its note minimum is not scaled
            // by exchangeRate.
            val scholarshipsCredit = userSession().creditAccount?.scholarshipsAvailableCredit
            binding.tvAvailableCredit.text =
                "$currency${AppUtils.formatAmount(scholarshipsCredit!! * exchangeRate)}"
            val remainingCredit = userSession().creditAccount?.scholarshipsAvailableCredit!! * exchangeRate - baseAmount
            binding.tvRemainingCredit.text = currency + AppUtils.formatAmount(remainingCredit)
            val note = getString(R.string.payment_details_note)
            binding.tvPaymentNote.text = String.format(
                note,
                currency + AppUtils.formatAmount(userSession().customerSetting!!.minTotalAmountForMerchantGroupTransaction!!)
            )
        }

        // The note is shown only when the referral feature is on, whatever text it holds.
        if (userSession().remoteConfig?.isReferralFeatureEnable == true) {
            binding.tvPaymentNote.visibility = View.VISIBLE
        } else {
            binding.tvPaymentNote.visibility = View.GONE
        }

        // Warn when the amount is below the minimum for this payment type
        if (!AppUtils.containsIgnoreCase(paymentType, "DEPOSIT")
            && !AppUtils.containsIgnoreCase(paymentType, "RENTAL")
            && !AppUtils.containsIgnoreCase(paymentType, "BOOKING")
        ) {
            // The minimums here are compared with baseAmount as they are, without exchangeRate.
            // The warning appears only while the referral layout is visible.
            if (baseAmount < userSession().customerSetting!!.minAmountAfterUseReferralRewardAndVoucher!!
                && binding.layoutReferral.visibility == View.VISIBLE
            ) {
                binding.llMinAmountWarning.visibility = View.VISIBLE
                binding.tvPaymentNote.requestFocus()
                scrollToBottom()
            } else {
                binding.llMinAmountWarning.visibility = View.GONE
            }
        } else {
            if (baseAmount < userSession().customerSetting!!.minTotalAmountForMerchantGroupTransaction!!
                && binding.layoutReferral.visibility == View.VISIBLE
            ) {
                binding.llMinAmountWarning.visibility = View.VISIBLE
                binding.tvPaymentNote.requestFocus()
                scrollToBottom()
            } else {
                binding.llMinAmountWarning.visibility = View.GONE
            }
        }

        // For merchant-plus merchants this check overrides the one above. An amount under the plus
        // minimum shows the warning. Any other amount hides it, even if the type check just showed
        // it.
        if (merchantDetails!!.isMerchantPlus!!) {
            if (baseAmount < userSession().customerSetting!!.minTotalAmountForMerchantPlusGroupTransaction!!
                && binding.layoutReferral.visibility == View.VISIBLE
            ) {
                binding.llMinAmountWarning.visibility = View.VISIBLE
                binding.tvPaymentNote.requestFocus()
                scrollToBottom()
                return
            }
            binding.llMinAmountWarning.visibility = View.GONE
        }
    }

}
