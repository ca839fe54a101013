/*
 * Hosts a two-page pager, with payment at index 0 and join-merchant at index 1, plus a bottom tab
 * bar and a QR-generation button. onCreate reads the optional payment type, voucher code and
 * join-merchant flag from the intent extras. setupPaymentTabs then picks the starting page from
 * remote config and the signed-in user. Each tab switch calls resetTabSelection first and then one
 * select method, which sets the tab views' selected state, the status bar look, the pager page and
 * the QR button's visibility.
 */
package com.zenraren.customer.app.uiScreens.activities

import adapters.PaymentOptionsPagerAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import app.binding.PaymentOptionsBinding
import app.storage.PrefsManager
import app.util.AppUtils

class PaymentOptionsActivity : BaseActivity() {

    private var pagerAdapter: PaymentOptionsPagerAdapter? = null

    private var paymentType: String = ""

    /**
     * Readable from outside, but set only from the VOUCHER_CODE extra in onCreate.
     */
    var voucherCode: String = ""
        private set

    lateinit var binding: PaymentOptionsBinding

    private var language: String = ""

    /**
     * When true and the join-merchant feature is on for a user who has not joined, the activity
     * opens on the merchant page with the bottom bar hidden.
     */
    private var joinMerchantFlag: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PaymentOptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivBack.setOnClickListener { onBackClick(it) }
        // The !! throws if the DEFAULT_LANGUAGE preference is missing.
        language = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!
        val extras = intent.extras
        if (extras != null) {
            if (extras.containsKey("PAYMENT_TYPE")) {
                // The cast throws if the key is present but maps to null or a non-string value.
                paymentType = extras.getString("PAYMENT_TYPE") as String
            }
            if (extras.containsKey("VOUCHER_CODE")) {
                voucherCode = extras.getString("VOUCHER_CODE") as String
            }
            if (extras.containsKey("JOIN_MERCHANT")) {
                joinMerchantFlag = extras.getBoolean("JOIN_MERCHANT")
            }
        }

        // Must run after the extras are read, because it uses paymentType and joinMerchantFlag.
        setupPaymentTabs()
        val remoteConfigNewManagementSettings = userSession().remoteConfig()
        if (remoteConfigNewManagementSettings != null && remoteConfigNewManagementSettings.isMerchantScanFeatureEnable) {
            binding.fabGenerateQrScan.visibility = View.VISIBLE
            val param: ViewGroup.LayoutParams = binding.fabGenerateQrScan.layoutParams
            (param as ViewGroup.MarginLayoutParams).setMargins(0, 0, 0, 15)
            binding.fabGenerateQrScan.layoutParams = param
            binding.fabGenerateQrScan.setOnClickListener { onGenerateQrClick(it) }
        } else {
            binding.fabGenerateQrScan.visibility = View.GONE
        }

    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onGenerateQrClick(view: View) {
        val intent = Intent(this@PaymentOptionsActivity, GenerateQRCodePrePaymentActivity::class.java)
        // The voucher is forwarded only when non-empty; otherwise the QR screen receives no
        // VOUCHER_CODE key.
        if (!AppUtils.isEmptyString(voucherCode)) {
            intent.putExtra("VOUCHER_CODE", AppUtils.emptyIfNullOrEmpty(voucherCode))
        }
        startActivity(intent)
    }

