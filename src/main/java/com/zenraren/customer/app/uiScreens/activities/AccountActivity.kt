/*
 * Runs the account screen. onCreate inflates the binding, wires each row's click to a handler, and
 * sets row visibility from remote config, stored web-page settings and biometric support. It also
 * starts two collectors before onResume sends the first request. onResume calls loadUserInfo
 * through DashboardViewModel; its collector stores the returned details in userDetails and redraws
 * the screen through refreshUserDetailsUi. Tapping the finger-auth row sends a request through
 * SignInViewModel; its collector saves the chosen flag to prefs and reloads user info. Both
 * collectors turn 401 or 403 errors into a session-expired dialog that logs out.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import di.ApiModule
import com.bumptech.glide.Glide
import com.google.android.material.textview.MaterialTextView
import com.zenraren.customer.app.ZenraRenApplication
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestEnableDisableFingerAuth
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetUserInformation
import com.zenraren.customer.app.dataClasses.viewModel.DashboardViewModel
import com.zenraren.customer.app.dataClasses.viewModel.SignInViewModel
import app.constants.AppConstants
import customview.DialogFactory
import app.binding.ActivityAccountBinding
import dialog.CustomDialog
import network.ApiResult
import app.storage.AppPrefs
import app.storage.PrefsManager
import app.util.AlertDialogHelper
import app.util.AppUtils

class AccountActivity : BaseActivity() {

    /**
     * Supplies getUserInformation and the userInformation state that observeUserDetailsResponse
     * collects.
     */
    private val dashboardViewModel by viewModels<DashboardViewModel>()
    /**
     * Supplies updateFingerAuth and the fingerAuthState that observeFingerAuthResponse collects.
     */
    private val signInViewModel by viewModels<SignInViewModel>()
    /**
     * Read once in onCreate; it sets the language label and picks the error text in the
     * finger-auth collector.
     */
    private var language: String = ""
    /**
     * Holds the value toggleFaceId last asked for; the finger-auth success branch writes it to
     * prefs, so it must be set before updateFingerAuth runs.
     */
    var isFaceIdEnable: Boolean = false

    private lateinit var binding: ActivityAccountBinding

    /* ================= LIFECYCLE ================= */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The stored language must exist before this screen opens; a null value throws here.
        language = PrefsManager.instance.getAppString("DEFAULT_LANGUAGE")!!

        binding.ivClose.setOnClickListener (::onBackClick)

        binding.llAccountDetails.setOnClickListener (::openAccountDetails)
        binding.badgeLayout.setOnClickListener (::openNotificationsFromHeader)
        binding.ivNotifications.setOnClickListener (::openNotificationsList)

        binding.llPaymentMethods.setOnClickListener (::openPaymentMethods)
        binding.llChangePaymentPin.setOnClickListener (::openChangePaymentPin)

        // Starts hidden; refreshUserDetailsUi shows it only once payment setup is complete and the
        // vouchers flag is on.
        binding.llVouchers.visibility = View.GONE
        binding.llVouchers.setOnClickListener (::openVouchers)

        binding.llCreditPlus.setOnClickListener (::openCreditPlus)

        // A listener is attached only if the feature is on at creation; refreshUserDetailsUi may
        // still hide the row when payment setup is incomplete.
        if (userDetails.remoteConfig()?.isReferralFeatureEnable == true) {
            binding.llReferralRewards.visibility = View.VISIBLE
            binding.llReferralRewards.setOnClickListener (::openReferral)
        } else{
            binding.llReferralRewards.visibility = View.GONE
        }

        // Same rule as the referral row: the listener is attached only when the join feature is on
        // at creation time.
        if (userDetails.remoteConfig()?.isJoinMerchantPlusFeatureEnable == true) {
            binding.llJoinMerchantGroup.visibility = View.VISIBLE
            binding.llJoinMerchantGroup.setOnClickListener (::openJoinMerchant)
        } else{
            binding.llJoinMerchantGroup.visibility = View.GONE
        }

        // These listeners are always attached; whether the rows can be seen is decided only in
        // refreshUserDetailsUi.
        binding.llUnjoinMerchantGroup.setOnClickListener (::openUnjoinMerchantPlus)
        binding.llUnjoinRetailMerchantGroup.setOnClickListener (::openUnjoinMerchantRetail)

        binding.rlChangeLanguage.setOnClickListener (::openChangeLanguage)

        // The FAQ row is hidden only when both stored values are empty; if either one is present,
        // the row opens CommonWebViewActivity with both values as extras.
        if (AppUtils.isEmptyString(PrefsManager.instance.getDecryptedString(AppConstants.WebUrlKeys.TITLE)) &&
            AppUtils.isEmptyString(PrefsManager.instance.getDecryptedString(AppConstants.WebUrlKeys.LOADING_URL))) {
            binding.llFaqs.visibility = View.GONE
        } else{
            binding.llFaqs.visibility = View.VISIBLE
            binding.llFaqs.setOnClickListener (::openAboutWebView)
        }

        binding.rlCustomerCare.setOnClickListener (::openSupportWebView)
        binding.rlTermsAndConditions.setOnClickListener (::openTermsAndConditions)
        binding.rlPrivacyPolicy.setOnClickListener (::openPrivacyPolicy)
        binding.llRateUs.setOnClickListener (::rateApp)

        binding.llLikeInFb.setOnClickListener (::openFacebookPage)
        binding.llInstagram.setOnClickListener (::openInstagramPage)
        binding.rlSignOut.setOnClickListener (::showLogoutDialog)

        // Without biometric support the row stays hidden, so toggleFaceId cannot be reached.
        if (AppUtils.isBiometricAvailable(this@AccountActivity)) {
            binding.llFingerAuth.visibility = View.VISIBLE
            binding.llFingerAuth.setOnClickListener (::toggleFaceId)
        } else{
            binding.llFingerAuth.visibility = View.GONE
        }

        // Checks run in order en, ms, then cn or zh; if none matches, the label keeps the text
        // from the layout.
        if (AppUtils.containsIgnoreCase(language, "en")) {
            binding.mtvLanguage.text = getString(R.string.english)
        } else if (AppUtils.containsIgnoreCase(language, "ms")) {
            binding.mtvLanguage.text = getString(R.string.malay)
        } else if (AppUtils.containsIgnoreCase(language, "cn") || AppUtils.containsIgnoreCase(language, "zh")) {
            binding.mtvLanguage.text = getString(R.string.chinese)
        }

        binding.mtvAppVersion.text = "v" + AppUtils.getAppVersionName()
        // Collectors are launched here, before onResume issues the first request.
        observeUserDetailsResponse()
        observeFingerAuthResponse()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from any child screen refetches the details and
        // redraws the screen.
        loadUserInfo()
    }

    /* ================= CLICK HANDLERS ================= */

    private fun onBackClick(@Suppress("UNUSED_PARAMETER") view: View) {
        onBackPressed()
    }

    private fun openAccountDetails(@Suppress("UNUSED_PARAMETER") view: View) {
        startActivity(Intent(this@AccountActivity, AccountDetailsActivity::class.java))
    }

    private fun openNotificationsFromHeader(@Suppress("UNUSED_PARAMETER") view: View) {
        startActivity(Intent(this@AccountActivity, NotificationsListActivity::class.java))
    }

    /**
     * Unlike openAboutWebView, the support page uses a fixed address, not the stored web settings.
     */
    private fun openSupportWebView(@Suppress("UNUSED_PARAMETER") view: View) {
        val intent = Intent(this@AccountActivity, CustomerSupportWebViewActivity::class.java)
        intent.putExtra("TITLE", resources.getString(R.string.support))
        intent.putExtra("LOADING_URL", "https://appsupport.example/support.html")
        startActivity(intent)
    }

    private fun openPaymentMethods(@Suppress("UNUSED_PARAMETER") view: View) {
        startActivity(Intent(this@AccountActivity, PaymentMethodsListActivity::class.java))
    }

    private fun openChangePaymentPin(@Suppress("UNUSED_PARAMETER") view: View) {
        startActivity(Intent(this@AccountActivity, ChangePaymentPinActivity::class.java))
    }

    private fun openVouchers(@Suppress("UNUSED_PARAMETER") view: View) {
        startActivity(Intent(this@AccountActivity, VouchersListActivity::class.java))
    }

    private fun openCreditPlus(@Suppress("UNUSED_PARAMETER") view: View) {
        // Opens the reminder only when all four flags are explicitly false. If currentDetails() is
        // null, every comparison fails, so no screen opens and no dialog shows.
        if (userDetails.currentDetails()?.havePendingCreditLimitRequest == false &&
            userDetails.currentDetails()?.haveMaxCreditLimit == false &&
            userDetails.currentDetails()?.haveRejectCreditLimitRequest90Days == false &&
            userDetails.currentDetails()?.disableCreditLimitRequest == false
        ) {
            startActivity(Intent(this@AccountActivity, CreditPlusReminderActivity::class.java))
            // Removes this screen, so going back from the reminder skips the account screen.
            finish()
        } else {
            // The checks below are independent, so one tap can show several alerts. A case where
            // only disableCreditLimitRequest is true shows none.
            if (userDetails.currentDetails()?.havePendingCreditLimitRequest == true) {
                AlertDialogHelper.showAlertDialog(
                    this@AccountActivity,
                    getString(R.string.alert),
                    getString(R.string.pending_credit_upgrade_request_error_msg)
                )
            }

            // Needs customerSetting to be present; the message puts the credit currency followed
            // by the formatted maximum limit into the string's format slot.
            if (userDetails.currentDetails()?.haveMaxCreditLimit == true &&
                userDetails.customerSetting() != null
            ) {
                AlertDialogHelper.showAlertDialog(
                    this@AccountActivity,
                    getString(R.string.alert),
                    String.format(
                        getString(R.string.max_credit_limit_reached),
                        userDetails.currentDetails()?.creditCurrency +
                                AppUtils.formatAmount(
                                    userDetails.customerSetting()!!.maxCredlitLimitAfterUploadCreditCardStatement!!
                                )
                    )
                )
            }

            if (userDetails.currentDetails()?.haveRejectCreditLimitRequest90Days == true) {
                AlertDialogHelper.showAlertDialog(
                    this@AccountActivity,
                    getString(R.string.alert),
                    getString(R.string.you_have_reject_request_in_90_days_and_can_not_make_new_request_this_time) +
                            "\n" +
                            getString(R.string.please_contact_customer_support)
                )
            }
        }
    }

    private fun openReferral(@Suppress("UNUSED_PARAMETER") view: View) {
        startActivity(Intent(this@AccountActivity, ReferralRewardsActivity::class.java))
    }

    private fun openJoinMerchant(@Suppress("UNUSED_PARAMETER") view: View) {
        val joinMerchantIntent = Intent(this@AccountActivity, PaymentOptionsActivity::class.java)
        // The boolean extra is the only thing that marks this start as the join flow for
        // PaymentOptionsActivity.
        joinMerchantIntent.putExtra("JOIN_MERCHANT", true)
        startActivity(joinMerchantIntent)
        finish()
    }

    private fun openUnjoinMerchantPlus(@Suppress("UNUSED_PARAMETER") view: View) {
        startActivity(Intent(this@AccountActivity, UnjoinMerchantPlusActivity::class.java))
        // Like the join flow, this finishes the account screen after starting the next one.
        finish()
    }

    private fun openUnjoinMerchantRetail(@Suppress("UNUSED_PARAMETER") view: View) {
        val unJoinMerchantRetail = Intent(this@AccountActivity, UnjoinMerchantPlusActivity::class.java)
        // Differs from openUnjoinMerchantPlus only by this MERCHANT_TYPE extra; both open the same
        // activity.
        unJoinMerchantRetail.putExtra("MERCHANT_TYPE","RETAIL")
        startActivity(unJoinMerchantRetail)
        finish()
    }

    private fun openChangeLanguage(@Suppress("UNUSED_PARAMETER") view: View) {
        val intent = Intent(this@AccountActivity, ChangeLanguageActivity::class.java)
        intent.putExtra("ACCOUNT_ACTIVITY", 1001)
        // Request code 1002 is matched in onActivityResult, where RESULT_OK closes this screen as
        // well.
        startActivityForResult(intent, 1002)
    }

    private fun openAboutWebView(@Suppress("UNUSED_PARAMETER") view: View) {
        val aboutPageIntent = Intent(this@AccountActivity, CommonWebViewActivity::class.java)
        aboutPageIntent.putExtra("TITLE", PrefsManager.instance.getDecryptedString(AppConstants.WebUrlKeys.TITLE))
        aboutPageIntent.putExtra("LOADING_URL", PrefsManager.instance.getDecryptedString(AppConstants.WebUrlKeys.LOADING_URL))
        startActivity(aboutPageIntent)
    }

    private fun openTermsAndConditions(@Suppress("UNUSED_PARAMETER") view: View) {
        val faqPageIntent = Intent(this@AccountActivity, TCAndPPWebViewActivity::class.java)
        // The integer extra tells the two callers apart: 1 is terms, 2 is privacy. The page
        // address is ApiModule.baseUrl plus a fixed path.
        faqPageIntent.putExtra("DashboardActivity", 1)
        faqPageIntent.putExtra(
            "TermsAndConditions",ApiModule.baseUrl +  "/Files/terms.html"
        )
        startActivity(faqPageIntent)
    }

    private fun openPrivacyPolicy(@Suppress("UNUSED_PARAMETER") view: View) {
        val faqPageIntent = Intent(this@AccountActivity, TCAndPPWebViewActivity::class.java)
        // The same target activity as terms; it is told apart only by the value 2 and the
        // PrivacyPolicy key.
        faqPageIntent.putExtra("DashboardActivity", 2)
        faqPageIntent.putExtra(
            "PrivacyPolicy", ApiModule.baseUrl + "/Files/policy.html"
        )
        startActivity(faqPageIntent)
    }

    private fun rateApp(@Suppress("UNUSED_PARAMETER") view: View) {
        val appPackageName = packageName
        // getPackageInfo on the app's own package picks the store-scheme link; if that lookup
        // throws, the web store link is used from the start.
        val storeUrl = try {
            packageManager.getPackageInfo(appPackageName, 0)
            "market://details?id=$appPackageName"
        } catch (e: Exception) {
            "https://play.google.com/store/apps/details?id=$appPackageName"
        }
        val marketIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(storeUrl)
        )
        // Opens the store page as a separate task and document, not inside this task.
        marketIntent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        )
        // If no app handles the store scheme, the data is swapped for the web link and the start
        // is tried once more; that second start is not caught.
        try {
            startActivity(marketIntent)
        } catch (e: ActivityNotFoundException) {
            marketIntent.data = Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
            startActivity(marketIntent)
        }
    }

    private fun openFacebookPage(@Suppress("UNUSED_PARAMETER") view: View) {
        try {
            // If either listed package is installed, the app-scheme page link is opened; otherwise
            // the web page is. Any exception from either start is printed and ignored.
            if (AppUtils.isPackageInstalled(ZenraRenApplication.appContext!!, "com.facebook.katana")
                || AppUtils.isPackageInstalled(ZenraRenApplication.appContext!!, "com.facebook.android")
            ) {

                val facebookIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000"))

                startActivity(facebookIntent)
            } else {
                val webFacebookIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplepage"))
                startActivity(webFacebookIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openInstagramPage(@Suppress("UNUSED_PARAMETER") view: View) {
        // Both branches open web links that differ only by host prefix; the installed-package
        // check picks which one.
        if (AppUtils.isPackageInstalled(ZenraRenApplication.appContext!!, "com.instagram.android")) {
            val instagramIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse("https://instagram.com/examplepage"))
            startActivity(instagramIntent)
        } else {
            val webInstagramIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/examplepage"))
            startActivity(webInstagramIntent)
        }
    }

    private fun toggleFaceId(@Suppress("UNUSED_PARAMETER") view: View) {
        // Flips the server value held in userDetails, not the local field. The field is set first
        // because the success collector persists it; null details or a null flag throw.
        if (userDetails.currentDetails()?.isEnableFaceId!!) {
            isFaceIdEnable = false
            updateFingerAuth(false)
        } else{
            isFaceIdEnable = true
            updateFingerAuth(true)
        }
    }

    private fun openNotificationsList(@Suppress("UNUSED_PARAMETER") view: View) {
        startActivity(Intent(this@AccountActivity, NotificationsListActivity::class.java))
    }

    /* ================= LOGOUT ================= */

    private fun showLogoutDialog(@Suppress("UNUSED_PARAMETER") view: View) {
        // The dialog uses the dialog_logout layout; its cancel and confirm buttons are looked up
        // by id after show.
        val dialog = DialogFactory.create(
            context = CustomDialog(this@AccountActivity),
            layoutResId = R.layout.dialog_logout
        )

        dialog.show()

        dialog.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )

        dialog.findViewById<MaterialTextView>(R.id.mtvButtonCancel)
            .setOnClickListener { v -> dialog.dismiss() }

        // Confirming closes the dialog before logout runs.
        dialog.findViewById<MaterialTextView>(R.id.mtvButtonYes)
            .setOnClickListener { v ->
                dialog.dismiss()
                logout()
            }
    }

    /* ================= API LOADING ================= */

    private fun loadUserInfo() {
        // When offline, no request is sent, so the screen keeps whatever refreshUserDetailsUi last
        // drew.
        if (!AppUtils.isNetworkConnected(this@AccountActivity)) {
            showErrorSnackbar(binding.root, getString(R.string.no_active_internet))
            return
        } else {
            // The header is the decrypted stored token with a Bearer prefix. The customer id must
            // be stored, or the !! throws.
            val auth = "Bearer " + PrefsManager.instance.getDecryptedString("TOKEN")
            val customerId: Int = PrefsManager.instance.getAppInt("CUSTOMER_ID")!!
            val request = RequestGetUserInformation(customerId)

            dashboardViewModel.getUserInformation(auth, request)
        }
    }

    private fun updateFingerAuth(isEnable: Boolean) {
        val auth = "Bearer " + PrefsManager.instance.getDecryptedString("TOKEN")
        val customerId: Int = PrefsManager.instance.getAppInt("CUSTOMER_ID")!!
        // Uses the same token and customer id as loadUserInfo; the new flag goes in the request
        // body.
        val request = RequestEnableDisableFingerAuth(customerId, isEnable)

        signInViewModel.updateFingerAuth(auth, request)
    }

    /* ================= STATE OBSERVERS ================= */

    private fun observeFingerAuthResponse() {
        // launchWhenStarted pauses collection while the activity is below STARTED, so states are
        // handled only while the screen is visible.
        lifecycleScope.launchWhenStarted {
            signInViewModel.fingerAuthState.collect { state ->
                when (state) {

                    is ApiResult.Loading -> showLoading()

                    is ApiResult.Idle -> Unit

                    is ApiResult.Error -> {
                        hideLoading()
                        // Both 401 and 403 count as an expired session; other errors show the
                        // message, which must not be null.
                        if (state.code == 403 || state.code == 401) {
                            showSessionExpiredDialog { logout() }
                        } else{
                            showErrorSnackbar(binding.root, state.message!!)
                        }
                    }

                    is ApiResult.Success -> {
                        hideLoading()

                        // Code 0 means success: the requested flag is saved and user info is
                        // reloaded, so the indicator is redrawn from fresh server data.
                        if (state.response()!!.code == 0) {
                            AppPrefs.instance.setBoolean("ENABLE_FINGER_AUTH", isFaceIdEnable)
                            loadUserInfo()
                        } else {
                            when {
                                state.response()!!.errorMessage != null -> {
                                    // Uses exact matches, unlike the contains checks in onCreate,
                                    // so a value matched there can fall to else here. Both cn and
                                    // zh use the cn text; other values use the plain error field.
                                    when (language) {
                                        "en" -> showErrorSnackbar(binding.root, state.response()!!.errorMessage!!.en)
                                        "ms" -> showErrorSnackbar(binding.root, state.response()!!.errorMessage!!.ms)
                                        "cn", "zh" -> showErrorSnackbar(binding.root, state.response()!!.errorMessage!!.cn)
                                        else -> showErrorSnackbar(binding.root, state.response()!!.error!!)
                                    }
                                }

                                else -> showErrorSnackbar(binding.root, state.response()!!.error)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun observeUserDetailsResponse() {
        lifecycleScope.launchWhenStarted {
            dashboardViewModel.userInformation.collect { state ->
                when (state) {

                    is ApiResult.Loading -> showLoading()

                    is ApiResult.Idle -> Unit

                    is ApiResult.Error -> {
                        hideLoading()
                        if (state.code == 403 || state.code == 401) {
                            showSessionExpiredDialog { logout() }
                        } else{
                            showErrorSnackbar(binding.root, state.message!!)
                        }
                    }

                    is ApiResult.Success -> {
                        hideLoading()

                        // Code 0 means success: details must be non-null; they are saved before
                        // refreshUserDetailsUi, which reads them back through currentDetails().
                        if (state.response().code == 0) {

                            userDetails.saveDetails(state.response().details!!)
                            refreshUserDetailsUi()

                        } else{
                            when {
                                state.response().errorMessage != null -> {
                                    // Reads the stored language again here instead of the language
                                    // field read in onCreate.
                                    when (PrefsManager.instance.getAppString("DEFAULT_LANGUAGE")!!) {
                                        "en" -> showErrorSnackbar(binding.root, state.response().errorMessage!!.en)
                                        "ms" -> showErrorSnackbar(binding.root, state.response().errorMessage!!.ms)
                                        "cn", "zh" -> showErrorSnackbar(binding.root, state.response().errorMessage!!.cn)
                                        else -> showErrorSnackbar(binding.root, state.response().error!!)
                                    }

                                }

                                else -> showErrorSnackbar(binding.root, state.response().error!!)
                            }
                        }
                    }
                }
            }
        }
    }

    /* ================= ACTIVITY RESULT ================= */

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the language screen's result with RESULT_OK closes this screen; other codes and
        // results are ignored.
        if (requestCode == 1002 &&
            resultCode == RESULT_OK
        ) {
            finish()
        }
    }

    /* ================= HELPERS ================= */

    private fun refreshUserDetailsUi() {
        binding.mtvUserName.text = userDetails.currentDetails()?.custName
        binding.mtvUserEmail.text = userDetails.currentDetails()?.email

        // A positive count shows the badge with that count, e.g. 3, and hides the plain icon.
        // Zero, a negative value or null reset the badge to 0 and show the icon.
        if (userDetails.currentDetails()?.appNotificationHistoryNew != null) {
            val notificationHistoryNew =
                userDetails.currentDetails()?.appNotificationHistoryNew!!
            if (notificationHistoryNew > 0) {
                binding.badgeLayout.setCount(notificationHistoryNew)
                binding.badgeLayout.visibility = View.VISIBLE
                binding.ivNotifications.visibility = View.GONE
            } else{
                binding.badgeLayout.setCount(0)
                binding.badgeLayout.visibility = View.GONE
                binding.ivNotifications.visibility = View.VISIBLE
            }
        } else{
            binding.badgeLayout.setCount(0)
            binding.badgeLayout.visibility = View.GONE
            binding.ivNotifications.visibility = View.VISIBLE
        }

        // Load avatar
        if (userDetails.currentDetails()?.avatarImageLink != null &&
            !AppUtils.isEmptyString(userDetails.currentDetails()?.avatarImageLink)
        ) {
            Glide.with(ZenraRenApplication.appContext)
                .load(userDetails.currentDetails()?.avatarImageLink!!)
                .thumbnail(
                    Glide.with(ZenraRenApplication.appContext)
                        .load(resources.getDrawable(R.drawable.ic_person_filled))
                ) // low-res image here shown while the main image is loading
                .into(binding.civProfilePic) // ImageView
        } else{
            Glide.with(ZenraRenApplication.appContext)
                .load(resources.getDrawable(R.drawable.ic_person_filled))
                .into(binding.civProfilePic) // ImageView
        }

        // Payment section
        if (userDetails.currentDetails()?.isIdPhotoComplete == true &&
            userDetails.currentDetails()?.isEkycComplete == true &&
            userDetails.currentDetails()?.isAddPaymentMethod == true &&
            userDetails.currentDetails()?.havePassCode == true &&
            userDetails.currentDetails()?.isAddBillingAddress == true
        ) {
            binding.llPaymentMethods.visibility = View.VISIBLE
            binding.llChangePaymentPin.visibility = View.VISIBLE
            if(userDetails.remoteConfig()?.isVouchersFeatureEnable == true) {
                binding.llVouchers.visibility = View.VISIBLE
            }else{
                binding.llVouchers.visibility = View.GONE
            }
            // Opportunities
            binding.llOpportunitiesOptions.visibility = View.VISIBLE
            binding.llCreditPlus.visibility = View.VISIBLE
            if(userDetails.remoteConfig()?.isReferralFeatureEnable == true) {
                binding.llReferralRewards.visibility = View.VISIBLE
            }else{
                binding.llReferralRewards.visibility = View.GONE
            }
            // A joined customer sees the unjoin row; one not joined sees the join row when the
            // feature is on.
            if (userDetails.currentDetails()?.isJoinMerchant!!) {
                binding.llJoinMerchantGroup.visibility = View.GONE
                binding.llUnjoinMerchantGroup.visibility = View.VISIBLE
            } else{
                binding.llJoinMerchantGroup.visibility = if (userDetails.remoteConfig()?.isJoinMerchantPlusFeatureEnable == true) View.VISIBLE else View.GONE
                binding.llUnjoinMerchantGroup.visibility = View.GONE
            }
            // The retail unjoin row needs a completed mapping and a mapping id above 0; a null id
            // counts as 0, so the row stays hidden.
            if (userDetails.currentDetails()?.isCompletePartnerBnplMapping == true &&
                (userDetails.currentDetails()?.customerPartnerMappingId ?: 0) > 0
            ) {
                binding.llUnjoinRetailMerchantGroup.visibility = View.VISIBLE
            } else{
                binding.llUnjoinRetailMerchantGroup.visibility = View.GONE
            }
        } else{
            binding.llPaymentMethods.visibility = View.GONE
            binding.llChangePaymentPin.visibility = View.GONE
            binding.llVouchers.visibility = View.GONE
            binding.llOpportunitiesOptions.visibility = View.GONE
            binding.llCreditPlus.visibility = View.GONE
            binding.llReferralRewards.visibility = View.GONE
            binding.llJoinMerchantGroup.visibility = View.GONE
            binding.llUnjoinMerchantGroup.visibility = View.GONE
        }

        // Face ID / Finger auth
        if (userDetails.currentDetails()?.isEnableFaceId!!) {
            binding.rlFingerAuthBg.background.setTint(resources.getColor(R.color.colorSecondaryGreen))
            binding.ivActiveCircle.setImageDrawable(
                resources.getDrawable(R.drawable.ic_check)
            )
        } else{
            binding.rlFingerAuthBg.background.setTint(resources.getColor(R.color.colorPrimaryRed))
            binding.ivActiveCircle.setImageResource(R.drawable.ic_exclamation_mark)
            binding.ivActiveCircle.setColorFilter(resources.getColor(R.color.white))
        }
    }
}
