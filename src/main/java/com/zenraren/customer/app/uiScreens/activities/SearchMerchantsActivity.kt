/*
 * Shows a searchable, filterable list of merchants. On creation it reads an optional category and
 * tag from the launching Intent and requests categories, subcategories, tags and locations through
 * MyIOUMerchantsListViewModel. It also starts a paged merchant fetch through MerchantsViewModel.
 * Each lookup list is cleared before its request and refilled by a collector, which then updates
 * the filter labels or tag checkboxes. Choices in the dialogs and checkboxes only change the
 * activity's fields; a fetch built from those fields runs when the filter panel is closed or 500
 * ms after search typing stops. Paged results flow from pagingState into MerchantAdapter, and its
 * load states drive the shimmer and the empty text.
 */
package com.zenraren.customer.app.uiScreens.activities

import app.ui.adapters.MerchantAdapter
import adapters.RetryFooterAdapter as MerchantLoadStateAdapter
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import network.ApiResult
import auth.AuthTokenProvider
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOURequestRetrofit.RequestGetMerchantsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getCategories.Catagory
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantTagsList.MerchantTag
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantsList.Merchant
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getSubCategories.SubCatagory
import com.zenraren.customer.app.dataClasses.pagingViewModel.MerchantsViewModel
import com.zenraren.customer.app.dataClasses.viewModel.MyIOUMerchantsListViewModel
import app.binding.SearchMerchantsBinding
import app.dialogs.CategoryFilterFragment
import app.dialogs.LocationFilterFragment
import app.dialogs.SubCategoryFilterFragment
import app.util.hide
import app.util.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.storage.PrefsManager
import app.util.AppUtils
import java.util.ArrayList
import kotlin.coroutines.EmptyCoroutineContext

class SearchMerchantsActivity : BaseActivity() {

    lateinit var binding: SearchMerchantsBinding
    private val merchantsListViewModel: MyIOUMerchantsListViewModel by viewModels()
    private val merchantsViewModel: MerchantsViewModel by viewModels()
    lateinit var rvMerchantAdapter: MerchantAdapter

    /**
     * Filter fields are sent as they are in every merchant request, and an empty string means no
     * filter. categoryCode and subCategoryCode hold a termTaxonomyId as text, so categoryCode must
     * be numeric wherever toInt() is called on it; otherwise toInt() throws NumberFormatException.
     */
    var categoryCode: String = ""
    var subCategoryCode: String = ""
    /**
     * Selected tag ids. The list is seeded from the TAG_CODE extra, kept free of duplicates by
     * onTagChecked, and passed into each request.
     */
    private var tagIds = ArrayList<Int>()
    var locationCode: String = ""
    var searchText: String = ""

    /**
     * Lookup lists handed to the filter dialogs. Each is cleared by its load method and refilled
     * only by a successful, non-empty response, so a failed or empty response leaves it empty.
     */
    var categories = ArrayList<Catagory>()
    var subCategories = ArrayList<SubCatagory>()
    var tags = ArrayList<MerchantTag>()
    /**
     * State names from the locations response; the chosen name itself becomes locationCode.
     */
    var locations = ArrayList<String>()

    /**
     * Never advanced in this class: fetchMerchants sets it back to 1 before building each request.
     */
    private var page = 1
    private val pageSize = 20
    private var languageCode = ""
    /**
     * The pending debounced search. Every query event cancels and replaces it, so only the latest
     * text is fetched.
     */
    private var searchJob: Job? = null
    private val coroutineScope = CoroutineScope(EmptyCoroutineContext)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchMerchantsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The !! throws if the stored language preference is null.
        languageCode = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!

        // Both extras are optional: CATEGORY_CODE preselects a category and TAG_CODE preselects
        // one tag. getString(...)!! throws if the key is present but maps to null.
        intent.extras?.let {
            if (it.containsKey("CATEGORY_CODE")) {
                categoryCode = it.getString("CATEGORY_CODE")!!
            }
            if (it.containsKey("TAG_CODE")) {
                tagIds.add(it.getInt("TAG_CODE"))
            }
        }