    private fun setupPaymentTabs() {
        if (AppUtils.isEmptyString(paymentType)) {
            // An absent or empty PAYMENT_TYPE extra becomes "PAYMENT".
            paymentType = "PAYMENT"
        }
        pagerAdapter = PaymentOptionsPagerAdapter(supportFragmentManager)

        binding.viewPager.adapter = pagerAdapter
        resetTabSelection()
        val remoteConfigNewManagementSettings = userSession().remoteConfig()
        // Without the join-merchant feature, the bottom bar is hidden and only the payment page is
        // shown.
        if (remoteConfigNewManagementSettings != null && remoteConfigNewManagementSettings.isJoinMerchantPlusFeatureEnable) {
            val joinMerchantPlus = userSession().getSignedInUser()
            // Users who already joined cannot use the join-merchant tab
            if (joinMerchantPlus?.isJoinMerchant!!) {
                // A disabled view does not pass clicks to the listener set below, so members
                // cannot open the merchant page.
                binding.rlJoinMerchantGroupMain.setEnabled(false)
                binding.sivJoinMerchantGroup.setEnabled(false)
                binding.mtvJoinMerchantGroup.setEnabled(false)
                resetTabSelection()
                selectPaymentTab()
            } else {
                // For example, a non-member opened with JOIN_MERCHANT=true lands on page 1 with no
                // tab bar, so the payment tab cannot be reached.
                if (joinMerchantFlag) {
                    binding.llBottomNavigation.visibility = View.GONE
                    resetTabSelection()
                    selectMerchantTab()
                } else {
                    resetTabSelection()
                    selectPaymentTab()
                }
            }
        } else {
            binding.llBottomNavigation.visibility = View.GONE
            selectPaymentTab()
        }

        binding.rlScanToPayMain.setOnClickListener { onPaymentTabClick(it) }
        binding.rlJoinMerchantGroupMain.setOnClickListener { onMerchantTabClick(it) }

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun onPaymentTabClick(view: View) {
        resetTabSelection()
        selectPaymentTab()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun onMerchantTabClick(view: View) {
        resetTabSelection()
        selectMerchantTab()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun selectPaymentTab(){
        binding.rlScanToPayMain.isSelected = true
        binding.rlJoinMerchantGroupMain.isSelected = false
        if (binding.rlScanToPayMain.isSelected && !binding.rlJoinMerchantGroupMain.isSelected) {
            // The payment page draws edge to edge under a transparent status bar;
            // selectMerchantTab undoes this.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.statusBarColor = Color.TRANSPARENT
            binding.sivRlScanToPay.isSelected = true
            binding.sivJoinMerchantGroup.isSelected = false
            binding.mtvRlScanToPay.isSelected = true
            binding.mtvJoinMerchantGroup.isSelected = false
        }
        // Passing false switches the page without a scroll animation.
        binding.viewPager.setCurrentItem(0, false)
        // The button is re-evaluated here because selectMerchantTab hides it.
        binding.fabGenerateQrScan.visibility =
            if (userSession().remoteConfig()?.isMerchantScanFeatureEnable == true) View.VISIBLE else View.GONE
    }

    /**
     * Clears the selected state on both tab containers, icons and labels, so the select method
     * that follows leaves exactly one tab marked.
     */
    fun resetTabSelection() {
        binding.rlScanToPayMain.isSelected = false
        binding.rlJoinMerchantGroupMain.isSelected = false
        binding.sivRlScanToPay.isSelected = false
        binding.mtvRlScanToPay.isSelected = false
        binding.sivJoinMerchantGroup.isSelected = false
        binding.mtvJoinMerchantGroup.isSelected = false
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun selectMerchantTab(){
        binding.rlScanToPayMain.isSelected = false
        binding.rlJoinMerchantGroupMain.isSelected = true
        if (binding.rlJoinMerchantGroupMain.isSelected && !binding.rlScanToPayMain.isSelected) {
            // Restores the normal system UI layout and tints the status bar with the merchant
            // gradient start colour.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            window.statusBarColor =
                resources.getColor(R.color.merchant_plus_page_gradient_start)
            binding.sivRlScanToPay.isSelected = false
            binding.sivJoinMerchantGroup.isSelected = true
            binding.mtvRlScanToPay.isSelected = false
            binding.mtvJoinMerchantGroup.isSelected = true
        }
        binding.viewPager.setCurrentItem(1, false)
        // The QR button stays hidden on the merchant page whatever the remote config says.
        binding.fabGenerateQrScan.visibility = View.GONE
    }


}
