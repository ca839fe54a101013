/*
 * Renders the home screen entirely from a single HomeViewModel's flows. onCreate launches four
 * collectors, for services, promo vouchers, merchants and categories, each running while the
 * fragment is at least STARTED. In each collector, Loading starts a shimmer or the activity's
 * loader and Error shows the message in a snackbar. A usable non-empty success is bound to a list
 * adapter, and every list except services is also stored on the activity's homeStore. An empty
 * result hides its section. The view binding exists only from onCreateView to onDestroyView, and
 * the collectors rely on STARTED falling inside that span.
 */
package app.home

import adapters.PromotionsAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import network.ApiResult
import app.storage.PrefsManager
import app.util.hide
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getCategories.ResponseGetCategories
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantsList.ResponseGetMerchantsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.promosVouchersList.PromoVouchersList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.promosVouchersList.ResponsePromoVouchersList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.servicesList.ResponseGetServicesList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.servicesList.ServicesList
import com.zenraren.customer.app.uiScreens.activities.CommonWebViewActivity
import com.zenraren.customer.app.uiScreens.activities.PromoDetailsActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment : Fragment() {

    private var _binding: FragmentHomeBinding? = null
    /**
     * Throws a NullPointerException outside the view's lifetime, so it may only be used between
     * onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    private val homeViewModel: HomeViewModel by viewModels()


    /**
     * Set in onCreate by casting the host, which throws ClassCastException unless the host is a
     * BaseActivity.
     */
    private var activity: BaseActivity? = null

    /**
     * Backing list handed to the promotions adapter; bindPromoVouchers refills it on each bind.
     */
    private var promoVouchersList = ArrayList<PromoVouchersList>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = requireActivity() as BaseActivity

        lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the fragment drops below STARTED and
            // restarts it on the next start. The same applies to the other three collectors.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
            homeViewModel.servicesList.collect { result ->
                when(result){
                    is ApiResult.Success -> {
                        binding.servicesShimmer.stopShimmer()
                        binding.servicesShimmer.visibility = View.GONE
                        var model = result.data as ResponseGetServicesList
                        // A code of 0 is the success path; an empty or null services list then
                        // hides the whole services section instead of showing an empty grid.
                        if (model.code == 0) {
                            if (model.details.servicesList != null && model.details.servicesList.size > 0) {
                                bindServices(model.details.servicesList!!)
                            } else {
                                binding.llServices.hide()
                            }
                        } else {
                            if (model.errorMessage != null) {
                                val language =
                                    PrefsManager.getAppString("DEFAULT_LANGUAGE")!!
                                // Picks the error text for the app language, so "zh" shares the cn
                                // text with "cn". Any other language, or a missing errorMessage,
                                // falls back to the plain error field, which must then be
                                // non-null.
                                when (language) {
                                    "en" -> {
                                        activity!!.showSnackbar(binding.root,model.errorMessage!!.en)
                                    }

                                    "ms" -> {
                                        activity!!.showSnackbar(binding.root,model.errorMessage!!.ms)
                                    }

                                    "cn", "zh" -> {
                                        activity!!.showSnackbar(binding.root,model.errorMessage!!.cn)
                                    }

                                    else -> {
                                        activity!!.showSnackbar(binding.root,model.error!!)
                                    }
                                }
                            } else {
                                activity!!.showSnackbar(binding.root,model.error!!)
                            }
                        }
                    }
                    is ApiResult.Error ->{
                        binding.servicesShimmer.stopShimmer()
                        binding.servicesShimmer.visibility = View.GONE
                        // The message is forced with !!, so an Error without a message throws
                        // here; the other collectors do the same.
                        activity!!.showSnackbar(binding.root,result.message!!)
                    }
                    is ApiResult.Loading ->{
                        binding.servicesShimmer.startShimmer()
                    }
                    else ->{

                    }
                }
            }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
            homeViewModel.promoVouchersList.collect { result->
                when(result){
                    is ApiResult.Error ->{
                        activity!!.showSnackbar(binding.root,result.message!!)
                    }
                    is ApiResult.Loading ->{

                    }
                    is ApiResult.Success ->{
                        val model = result.data as ResponsePromoVouchersList
                        // This local shadows the field of the same name; the field is filled
                        // later, inside bindPromoVouchers.
                        val promoVouchersList = model.details?.promoVouchersList
                        if (promoVouchersList != null && promoVouchersList.size > 0){
                            binding.promoVouchersView.visibility = View.VISIBLE
                            activity!!.homeStore.promoVouchers = promoVouchersList
                            bindPromoVouchers(promoVouchersList)
                        }else{
                            binding.promoVouchersView.visibility = View.GONE
                        }

                    }
                    else ->{

                    }
                }
            }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
            homeViewModel.merchantsListFlow.collect { result->
                when(result){
                    is ApiResult.Error ->{
                        binding.merchantsShimmer.stopShimmer()
                        binding.merchantsShimmer.visibility = View.GONE
                        activity!!.showSnackbar(binding.root,result.message!!)
                    }
                    is ApiResult.Loading ->{
                        binding.merchantsShimmer.startShimmer()
                    }
                    is ApiResult.Success ->{
                        binding.merchantsShimmer.stopShimmer()
                        binding.merchantsShimmer.visibility = View.GONE
                        val model = result.data as ResponseGetMerchantsList
                        val merchantsList = model.getMerchantsListData.merchantsList
                        // Besides a non-empty list, the response status must be exactly "success",
                        // or the merchants section is hidden.
                        if (model.status == "success" && merchantsList != null && merchantsList.size > 0) {
                            activity!!.homeStore.merchants = merchantsList
                            binding.merchantsView.visibility = View.VISIBLE
                            bindFeaturedMerchants(merchantsList)
                        } else {
                            binding.merchantsView.visibility = View.GONE
                        }
                    }
                    else ->{

                    }
                }
            }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
            homeViewModel.merchantCategories.collect { result ->
                when(result){
                    is ApiResult.Error ->{
                        // Categories use the activity's full-screen loader rather than a shimmer;
                        // both the Error and Success branches hide it.
                        activity!!.hideLoading()
                        activity!!.showSnackbar(binding.root,result.message!!)
                    }
                    is ApiResult.Loading ->{
                        activity!!.showLoading()
                    }
                    is ApiResult.Success ->{
                        activity!!.hideLoading()
                        val model = result.data as ResponseGetCategories
                        val categoriesList = model.categoriesData.categories
                        // The status must be exactly "success" and the list non-empty, or the
                        // categories section is hidden.
                        if (model.status == "success" && categoriesList != null && categoriesList.size > 0){
                            activity!!.homeStore.categories = categoriesList
                            binding.categoriesView.visibility = View.VISIBLE
                            bindCategories(categoriesList)
                        }else{
                            binding.categoriesView.visibility = View.GONE
                        }
                    }
                    else ->{

                    }
                }
            }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater
        ,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept alive while the
        // fragment itself lives on.
        _binding = null
    }

    private fun bindPromoVouchers(list: ArrayList<PromoVouchersList>) {
        promoVouchersList.clear()
        promoVouchersList.addAll(list)
        // A new adapter is built on each bind. The adapter gets the refilled field while the click
        // listener gets the incoming list; both hold the same vouchers.
        binding.promoVouchersList.adapter = PromotionsAdapter(requireContext(), promoVouchersList, PromoClickListener(list))
    }

    private inner class PromoClickListener(val promoCategories: ArrayList<PromoVouchersList>) :
        PromotionsAdapter.OnPromotionClickListener {
        /**
         * Position indexes the list given at construction. isWebView entries open the web view
         * with their title and url, and the rest open the promo details screen by campaign id.
         */
        override fun onPromotionClick(position: Int) {
            val str = promoCategories[position].isWebView
            if (str) {
                val intent = Intent(requireContext(), CommonWebViewActivity::class.java)
                intent.putExtra("TITLE", promoCategories[position].titleEn)
                intent.putExtra("LOADING_URL", promoCategories[position].urlLink)
                startActivity(intent)
            } else {
                val intent = Intent(requireContext(), PromoDetailsActivity::class.java)
                intent.putExtra("PROMO_ID", promoCategories[position].voucherCampaignId)
                startActivity(intent)
            }

        }
    }

    private fun bindCategories(categoriesList: ArrayList<MerchantCategory?>) {
        val categoriesAdapter = app.home.presentation.CategoriesAdapter(requireContext(), categoriesList) { position, item->
            val intent: Intent = if (DataUtil.Companion.getInstance().isUserOnline()){
                Intent(requireContext(), SubscribedStoreCategoryActivity::class.java)
            }else {
                Intent(requireContext(), StoreCategoryActivity::class.java)
            }

            intent.putExtra("CATEGORY_ID", item?.categoryId)
            intent.putExtra("CATEGORY_NAME", item?.categoryName?.en.toString())
            startActivity(intent)
        }
        binding.categoriesList.adapter = categoriesAdapter
    }

    private fun bindServices(menuList: MutableList<ServicesList>) {
        val servicesAdapter = app.home.presentation.ServicesAdapter(requireActivity(), menuList, object : app.home.presentation.ServicesAdapter.ServicesClickListener {
            override fun onClick(position: Int, item: ServicesList) {
            }
        })
        // Nested scrolling is enabled only for four services or fewer; five or more disable it.
        if (menuList.size <= 4) {
            binding.servicesList.isNestedScrollingEnabled = true
        } else {
            binding.servicesList.isNestedScrollingEnabled = false
        }
        binding.servicesList.adapter = servicesAdapter
        // The list is passed both to the constructor and to setDataList, after the adapter is
        // attached.
        servicesAdapter.setDataList(menuList)
    }

    private fun bindFeaturedMerchants(merchantData: ArrayList<MerchantsListData>?) {
        val merchantAdapter = app.home.presentation.FeaturedMerchantsAdapter(
            requireContext(),
            merchantData ?: arrayListOf()
        ) { position, item ->
            val intent: Intent = if (DataUtil.Companion.getInstance().isUserOnline())
                Intent(requireActivity(), SubscribedStoreActivity::class.java)
            else
                Intent(requireActivity(), StoreActivity::class.java)
            // The merchant id is sent as a string, so a null item gives the text "null".
            intent.putExtra("MERCHANT_ID", item?.id.toString())
            intent.putExtra("MERCHANT_NAME", item?.merchantName?.en.toString())
            startActivity(intent)
        }
        binding.merchantsList.adapter = merchantAdapter
    }
}