        loadCategories()
        // Subcategories are requested for the launch category when one was passed, and without a
        // category filter (null id) otherwise.
        if (AppUtils.isEmptyString(categoryCode)) {
            loadSubCategories(null)
        } else {
            loadSubCategories(categoryCode.toInt())
        }
        // The adapter must exist before observeMerchantsApiResponse collects into it at the end of
        // onCreate, because reading the lateinit field earlier would throw.
        setupMerchantsList()
        loadTags()
        loadLocations()


        // Tapping applyFilterLayout closes the panel and triggers the fetch; the filter dialogs
        // never fetch on their own.
        binding.filterSearchImage.setOnClickListener(this::onSearchToggleClick)
        binding.applyFilterLayout.setOnClickListener(this::onSearchCloseClick)
        binding.categoryContainer.setOnClickListener(this::onCategoryFilterClick)
        binding.subCategoryContainer.setOnClickListener(this::onSubCategoryFilterClick)
        binding.locationContainer.setOnClickListener(this::onLocationFilterClick)
        binding.recentSearchLayout.visibility = View.GONE
        binding.popularSearchLayout.visibility = View.GONE
        binding.backImage.setOnClickListener(this::onBackClick)

        binding.merchantsList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.merchantsList.isNestedScrollingEnabled = false
        // The first fetch uses the launch filters and an empty search text.
        fetchMerchants(searchText)

