/*
 * Shows the customer dashboard: the available balance, onboarding and upgrade banners, a services
 * grid, promotions, mini-carts, category and merchant carousels, and a chain of guide overlays.
 * onViewCreated requests the balance, wires the header taps and starts collectors on the view
 * models' flows, then builds the screen from the host activity's session user details. The
 * category and merchant loaders first read the activity's cachedLists and only ask a view model
 * when that list is null or empty. Their observers store each successful result back on the
 * activity and render it. Five onboarding flags on the user details decide which sections,
 * services and banners appear.
 */
package app.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.DialogViewIds
import app.binding.FragmentHomeBinding
import app.constants.AppConstants
import app.intro.showFragmentIntro
import app.listeners.UserInfoListener
import app.storage.PrefsManager
import app.util.AppUtils
import network.ApiResult
import adapters.CategoryAdapter
import adapters.FeaturedMerchantAdapter
import adapters.MerchantAdapter
import adapters.MiniCartAdapter
import adapters.PromotionsAdapter
import adapters.ServicesAdapter
import com.google.android.material.textview.MaterialTextView
import com.iou.customerapp.myintro.view.MaterialIntroView
import com.zenraren.customer.app.ZenraRenApplication
import com.zenraren.customer.app.R
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOURequestRetrofit.RequestGetMerchantsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getCategories.Catagory
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantsList.Merchant
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetPromoVouchersList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetServicesList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetUserDashboardAmountDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.MiniCartList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSignInUser
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.promosVouchersList.PromoVouchersList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.servicesList.ServicesList
import com.zenraren.customer.app.dataClasses.viewModel.DashboardViewModel
import com.zenraren.customer.app.dataClasses.viewModel.HomeViewModel
import com.zenraren.customer.app.dataClasses.viewModel.MyIOUMerchantsListViewModel
import com.zenraren.customer.app.uiScreens.activities.AccountDetailsActivity
import com.zenraren.customer.app.uiScreens.activities.AddBillingAddressActivity
import com.zenraren.customer.app.uiScreens.activities.AddPaymentCardActivity
import com.zenraren.customer.app.uiScreens.activities.CommonMerchantWebViewActivity
import com.zenraren.customer.app.uiScreens.activities.CommonWebViewActivity
import com.zenraren.customer.app.uiScreens.activities.DashboardActivity
import com.zenraren.customer.app.uiScreens.activities.MerchantDetailsActivity
import com.zenraren.customer.app.uiScreens.activities.MerchantDirectoryActivity
import com.zenraren.customer.app.uiScreens.activities.MerchantPlusDirectoryActivity
import com.zenraren.customer.app.uiScreens.activities.MerchantsNearByMapsActivity
import com.zenraren.customer.app.uiScreens.activities.PaymentOptionsActivity
import com.zenraren.customer.app.uiScreens.activities.PromotionsListActivity
import com.zenraren.customer.app.uiScreens.activities.ReferralRewardsActivity
import com.zenraren.customer.app.uiScreens.activities.SearchMerchantsActivity
import com.zenraren.customer.app.uiScreens.activities.SetUpPaymentPINActivity
import com.zenraren.customer.app.uiScreens.activities.TakeSelfieSampleActivity
import com.zenraren.customer.app.uiScreens.activities.VerifyIdentityActivity
import com.zenraren.customer.app.uiScreens.activities.VouchersListActivity

/**
 * Acts as the host activity's guide listener and user-info listener; both are registered in
 * onAttach, so the activity can call in before this fragment has a view.
 */
