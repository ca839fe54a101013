package com.zenraren.customer.app.uiScreens.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.binding.DashboardBinding
import app.constants.IntentKeys
import app.home.BillsAndPaymentsFragment
import app.home.HomeFragment
import app.listeners.UserInfoListener
import app.storage.PrefsManager
import app.util.AlertDialogHelper
import app.util.AppUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getCategories.Catagory
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantsList.Merchant
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetCustomerSetting
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetDashboardPopup
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetUserDashboardAmountDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetUserInformation
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.dashboardPupup.DashboardPopupDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getUserDashboardAmountDetails.GetUserDashboardAmountDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.promosVouchersList.PromoVouchersList
import com.zenraren.customer.app.dataClasses.viewModel.DashboardViewModel
import com.zenraren.customer.app.dataClasses.viewModel.UserDashboardViewModel
import network.ApiResult

/**
 * The signed-in home: the home and bills tabs behind the bottom navigation (scan opens the payment
 * options screen), the signed-in user's details, customer settings and amounts fetched for the tabs
 * each time it comes to the front, the notification badge, the first-run guide and the marketing popup.
 */
class DashboardActivity : BaseActivity() {

    /** Told when the home guide is shown or hidden. */
    interface GuideListener {
        fun onGuideVisibilityChanged(isShowing: Boolean)
    }

    /** Lists the home tab has loaded, kept while the dashboard lives so tab switches reuse them. */
    class CachedLists {
        var categories: ArrayList<Catagory>? = null
        var featuredMerchants: ArrayList<Merchant>? = null
        var merchantPlusMerchants: ArrayList<Merchant>? = null
        var normalMerchants: ArrayList<Merchant>? = null
        var promoVouchers: ArrayList<PromoVouchersList>? = null
    }

