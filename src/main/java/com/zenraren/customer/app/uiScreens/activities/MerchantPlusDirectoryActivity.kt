/*
 * Shows a list of merchants with tag 145, loaded page by page, under a horizontal row of
 * categories, with links to search, account and merchant details. onCreate requests the first
 * merchant page and the categories, then starts two collectors on the view model flows that draw
 * the results. The scroll listener on the outer NestedScrollView and the merchants collector share
 * pageNumber, isLoading and previousTotalItemCount. Together these decide when the next page is
 * requested and let a failed page be retried.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.MerchantPlusDirectoryBinding
import adapters.CategoryAdapter
import adapters.NearbyMerchantAdapter
import app.util.AppUtils
import app.storage.PrefsManager
import app.constants.IntentKeys
import network.ApiResult
import com.bumptech.glide.Glide
import com.zenraren.customer.app.ZenraRenApplication
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOURequestRetrofit.RequestGetMerchantsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getCategories.Catagory
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getCategories.ResponseGetCategories
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantsList.Merchant
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantsList.ResponseGetMerchantsList
import com.zenraren.customer.app.dataClasses.viewModel.MyIOUMerchantsListViewModel
import app.util.hide
import app.util.show

class MerchantPlusDirectoryActivity : BaseActivity() {

    lateinit var binding: MerchantPlusDirectoryBinding
    private val viewModel: MyIOUMerchantsListViewModel by viewModels()
    val categories: ArrayList<Catagory> = ArrayList()
    /**
     * Starts true so the first page, requested from onCreate, counts as in flight; the scroll
     * listener clears it only once the item count grows past previousTotalItemCount.
     */
    private var isLoading = true
    /**
     * Added to previousTotalItemCount in the load test; that test runs right after
     * previousTotalItemCount is set to the current total, so it passes for any non-negative
     * visible count.
     */
    private var loadThreshold = 10
    private var visibleItemCount = 0
    private var firstVisibleItem = 0
    private var totalItemCount = 0
    /**
     * Item count recorded when the last page was accepted; the error path lowers it by one so the
     * next bottom scroll sees the current count as new.
     */
    private var previousTotalItemCount = 0
    /**
     * 1-based page sent in each request; the scroll listener advances it and a failed load steps
     * it back.
     */
    private var pageNumber = 1
    private val pageSize = 20
    var merchantsAdapter: NearbyMerchantAdapter? = null
    private var languageCode = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = MerchantPlusDirectoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        languageCode = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!

        binding.ivBack.setOnClickListener { onBackClick(it) }
        binding.rlProfile.setOnClickListener { onAccountClick(it) }
        binding.llSearch.setOnClickListener { onSearchClick(it) }

        // The avatar is loaded only when the signed-in user has a non-empty image link; otherwise
        // sivProfile is left untouched.
        if(getSession().getSignedInUser()?.avatarImageLink != null){
            if (!AppUtils.isEmptyString(getSession().getSignedInUser()?.avatarImageLink)) {
                Glide.with(ZenraRenApplication.getAppContext()!!).load(getSession().getSignedInUser()?.avatarImageLink!!).into(binding.sivProfile)
            }
        }

        // The adapter must exist before any merchants arrive, since the merchants collector
        // appends to merchantsAdapter through a non-null assertion.
        setupMerchantsList()
        loadMerchants()
        requestCustomerSettings()
        observeCategoriesApiResponse()
        observeMerchantsPlusListApiResponse()
    }

    private fun observeCategoriesApiResponse(){
        // launchWhenStarted suspends this collector while the activity is below STARTED.
        lifecycleScope.launchWhenStarted {
            viewModel.categories.collect {
                if (it is ApiResult.Loading) {
                    showLoading()
                } else if (it is ApiResult.Idle) {

                } else if (it is ApiResult.Error) {
                    hideLoading()
                    showSnackBarError(binding.root, it.message!!)
                } else if (it is ApiResult.Success) {
                    hideLoading()
                    val response: ResponseGetCategories = it.data
                    response.categoriesData.categories?.let { cats ->
                        if (response.status == "success" && cats.size > 0) {
                            // Each successful emission is appended to categories, so the field
                            // grows with every one, while the adapter is rebuilt from the latest
                            // list only.
                            categories.addAll(cats)
                            showCategories(cats)
                        }
                    }
                }
            }
        }
    }

    private fun showCategories(categoryList: ArrayList<Catagory>) {
        val adapter = CategoryAdapter(this, categoryList)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvCategories.layoutManager = layoutManager
        binding.rvCategories.adapter = adapter

        adapter.setListener(object : CategoryAdapter.OnCategoryClickListener {
            override fun onCategoryClick(position: Int) {
                val intent = Intent(this@MerchantPlusDirectoryActivity, SearchMerchantsActivity::class.java);
                // The taxonomy id is sent as a string, and TAG_CODE 145 is the same tag that
                // loadMerchants filters on.
                intent.putExtra("CATEGORY_CODE", categoryList[position].termTaxonomyId.toString())
                intent.putExtra("TAG_CODE", 145)
                startActivity(intent)
            }
        })
    }

    private fun setupMerchantsList(){
        merchantsAdapter = NearbyMerchantAdapter(this)
        binding.rvMerchantPlusList.adapter = merchantsAdapter

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvMerchantPlusList.layoutManager = layoutManager
        // With nested scrolling off, the outer NestedScrollView is the only scroller, which is why
        // paging hangs off its scroll listener rather than the RecyclerView's.
        binding.rvMerchantPlusList.isNestedScrollingEnabled = false
        // Requests the next page once the list has been scrolled to the bottom
        binding.nestedScrollview.setOnScrollChangeListener(
            object : NestedScrollView.OnScrollChangeListener  {
                override fun onScrollChange(
                    v: NestedScrollView,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
                ) {
                    if (v.getChildAt(v.childCount - 1) != null) {
                        // Fires only on downward scrolls that reach the end: with a last child
                        // 3000 px tall and a 1000 px viewport, any scrollY of 2000 or more counts
                        // as the bottom.
                        if (scrollY > oldScrollY &&
                            scrollY >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight) {
                            visibleItemCount = layoutManager.childCount
                            totalItemCount = layoutManager.itemCount
                            firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                            if (isLoading) {
                                // Example: page 1 brought 20 items and previous is 0, so 20 > 0
                                // clears isLoading and records 20; the test below then passes and
                                // page 2 is requested.
                                if (totalItemCount > previousTotalItemCount) {
                                    isLoading = false
                                    previousTotalItemCount = totalItemCount
                                }
                                if (!isLoading && (totalItemCount - visibleItemCount) <= (previousTotalItemCount + loadThreshold)) {
                                    // The page number advances before the request. A page that
                                    // comes back empty is not requested again by scrolling.
                                    pageNumber += 1
                                    loadMerchants()
                                    isLoading = true
                                }
                            }
                        }
                    }
                }
            }
        )

        merchantsAdapter!!.setListener(object : NearbyMerchantAdapter.OnNearbyMerchantListener {
            override fun onMerchantClick(merchant: Merchant) {
                val intent = Intent(this@MerchantPlusDirectoryActivity, MerchantDetailsActivity::class.java)
                intent.putExtra("MERCHANT_ID", merchant.id)
                startActivity(intent)
            }

            override fun onTakeMeThere(merchant: Merchant) {
            }
        })
    }

    private fun observeMerchantsPlusListApiResponse(){
        lifecycleScope.launchWhenStarted {
            viewModel.merchants.collect {
                if (it is ApiResult.Loading) {
                    // The shimmer is shown on Loading and hidden on every other state, including
                    // Idle.
                    binding.shimmerMerchants.show()
                    binding.shimmerMerchants.startShimmer()
                } else if (it is ApiResult.Idle) {
                    binding.shimmerMerchants.hide()
                    binding.shimmerMerchants.stopShimmer()
                } else if (it is ApiResult.Error) {
                    binding.shimmerMerchants.hide()
                    binding.shimmerMerchants.stopShimmer()
                    // Let the next scroll to the bottom request the same page again.
                    if (pageNumber > 1) {
                        // Example: page 2 fails, so pageNumber returns to 1 and
                        // previousTotalItemCount drops from 20 to 19; the next bottom scroll sees
                        // 20 > 19, clears isLoading and requests page 2 again. A failure on page 1
                        // leaves both counters as they were.
                        pageNumber -= 1
                        previousTotalItemCount -= 1
                    }
                    showSnackBarError(binding.root, it.message!!)
                } else if (it is ApiResult.Success) {
                    binding.shimmerMerchants.hide()
                    binding.shimmerMerchants.stopShimmer()
                    val response: ResponseGetMerchantsList = it.data
                    // Only a success status with a non-empty list is appended; an empty page
                    // leaves the adapter and the counts unchanged.
                    if (response.status == "success" && response.getMerchantsListData.merchantsList != null && response.getMerchantsListData.merchantsList.size > 0){
                        merchantsAdapter!!.addMerchants(response.getMerchantsListData.merchantsList)
                    }
                }
            }
        }
    }

    private fun requestCustomerSettings(){
        val apiKey = IntentKeys.myIOUApiKey()
        // Only the categories are requested here; their result arrives through
        // observeCategoriesApiResponse.
        viewModel.getCategories(apiKey)
    }

    private fun loadMerchants(){
        val apiKey = IntentKeys.myIOUApiKey()
        // Reads the current pageNumber, so callers must set it first. The empty strings are sent
        // as they are, and the tag list holds only 145.
        val request = RequestGetMerchantsList("", pageNumber, pageSize, "", "", "", listOf(145))
        viewModel.getMerchantsList(apiKey, request)
    }

    private fun onBackClick(v: View) {
        onBackPressed()
    }

    private fun onAccountClick(v: View) {
        val intent = Intent(this, AccountActivity::class.java);
        startActivity(intent);
        // Finishing removes this screen from the back stack, unlike onSearchClick, which keeps it.
        finish();
    }

    private fun onSearchClick(v: View) {
        val intent = Intent(this, SearchMerchantsActivity::class.java);
        intent.putExtra("TAG_CODE", 145)
        startActivity(intent)
    }
}
