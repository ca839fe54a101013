package com.zenraren.customer.app.uiScreens.activities

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseApplyVoucher.VoucherDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetPaymentMethodsList.PaymentMethod
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetStaticQRTnxDetails.MerchantDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetStaticQRTnxDetails.MerchantDetails.MerchantPaymentType
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetStaticQRTnxDetails.MerchantDetails.MerchantPaymentType.PaymentPackage.PackageTenure
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetVouchersList.Voucher
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSignInUser.Content.MobileUserDetail
import app.binding.BottomSheetVouchersBinding
import app.binding.PaymentDetailsBinding
import hi.PaymentMethodsAdapter
import app.util2.AppUtils
import adapters.MerchantVouchersAdapter
import viewutils.hide
import viewutils.show

class PaymentDetailsActivity : BaseActivity() {

    private lateinit var binding: PaymentDetailsBinding
    var bottomSheetBinding: BottomSheetVouchersBinding? = null
    private val paymentViewModel by viewModels<PaymentViewModel>()
    private val voucherViewModel by viewModels<VoucherViewModel>()

    private var selectedAccount: MerchantPaymentType? = null
    private var selectedPaymentOption: PackageTenure? =
        null
    private var mobileUserDetail: MobileUserDetail? = null

    private var currencySymbol: String? = null

    private var totalAmount = 0.00
    private var discountAmount = 0.00

    private var paymentMethodIndex = 0
    private var paymentMethods: ArrayList<PaymentMethod>? = null

    private lateinit var voucherAdapter: MerchantVouchersAdapter
    private val availableVouchers = ArrayList<Voucher>()
    private val eligibleVouchers = ArrayList<Voucher>()
    private var voucherApplied = false
    private var applyingVoucher = false
    var appliedVoucherCode: String? = null
    private var voucherCode: String? = null
    private var merchantDetails: MerchantDetails? = null

    /**
     * Any earlier tenure choice is dropped because it may not belong to the new list. A null list
     * throws here.
     */
    private fun setTenures(tenures: ArrayList<PackageTenure>?) {
        selectedPaymentOption = null
        val tenureAdapter = PaymentMethodsAdapter(this@PaymentDetailsActivity, tenures!!)
        binding.spTenure.adapter = tenureAdapter
        // With one tenure or none there is nothing to pick, so the spinner is disabled and its
        // arrow hidden.
        binding.spTenure.isEnabled = tenures.size > 1
        if (tenures.size > 1) binding.ivTenure.visibility = View.VISIBLE
        else binding.ivTenure.visibility = View.GONE
    }

    private fun updateVouchers(vouchers: ArrayList<Voucher>) {
        availableVouchers.clear()
        eligibleVouchers.clear()
        if (vouchers.isNotEmpty())
            // Only vouchers explicitly marked unused and unexpired are kept; a null flag excludes
            // the voucher.
            availableVouchers.addAll(vouchers.filter { it.isUsed == false && it.isExpired == false })
        if (availableVouchers.isNotEmpty())
            for (voucher in availableVouchers) {
                // A voucher with no merchant list is eligible for any merchant. Otherwise it needs
                // an entry matching this merchant. merchantDetails must be set by now or this
                // throws.
                if (!voucher.voucherMerchantDetailsList.isNullOrEmpty()) {
                    for (merchant in voucher.voucherMerchantDetailsList) {
                        if (merchant.merchantId == merchantDetails!!.merchantId) eligibleVouchers.add(
                            voucher
                        )
                    }
                } else {
                    eligibleVouchers.add(voucher)
                }
            }
        // While a code is set, this label shows the discount instead, so it is left alone.
        if (AppUtils.isFirstBlank(voucherCode)) {
            val status = eligibleVouchers.isNotEmpty()
            if (status) binding.mtvNoOfVouchersAvailable.text =
                String.format(getString(R.string.no_of_vocuhers_available), eligibleVouchers.size)
            else
                binding.mtvNoOfVouchersAvailable.text = getString(R.string.select_or_enter_code)
        }
    }

    private fun showVouchersBottomSheet() {

        bottomSheetDialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialog)

        bottomSheetBinding = BottomSheetVouchersBinding.inflate(layoutInflater)

        bottomSheetDialog.setContentView(bottomSheetBinding!!.root)

        bottomSheetDialog.behavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {

            }

