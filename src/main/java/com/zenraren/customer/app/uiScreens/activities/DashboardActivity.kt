package com.zenraren.customer.app.uiScreens.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.binding.DashboardBinding
import app.home.BillsAndPaymentsFragment
import app.home.HomeFragment
import app.listeners.UserInfoListener
import app.storage.PrefsManager
import app.util2.AppUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getCategories.Catagory
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantsList.Merchant
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetDashboardPopup
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetUserInformation
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.dashboardPupup.DashboardPopupDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.promosVouchersList.PromoVouchersList
import com.zenraren.customer.app.dataClasses.viewModel.DashboardViewModel
import network.ApiResult

/**
 * The signed-in home: the home and bills tabs behind the bottom navigation (scan opens the payment
 * options screen), the signed-in user's details fetched for the tabs, the first-run guide and the
 * marketing popup.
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
        val customerId = PrefsManager.getAppInt("CUSTOMER_ID")!!
        dashboardViewModel.getUserInformation(bearerToken(), RequestGetUserInformation(customerId))

        // "tutorial" reads true until a guide's last step clears it; the home tab then runs its guide
        // once its views are laid out.
        if (PrefsManager.getAppBoolean("tutorial") == true) {
            binding.root.post { guideListener?.onGuideVisibilityChanged(true) }
        }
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

    /** Keeps the fetched user details in the session store and tells the listening tab. */
    private fun observeUserInformation() {
        lifecycleScope.launchWhenStarted {
            dashboardViewModel.userInformation.collect { result ->
                if (result is ApiResult.Success) {
                    result.data.details?.let { userDetails.save(it) }
                    userInfoListener?.onUserInfoChanged(result.data.details)
                } else if (result is ApiResult.Error) {
                    showMessage(binding.root, result.message)
                }
            }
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