        // Both callbacks debounce the search by 500 ms before fetching
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves the SearchView's default handling in place. Each event
            // cancels the pending job before scheduling its own. Example: typing "caf" quickly
            // schedules three jobs, the first two are cancelled, and one fetch runs 500 ms after
            // "f". A submit arriving within that window replaces the pending job instead of adding
            // a second fetch. Jobs run in lifecycleScope, so they are cancelled when the activity
            // is destroyed.
            override fun onQueryTextSubmit(query: String?): Boolean {
                searchText = query ?: ""
                searchJob?.cancel()
                searchJob = lifecycleScope.launch {
                    delay(500)
                    fetchMerchants(searchText)
                }
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                searchText = newText ?: ""
                searchJob?.cancel()
                searchJob = lifecycleScope.launch {
                    delay(500)
                    fetchMerchants(searchText)
                }
                return false
            }
        })

        // The collectors are started last. launchWhenStarted suspends each collector while the
        // activity is below STARTED.
        observeCategoriesApiResponse()
        observeSubCategoriesApiResponse()
        observeMerchantTagsListApiResponse()
        observeLocationsListApiResponse()
        observeMerchantsApiResponse()

    }

    /**
     * Only this loader calls showLoading directly; the other loaders rely on a Loading emission
     * from their stream.
     */
    private fun loadCategories() {
        categories.clear()
        val token = AuthTokenProvider.getAuthToken()
        showLoading()
        merchantsListViewModel.getCategories(token)
    }

    /**
     * A null categoryId asks for subcategories with no category filter. Clearing first drops
     * entries left from a previous category before the new ones arrive.
     */
    private fun loadSubCategories(categoryId: Int?) {
        val token = AuthTokenProvider.getAuthToken()
        subCategories.clear()
        merchantsListViewModel.getSubCategories(token, categoryId)
    }

    private fun loadTags() {
        val token = AuthTokenProvider.getAuthToken()
        tags.clear()
        merchantsListViewModel.getMerchantTagsList(token)
    }

    private fun loadLocations() {
        val token = AuthTokenProvider.getAuthToken()
        locations.clear()
        merchantsListViewModel.getLocations(token)
    }

    /**
     * Builds the request from the current filter fields plus the given search text, in the
     * positional order of RequestGetMerchantsList's parameters. Results arrive asynchronously
     * through pagingState, not as a return value.
     */
    private fun fetchMerchants(search: String) {
        page = 1
        val token = AuthTokenProvider.getAuthToken()
        val request = RequestGetMerchantsList(
            categoryCode,
            page,
            pageSize,
            locationCode,
            subCategoryCode,
            search,
            tagIds
        )
        merchantsViewModel.getMerchantsList(token, request)
    }

    /**
     * Categories are added only when status is "success" and the list is non-empty; the category
     * label is then set for a launch category. The !! on the error message throws if an Error
     * carries no message.
     */
    private fun observeCategoriesApiResponse() {
        lifecycleScope.launchWhenStarted {
            merchantsListViewModel.categories.collect { result ->
                when (result) {
                    is ApiResult.Loading -> showLoading()
                    is ApiResult.Success -> {
                        hideLoading()
                        result.data?.let { response ->
                            if (response.status == "success" && response.categoriesData.categories != null && response.categoriesData.categories.size > 0) {
                                categories.addAll(response.categoriesData.categories)
                                preselectCategory(response.categoriesData.categories)
                            }
                        }
                    }
                    is ApiResult.Error -> {
                        hideLoading()
                        showMessage(binding.root, result.message!!)
                    }
                    is ApiResult.Idle -> {}
                }
            }
        }
    }

    /**
     * On success the subcategory label is reset to the all-subcategories text. This matches
     * subCategoryCode, which a category change has just cleared.
     */
    private fun observeSubCategoriesApiResponse() {
        lifecycleScope.launchWhenStarted {
            merchantsListViewModel.subCategories.collect { result ->
                when (result) {
                    is ApiResult.Loading -> showLoading()
                    is ApiResult.Success -> {
                        hideLoading()
                        result.data?.let { response ->
                            if (response.status == "success" && response.getSubCategoriesData.subCatagories != null && response.getSubCategoriesData.subCatagories.size > 0) {
                                subCategories.addAll(response.getSubCategoriesData.subCatagories)
                                showAllSubCategoryLabel()
                            }
                        }
                    }
                    is ApiResult.Error -> {
                        hideLoading()
                        showMessage(binding.root, result.message!!)
                    }
                    is ApiResult.Idle -> {}
                }
            }
        }
    }

    /**
     * Stores the state names that the location dialog offers.
     */
    private fun observeLocationsListApiResponse() {
        lifecycleScope.launchWhenStarted {
            merchantsListViewModel.locations.collect { result ->
                when (result) {
                    is ApiResult.Loading -> showLoading()
                    is ApiResult.Success -> {
                        hideLoading()
                        result.data?.let { response ->
                            if (response.status == "success" && response.getLocationsData.statesList != null && response.getLocationsData.statesList.size > 0) {
                                locations.addAll(response.getLocationsData.statesList)
                                onLocationsLoaded()
                            }
                        }
                    }
                    is ApiResult.Error -> {
                        hideLoading()
                        showMessage(binding.root, result.message!!)
                    }
                    is ApiResult.Idle -> {}
                }
            }
        }
    }

    /**
     * Tag checkboxes are built only after tags arrive, and that is when a launch-time TAG_CODE
     * shows as checked.
     */
    private fun observeMerchantTagsListApiResponse() {
        lifecycleScope.launchWhenStarted {
            merchantsListViewModel.tags.collect { result ->
                when (result) {
                    is ApiResult.Loading -> showLoading()
                    is ApiResult.Success -> {
                        hideLoading()
                        result.data?.let { response ->
                            if (response.status == "success" && response.getMerchantsTagsListData.tagsList != null && response.getMerchantsTagsListData.tagsList.size > 0) {
                                tags.addAll(response.getMerchantsTagsListData.tagsList)
                                renderTagFilters()
                            }
                        }
                    }
                    is ApiResult.Error -> {
                        hideLoading()
                        showMessage(binding.root, result.message!!)
                    }
                    is ApiResult.Idle -> {}
                }
            }
        }
    }

    /**
     * collectLatest cancels an in-flight submitData when newer PagingData arrives, so a new search
     * replaces the old list instead of waiting behind it.
     */
    private fun observeMerchantsApiResponse() {
        lifecycleScope.launchWhenStarted {
            merchantsViewModel.pagingState.collectLatest { pagingData ->
                rvMerchantAdapter.submitData(pagingData)
            }
        }
    }

    /**
     * Runs only for a launch category. It compares each termTaxonomyId with the numeric
     * categoryCode and shows the first match's name, parsed as HTML. With no match the label stays
     * as it was.
     */
    private fun preselectCategory(list: ArrayList<Catagory>) {
        if (!AppUtils.isEmptyString(categoryCode)) {
            for (category in list) {
                if (category.termTaxonomyId == categoryCode.toInt()) {
                    binding.categoryText.text = Html.fromHtml(category.name)
                    break
                }
            }
        }
    }

    /**
     * removeAllViews keeps repeated responses from duplicating checkboxes. Each checkbox is
     * checked before its listener is attached, so preselected tags do not pass through
     * onTagChecked. A tag is checked if its termTaxonomyId appears anywhere in tagIds.
     */
    private fun renderTagFilters() {
        binding.merchantTagsLayout.removeAllViews()
        for (merchantsTag in tags) {
            val view = LayoutInflater.from(this).inflate(R.layout.item_filter_checkbox, null)
            binding.merchantTagsLayout.addView(view)
            val checkBox = view.findViewById<CheckBox>(R.id.check_box)
            checkBox.text = Html.fromHtml(merchantsTag.name)

            for (tagId in tagIds) {
                if (tagId == merchantsTag.termTaxonomyId) {
                    checkBox.isChecked = true
                }
            }

            checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                onTagChecked(merchantsTag, buttonView, isChecked)
            }
        }
    }

    /**
     * Adds or removes the tag id with no duplicates. The change only reaches the server on the
     * next fetch, normally when the filter panel is closed.
     */
    private fun onTagChecked(merchantsTag: MerchantTag, buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            if (!tagIds.contains(merchantsTag.termTaxonomyId)) {
                tagIds.add(merchantsTag.termTaxonomyId)
            }
        } else {
            if (tagIds.contains(merchantsTag.termTaxonomyId)) {
                tagIds.remove(merchantsTag.termTaxonomyId)
            }
        }
    }

    private fun showAllSubCategoryLabel() {
        binding.subCategoryText.text = Html.fromHtml(getString(R.string.all_sub_categories))
    }

    /**
     * Swaps the main content for the filter panel; nothing is fetched until the panel is closed.
     */
    private fun onSearchToggleClick(view: View) {
        binding.mainLayout.visibility = View.GONE
        binding.filterScrollView.visibility = View.VISIBLE
    }

    /**
     * Filter changes take effect here: the list is refetched from page 1 with the current search
     * text and filter fields.
     */
    private fun onSearchCloseClick(view: View) {
        binding.mainLayout.visibility = View.VISIBLE
        binding.filterScrollView.visibility = View.GONE
        fetchMerchants(searchText)
    }

    /**
     * show() commits asynchronously, so attaching the listener right after it still happens before
     * the user can choose. Picking a category resets subCategoryCode and reloads subcategories for
     * that category. Picking none clears categoryCode but leaves the subcategory list and
     * subCategoryCode as they are.
     */
    private fun onCategoryFilterClick(view: View) {
        val categoryFilterFragment = CategoryFilterFragment().newInstance(categories)
        categoryFilterFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialogThemeEkyc)
        categoryFilterFragment.show(supportFragmentManager, "searchCategoryFilterDialog")
        categoryFilterFragment.setListener(object : CategoryFilterFragment.CategoryListener {
            override fun onCategorySelected(catagory: Catagory?) {
                if (catagory != null) {
                    categoryCode = catagory.termTaxonomyId.toString()
                    binding.categoryText.text = Html.fromHtml(catagory.name)
                    subCategoryCode = ""
                    showAllSubCategoryLabel()
                    loadSubCategories(categoryCode.toInt())
                } else {
                    categoryCode = ""
                    binding.categoryText.text = Html.fromHtml(getString(R.string.all_categories))
                }
            }
        })
    }

    /**
     * A null selection means all subcategories: it clears subCategoryCode and restores the default
     * label.
     */
    private fun onSubCategoryFilterClick(view: View) {
        val categoryFilterFragment = SubCategoryFilterFragment().newInstance(subCategories)
        categoryFilterFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialogThemeEkyc)
        categoryFilterFragment.show(supportFragmentManager, "searchCategoryFilterDialog")
        categoryFilterFragment.setListener(object : SubCategoryFilterFragment.SubCategoryListener {
            override fun onSubCategorySelected(catagory: SubCatagory?) {
                if (catagory != null) {
                    subCategoryCode = catagory.termTaxonomyId.toString()
                    binding.subCategoryText.text = Html.fromHtml(catagory.name)
                } else {
                    subCategoryCode = ""
                    binding.subCategoryText.text = Html.fromHtml(getString(R.string.all_sub_categories))
                }
            }
        })
    }

    /**
     * The chosen state name is used directly as locationCode, and a null selection clears it.
     */
    private fun onLocationFilterClick(view: View) {
        val categoryFilterFragment = LocationFilterFragment().newInstance(locations)
        categoryFilterFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialogThemeEkyc)
        categoryFilterFragment.show(supportFragmentManager, "searchLocationFilterDialog")
        categoryFilterFragment.setListener(object : LocationFilterFragment.LocationListener {
            override fun onStateSelected(state: String?) {
                if (state != null) {
                    locationCode = state
                    binding.locationText.text = Html.fromHtml(state)
                } else {
                    locationCode = ""
                    binding.locationText.text = Html.fromHtml(getString(R.string.all_locations))
                }
            }
        })
    }

    private fun onLocationsLoaded() {
    }

    /**
     * The footer's retry action calls refresh(), which reloads the whole list rather than only the
     * page that failed.
     */
    private fun setupMerchantsList() {
        rvMerchantAdapter = MerchantAdapter(this)
        binding.merchantsList.adapter = rvMerchantAdapter.withLoadStateFooter(
            footer = MerchantLoadStateAdapter {
                rvMerchantAdapter.refresh()
            }
        )

        binding.merchantsList.setHasFixedSize(true)

        // Set up click listener
        rvMerchantAdapter.setOnMerchantClickListener(object : MerchantAdapter.OnMerchantClickListener {

            // Opens the details screen with the merchant id in the MERCHANT_ID extra.
            override fun onMerchantClick(merchant: Merchant) {
                // Handle merchant item click
                val intent = Intent(this@SearchMerchantsActivity, MerchantDetailsActivity::class.java)
                intent.putExtra("MERCHANT_ID", merchant.id)
                startActivity(intent)
            }

            override fun onTakeMeThereClick(merchant: Merchant) {
            }
        })

        // Load state listener for the empty state and the loading shimmer
        rvMerchantAdapter.addLoadStateListener { loadState ->
            if (loadState.refresh is LoadState.Error && rvMerchantAdapter.itemCount == 0) {
                // Show empty state
                binding.merchantsList.hide()
                // The empty text appears only for a refresh error with no items; a successful but
                // empty result keeps it hidden.
                binding.noVouchersText.show()
            } else {
                binding.merchantsList.show()
                binding.noVouchersText.hide()
            }

            // Reads the PagingSource's refresh state. While a refresh is loading, for example
            // right after each fetchMerchants, the shimmer replaces the list. This block runs
            // after the empty-state block, so its choice of list visibility is the one applied
            // last.
            val isLoading = loadState.source.refresh is LoadState.Loading

            if (isLoading) {
                binding.merchantsShimmer.show()
                binding.merchantsShimmer.startShimmer()
                binding.merchantsList.hide()
            } else {
                binding.merchantsShimmer.hide()
                binding.merchantsShimmer.stopShimmer()
                binding.merchantsList.show()
            }
        }

    }

    /**
     * Gives the back image the same behaviour as the system back action.
     */
    private fun onBackClick(view: View) {
        onBackPressed()
    }
}