            // Keeps the total-amount frame pinned to the visible bottom edge of the sheet while it
            // is dragged. For example, parent 2000 and sheet top 1200 leave 800 visible, so a
            // 100-high frame goes to y 700. Zero duration makes it follow the drag with no lag.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                val parentHeight = (bottomSheet.parent as View).height
                val targetPosition = parentHeight - bottomSheet.top
                bottomSheetBinding!!.rlTotalAmountFrame.animate()
                    .y(targetPosition - bottomSheetBinding!!.rlTotalAmountFrame.height.toFloat())
                    .setDuration(0).start()
            }
        })

        // The Apply button is visible only while the field holds text.
        bottomSheetBinding!!.acetVoucher.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(cs: CharSequence?, start: Int, count: Int, after: Int) {
                val s = cs.toString()
                bottomSheetBinding!!.mtvApplyVoucher.visibility =
                    if (s.isNotEmpty()) View.VISIBLE else View.GONE
            }

            override fun onTextChanged(cs: CharSequence?, start: Int, before: Int, count: Int) {
                val s = cs.toString()
                bottomSheetBinding!!.mtvApplyVoucher.visibility =
                    if (s.isNotEmpty()) View.VISIBLE else View.GONE
            }

            override fun afterTextChanged(s: Editable?) {
                val v = s.toString()
                bottomSheetBinding!!.mtvApplyVoucher.visibility =
                    if (v.isNotEmpty()) View.VISIBLE else View.GONE
            }
        })

        // An applied code is shown locked with Remove. A code that was not applied is cleared so
        // it can be entered again.
        if (!AppUtils.isFirstBlank(voucherCode)) {
            if (voucherApplied) {
                bottomSheetBinding!!.acetVoucher.setText(voucherCode)
                bottomSheetBinding!!.mtvApplyVoucher.text = getString(R.string.remove)
                bottomSheetBinding!!.mtvApplyVoucher.contentDescription = "REMOVE"
                bottomSheetBinding!!.acetVoucher.isEnabled = false
            } else {
                bottomSheetBinding!!.acetVoucher.isEnabled = true
                bottomSheetBinding!!.acetVoucher.setText("")
                bottomSheetBinding!!.acetVoucher.clearFocus()
                bottomSheetBinding!!.mtvApplyVoucher.text = getString(R.string.apply)
                bottomSheetBinding!!.mtvApplyVoucher.contentDescription = "APPLY"
            }
        }

        // The voucher list is offered only while no code is set.
        if (eligibleVouchers.isNotEmpty() && AppUtils.isFirstBlank(voucherCode)) {
            hide(bottomSheetBinding!!.mtvNoVouchersList)
            // A voucher is being applied, so the sheet shows it locked instead of the list.
            if (applyingVoucher) {
                hide(bottomSheetBinding!!.llVoucherOptions)
                bottomSheetBinding!!.acetVoucher.setText(appliedVoucherCode)
                bottomSheetBinding!!.mtvApplyVoucher.text = getString(R.string.remove)
                bottomSheetBinding!!.mtvApplyVoucher.contentDescription = "REMOVE"
                bottomSheetBinding!!.acetVoucher.isEnabled = false
            } else {
                show(bottomSheetBinding!!.llVoucherOptions)
                show(bottomSheetBinding!!.rvVouchers)
                voucherAdapter = MerchantVouchersAdapter(this, eligibleVouchers)
                bottomSheetBinding!!.rvVouchers.layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                bottomSheetBinding!!.rvVouchers.adapter = voucherAdapter
                voucherAdapter.setOnVoucherSelectedListener(
                    object : MerchantVouchersAdapter.OnVoucherSelectedListener {
                        override fun onVoucherSelected(isSelected: Boolean, voucher: Voucher) {
                            if (isSelected) {
                                appliedVoucherCode = voucher.voucherNo!!
                                bottomSheetBinding!!.mtvConfirmVoucher.isEnabled = true
                            } else {
                                // Deselecting leaves an empty code. Confirm stays enabled so the
                                // cleared choice can be submitted.
                                appliedVoucherCode = ""
                                bottomSheetBinding!!.mtvConfirmVoucher.isEnabled = true
                            }
                        }
                    })
            }
        } else {
            bottomSheetBinding!!.mtvNoVouchersList.visibility = View.VISIBLE
            hide(bottomSheetBinding!!.rvVouchers)
        }

        bottomSheetBinding!!.mtvApplyVoucher.setOnClickListener { onVoucherActionClick(this, it) }
        bottomSheetBinding!!.mtvConfirmVoucher.setOnClickListener { onPayClick(this, it) }
    }

    private fun applyVoucherDetails(voucherDetails: VoucherDetails) {
        if (voucherDetails.voucherType != null && voucherDetails.voucherType == 2)  // PERCENT
        {
            // The percentage is truncated to a whole number before use. For example, a 250.00
            // total with 10 percent gives 25.00, which is then capped at maxDiscountAmount.
            discountAmount = totalAmount * voucherDetails.discountAmount!!.toInt() / 100
            if (discountAmount > voucherDetails.maxDiscountAmount!!)
                discountAmount = voucherDetails.maxDiscountAmount!!
        } else if (voucherDetails.voucherType != null && voucherDetails.voucherType == 1)
            // A type 1 voucher takes maxDiscountAmount as a flat discount.
            discountAmount = voucherDetails.maxDiscountAmount!!
        val totalAmount_ =
            totalAmount - discountAmount
        // The minimum is checked against the total after the discount. For example, a 100.00 total
        // with 30.00 off is 70.00, which fails a minTotalAmount of 80.00.
        if (voucherDetails.minTotalAmount!! > totalAmount_) {
            showMessage(
                binding.root, "${
                    "${getString(R.string.minimum_amt_after_use_this_voucher_is)} ${getSessionManager().getMobileUserDetail()?.creditCurrency}${
                        AppUtils.formatAmount(voucherDetails.minTotalAmount!!)
                    }"
                }${getString(R.string.dot)}\n${getString(R.string.please_contact_customer_support)}"
            )
            // On rejection no discount is kept and the applying state is dropped.
            discountAmount = 0.00
            applyingVoucher = false
        } else {
            voucherApplied = true
            // Merchant group payment types are hidden once a voucher is applied.
            binding.llMerchantGroupPaymentTypes.visibility = View.GONE
            binding.mtvDiscountAmount.text = "-${getSessionManager().getMobileUserDetail()?.creditCurrency}${
                AppUtils.formatAmount(discountAmount)
            }"
            // From here on, totalAmount holds the amount after the discount.
            totalAmount -= discountAmount
            binding.mtvTotalAmount.text =
                "${getSessionManager().getMobileUserDetail()?.creditCurrency}${AppUtils.formatAmount(totalAmount)}"
            binding.mtvNoOfVouchersAvailable.text =
                "-${currencySymbol + AppUtils.formatAmount(discountAmount)}"
            updatePaymentViews()
            binding.mtvApplyVoucher.text = getString(R.string.remove)
            binding.mtvApplyVoucher.contentDescription = "REMOVE"
            binding.acetVoucher.isEnabled = false
            // The sheet is updated only if it has been created.
            bottomSheetBinding?.apply {
                acetVoucher.setText(voucherDetails.voucherNo!!)
                mtvApplyVoucher.text = getString(R.string.remove)
                mtvApplyVoucher.contentDescription = "REMOVE"
                acetVoucher.isEnabled = false
            }
        }
    }

    companion object {
        /**
         * The button's contentDescription, not its text, decides the action, so it stays the same
         * whatever the label's language is. "APPLY" and "REMOVE" must be set together with each
         * label change. The sheet is dismissed before either branch runs.
         */
        private fun onVoucherActionClick(activity: PaymentDetailsActivity, v: View) {
            activity.bottomSheetDialog.dismiss()
            if (AppUtils.containsIgnoreCase(
                    activity.bottomSheetBinding!!.mtvApplyVoucher.contentDescription.toString(),
                    "APPLY"
                )
            ) {
                activity.applyingVoucher = true
                activity.appliedVoucherCode =
                    activity.bottomSheetBinding!!.acetVoucher.text.toString()
                activity.applyVoucher(activity.appliedVoucherCode ?: "")
            } else if (AppUtils.containsIgnoreCase(
                    activity.bottomSheetBinding!!.mtvApplyVoucher.contentDescription.toString(),
                    "REMOVE"
                )
            ) {
                activity.applyingVoucher = false
                activity.appliedVoucherCode = ""
                activity.voucherCode = ""
                // Both codes are cleared so that the next sheet opens in list mode rather than the
                // locked, applied state.
                activity.resetVoucher()
            }
        }
    }

}
