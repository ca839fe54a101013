package com.zenraren.customer.app.uiScreens.activities

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import app.binding.PaymentDetailsBinding
import intro.showIntro
import app.util2.AppUtils
import app.storage.PrefsManager
import com.google.android.material.textview.MaterialTextView
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetPaymentMethodsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetStaticQRTnxDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetStaticQRTnxDetails.MerchantDetails.MerchantPaymentType
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetStaticQRTnxDetails.MerchantDetails.MerchantPaymentType.PaymentPackage
import hi.PackagesAdapter
import hi.PaymentTypeAdapter
import hi.CreditCardsAdapter
import app.constants.IntentKeys
import java.util.ArrayList

// Payment-details screen: fills the bindings, applies amounts, vouchers and
// referral credit, and shows the referral guide.
class PaymentDetailsActivity : BaseActivity() {

    private lateinit var binding: PaymentDetailsBinding

    private var merchantDetails: ResponseGetStaticQRTnxDetails.MerchantDetails? = null
    private var selectedPaymentType: ResponseGetStaticQRTnxDetails.MerchantDetails.MerchantPaymentType? =
        null
    private var selectedPackage: ResponseGetStaticQRTnxDetails.MerchantDetails.MerchantPaymentType.PaymentPackage? =
        null
    private var paymentMethod: ResponseGetPaymentMethodsList.PaymentMethod? = null
    private var requestCode: Int = 0

    private var availableReferralCredit: Double = 0.0
    private var tipAmount: Double = 0.0
    private var baseAmount: Double = 0.0
    private var finalAmount: Double = 0.0
    private var globalMerchant: Boolean = false

    private var discountAmount: Double = 0.0

    private var isVoucherLoaded = false

    private lateinit var paymentType: String
    private lateinit var voucherCode: String
    private lateinit var tnxDetailsList: ArrayList<MerchantPaymentType>

    private fun setupPaymentTypes(paymentTypes: ArrayList<MerchantPaymentType>) {
        // The adapter is replaced, so the old selection is cleared with it.
        selectedPaymentType = null
        val payAdapter = PaymentTypeAdapter(this, paymentTypes, merchantDetails)
        binding.spPaymentTypes.adapter = payAdapter
        // The spinner can be changed, and its arrow is shown, only when there is more than one
        // choice.
        binding.spPaymentTypes.isEnabled = paymentTypes.size > 1
        if (paymentTypes.size > 1) {
            binding.ivPaymentTypes.visibility = View.VISIBLE
        } else {
            binding.ivPaymentTypes.visibility = View.GONE
        }

    }

    private fun setupPackages(packages: ArrayList<PaymentPackage>) {
        selectedPackage = null
        val payAdapter = PackagesAdapter(this, packages)
        binding.spPackages.adapter = payAdapter
        binding.spPackages.isEnabled = packages.size > 1
        if (packages.size > 1) {
            binding.ivPackages.visibility = View.VISIBLE
        } else {
            binding.ivPackages.visibility = View.GONE
        }
    }

    private fun setupPaymentMethods(paymentMethods: ArrayList<ResponseGetPaymentMethodsList.PaymentMethod>) {

        val payAdapter = CreditCardsAdapter(this, paymentMethods)
        binding.spAccounts.adapter = payAdapter
        // Payment types are bound here, after tnxDetailsList has been filled in
        // bindPaymentDetails.
        setupPaymentTypes(tnxDetailsList)
        binding.spAccounts.isEnabled = false
        binding.ivAccounts.visibility = View.GONE
        // The first method is always the selected one and the spinner is locked. An empty list
        // throws here.
        paymentMethod = paymentMethods[0]
        // The voucher is applied only after paymentMethod is set.
        if (!AppUtils.isFirstBlank(voucherCode)) {
            applyVoucher(voucherCode)
        }
    }


