/*
 * Builds a merchant directory home screen with rows for promotions, categories, Merchant Plus
 * merchants and other merchants, plus buttons that open related screens. onCreate decides which
 * sections show from the user's onboarding flags in userSession and from the remote config. It
 * then sends the list requests through HomeViewModel and MyIOUMerchantsListViewModel and starts
 * one collector per result flow. Each collector turns an ApiResult into a horizontal RecyclerView
 * with a click listener or a hidden section, with shimmer or a loading indicator in between. A
 * separate path asks for fine location through EasyPermissions and then reads the last known
 * location or hides the nearby section.
 */
package com.zenraren.customer.app.uiScreens.activities

import adapters.CategoryAdapter
import adapters.MerchantAdapter
import adapters.PromotionsAdapter
import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.constants.IntentKeys
import com.bumptech.glide.Glide
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.google.android.material.textview.MaterialTextView
import com.zenraren.customer.app.ZenraRenApplication
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOURequestRetrofit.RequestGetMerchantsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getCategories.Catagory
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantsList.Merchant
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetPromoVouchersList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.promosVouchersList.PromoVouchersList
import com.zenraren.customer.app.dataClasses.viewModel.HomeViewModel
import com.zenraren.customer.app.dataClasses.viewModel.MyIOUMerchantsListViewModel
import app.binding.MerchantDirectoryBinding
import app.base.DialogViewIds
import app.util.hide
import app.util.show
import network.ApiResult
import pub.devrel.easypermissions.EasyPermissions
import app.storage.PrefsManager
import app.util.AlertDialogHelper
import app.util.AppUtils
import utils.LoadingHelper

/**
 * Implements EasyPermissions.PermissionCallbacks so the location permission answer comes back
 * through onPermissionsGranted and onPermissionsDenied; userSession, showSnackBar, showLoading and
 * the other helpers used here are inherited from BaseActivity.
 */
class MerchantDirectoryActivity : BaseActivity(), EasyPermissions.PermissionCallbacks {

    /**
     * Set at the start of onCreate; every other method reads views through it, so none of them may
     * run before onCreate has inflated it.
     */
    lateinit var binding: MerchantDirectoryBinding
    /**
     * The adapters are replaced, not updated, each time a successful response arrives, so only the
     * latest list is attached.
     */
    private var promoAdapter: PromotionsAdapter? = null
    private var merchantsAdapter: MerchantAdapter? = null
    private var merchantPlusAdapter: MerchantAdapter? = null
    /**
     * Both view models come from the viewModels delegate, so they are scoped to this activity and
     * created on first access.
     */
    private val homeViewModel: HomeViewModel by viewModels()
    private val merchantsViewModel: MyIOUMerchantsListViewModel by viewModels()
    private lateinit var loadingHelper: LoadingHelper
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Holds the result of the last successful location lookup; stays null if the lookup fails or
     * returns no location.
     */
    private var lastLocation: Location? = null

    private val locationPermission = Manifest.permission.ACCESS_FINE_LOCATION
    /**
     * Passed to EasyPermissions with the request to identify it; the callbacks in this class do
     * not check it.
     */
    private val locationRequestCode = 124
    /**
     * Filled by the categories observer; each successful emission appends to it and nothing clears
     * it.
     */
    val categories: ArrayList<Catagory> = ArrayList()
    /**
     * Page size for both merchant requests, which each ask only for page 1, so each row asks for
     * 20 merchants from a single response.
     */
    private var pageSize = 20

