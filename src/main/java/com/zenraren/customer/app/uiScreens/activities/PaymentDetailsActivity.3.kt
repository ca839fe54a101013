package com.zenraren.customer.app.uiScreens.activities

import android.content.Intent
import android.os.Handler
import android.view.View
import app.binding.BottomSheetVouchersBinding
import app.binding.PaymentDetailsBinding
import app.util2.AppUtils
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetPaymentMethodsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetStaticQRTnxDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetVouchersList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSignInUser
import di.ApiModule

class PaymentDetailsActivity : BaseActivity() {

    private lateinit var viewBinding: PaymentDetailsBinding

    private var requestCode = 0
    private var voucherCode: String? = null
    private var currency: String = ""

    private val availableVouchers = ArrayList<ResponseGetVouchersList.Voucher>()
    private var paymentMethod: ResponseGetPaymentMethodsList.PaymentMethod? = null
    private var selectedPaymentType: ResponseGetStaticQRTnxDetails.MerchantDetails.MerchantPaymentType? =
        null
    private var mobileUserDetail: ResponseSignInUser.SignInDetails.MobileUserDetail? = null
    private var isPaymentLoaded = false
    private var isVoucherLoaded = false
    private var baseAmount = 0.0
    private var discountAmount = 0.0
    private var tipAmount = 0.0
    private var finalAmount = 0.0
    private var availableReferralCredit = 0.0

    private var bottomSheetBinding: BottomSheetVouchersBinding? = null

    private fun onApplyVoucherClick(view: View) {
        // The button's contentDescription, matched ignoring case, records whether the next tap
        // applies or removes; any other value does nothing.
        if (AppUtils.containsIgnoreCase(
                viewBinding.mtvApplyVoucher.contentDescription.toString(), "APPLY"
            )
        ) {
            if (AppUtils.isFirstBlank(
                    viewBinding.acetVoucher.text.toString()
                )
            ) {
                showMessage(viewBinding.root, getString(R.string.please_apply_voucher_code))
                return
            }
            applyVoucher(viewBinding.acetVoucher.text.toString())

        } else if (AppUtils.containsIgnoreCase(
                viewBinding.mtvApplyVoucher.contentDescription.toString(), "REMOVE"
            )
        ) {
            removeVoucher()
        }
    }

    private fun onVoucherFieldClick(view: View) {
        // A filled field is cleared on tap, and only an empty one opens the voucher list (request
        // code 10001).
        if (AppUtils.isFirstBlank(
                viewBinding.acetVoucher.text.toString()
            )
        ) {
            val intent = Intent(this, VouchersListActivity::class.java)
            intent.putExtra("PaymentDetailsActivity", 1)
            startActivityForResult(intent, 10001)
        } else {
            removeVoucher()
        }
    }

    private fun onVouchersSheetClick(view: View) {
        prepareVoucherSheet()
        voucherBottomSheet().show()
        voucherBottomSheet().j().G0(3)
    }

    private fun onBackClick(view: View) {
        hideProgress()
        onBackPressed()
    }

    private fun onTermsClick(view: View?) {
        val intent = Intent(this, TCAndPPWebViewActivity::class.java)
        intent.putExtra("DashboardActivity", 1)
        intent.putExtra("TermsAndConditions", ApiModule.baseUrl + "/Files/terms.html")
        startActivity(intent)
    }

    // Adds the held-back amount back to the total after a short delay.
    private fun applyDelayedUpdate() {
        showProgress()
        // The indicator stays up for the 1000 ms until this posted block runs on the calling
        // thread's looper.
        Handler().postDelayed({
            viewBinding.rlApplyReferral.visibility = View.GONE
            // Both totals grow by the held-back amount, so a later removeVoucher (which resets
            // baseAmount to discountAmount) keeps it; e.g. 50 and 50 with 5 held back both become
            // 55.
            baseAmount += finalAmount
            discountAmount += finalAmount
            isVoucherLoaded = false
            viewBinding.mtvTotalAmount.text =
                preferenceHelper().mobileUserDetail()?.creditCurrency + AppUtils.formatAmount(baseAmount)

            // Zeroed only after being added, so running this again adds nothing more.
            availableReferralCredit = 0.0
            finalAmount = 0.0
            updatePaymentViews()
            hideProgress()
        }, 1000)
    }

    private fun removeVoucher() {
        voucherCode = ""
        viewBinding.acetVoucher.isEnabled = true
        viewBinding.acetVoucher.setText("")
        viewBinding.acetVoucher.clearFocus()
        isPaymentLoaded = false
        // Zeroed before the discount label is built, so that label shows a discount of zero.
        tipAmount = 0.0
        viewBinding.llMerchantGroupPaymentTypes.visibility = View.GONE
        viewBinding.mtvDiscountAmount.text = "-" + currency + AppUtils.formatAmount(tipAmount)
        // discountAmount holds the total without a voucher, so copying it back undoes the voucher.
        baseAmount = discountAmount
        viewBinding.mtvTotalAmount.text = currency + AppUtils.formatAmount(baseAmount)
        // The count is shown only when vouchers exist; otherwise the user is prompted to pick or
        // enter a code.
        if (availableVouchers.isNotEmpty()) {
            viewBinding.mtvNoOfVouchersAvailable.text =
                String.format(getString(R.string.no_of_vocuhers_available), availableVouchers.size)
        } else {
            viewBinding.mtvNoOfVouchersAvailable.text = getString(R.string.select_or_enter_code)
        }
        // The sheet fields are reset only when a sheet binding exists.
        bottomSheetBinding?.let { sheetBinding ->
            sheetBinding.acetVoucher.isEnabled = true
            sheetBinding.acetVoucher.setText("")
            sheetBinding.acetVoucher.clearFocus()
            sheetBinding.mtvApplyVoucher.text = getString(R.string.apply)
            // Resets the sheet button so its next tap applies again.
            sheetBinding.mtvApplyVoucher.contentDescription = "APPLY"
        }
        updatePaymentViews()
    }

}