    private fun bindPaymentDetails() {
        if (merchantDetails != null) {
            binding.mtvAmount.text =
                sessionData().userDetails()?.creditCurrency + AppUtils.formatAmount(baseAmount)

            binding.mtvCustomerName.text =
                PrefsManager.getDecryptedString(IntentKeys.ExtraKeys.customerNameKey())

            binding.mtvCurrentCredit.text = sessionData().userDetails()?.creditCurrency +
                    AppUtils.formatAmount(
                        PrefsManager
                            .getDecryptedString(IntentKeys.ExtraKeys.currentCreditKey())!!.toDouble()
                    )

            binding.mtvMerchantName.text = merchantDetails!!.merchantName
            binding.mtvMerchantAddress.text = merchantDetails!!.address
            binding.mtvPaymentId.text = merchantDetails!!.paymentId
            binding.mtvOrderNo.text = merchantDetails!!.orderNum


            if (
                (sessionData().managementSettings()?.isVouchersFeatureEnable == true)
                || (sessionData().managementSettings()?.isReferralFeatureEnable == true)
            ) {
                // Partner BNPL and global merchants get no vouchers, group payment types or
                // referral credit, even when those features are enabled.
                if (merchantDetails!!.isPartnerBnpl == true ||
                    (globalMerchant)
                ) {

                    binding.rlAvailableVoucherFrame.visibility = View.GONE
                    binding.llMerchantGroupPaymentTypes.visibility = View.GONE
                    binding.rlApplyReferral.visibility = View.GONE
                    availableReferralCredit = 0.0
                    finalAmount = 0.0
                    isVoucherLoaded = false
                } else {
                    if (!AppUtils.isFirstBlank(voucherCode)) {
                        binding.acetVoucher.setText(voucherCode)
                        binding.mtvApplyVoucher.visibility = View.VISIBLE
                    }

                    val aaavailableReferralCredit =
                        sessionData().userDetails()?.referralAvailableCredit ?: -1.0
                    if (aaavailableReferralCredit > 0) {
                        binding.rlApplyReferral.visibility = View.VISIBLE
                        availableReferralCredit = aaavailableReferralCredit
                        binding.mtvReferralRewards.text =
                            "-" + sessionData().userDetails()?.creditCurrency + AppUtils.formatAmount(
                                availableReferralCredit
                            )
                        // The referral credit is taken off baseAmount before mtvTotalAmount is set
                        // below, so the total shows the reduced sum: base 500.0 with credit 120.0
                        // shows 380.0.
                        baseAmount -= availableReferralCredit
                        // discountAmount falls by the same credit, so a referral discount is held
                        // as a negative sum, e.g. 0.0 becomes -120.0.
                        discountAmount -= availableReferralCredit
                    }
                    loadVouchers()

                }
            } else {
                binding.rlAvailableVoucherFrame.visibility = View.GONE
                binding.llMerchantGroupPaymentTypes.visibility = View.GONE
                binding.rlApplyReferral.visibility = View.GONE
                availableReferralCredit = 0.0
                finalAmount = 0.0
                isVoucherLoaded = false
            }
            binding.mtvTotalAmount.text =
                sessionData().userDetails()?.creditCurrency + AppUtils.formatAmount(baseAmount)
            val list = merchantDetails?.merchantPaymentTypeList
            if (list != null) {
                // Payment methods are loaded only when at least one payment type is present.
                if (list.isNotEmpty() && list.size > 0) {


                    // BOOKING payment types, matched without regard to case, are dropped from
                    // tnxDetailsList. The list is appended to and never cleared here, so each call
                    // adds more entries.
                    for (i in list) {
                        if (AppUtils.containsIgnoreCase(i.paymentType, "BOOKING")) {
                            continue
                        } else {
                            tnxDetailsList.add(i)
                        }
                    }
                    loadPaymentMethods()
                }
            }
        }
    }


    private fun showReferralGuide() {
        // DEPOSIT, RENTAL and BOOKING use the merchant-group minimum, and other types use the
        // minimum that applies after referral and voucher. The message is empty when there is no
        // tip and no finalAmount, or when baseAmount is at or above the minimum.
        var errorMsg: String = if (
            AppUtils.containsIgnoreCase(paymentType, "DEPOSIT") ||
            AppUtils.containsIgnoreCase(paymentType, "RENTAL") ||
            AppUtils.containsIgnoreCase(paymentType, "BOOKING")
        ) {
            if (tipAmount > 0 || finalAmount > 0.0) {
                // customerSettings and each minimum must be non-null, or this throws.
                if (baseAmount < sessionData().customerSettings()!!.minTotalAmountForMerchantGroupTransaction!!) {
                    String.format(
                        getString(R.string.total_amount_less_than_100),
                        sessionData().userDetails()?.creditCurrency + AppUtils.formatAmount(
                            (sessionData().customerSettings()!!.minTotalAmountForMerchantGroupTransaction!!).toDouble()
                        )
                    ) + "\n" + getString(R.string.please_contact_customer_support)
                } else {
                    ""
                }
            } else {
                ""
            }
        } else {
            if (tipAmount > 0 || finalAmount > 0.0) {
                if (baseAmount < sessionData().customerSettings()!!.minAmountAfterUseReferralRewardAndVoucher!!) {
                    String.format(
                        getString(R.string.total_amount_less_than_100),
                        sessionData().userDetails()?.creditCurrency + AppUtils.formatAmount(
                            (sessionData().customerSettings()!!.minAmountAfterUseReferralRewardAndVoucher!!).toDouble()
                        )
                    ) + "\n" + getString(R.string.please_contact_customer_support)
                } else {
                    ""
                }
            } else {
                ""
            }
        }
        // Merchant-plus minimum replaces the message above when it applies
        if (merchantDetails!!.isMerchantPlus!! && (tipAmount > 0 || finalAmount > 0.0)) {
            // baseAmount has already had the referral credit taken off, so the credit itself can
            // push it below the minimum.
            if (baseAmount < sessionData().customerSettings()!!.minTotalAmountForMerchantPlusGroupTransaction!!) {
                errorMsg = String.format(
                    getString(R.string.total_amount_less_than_100),
                    sessionData().userDetails()?.creditCurrency + AppUtils.formatAmount(
                        (sessionData().customerSettings()!!.minTotalAmountForMerchantPlusGroupTransaction!!).toDouble()
                    )
                ) + "\n" + getString(R.string.please_contact_customer_support)
            }
        }
        // The view is inflated with no parent and handed to the guide through setCustomInfoView.
        val vw = layoutInflater.inflate(R.layout.guide_center, null)
        val mtvTitle: MaterialTextView = vw.findViewById(R.id.mtv_title)
        val mtvSubTitle: MaterialTextView = vw.findViewById(R.id.mtv_sub_title)
        val actionButton: AppCompatButton = vw.findViewById(R.id.acb_got_it)
        mtvTitle.text =
            getString(R.string.remove) + " " + getString(R.string.referral_rewards)
        mtvSubTitle.text = errorMsg
        val guide = showIntro(
            true,
            configuration = {
                setCustomInfoView(vw, this@PaymentDetailsActivity)
            })
        // Closing is left to the button. The guide object is held only by this listener.
        actionButton.setOnClickListener { guide.dismiss() }
    }
}