    /**
     * Read once in onCreate from the DEFAULT_LANGUAGE preference; the promotions error handler
     * reads the preference again instead of this field.
     */
    private var language: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MerchantDirectoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The !! means the DEFAULT_LANGUAGE preference must already be stored, or onCreate throws.
        language = PrefsManager.instance.getAppString("DEFAULT_LANGUAGE")!!
        loadingHelper = LoadingHelper(this)
        // Created before any location call, because fetchLastLocation uses it.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // Promotions and credit upgrade are only offered once onboarding is fully completed
        if (userSession.mobileUser?.isIdPhotoComplete != null && userSession.mobileUser?.isIdPhotoComplete!!
            && userSession.mobileUser?.isEkycComplete != null && userSession.mobileUser?.isEkycComplete!!
            && userSession.mobileUser?.isAddPaymentMethod != null && userSession.mobileUser?.isAddPaymentMethod!!
            && userSession.mobileUser?.havePassCode != null && userSession.mobileUser?.havePassCode!!
            && userSession.mobileUser?.isAddBillingAddress != null && userSession.mobileUser?.isAddBillingAddress!!
        ) {
            // Promotions are requested only on this path, after onboarding passes and the remote
            // flag is on; the section is shown before any response, and the promotions observer
            // hides it again if the list turns out empty or missing.
            if (userSession.remoteConfig != null && userSession.remoteConfig!!.isPromotionFeatureEnable) {
                fetchPromoVouchers()
                binding.llPromotions.visibility = View.VISIBLE
            } else {
                binding.llPromotions.visibility = View.GONE
            }
            // The credit upgrade entry depends only on onboarding, not on the remote config.
            binding.rlUpgradeCreditPlus.visibility = View.VISIBLE
            if (userSession.remoteConfig != null && userSession.remoteConfig!!.isJoinMerchantPlusFeatureEnable) {
                binding.rlJoinMerchantPlus.visibility = View.VISIBLE
            } else {
                binding.rlJoinMerchantPlus.visibility = View.GONE
            }
        } else {
            binding.llPromotions.visibility = View.GONE
            binding.rlUpgradeCreditPlus.visibility = View.GONE
            binding.rlJoinMerchantPlus.visibility = View.GONE
        }
        // The avatar is loaded only when the link is non-null and not empty; otherwise sivProfile
        // keeps whatever the layout sets.
        if (userSession.mobileUser?.avatarImageLink != null && !AppUtils.isEmptyString(userSession.mobileUser?.avatarImageLink)) {
            Glide.with(ZenraRenApplication.appContext!!).load(userSession.mobileUser?.avatarImageLink!!).into(binding.sivProfile)
        }
        // The three requests go out here, before the collectors below are started; collection
        // itself begins only once the activity reaches STARTED, because each observer uses
        // launchWhenStarted.
        fetchMerchantPlusMerchants()
        fetchDiscoverMerchants()
        fetchCategories()
        binding.ivBack.setOnClickListener { onBackClick() }
        binding.rlProfile.setOnClickListener { openAccount() }