    lateinit var binding: DashboardBinding
    val cachedLists = CachedLists()
    private val dashboardViewModel: DashboardViewModel by viewModels()
    private val userDashboardViewModel: UserDashboardViewModel by viewModels()
    /** The outstanding and credit figures of the last fetch, for the bills tab. */
    var amountDetails: GetUserDashboardAmountDetails? = null
        private set
    private var guideListener: GuideListener? = null
    private var userInfoListener: UserInfoListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.bottomNavigation.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.menu_home -> showTab(HomeFragment())
                R.id.menu_bills -> showTab(BillsAndPaymentsFragment())
                // Scanning happens on the payment options screen; the selected tab stays.
                R.id.menu_scan -> startActivity(Intent(this, PaymentOptionsActivity::class.java))
            }
            item.itemId != R.id.menu_scan
        }
        binding.rlNotifications.setOnClickListener { startActivity(Intent(this, NotificationsListActivity::class.java)) }
        binding.llProfileMain.setOnClickListener { startActivity(Intent(this, AccountActivity::class.java)) }
        binding.llSearch.setOnClickListener { startActivity(Intent(this, SearchMerchantsActivity::class.java)) }
        if (savedInstanceState == null) showTab(HomeFragment())

        observeUserInformation()
        observeMarketingPopup()

        // "tutorial" reads true until a guide's last step clears it; the home tab then runs its guide
        // once its views are laid out.
        if (PrefsManager.getAppBoolean("tutorial") == true) {
            binding.root.post { guideListener?.onGuideVisibilityChanged(true) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetched on every return, so a step done on another screen (eKYC, card, PIN) shows on the tabs.
        val customerId = PrefsManager.getAppInt("CUSTOMER_ID")!!
        userDashboardViewModel.getUserInformationAndSettingAndDashboardAmountDetails(bearerToken(),
            RequestGetUserInformation(customerId), RequestGetCustomerSetting(customerId), RequestGetUserDashboardAmountDetails(customerId))
    }

    private fun showTab(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.frame_layout, fragment).commit()
    }

    private fun bearerToken() = "Bearer " + PrefsManager.getDecryptedString("TOKEN")

    fun setGuideListener(listener: GuideListener) {
        guideListener = listener
    }

    fun setUserInfoListener(listener: UserInfoListener) {
        userInfoListener = listener
    }

    /** Keeps the fetched user details, current credit and customer settings in the session and tells the listening tab. */
    private fun observeUserInformation() {
        lifecycleScope.launchWhenStarted {
            userDashboardViewModel.combinedState.collect { result ->
                if (result is ApiResult.Success) {
                    val (userInformation, setting, amounts) = result.data
                    userInformation.details?.let {
                        userDetails.save(it)
                        PrefsManager.save(IntentKeys.ExtraKeys.currentCreditKey(), it.availableCredits.toString())
                    }
                    setting.customerSetting?.let { userDetails.saveCustomerSetting(it) }
                    amountDetails = amounts.getUserDashboardAmountDetails
                    showNotificationBadge()
                    userInfoListener?.onUserInfoChanged(userInformation.details)
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            userDashboardViewModel.userInfoState.collect { result ->
                if (result is ApiResult.Error) showMessage(binding.root, result.message)
            }
        }
    }

    /** The new-notifications count on the badge, as the account screen shows it; none hides the badge. */
    private fun showNotificationBadge() {
        val count = userDetails.currentDetails()?.appNotificationHistoryNew ?: 0
        binding.badgeLayout.setCount(count)
        binding.badgeLayout.visibility = if (count > 0) View.VISIBLE else View.GONE
        binding.ivNotificationsBadge.visibility = if (count > 0) View.VISIBLE else View.GONE
        binding.ivNotifications.visibility = if (count > 0) View.GONE else View.VISIBLE
    }

    /** The Credit+ service tile and card of the home tab, and the bills tab's Credit+ card. */
    fun handleCreditPlusClick() {
        // The reminder screen opens only when all four flags are exactly false. Otherwise each true
        // flag below shows its own alert, so more than one alert can stack. If only
        // disableCreditLimitRequest is true or null, no alert is shown. A null in any of the other
        // three flags shows no alert for that flag. The max-limit alert needs customerSettings; when it
        // is null, nothing is shown.
        if (sessionData.userDetails?.havePendingCreditLimitRequest == false && sessionData.userDetails?.haveMaxCreditLimit == false && sessionData.userDetails?.haveRejectCreditLimitRequest90Days == false && sessionData.userDetails?.disableCreditLimitRequest == false) {
            val intent = Intent(this, CreditPlusReminderActivity::class.java)
            startActivity(intent)
            return
        }
        if (sessionData.userDetails?.havePendingCreditLimitRequest == true) {
            AlertDialogHelper.showAlert(
                this,
                getString(R.string.alert),
                getString(R.string.pending_credit_upgrade_request_error_msg)
            )
        }
        if (sessionData.userDetails?.haveMaxCreditLimit == true) {
            if (sessionData.customerSettings != null) {
                AlertDialogHelper.showAlert(
                    this,
                    getString(R.string.alert),
                    String.format(
                        getString(R.string.max_credit_limit_reached),
                        (sessionData.userDetails?.creditCurrency + AppUtils.formatAmount(
                            sessionData.customerSettings!!.maxCredlitLimitAfterUploadCreditCardStatement!!
                        ))
                    )
                )
            }
        }
        if (sessionData.userDetails?.haveRejectCreditLimitRequest90Days == true) {
            AlertDialogHelper.showAlert(
                this,
                getString(R.string.alert),
                getString(R.string.you_have_reject_request_in_90_days_and_can_not_make_new_request_this_time) + "\n" + getString(R.string.please_contact_customer_support)
            )
        }
    }

    /** Fetches the marketing popup with this id and shows it. */
    fun showMarketingPopup(popupMarketingId: Int?) {
        val customerId = PrefsManager.getAppInt("CUSTOMER_ID")!!
        dashboardViewModel.getDashboardPopupDetails(bearerToken(), RequestGetDashboardPopup(customerId, popupMarketingId!!))
    }

    private fun observeMarketingPopup() {
        lifecycleScope.launchWhenStarted {
            dashboardViewModel.dashboardPopup.collect { result ->
                when (result) {
                    is ApiResult.Loading -> showLoading()
                    is ApiResult.Success -> {
                        hideLoading()
                        showPopup(result.data.details)
                    }
                    is ApiResult.Error -> {
                        hideLoading()
                        showMessage(binding.root, result.message)
                    }
                    else -> {}
                }
            }
        }
    }

    /** The popup's title and text in the app's language (ms and cn/zh, else English). */
    private fun showPopup(popup: DashboardPopupDetails) {
        val language = PrefsManager.getAppString("DEFAULT_LANGUAGE")
        val (title, description) = when {
            AppUtils.containsIgnoreCase(language, "ms") -> popup.titleMy to popup.descriptionMy
            AppUtils.containsIgnoreCase(language, "cn") || AppUtils.containsIgnoreCase(language, "zh") ->
                popup.titleCn to popup.descriptionCn
            else -> popup.titleEn to popup.descriptionEn
        }
        MaterialAlertDialogBuilder(this).setTitle(title).setMessage(description)
            .setPositiveButton(android.R.string.ok, null).show()
    }
}