class HomeFragment : BaseFragment(), DashboardActivity.GuideListener,
    UserInfoListener {
    /**
     * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentHomeBinding
    /**
     * Set by casting getActivity() to DashboardActivity in onAttach and onCreate. Almost every
     * method dereferences it with !!, so those methods must not run before it is set.
     */
    private var activity: DashboardActivity? = null
    /**
     * All three view models are scoped to this fragment by viewModels(). The merchants one serves
     * categories and the featured, merchant-plus and normal merchant lists, the home one serves
     * services and promo vouchers, and the dashboard one serves the balance request.
     */
    private val merchantsListViewModel: MyIOUMerchantsListViewModel by viewModels()
    private val dashboardViewModel: DashboardViewModel by viewModels()
    private val homeViewModel: HomeViewModel by viewModels()
    private var language = ""
    /**
     * Row count of the services grid when it pages horizontally, which happens with more than
     * eight services.
     */
    private val wideSpanCount = 2
    /**
     * Column count of the vertical services grid, and also the divisor for each service cell's
     * width: on a 1080 px wide screen each cell gets 1080 / 4 = 270 px.
     */
    private val spanCount = 4

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentHomeBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! needs the DEFAULT_LANGUAGE preference to have been stored before this screen
        // opens, or it throws.
        language = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!
        // The balance request is sent before the user-details check, so it goes out even when the
        // session has no details yet; offline it only shows a snackbar.
        loadDashboardAmount()
        // Without cached user details none of the lists are loaded here; they wait for
        // onUserInfoChanged to deliver non-null details.
        if (activity!!.sessionData.userDetails != null) {
            updateDashboardUi()
        }

        binding.ivHighlights.setOnClickListener { onSearchMerchantsClick(it) }
        binding.ivPromotions.setOnClickListener { onPromotionsClick(it) }
        binding.ivLatestMerchants.setOnClickListener { onMerchantDirectoryClick(it) }
        binding.ivLatestMerchantPlus.setOnClickListener { onMerchantPlusDirectoryClick(it) }
        binding.ivMerchantNearby.setOnClickListener { onNearbyMapsClick(it) }
        // Unlike the other header taps, this one starts no activity; it switches the host's bottom
        // navigation to the bills tab.
        binding.llAvailableAmounts.setOnClickListener { onBillsClick(it) }
        // The collectors are launched here, once per view creation, while the requests that feed
        // them are made from updateDashboardUi. launchWhenStarted keeps each collector suspended
        // while the fragment is below STARTED.
        observeCategories()
        observeFeaturedMerchants()
        observeMerchantPlus()
        observeNormalMerchants()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host is not a DashboardActivity, so this
        // fragment can only live inside that activity.
        activity = getActivity() as DashboardActivity
        activity!!.setGuideListener(this)
        activity!!.setUserInfoListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the same host activity that onAttach has already stored.
        activity = getActivity() as DashboardActivity
    }

    override fun onGuideVisibilityChanged(isShowing: Boolean) {
        // Only the true case acts: it starts the guide chain with the balance step (balance → next
        // payment → complete details); false leaves any open guide alone.
        if (isShowing) {
            showAvailableBalanceGuide()
        }
    }

    /**
     * The dashboard's refresh: the balance, the call-to-action and the lists follow the new details.
     */
    override fun onUserInfoChanged(user: ResponseSignInUser.SignInDetails.MobileUserDetail?) {
        if (user != null && view != null) updateDashboardUi()
    }

    override fun onResume() {
        super.onResume()
        // Re-evaluated on every resume, so a change in isJoinMerchant made on another screen is
        // reflected when the user returns. With the feature flag on, the !! below requires
        // userDetails and isJoinMerchant to be non-null.
        binding.rlJoinMerchantPlus.visibility = if (activity!!.sessionData.remoteConfigSettings?.isJoinMerchantPlusFeatureEnable == true) View.VISIBLE else View.GONE
        if (activity!!.sessionData.remoteConfigSettings?.isJoinMerchantPlusFeatureEnable == true) {
            // Members who have already joined get the gray background and a details dialog on tap;
            // everyone else gets the gradient and goes to payment options with JOIN_MERCHANT set.
            if (activity!!.sessionData.userDetails?.isJoinMerchant!!) {
                binding.rlJoinMerchantPlus.background = requireContext().getDrawable(R.drawable.abc_bg_gray_5dp_corner)
                binding.rlJoinMerchantPlus.setOnClickListener { view: View -> onMerchantPlusDetailsClick(view) }
            } else {
                binding.rlJoinMerchantPlus.background = requireContext().getDrawable(R.drawable.join_merchant_plus_bg_gradient)
                binding.rlJoinMerchantPlus.setOnClickListener { view: View -> onJoinMerchantClick(view) }
            }
        }

        // The verify-email banner shows only when the flag is on, all five onboarding flags are
        // true and isEmailVerified is exactly false. A null isEmailVerified fails the == false
        // test, so the banner stays hidden.
        if (activity!!.sessionData.remoteConfigSettings?.isVerifyEmailFeatureEnable == true) {
            if (activity!!.sessionData.userDetails?.isIdPhotoComplete!! &&
                activity!!.sessionData.userDetails?.isEkycComplete!! &&
                activity!!.sessionData.userDetails?.isAddPaymentMethod!! &&
                activity!!.sessionData.userDetails?.havePassCode!! &&
                activity!!.sessionData.userDetails?.isAddBillingAddress!!) {
                if (activity!!.sessionData.userDetails?.isEmailVerified == false) {
                    binding.rlVerifyEmailId.visibility = View.VISIBLE
                    binding.rlVerifyEmailId.setOnClickListener { view ->
                        onAccountDetailsClick(view)
                    }
                } else {
                    binding.rlVerifyEmailId.visibility = View.GONE
                }
            } else {
                binding.rlVerifyEmailId.visibility = View.GONE
            }
        } else {
            binding.rlVerifyEmailId.visibility = View.GONE
        }


    }

    /**
     * Builds a new adapter on every call. The pager opens on the second page only when there are
     * more than three merchants: 5 merchants start at item 1, while 3 merchants start at item 0.
     */
    private fun showFeaturedMerchants(merchants: ArrayList<Merchant>) {
        val adapter = FeaturedMerchantAdapter(requireActivity(), merchants)
        binding.featuresMerchantsViewPager.adapter = adapter
        binding.featuresMerchantsViewPager.currentItem = if (merchants.size > 3) 1 else 0
        adapter.setListener(object : FeaturedMerchantAdapter.OnMerchantClickListener {
            override fun onMerchantClick(merchant: Merchant) {
                val intent = Intent(requireActivity(), MerchantDetailsActivity::class.java)
                intent.putExtra("MERCHANT_ID", merchant.id)
                startActivity(intent)
            }
        })
    }

    /**
     * Horizontal carousel whose adapter is tagged "MERCHANT_PLUS". A tap opens the merchant
     * details screen with the merchant's id. The directions callback has an empty body, so only
     * the main tap navigates.
     */
    private fun showMerchantPlusList(merchants: ArrayList<Merchant>) {
        val adapter = MerchantAdapter(requireActivity(), merchants, "MERCHANT_PLUS")
        val layoutManager = LinearLayoutManager(activity!!, LinearLayoutManager.HORIZONTAL, false)
        binding.rvMerchantPlusList.layoutManager = layoutManager
        binding.rvMerchantPlusList.adapter = adapter

        adapter.setListener(object : MerchantAdapter.OnMerchantClickListener {
            override fun onMerchantClick(merchant: Merchant) {
                val intent = Intent(activity!!, MerchantDetailsActivity::class.java)
                intent.putExtra("MERCHANT_ID", merchant.id)
                startActivity(intent)
            }

            override fun onMerchantDirections(merchant: Merchant) {
            }
        })
    }

    /**
     * Same carousel setup as the merchant-plus list but tagged "NORMAL_MERCHANT" and bound to the
     * latest-merchants RecyclerView.
     */
    private fun showNormalMerchants(merchants: ArrayList<Merchant>) {
        val adapter = MerchantAdapter(activity!!, merchants, "NORMAL_MERCHANT")
        val layoutManager = LinearLayoutManager(activity!!, LinearLayoutManager.HORIZONTAL, false)
        binding.rvLatestMerchants.layoutManager = layoutManager
        binding.rvLatestMerchants.adapter = adapter

        adapter.setListener(object : MerchantAdapter.OnMerchantClickListener {
            override fun onMerchantClick(merchant: Merchant) {
                val intent = Intent(activity!!, MerchantDetailsActivity::class.java)
                intent.putExtra("MERCHANT_ID", merchant.id)
                startActivity(intent)
            }

            override fun onMerchantDirections(merchant: Merchant) {
            }
        })
    }

    private fun showPromoVouchers(vouchers: ArrayList<PromoVouchersList>) {
        val adapter = PromotionsAdapter(activity!!, vouchers)
        val layoutManager = LinearLayoutManager(activity!!, LinearLayoutManager.HORIZONTAL, false)
        binding.rvPromos.layoutManager = layoutManager
        binding.rvPromos.adapter = adapter
        // Taps are handled by a PromoClickListener built with the same voucher list and this
        // fragment.
        adapter.setListener(PromoClickListener(vouchers, this))
    }

    private fun showServices(listServices: ArrayList<ServicesList>) {
        // Works on a copy, so the entries appended below never change the list the caller or the
        // view model holds.
        val services = ArrayList<ServicesList>()
        services.addAll(listServices)

        // The Shariah entry depends only on its feature flag, so it also appears for users who
        // have not finished onboarding.
        if (activity!!.sessionData.remoteConfigSettings?.isShariahComplientFeatureEnable == true) services.add(ServicesList("SHARIAH_COMPLIANT", requireActivity().resources.getString(R.string.shariah_compliant), ""))
        // Extra services are only offered once onboarding is complete
        if (activity!!.sessionData.userDetails?.isIdPhotoComplete!! &&
            activity!!.sessionData.userDetails?.isEkycComplete!! &&
            activity!!.sessionData.userDetails?.isAddPaymentMethod!! &&
            activity!!.sessionData.userDetails?.havePassCode!! &&
            activity!!.sessionData.userDetails?.isAddBillingAddress!!
            ) {

            if (activity!!.sessionData.remoteConfigSettings?.isJoinMerchantPlusFeatureEnable == true) services.add(ServicesList("JOINMERCHANT", (requireActivity().resources.getString(R.string.join_merchant_group)), ""))
            // Credit+ is added for every onboarded user regardless of feature flags, and its label
            // is fixed rather than a string resource.
            services.add(ServicesList("CREDITPLUS", "Credit+", ""))
            if (activity!!.sessionData.remoteConfigSettings?.isVouchersFeatureEnable == true) services.add(ServicesList("VOUCHERS", (requireActivity().resources.getString(R.string.offers_vouchers_small)), ""))
            if (activity!!.sessionData.remoteConfigSettings?.isReferralFeatureEnable == true) services.add(ServicesList("REFERRAL", (requireActivity().resources.getString(R.string.referral_rewards)), ""))

        }

        // Any FAQ entry's url and name are stored encrypted under the keys from
        // AppConstants.WebUrlKeys. With several FAQ entries the last one wins; with none the
        // stored values stay as they were.
        for (item in services) {
            if (item.code == "FAQ") {
                PrefsManager.setEncryptedString(AppConstants.WebUrlKeys.urlKey(), item.urlLink)
                PrefsManager.setEncryptedString(AppConstants.WebUrlKeys.nameKey(), item.nameEn)
            }
        }

        binding.rvServices.isNestedScrollingEnabled = false

        // With more than eight services the grid scrolls sideways in two rows; otherwise it is a
        // vertical four-column grid. For example, 10 services give the two-row layout, while 7
        // services give two rows of 4 and 3.
        if (services.size > 8) {
            val layoutManager = GridLayoutManager(requireActivity(), wideSpanCount, GridLayoutManager.HORIZONTAL, false)
            binding.rvServices.layoutManager = layoutManager
        } else {
            val layoutManager = GridLayoutManager(activity!!, spanCount)
            binding.rvServices.layoutManager = layoutManager
        }

        // The cell width always uses spanCount, even when the horizontal two-row layout is chosen.
        val layoutWidth = AppUtils.getScreenWidth(requireActivity()) / spanCount

        val adapter = ServicesAdapter(activity!!, services, layoutWidth)
        binding.rvServices.adapter = adapter

        adapter.setListener(object : ServicesAdapter.OnServiceClickListener {
            override fun onServiceClick(service: ServicesList) {
                // Routes by service code. The locally added codes and the server codes S0006 to
                // S0008 open native screens; every other code, FAQ included, opens the generic web
                // view with the service's English name and url.
                when (service.code) {
                    "SHARIAH_COMPLIANT" -> {
                        val intent = Intent(requireActivity(), SearchMerchantsActivity::class.java)
                        intent.putExtra("TAG_CODE", 291)
                        startActivity(intent)
                    }

                    "CREDITPLUS" -> activity!!.handleCreditPlusClick()

                    "JOINMERCHANT" -> {
                        // Mirrors the join banner: members who have not joined go to payment
                        // options, and members who have joined see the details dialog. A null
                        // isJoinMerchant throws here.
                        if (!activity!!.sessionData.userDetails?.isJoinMerchant!!) {
                            val intent = Intent(requireActivity(), PaymentOptionsActivity::class.java)
                            intent.putExtra("JOIN_MERCHANT",true)
                            startActivity(intent)
                        } else {
                            showMerchantPlusDetailsDialog()
                        }
                    }

                    "VOUCHERS" -> {
                        val intent = Intent(requireActivity(), VouchersListActivity::class.java)
                        startActivity(intent)
                    }

                    "S0006" -> {
                        val intent = Intent(requireActivity(), MerchantDirectoryActivity::class.java)
                        startActivity(intent)
                    }

                    "S0007" -> {
                        val intent = Intent(requireActivity(), MerchantPlusDirectoryActivity::class.java)
                        startActivity(intent)
                    }

                    "S0008" -> {
                        // This is the only route that passes the service code along, together with
                        // a localized title.
                        val intent = Intent(requireActivity(), MerchantsNearByMapsActivity::class.java)
                        intent.putExtra("TITLE", requireContext().getString(R.string.merchants_near_by))
                        intent.putExtra("SERVICE_CODE", service.code)
                        startActivity(intent)
                    }

                    "REFERRAL" -> {
                        val intent = Intent(requireActivity(), ReferralRewardsActivity::class.java)
                        startActivity(intent)
                    }

                    else -> {
                        val intent = Intent(requireActivity(), CommonWebViewActivity::class.java)
                        intent.putExtra("TITLE", service.nameEn)
                        intent.putExtra("LOADING_URL", service.urlLink)
                        startActivity(intent)
                    }
                }
            }
        })

        // More than eight services are paged horizontally with an indicator
        if (services.size > 8) {
            binding.circularIndicator.visibility = View.VISIBLE
            binding.circularIndicator.e(binding.rvServices)
            // The indicator always reports two pages, however many services there are beyond
            // eight.
            binding.circularIndicator.setCount(2)
        } else {
            binding.circularIndicator.visibility = View.GONE
        }
    }

    private fun loadCategories() {
        // Cache first. A null or empty cached list triggers a fetch whose result arrives through
        // observeCategories. Because an empty cached list counts as a miss, a server that returns
        // no categories is asked again on every refresh.
        val categories = activity!!.cachedLists.categories
        if (categories != null && categories.isNotEmpty()) {
            showCategories(activity!!.cachedLists.categories!!)
        } else {
            val bearerToken = AppConstants.getBearerToken()
            merchantsListViewModel.getCategories(bearerToken)
        }
    }

    private fun loadFeaturedMerchants() {
        val savedMerchants = activity!!.cachedLists.featuredMerchants
        // On a cache hit the shimmer placeholder is stopped and hidden before the cached merchants
        // are drawn.
        if (savedMerchants != null && savedMerchants.isNotEmpty()) {
            binding.llFeaturedShimmer.stopShimmer()
            binding.llFeaturedShimmer.visibility = View.GONE
            showFeaturedMerchants(activity!!.cachedLists.featuredMerchants!!)
        } else {
            val bearerToken = AppConstants.getBearerToken()
            // The featured, merchant-plus and normal requests differ only in their last argument:
            // listOf(148), listOf(145) and an empty list.
            val requestGetMerchantsList = RequestGetMerchantsList(
                "", 1,
                20,
                "", "", "",
                listOf(148)
            )
            merchantsListViewModel.getFeaturedMerchantList(bearerToken, requestGetMerchantsList)
        }
    }

    /**
     * Same cache-first flow as the featured list, reading and filling
     * cachedLists.merchantPlusMerchants, with results arriving through observeMerchantPlus.
     */
    private fun loadMerchantPlusMerchants() {
        val savedMerchantsPlus = activity!!.cachedLists.merchantPlusMerchants
        if (savedMerchantsPlus != null && savedMerchantsPlus.isNotEmpty()) {
            binding.llMerchantPlusShimmer.stopShimmer()
            binding.llMerchantPlusShimmer.visibility = View.GONE
            showMerchantPlusList(activity!!.cachedLists.merchantPlusMerchants!!)
        } else {
            val bearerToken = AppConstants.getBearerToken()
            val requestGetMerchantsList = RequestGetMerchantsList(
                "", 1,
                20,
                "", "", "",
                listOf(145)
            )
            merchantsListViewModel.getMerchantPlusList(bearerToken, requestGetMerchantsList)
        }
    }
    private fun showMiniCarts() {
        // The three entries are built locally on each call, not fetched. Each
        // ContextCompat.getDrawable result is forced with !!, so all three drawables must exist.
        // The third entry carries an empty url.
        val miniCarts = ArrayList<MiniCartList>()
        miniCarts.add(MiniCartList("MINIMART_ALL_IT", "Shop Alpha", "https://shop-alpha.example", ContextCompat.getDrawable(activity!!, R.drawable.allit_logo)!!))
        miniCarts.add(MiniCartList("MINIMART_GINTELL", "Shop Beta", "https://shop-beta.example", ContextCompat.getDrawable(activity!!, R.drawable.gintell_logo)!!))
        miniCarts.add(MiniCartList("MINIMART_MYIOU", "Store Basket", "", ContextCompat.getDrawable(activity!!, R.drawable.launch_icon)!!))

        val adapter = MiniCartAdapter(activity!!, miniCarts)
        val layoutManager = LinearLayoutManager(activity!!, LinearLayoutManager.HORIZONTAL, false)
        binding.rvMiniCart.layoutManager = layoutManager
        binding.rvMiniCart.adapter = adapter

        adapter.setListener(object : MiniCartAdapter.MiniCartClickListener {
            // Opens the merchant web view with the entry's English name as title and its url.
            override fun onMiniCartClick(miniCart: MiniCartList) {
                    val intent = Intent(requireActivity(), CommonMerchantWebViewActivity::class.java)
                    intent.putExtra("TITLE", miniCart.nameEn)
                    intent.putExtra("LOADING_URL", miniCart.urlLink)
                    startActivity(intent)
            }
        })
    }

    /**
     * Same cache-first flow, reading and filling cachedLists.normalMerchants; the results arrive
     * through observeNormalMerchants.
     */
    private fun loadNormalMerchants() {
        val savedMerchantsNormal = activity!!.cachedLists.normalMerchants
        if (savedMerchantsNormal != null && savedMerchantsNormal.isNotEmpty()) {
            binding.llNormalMerchantsShimmer.stopShimmer()
            binding.llNormalMerchantsShimmer.visibility = View.GONE
            showNormalMerchants(activity!!.cachedLists.normalMerchants!!)
        } else {
            val bearerToken = AppConstants.getBearerToken()
            val requestGetMerchantsList = RequestGetMerchantsList(
                "", 1,
                20, "", "", "",
                emptyList()
            )
            merchantsListViewModel.getMerchantsList(bearerToken, requestGetMerchantsList)
        }
    }

    private fun loadPromoVouchers() {
        // Unlike the merchant lists, the fetch path builds its bearer token directly from the
        // decrypted TOKEN preference. It also needs CUSTOMER_ID to be stored, or the !! throws.
        val promosVouchers = activity!!.cachedLists.promoVouchers
        if (promosVouchers != null && promosVouchers.isNotEmpty()) {
            showPromoVouchers(activity!!.cachedLists.promoVouchers!!)
        } else {
            val token = "Bearer " + PrefsManager.getDecryptedString("TOKEN")
            val customerId = PrefsManager.getAppInt("CUSTOMER_ID")!!
            val requestGetPromoVouchersList = RequestGetPromoVouchersList(customerId, 1, 20)
            homeViewModel.getPromosVouchersList(token, requestGetPromoVouchersList)
            // The collector is launched only on the fetch path; the cached path draws directly.
            observePromoVouchers()
        }
    }

    /**
     * Services have no cache, so every updateDashboardUi call requests them again.
     */
    private fun loadServices() {
        val token = "Bearer " + PrefsManager.getDecryptedString("TOKEN")
        val customerId = PrefsManager.getAppInt("CUSTOMER_ID")!!
        val requestGetServicesList = RequestGetServicesList(customerId, 1, 50)
        homeViewModel.getServicesList(token, requestGetServicesList)
        observeServices()
    }

    private fun loadDashboardAmount() {
        // When offline the method stops after the snackbar, so neither the request nor its
        // collector is started.
        if (!AppUtils.isNetworkConnected(activity!!)) {
            activity!!.showSnackBar(
                binding.root,
                getString(R.string.no_active_internet)
            )
            return
        }
        val token = "Bearer " + PrefsManager.getDecryptedString("TOKEN")
        val customerId = PrefsManager.getAppInt("CUSTOMER_ID")!!
        val requestGetUserDashboardAmountDetails =
            RequestGetUserDashboardAmountDetails(
                customerId
            )
        dashboardViewModel.getUserDashboardAmountDetails(
            token,
            requestGetUserDashboardAmountDetails
        )
        // The balance text shown on screen comes from the session user details in
        // updateDashboardUi, not from this response.
        observeDashboardAmount()
    }



    private fun observeCategories() {
        lifecycleScope.launchWhenStarted {
            merchantsListViewModel.categories.collect { result ->
                // Each loaded list is kept on the activity, where the load methods look for it first.
                if (result is ApiResult.Success) result.data.categoriesData.categories?.let { categories ->
                    activity!!.cachedLists.categories = categories
                    showCategories(categories)
                }
            }
        }
    }

    private fun observeFeaturedMerchants() {
        lifecycleScope.launchWhenStarted {
            merchantsListViewModel.featured
                .collect { result ->
                    if (result is ApiResult.Success) result.data.getMerchantsListData.merchantsList?.let { merchants ->
                        activity!!.cachedLists.featuredMerchants = merchants
                        showFeaturedMerchants(merchants)
                    }
                }
        }
    }

    private fun observePromoVouchers() {
        lifecycleScope.launchWhenStarted {
            homeViewModel.promoVouchers.collect { result ->
                if (result is ApiResult.Success) result.data.details?.promoVouchersList?.let { vouchers ->
                    activity!!.cachedLists.promoVouchers = vouchers
                    showPromoVouchers(vouchers)
                }
            }
        }
    }

    private fun observeServices() {
        lifecycleScope.launchWhenStarted {
            homeViewModel.services.collect { result ->
                if (result is ApiResult.Success) result.data.details.servicesList?.let { services -> showServices(services) }
            }
        }
    }

    private fun observeDashboardAmount() {
        lifecycleScope.launchWhenStarted {
            // Nothing is done with the emitted amount details.
            dashboardViewModel.amountDetails.collect { }
        }
    }

    private fun observeMerchantPlus() {
        lifecycleScope.launchWhenStarted {
            merchantsListViewModel.plus
                .collect { result ->
                    if (result is ApiResult.Success) result.data.getMerchantsListData.merchantsList?.let { merchants ->
                        activity!!.cachedLists.merchantPlusMerchants = merchants
                        showMerchantPlusList(merchants)
                    }
                }
        }
    }

    private fun observeNormalMerchants() {
        lifecycleScope.launchWhenStarted {
            merchantsListViewModel.merchants
                .collect { result ->
                    if (result is ApiResult.Success) result.data.getMerchantsListData.merchantsList?.let { merchants ->
                        activity!!.cachedLists.normalMerchants = merchants
                        showNormalMerchants(merchants)
                    }
                }
        }
    }

    /**
     * First step of the guide chain. The card is inflated without a parent because the intro view
     * hosts it.
     */
    private fun showAvailableBalanceGuide() {
        val guideCardView = layoutInflater.inflate(R.layout.guide_left, null)
        val mtvTitle = guideCardView.findViewById<MaterialTextView>(R.id.mtv_title)
        val mtvSubTitle = guideCardView.findViewById<MaterialTextView>(R.id.mtv_sub_title)
        val gotIt = guideCardView.findViewById<AppCompatButton>(R.id.acb_got_it)

        mtvTitle.text = getString(R.string.guide_available_balance)
        mtvSubTitle.text = getString(R.string.guide_available_balance_desc)

        // The returned intro view is captured so the Got it button can dismiss it.
        // onAvailableBalanceGotIt forces it with !!, so it must not be null.
        val materialIntroView = showFragmentIntro(true, null, AvailableAmountIntro(guideCardView, this))
        gotIt.setOnClickListener { view -> onAvailableBalanceGotIt(materialIntroView, view) }
    }

    /**
     * Last step of the guide chain. Its Got it button clears both tutorial preferences, which ends
     * the tutorial condition checked in updateDashboardUi.
     */
    private fun showCompleteDetailsGuide() {
        val guideCardView = layoutInflater.inflate(R.layout.guide_center, null)
        val mtvTitle = guideCardView.findViewById<MaterialTextView>(R.id.mtv_title)
        val mtvSubTitle = guideCardView.findViewById<MaterialTextView>(R.id.mtv_sub_title)
        val gotIt = guideCardView.findViewById<AppCompatButton>(R.id.acb_got_it)

        mtvTitle.text = getString(R.string.complete_your_details_now)
        mtvSubTitle.text = getString(R.string.complete_your_details_now_desc)

        val materialIntroView = showFragmentIntro(true, null, CompleteDetailsIntro(guideCardView, this))
        gotIt.setOnClickListener { view -> onCompleteDetailsGotIt(materialIntroView, view) }
    }

    /**
     * Middle step of the guide chain; its Got it button decides whether the complete-details guide
     * follows.
     */
    private fun showNextPaymentGuide() {
        val guideCardView = layoutInflater.inflate(R.layout.guide_right, null)
        val mtvTitle = guideCardView.findViewById<MaterialTextView>(R.id.mtv_title)
        val mtvSubTitle = guideCardView.findViewById<MaterialTextView>(R.id.mtv_sub_title)
        val gotIt = guideCardView.findViewById<AppCompatButton>(R.id.acb_got_it)

        mtvTitle.text = getString(R.string.guide_next_payment)
        mtvSubTitle.text = getString(R.string.guide_next_payment_desc)

        val materialIntroView = showFragmentIntro(true, null, NextPaymentIntro(guideCardView, this))
        gotIt.setOnClickListener { view -> onNextPaymentGotIt(materialIntroView, view) }
    }

    private fun showMerchantPlusDetailsDialog() {
        val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_merchant_plus_details, null)
        // show() runs before the lookups because the dialog's views exist only once it is shown.
        // setCancelable(false) means the close button is the only way out; back and outside taps
        // do nothing.
        val customAlertDialog = activity!!.createDialogBuilder(activity!!, dialogView).show()
        customAlertDialog.setCancelable(false)

        // Set up dialog content
        val merchantCodeTextView = customAlertDialog.findViewById<MaterialTextView>(DialogViewIds.merchantCode)!!
        merchantCodeTextView.text = activity!!.sessionData.userDetails?.merchantCode

        val merchantNameTextView = customAlertDialog.findViewById<MaterialTextView>(DialogViewIds.merchantName)!!
        merchantNameTextView.text = activity!!.sessionData.userDetails?.merchantName

        val merchantAddressTextView = customAlertDialog.findViewById<MaterialTextView>(DialogViewIds.merchantAddress)!!
        merchantAddressTextView.text = activity!!.sessionData.userDetails?.merchantAddress

        val closeButton = customAlertDialog.findViewById<MaterialTextView>(DialogViewIds.closeButton)!!

        closeButton.setOnClickListener(View.OnClickListener { view4: View -> dismissDialog(customAlertDialog, view4) })
    }

    private fun updateDashboardUi() {
        // Balance text is the currency followed by the formatted available credits. The !!
        // requires availableCredits to be non-null.
        binding.mtvAvailableBalance.text = (activity!!.sessionData.userDetails?.creditCurrency + AppUtils.formatAmount(activity!!.sessionData.userDetails?.availableCredits!!))

        // Onboarded users, with all five flags true, get promotions and mini-carts (each behind
        // its own feature flag) and the Credit+ upgrade banner. The complete-details banner is
        // hidden for them.
        if (activity!!.sessionData.userDetails?.isIdPhotoComplete!! &&
            activity!!.sessionData.userDetails?.isEkycComplete!! &&
            activity!!.sessionData.userDetails?.isAddPaymentMethod!! &&
            activity!!.sessionData.userDetails?.havePassCode!! &&
            activity!!.sessionData.userDetails?.isAddBillingAddress!!) {

            if (activity!!.sessionData.remoteConfigSettings?.isPromotionFeatureEnable == true) {
                // The section is made visible before loadPromoVouchers returns, even when its
                // vouchers arrive later through the collector.
                loadPromoVouchers()
                binding.llPromotions.visibility = View.VISIBLE
            } else binding.llPromotions.visibility = View.GONE

            if (activity!!.sessionData.remoteConfigSettings?.isMarketPlaceFeatureEnable == true) {
                showMiniCarts()
                binding.llMiniCart.visibility = View.VISIBLE
            } else binding.llMiniCart.visibility = View.GONE

            binding.rlCompleteDetails.visibility = View.GONE
            binding.rlUpgradeCreditPlus.visibility = View.VISIBLE
            binding.rlJoinMerchantPlus.visibility = if (activity!!.sessionData.remoteConfigSettings?.isJoinMerchantPlusFeatureEnable == true) View.VISIBLE else View.GONE
            if (activity!!.sessionData.remoteConfigSettings?.isJoinMerchantPlusFeatureEnable == true) {
                if (!activity!!.sessionData.userDetails?.isJoinMerchant!!) {
                    binding.rlJoinMerchantPlus.background =
                        requireContext().getDrawable(R.drawable.join_merchant_plus_bg_gradient)
                    binding.rlJoinMerchantPlus.setOnClickListener {
                        onJoinMerchantPlusButtonClick(it)
                    }
                } else {
                    binding.rlJoinMerchantPlus.background =
                        requireContext().getDrawable(R.drawable.abc_bg_gray_5dp_corner)
                    binding.rlJoinMerchantPlus.setOnClickListener {
                        onMerchantPlusInfoClick(it)
                    }
                }
            }
        } else {
            // Users still onboarding see only the complete-details banner; promotions, mini-carts,
            // the upgrade banner and the join banner are all hidden.
            binding.llPromotions.visibility = View.GONE
            binding.llMiniCart.visibility = View.GONE
            binding.rlCompleteDetails.visibility = View.VISIBLE
            binding.rlUpgradeCreditPlus.visibility = View.GONE
            binding.rlJoinMerchantPlus.visibility = View.GONE
        }

        // The tutorial step runs only while "tutorial" is false and "tutorial_ekyc" is true. The
        // complete-details guide clears "tutorial_ekyc", after which this block no longer runs.
        // The !! requires the "tutorial" preference to exist.
        if (!PrefsManager.getAppBoolean("tutorial")!! && PrefsManager.getAppBoolean("tutorial_ekyc") == true) {
            if (activity!!.sessionData.userDetails?.isIdPhotoComplete!! &&
                activity!!.sessionData.userDetails?.isEkycComplete!! &&
                activity!!.sessionData.userDetails?.isAddPaymentMethod!! &&
                activity!!.sessionData.userDetails?.havePassCode!! &&
                activity!!.sessionData.userDetails?.isAddBillingAddress!!) {

                // Marketing popup only applies to customer flow 2
                if (ZenraRenApplication.getCustomerFlow() == 2) {
                    if (activity!!.sessionData.userDetails?.havePopupMarketing!!) {
                        activity!!.showMarketingPopup(activity!!.sessionData.userDetails?.popupMarketingId)
                    }
                }
            } else {
                // Users still onboarding go straight to the complete-details guide, skipping the
                // balance and next-payment steps.
                showCompleteDetailsGuide()
            }
        }
        // All five loaders run on every refresh. Lists with a non-empty cached copy are redrawn
        // without a request, while services are always fetched again.
        loadServices()
        loadFeaturedMerchants()
        loadCategories()
        loadNormalMerchants()
        loadMerchantPlusMerchants()
        // Both listeners are attached on every refresh, whichever banner is currently visible.
        binding.rlUpgradeCreditPlus.setOnClickListener { handleCreditPlusClick(it) }
        binding.rlCompleteDetails.setOnClickListener { handleIdentityClick(it) }
    }

    /**
     * New adapter on each call. A tap's position indexes the same list given to the adapter, and
     * its termTaxonomyId is sent as a string extra.
     */
    private fun showCategories(categories: ArrayList<Catagory>) {
        val adapter = CategoryAdapter(activity!!, categories)
        val linearLayoutManager = LinearLayoutManager(activity!!, LinearLayoutManager.HORIZONTAL, false)
        binding.rvCategories.layoutManager = linearLayoutManager
        binding.rvCategories.adapter = adapter
        adapter.setListener(object : CategoryAdapter.OnCategoryClickListener {
            override fun onCategoryClick(position: Int) {
                val intent = Intent(activity, SearchMerchantsActivity::class.java)
                intent.putExtra("CATEGORY_CODE", categories[position].termTaxonomyId.toString())
                startActivity(intent)
            }
        })
    }

    private fun handleCreditPlusClick(view: View) {
        activity!!.handleCreditPlusClick()
    }

    // Opens the first onboarding step the user has not completed yet
    private fun handleIdentityClick(view: View) {
        // Example: with the ID photo done and eKYC false, the second branch opens the selfie
        // screen. When all five flags are true, no branch matches and the tap does nothing.
        if (activity!!.sessionData.userDetails?.isIdPhotoComplete == false) {
            val verifyIdentityIntent = Intent(requireActivity(), VerifyIdentityActivity::class.java)
            startActivity(verifyIdentityIntent)
        } else if (activity!!.sessionData.userDetails?.isIdPhotoComplete!! && activity!!.sessionData.userDetails?.isEkycComplete == false) {
            val verifyIdentityIntent = Intent(requireActivity(), TakeSelfieSampleActivity::class.java)
            startActivity(verifyIdentityIntent)
        } else if (activity!!.sessionData.userDetails?.isIdPhotoComplete!! && activity!!.sessionData.userDetails?.isEkycComplete!! && activity!!.sessionData.userDetails?.isAddPaymentMethod == false) {
            val addPaymentCardIntent = Intent(requireActivity(), AddPaymentCardActivity::class.java)
            startActivity(addPaymentCardIntent)
        } else if (activity!!.sessionData.userDetails?.isIdPhotoComplete!! && activity!!.sessionData.userDetails?.isEkycComplete!! && activity!!.sessionData.userDetails?.isAddPaymentMethod!! && activity!!.sessionData.userDetails?.havePassCode == false) {
            val setUpPaymentPINIntent = Intent(requireActivity(), SetUpPaymentPINActivity::class.java)
            startActivity(setUpPaymentPINIntent)
        } else if (activity!!.sessionData.userDetails?.isIdPhotoComplete!! && activity!!.sessionData.userDetails?.isEkycComplete!! && activity!!.sessionData.userDetails?.isAddPaymentMethod!! && activity!!.sessionData.userDetails?.havePassCode!! && activity!!.sessionData.userDetails?.isAddBillingAddress == false) {
            val addBillingAddressIntent = Intent(requireActivity(), AddBillingAddressActivity::class.java)
            startActivity(addBillingAddressIntent)
        }
    }

    private fun onMerchantPlusInfoClick(v: View) {
        showMerchantPlusDetailsDialog()
    }

    /**
     * Started from the join banner set up in onResume; it does the same as
     * onJoinMerchantPlusButtonClick, which updateDashboardUi attaches.
     */
    private fun onJoinMerchantClick(v: View) {
        val intent = Intent(requireActivity(), PaymentOptionsActivity::class.java)
        intent.putExtra("JOIN_MERCHANT",true)
        startActivity(intent)
    }

    private fun onJoinMerchantPlusButtonClick(v: View?) {
        val intent = Intent(requireActivity(), PaymentOptionsActivity::class.java)
        intent.putExtra("JOIN_MERCHANT",true)
        startActivity(intent)
    }

    private fun onMerchantPlusDetailsClick(view: View) {
        showMerchantPlusDetailsDialog()
    }

    private fun onAccountDetailsClick(view: View) {
        // Reached from the verify-email banner, which onResume shows only while the email is
        // unverified.
        startActivity(Intent(activity!!, AccountDetailsActivity::class.java))
    }

    private fun onSearchMerchantsClick(view: View) {
        val intent = Intent(requireActivity(), SearchMerchantsActivity::class.java)
        // Passes TAG_CODE as an Int, the same extra key the Shariah service uses with a different
        // value.
        intent.putExtra("TAG_CODE", 148)
        startActivity(intent)
    }

    private fun onPromotionsClick(view: View) {
        startActivity(Intent(activity!!, PromotionsListActivity::class.java))
    }

    private fun onMerchantDirectoryClick(view: View) {
        startActivity(Intent(activity!!, MerchantDirectoryActivity::class.java))
    }

    private fun onMerchantPlusDirectoryClick(view: View) {
        startActivity(Intent(activity!!, MerchantPlusDirectoryActivity::class.java))
    }

    private fun onNearbyMapsClick(view: View) {
        startActivity(Intent(activity!!, MerchantsNearByMapsActivity::class.java))
    }

    private fun onBillsClick(view: View) {
        activity!!.binding.bottomNavigation.setSelectedItemId(R.id.menu_bills)
    }

    /**
     * Dismisses the balance guide, then always moves on to the next-payment guide.
     */
    private fun onAvailableBalanceGotIt(materialIntroView: MaterialIntroView?, view: View) {
        materialIntroView!!.dismiss()
        showNextPaymentGuide()
    }

    /**
     * Clearing both preferences ends the tutorial; in customer flow 2, users with a pending
     * marketing popup then see it.
     */
    private fun onCompleteDetailsGotIt(materialIntroView: MaterialIntroView?, view: View) {
        materialIntroView!!.dismiss()
        PrefsManager.setAppBoolean("tutorial", false)
        PrefsManager.setAppBoolean("tutorial_ekyc", false)
        if (ZenraRenApplication.getCustomerFlow() == 2) {
            if (activity!!.sessionData.userDetails?.havePopupMarketing!!) {
                activity!!.showMarketingPopup(activity!!.sessionData.userDetails?.popupMarketingId)
            }
        }
    }

    private fun onNextPaymentGotIt(materialIntroView: MaterialIntroView?, view: View) {
        materialIntroView!!.dismiss()
        // Onboarded users end the tutorial here: only "tutorial" is cleared, and the marketing
        // popup may follow in flow 2. Everyone else continues to the complete-details guide.
        if (activity!!.sessionData.userDetails?.isIdPhotoComplete!! &&
            activity!!.sessionData.userDetails?.isEkycComplete!! &&
            activity!!.sessionData.userDetails?.isAddPaymentMethod!! &&
            activity!!.sessionData.userDetails?.havePassCode!! &&
            activity!!.sessionData.userDetails?.isAddBillingAddress!!) {
            PrefsManager.setAppBoolean("tutorial", false)
            if (ZenraRenApplication.getCustomerFlow() == 2) {
                if (activity!!.sessionData.userDetails?.havePopupMarketing!!) {
                    activity!!.showMarketingPopup(activity!!.sessionData.userDetails?.popupMarketingId)
                }
            }
        } else {
            showCompleteDetailsGuide()
        }
    }

    private fun dismissDialog(customAlertDialog: AlertDialog, v: View) {
        customAlertDialog.dismiss()
    }

    companion object
}