        // This block runs after the onboarding check and sets rlJoinMerchantPlus visibility in
        // both branches, so its choice replaces whatever the onboarding branch set.
        if (userSession.remoteConfig != null && userSession.remoteConfig!!.isJoinMerchantPlusFeatureEnable) {
            binding.rlJoinMerchantPlus.visibility = View.VISIBLE
            // isJoinMerchant!! throws when mobileUser or its flag is null; members get the gray
            // background and a details dialog, others get the gradient and the payment screen.
            if (userSession.mobileUser?.isJoinMerchant!!) {
                binding.rlJoinMerchantPlus.background = resources.getDrawable(R.drawable.abc_bg_gray_5dp_corner)
                binding.rlJoinMerchantPlus.setOnClickListener { onMerchantPlusDetailsClick() }
            } else {
                binding.rlJoinMerchantPlus.background = resources.getDrawable(R.drawable.join_merchant_plus_bg_gradient)
                binding.rlJoinMerchantPlus.setOnClickListener { openJoinMerchantPlus() }
            }
        } else {
            binding.rlJoinMerchantPlus.visibility = View.GONE
        }
        // Each entry button only starts its screen; openAccount is the one that also finishes this
        // activity.
        binding.ivPromotions.setOnClickListener { openPromotions() }
        binding.rlUpgradeCreditPlus.setOnClickListener { onCreditLimitClick() }
        binding.ivMerchantsNearby.setOnClickListener { openMerchantsNearByMaps() }
        binding.ivLatestMerchantsPlus.setOnClickListener { openMerchantPlusDirectory() }
        binding.llSearch.setOnClickListener { openSearchMerchants() }
        // The four collectors are started last; each runs for the activity's lifecycle and
        // suspends while it is below STARTED.
        observePromosVouchersResponse()
        observeCategoriesResponse()
        observeMerchantsPlusListResponse()
        observeMerchantsListResponse()
    }

    private fun onLastLocationResult(location: Task<Location>) {
        // isSuccessful is checked before result because reading the result of a failed Task
        // throws; a successful task with no cached location also lands in the else branch and
        // hides the nearby section.
        if (location.isSuccessful && location.result != null) {
            lastLocation = location.result
        } else {
            binding.llMerchantsNearBy.visibility = View.GONE
        }
    }

    private fun openAccount() {
        // finish() removes this screen, so going back from AccountActivity does not return here.
        startActivity(Intent(this, AccountActivity::class.java))
        finish()
    }

    private fun openJoinMerchantPlus() {
        val intent = Intent(this, PaymentOptionsActivity::class.java)
        intent.putExtra("JOIN_MERCHANT", true)
        startActivity(intent)
    }

    private fun onMerchantPlusDetailsClick() {
        showMerchantPlusDetailsDialog()
    }

    private fun openPromotions() {
        val intent = Intent(this, PromotionsListActivity::class.java)
        startActivity(intent)
    }

    private fun onCreditLimitClick() {
        // A new request is only possible when none of the blocking flags is set
        if (userSession.mobileUser?.havePendingCreditLimitRequest == false
            && userSession.mobileUser?.haveMaxCreditLimit == false
            && userSession.mobileUser?.haveRejectCreditLimitRequest90Days == false
            && userSession.mobileUser?.disableCreditLimitRequest == false
        ) {
            val intent = Intent(this, CreditPlusReminderActivity::class.java)
            startActivity(intent)
        } else {
            // The alerts below are independent, so several can show for one tap if several flags
            // are set. If only disableCreditLimitRequest is set, none of them fires. A null flag
            // shows no alert.
            if (userSession.mobileUser?.havePendingCreditLimitRequest == true) {
                AlertDialogHelper.showAlert(
                    this,
                    this.getString(R.string.alert),
                    this.getString(R.string.pending_credit_upgrade_request_error_msg)
                )
            }
            // Needs customerSetting as well as the flag; the currency and the formatted amount are
            // joined with no separator and put into the string's format placeholder, and a null
            // maxCredlitLimitAfterUploadCreditCardStatement makes the !! throw.
            if (userSession.mobileUser?.haveMaxCreditLimit == true && userSession.customerSetting != null) {
                AlertDialogHelper.showAlert(
                    this,
                    this.getString(R.string.alert),
                    String.format(this.getString(R.string.max_credit_limit_reached),
                        userSession.mobileUser?.creditCurrency
                            + AppUtils.formatAmount(userSession.customerSetting!!.maxCredlitLimitAfterUploadCreditCardStatement!!)
                    )
                )
            }
            if (userSession.mobileUser?.haveRejectCreditLimitRequest90Days == true) {
                // The two messages are joined with a newline into a single alert body.
                AlertDialogHelper.showAlert(this,
                    this.getString(R.string.alert),
                    "${this.getString(R.string.you_have_reject_request_in_90_days_and_can_not_make_new_request_this_time)}\n${this.getString(R.string.please_contact_customer_support)}")
            }
        }
    }

    private fun showMerchantPlusDetailsDialog() {
        // Inflated with no parent because the view becomes the dialog's content.
        val builder = LayoutInflater.from((this as Context)).inflate(R.layout.dialog_merchant_plus_details, null)
        val dialog = buildDialog(this, builder).show()
        // Not cancelable, so back presses and outside taps don't close it; the tvClose view is the
        // only way out.
        dialog.setCancelable(false)
        // Each lookup uses !!, so the dialog layout must contain every one of these ids or opening
        // the dialog crashes.
        val code: TextView = dialog.findViewById<MaterialTextView>(DialogViewIds.tvMerchantCode)!!
        code.text = userSession.mobileUser?.merchantCode
        val name: TextView = dialog.findViewById<MaterialTextView>(DialogViewIds.tvMerchantName)!!
        name.text = userSession.mobileUser?.merchantName
        val address: TextView = dialog.findViewById<MaterialTextView>(DialogViewIds.tvMerchantAddress)!!
        address.text = userSession.mobileUser?.merchantAddress
        dialog.findViewById<MaterialTextView>(DialogViewIds.tvClose)!!
            .setOnClickListener { dismissDialog(dialog) }
    }

    private fun dismissDialog(dialog: AlertDialog) {
        dialog.dismiss()
    }

    private fun onBackClick() {
        // Uses the default back handling, so the screen closes as if the system back button were
        // pressed.
        onBackPressed()
    }

    private fun observeCategoriesResponse() {
        lifecycleScope.launchWhenStarted {
            // Idle and Loading draw nothing for categories; the row keeps its layout state until
            // Success or Error.
            merchantsViewModel.categories.collect { state ->
                when (state) {
                    is ApiResult.Idle -> {}

                    is ApiResult.Loading -> {}

                    is ApiResult.Success -> {
                        // hideLoading runs even though this flow's Loading state shows nothing;
                        // the only showLoading in this class is in the promotions observer.
                        hideLoading()
                        val response = state.data
                        // The row is shown only for status "success" with a non-null, non-empty
                        // list; any other Success payload hides it, while Error leaves the
                        // visibility as it was and shows a snackbar.
                        if (response.status == "success" && response.categoriesData.categories != null
                            && response.categoriesData.categories.size > 0
                        ) {
                            // Appends to the field, while the adapter below is built from the
                            // response list itself.
                            categories.addAll(response.categoriesData.categories)
                            binding.llCategories.visibility = View.VISIBLE
                            updateCategories(response.categoriesData.categories)
                        } else {
                            binding.llCategories.visibility = View.GONE
                        }
                    }

                    is ApiResult.Error -> {
                        // message!! throws if an error arrives without a message.
                        showSnackBar(binding.root, state.message!!)
                    }
                }
            }
        }
    }

    private fun fetchCategories() {
        // The category and merchant requests use IntentKeys.accessToken(), while the promotions
        // request builds its header from stored preferences.
        val accessToken = IntentKeys.accessToken()
        merchantsViewModel.getCategories(accessToken)
    }

    private fun updateCategories(categories: ArrayList<Catagory>) {
        // A fresh adapter and layout manager are installed on every successful response.
        val adapter = CategoryAdapter(this, categories)
        binding.rvCategories.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvCategories.adapter = adapter
        adapter.setListener(object : CategoryAdapter.OnCategoryClickListener {
            // position indexes the list passed to this method, the same list the adapter shows;
            // for example, tapping the third item sends categories[2].termTaxonomyId as a string
            // under CATEGORY_CODE.
            override fun onCategoryClick(position: Int) {
                val intent = Intent(this@MerchantDirectoryActivity, SearchMerchantsActivity::class.java)
                intent.putExtra("CATEGORY_CODE", categories[position].termTaxonomyId.toString())
                startActivity(intent)
            }
        })
    }

    private fun observeMerchantsListResponse() {
        lifecycleScope.launchWhenStarted {
            merchantsViewModel.merchants.collect { state ->
                when (state) {
                    is ApiResult.Idle -> {}

                    is ApiResult.Loading -> {
                        // The shimmer is shown on Loading and is stopped and hidden on both
                        // Success and Error, so it never stays on after a result.
                        binding.llNormalMerchantsShimmer.show()
                        binding.llNormalMerchantsShimmer.startShimmer()
                    }

                    is ApiResult.Success -> {
                        binding.llNormalMerchantsShimmer.stopShimmer()
                        binding.llNormalMerchantsShimmer.hide()
                        val response = state.data
                        // Same acceptance rule as categories: status "success" plus a non-empty
                        // list; otherwise the section is hidden.
                        if (response.status == "success" && response.getMerchantsListData.merchantsList != null
                            && response.getMerchantsListData.merchantsList.size > 0
                        ) {
                            binding.llNormalMerchants.visibility = View.VISIBLE
                            setupMerchantsList(response.getMerchantsListData.merchantsList)
                        } else {
                            binding.llNormalMerchants.visibility = View.GONE
                        }
                    }

                    is ApiResult.Error -> {
                        binding.llNormalMerchantsShimmer.stopShimmer()
                        binding.llNormalMerchantsShimmer.hide()
                        showSnackBar(binding.root, state.message!!)
                    }
                }
            }
        }
    }

    private fun fetchDiscoverMerchants() {
        val accessToken = IntentKeys.accessToken()
        // Differs from the request in fetchMerchantPlusMerchants only in its last argument, which
        // is an empty list here.
        val request = RequestGetMerchantsList("", 1, pageSize, "", "", "", emptyList())
        merchantsViewModel.getMerchantsList(accessToken, request)
    }

    private fun setupMerchantsList(merchantArray: ArrayList<Merchant>) {
        // "NORMAL_MERCHANT" is passed as the third argument to both adapters in this class.
        merchantsAdapter = MerchantAdapter(this@MerchantDirectoryActivity, merchantArray, "NORMAL_MERCHANT")
        binding.rvLatestMerchants.layoutManager = LinearLayoutManager(this@MerchantDirectoryActivity, RecyclerView.HORIZONTAL, false)
        binding.rvLatestMerchants.adapter = merchantsAdapter
        // Tapping a merchant opens MerchantDetailsActivity with the merchant's id under
        // MERCHANT_ID; the directions callback has no body here.
        merchantsAdapter!!.setListener(object : MerchantAdapter.OnMerchantClickListener {
            override fun onMerchantClick(merchant: Merchant) {
                val intent = Intent(this@MerchantDirectoryActivity, MerchantDetailsActivity::class.java)
                intent.putExtra("MERCHANT_ID", merchant.id)
                startActivity(intent)
            }

            override fun onMerchantDirections(merchant: Merchant) {
            }
        })
    }

    private fun observeMerchantsPlusListResponse() {
        lifecycleScope.launchWhenStarted {
            merchantsViewModel.plus.collect { state ->
                when (state) {
                    is ApiResult.Idle -> {
                        // Unlike the discover observer, Idle here also stops and hides the
                        // shimmer.
                        binding.llDiscoverMerchantPlusShimmer.stopShimmer()
                        binding.llDiscoverMerchantPlusShimmer.hide()
                    }

                    is ApiResult.Loading -> {
                        binding.llDiscoverMerchantPlusShimmer.show()
                        binding.llDiscoverMerchantPlusShimmer.startShimmer()
                    }

                    is ApiResult.Success -> {
                        binding.llDiscoverMerchantPlusShimmer.stopShimmer()
                        binding.llDiscoverMerchantPlusShimmer.hide()
                        val response = state.data
                        if (response.status == "success" && response.getMerchantsListData.merchantsList != null
                            && response.getMerchantsListData.merchantsList.size > 0
                        ) {
                            // Shown only for status "success" with a non-empty list, the same rule
                            // as the discover row.
                            binding.llDiscoverMerchantPlus.visibility = View.VISIBLE
                            setupMerchantPlusList(response.getMerchantsListData.merchantsList)
                        } else {
                            binding.llDiscoverMerchantPlus.visibility = View.GONE
                        }
                    }

                    is ApiResult.Error -> {
                        binding.llDiscoverMerchantPlusShimmer.stopShimmer()
                        binding.llDiscoverMerchantPlusShimmer.hide()
                        showSnackBar(binding.root, state.message!!)
                    }
                }
            }
        }
    }

    private fun fetchMerchantPlusMerchants() {
        val accessToken = IntentKeys.accessToken()
        // Same paging as the discover request, with the Merchant Plus tag (145) as the last argument.
        val request = RequestGetMerchantsList("", 1, pageSize, "", "", "", listOf(145))
        merchantsViewModel.getMerchantPlusList(accessToken, request)
    }

    private fun setupMerchantPlusList(merchantArray: ArrayList<Merchant>) {
        // Built the same way as the discover row, but placed in rvLatestMerchantsPlus and held in
        // merchantPlusAdapter.
        merchantPlusAdapter = MerchantAdapter(this@MerchantDirectoryActivity, merchantArray, "NORMAL_MERCHANT")
        binding.rvLatestMerchantsPlus.layoutManager = LinearLayoutManager(this@MerchantDirectoryActivity, RecyclerView.HORIZONTAL, false)
        binding.rvLatestMerchantsPlus.adapter = merchantPlusAdapter
        merchantPlusAdapter!!.setListener(object : MerchantAdapter.OnMerchantClickListener {
            override fun onMerchantClick(merchant: Merchant) {
                val intent = Intent(this@MerchantDirectoryActivity, MerchantDetailsActivity::class.java)
                intent.putExtra("MERCHANT_ID", merchant.id)
                startActivity(intent)
            }

            override fun onMerchantDirections(merchant: Merchant) {
            }
        })
    }

    private fun observePromosVouchersResponse() {
        lifecycleScope.launchWhenStarted {
            homeViewModel.promoVouchers.collect { state ->
                when (state) {
                    is ApiResult.Idle -> {}

                    is ApiResult.Loading -> {
                        // This is the only showLoading call in the class; hideLoading follows on
                        // Success and Error.
                        showLoading()
                    }

                    is ApiResult.Success -> {
                        hideLoading()
                        val response = state.data
                        // Promotions use a numeric code where 0 is success, not the status string
                        // used by the merchant responses; a missing or empty voucher list hides
                        // the section.
                        if (response.code == 0) {
                            if (response.details != null && response.details!!.promoVouchersList != null) {
                                if (response.details!!.promoVouchersList!!.size > 0) {
                                    binding.llPromotions.visibility = View.VISIBLE
                                    setupPromoVouchers(response.details!!.promoVouchersList!!)
                                } else {
                                    binding.llPromotions.visibility = View.GONE
                                }
                            } else {
                                binding.llPromotions.visibility = View.GONE
                            }
                        } else {
                            // With a localized errorMessage, the language preference picks the
                            // text: "zh" shows the cn text, while a language outside ms, en, cn
                            // and zh falls back to response.error, which must then be non-null for
                            // the !!.
                            if (response.errorMessage != null) {
                                // Show the error in the currently selected app language
                                when (PrefsManager.instance.getAppString("DEFAULT_LANGUAGE")!!) {
                                    "ms" -> {
                                        showSnackBar(binding.root, response.errorMessage!!.ms)
                                    }

                                    "en" -> {
                                        showSnackBar(binding.root, response.errorMessage!!.en)
                                    }

                                    "cn", "zh" -> {
                                        showSnackBar(binding.root, response.errorMessage!!.cn)
                                    }

                                    else -> {
                                        showSnackBar(binding.root, response.error!!)
                                    }
                                }
                            } else {
                                showSnackBar(binding.root, response.error)
                            }
                        }
                    }

                    is ApiResult.Error -> {
                        hideLoading()
                        // 401 and 403 show a retry action that calls onUnauthorized; any other
                        // code shows the message in a snackbar.
                        if (state.code == 403 || state.code == 401) {
                            showRetry {
                                onUnauthorized()
                            }
                        } else {
                            showSnackBar(binding.root, state.message!!)
                        }
                    }
                }
            }
        }
    }

    private fun setupPromoVouchers(promoVouchersArray: ArrayList<PromoVouchersList>) {
        // The guard keeps the previous adapter in place when the list is empty.
        if (promoVouchersArray.size > 0) {
            promoAdapter = PromotionsAdapter(this@MerchantDirectoryActivity, promoVouchersArray)
            binding.rvPromos.layoutManager = LinearLayoutManager(this@MerchantDirectoryActivity, RecyclerView.HORIZONTAL, false)
            binding.rvPromos.adapter = promoAdapter
            // The listener gets the same list as the adapter, so a tapped position indexes the
            // item that was shown.
            promoAdapter!!.setListener(PromoItemClickListener(promoVouchersArray, this))
        }
    }

    /**
     * A nested class rather than an inner one, so it cannot reach the activity implicitly and
     * holds it in context instead; it lives as long as the adapter that keeps it.
     */
    private class PromoItemClickListener(val promotions: ArrayList<PromoVouchersList>, val context: MerchantDirectoryActivity) :
        PromotionsAdapter.OnPromotionClickListener {
        override fun onPromotionClick(position: Int) {
            // isWebView picks the target: false opens PromoDetailsActivity with voucherCampaignId
            // under PROMO_ID, and true opens CommonWebViewActivity with the English title and
            // urlLink.
            if (!promotions[position].isWebView) {
                val intent = Intent(context, PromoDetailsActivity::class.java)
                intent.putExtra("PROMO_ID", promotions[position].voucherCampaignId)
                context.startActivity(intent)
            } else {
                val intent = Intent(context, CommonWebViewActivity::class.java)
                intent.putExtra("TITLE", promotions[position].titleEn)
                intent.putExtra("LOADING_URL", promotions[position].urlLink)
                context.startActivity(intent)
            }
        }
    }

    private fun fetchPromoVouchers() {
        // The token is read decrypted from preferences and prefixed with "Bearer ".
        val authorization = "Bearer " + PrefsManager.instance.getDecryptedString("TOKEN")
        val customerId = PrefsManager.instance.getAppInt("CUSTOMER_ID")
        // customerId!! requires CUSTOMER_ID to be stored; the request asks for page 1 with 50
        // vouchers.
        val request = RequestGetPromoVouchersList(customerId!!, 1, 50)
        homeViewModel.getPromosVouchersList(authorization, request)
    }

    private fun openMerchantsNearByMaps() {
        startActivity(Intent(this, MerchantsNearByMapsActivity::class.java))
    }

    private fun openMerchantPlusDirectory() {
        startActivity(Intent(this, MerchantPlusDirectoryActivity::class.java))
    }

    private fun openSearchMerchants() {
        startActivity(Intent(this, SearchMerchantsActivity::class.java))
    }

    private fun checkLocationPermission() {
        // When the permission is already held, the location is read at once; otherwise
        // EasyPermissions shows the rationale string and requests the permission with
        // locationRequestCode, and the answer arrives through the callbacks below.
        if (hasLocationPermission()) {
            fetchLastLocation()
        } else {
            EasyPermissions.requestPermissions(
                this,
                this.getString(R.string.need_to_access_location),
                locationRequestCode,
                locationPermission
            )
        }
    }

    private fun fetchLastLocation() {
        // Passing the activity scopes the listener to it, so Play Services removes the listener
        // when the activity stops and a late result is not delivered.
        fusedLocationClient.lastLocation.addOnCompleteListener(this, this::onLastLocationResult)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // requestCode is not checked, so any grant reported to this activity starts a location
        // read.
        fetchLastLocation()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // Any denial hides the nearby section; asking again after a permanent denial would be
        // denied at once.
        binding.llMerchantsNearBy.visibility = View.GONE
    }

    private fun hasLocationPermission(): Boolean {
        // Checks only fine location, the single permission this class requests.
        return EasyPermissions.hasPermissions(this, locationPermission)
    }

}
