/*
 * Shows a paged list of the stored customer's upcoming transactions inside a NestedScrollView.
 * onViewCreated binds the view, builds the adapter, resets the paging fields, requests page 1,
 * wires the scroll listener and then starts collecting billsViewModel.upcomingTxns. Each ApiResult
 * from that flow goes to handleResponse, which drives the shimmer, passes new rows to the adapter,
 * toggles the empty-state text or shows a message. Reaching the bottom of the scroll view asks for
 * the next page through onScrollChanged, and tapping a row opens ForthcomingDetailsActivity with
 * that row's transaction id.
 */
package app.home

import adapters.UpcomingTxnAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.UpcomingPaymentsBinding
import network.ApiResult
import app.storage.PrefsManager
import app.util.hide
import app.util.show
import app.util.AppUtils
import com.zenraren.customer.app.R
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetUpcomingTxnsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getUpcomingTxnList.ResponseGetUpcomingTxnsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getUpcomingTxnList.UpcomingTxnsList
import com.zenraren.customer.app.dataClasses.pagingViewModel.ForthcomingListViewModel
import com.zenraren.customer.app.dataClasses.viewModel.BillsAndPaymentsViewModel
import com.zenraren.customer.app.uiScreens.activities.DashboardActivity
import com.zenraren.customer.app.uiScreens.activities.ForthcomingDetailsActivity

class UpcomingBillsFragment : BaseUpcomingBillsFragment(R.layout.fragment_upcoming) {

    /**
     * Set by casting the host activity, so a host that is not a DashboardActivity throws
     * ClassCastException in onAttach.
     */
    var dashboardActivity: DashboardActivity?=null
    var binding: UpcomingPaymentsBinding?=null
    private val forthcomingViewModel: ForthcomingListViewModel by viewModels()
    private val billsViewModel: BillsAndPaymentsViewModel by viewModels()
    lateinit var rvUpcomingListAdapter: UpcomingTxnAdapter
    /**
     * Rows asked for per request; pageNumber is 1-based and only grows as the user scrolls.
     */
    private var pageSize: Int = 20
    private var pageNumber: Int = 1
    /**
     * True while a page request is outstanding; onScrollChanged clears it only once the adapter
     * holds more rows than previousTotal.
     */
    private var isLoading = true

    private var firstVisibleItem: Int = 0
    private var visibleItemCount: Int = 0
    private var totalItemCount: Int = 0
    private var loadThreshold: Int = 10
    /**
     * Adapter row count recorded when the last page was seen to arrive.
     */
    private var previousTotal: Int = 0
    private var language: String=""


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding= UpcomingPaymentsBinding.bind(view)
        // The !! throws if no language has been stored.
        language = PrefsManager.instance.getAppString("DEFAULT_LANGUAGE")!!
        setupAdapter()
        // The fragment can outlive its view, so the paging state is reset to match the new, empty
        // adapter before page 1 is asked for.
        pageNumber = 1
        isLoading = true
        previousTotal = 0
        loadUpcomingTxns()
        val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding!!.rvUpcomingList.layoutManager = linearLayoutManager
        // Nested scrolling is off, so the list moves with the outer NestedScrollView, which is why
        // paging listens to that view and not the RecyclerView.
        binding!!.rvUpcomingList.isNestedScrollingEnabled = false
        binding!!.upcomingNestedScrollView.setOnScrollChangeListener { v: NestedScrollView, i1: Int, i2: Int, i3: Int, i4: Int ->
            onScrollChanged(
                linearLayoutManager,
                v,
                i1,
                i2,
                i3,
                i4
            )
        }
        observeUpcomingTxns()
    }

    private fun loadUpcomingTxns() {
        val authToken = "Bearer ${PrefsManager.instance.getString("TOKEN")}"
        val customerId = PrefsManager.instance.getAppInt("CUSTOMER_ID")

        // Empty orderBy and orderByColName are sent as they are, with showForthcomingOnly set to true.
        val requestGetUpcomingTxnsList = RequestGetUpcomingTxnsList(
            custId = customerId!!,
            orderBy = "",
            orderByColName = "",
            pageNumber = pageNumber,
            pageSize = pageSize,
            showForthcomingOnly = true
        )
        billsViewModel.getUpcomingTxnsList(authToken, requestGetUpcomingTxnsList)
    }

    // Requests the next page once the scroll view is scrolled down to its bottom.
    private fun onScrollChanged(
        layoutManager: LinearLayoutManager,
        v: NestedScrollView,
        i1: Int,
        i2: Int,
        i3: Int,
        i4: Int
    ) {

        // Fires only when scrolling down (new Y above old Y) and the scroll Y has reached the last
        // child's height minus the view's height; with a 3000 px child and an 800 px view it fires
        // from Y 2200.
        if (v.getChildAt(v.childCount - 1) != null
            && i2 > i4
            && i2 >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight
        ) {

            visibleItemCount = layoutManager.childCount
            totalItemCount = layoutManager.itemCount
            firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            // Trace: page 1 gives 20 rows with previousTotal 0, so isLoading clears and
            // previousTotal becomes 20; the next test then holds, since the row count minus the
            // visible count never exceeds 30, so page 2 is requested and isLoading is set again.
            // If a page adds no rows, the count never passes previousTotal and no further page is
            // asked for.
            if (isLoading) {
                if (totalItemCount > previousTotal) {
                    isLoading = false
                    previousTotal = totalItemCount
                }

                if (!isLoading && totalItemCount - visibleItemCount
                    <= previousTotal + loadThreshold
                ) {
                    pageNumber++
                    loadUpcomingTxns()
                    isLoading = true
                }
            }
        }

    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        dashboardActivity=activity as DashboardActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dashboardActivity=activity as DashboardActivity
    }

    private fun setupAdapter() {
        // Creates a new adapter for each view, so rows from a previous view are not kept.
        rvUpcomingListAdapter = UpcomingTxnAdapter(dashboardActivity!!)
        binding!!.rvUpcomingList.adapter = rvUpcomingListAdapter
        rvUpcomingListAdapter.setOnUpcomingClickListener(object :UpcomingTxnAdapter.OnUpcomingClickListener{
            override fun onUpcomingClick(upcomingTxnsList: UpcomingTxnsList) {
                val intent = Intent(dashboardActivity!!, ForthcomingDetailsActivity::class.java).apply {
                    // The details screen gets the transaction id under the "UPCOMING_TXN_ID" key.
                    putExtra("UPCOMING_TXN_ID", upcomingTxnsList!!.transactionId)
                }
                startActivity(intent)
            }

        })

    }

    private fun observeUpcomingTxns() {
        // Collection is tied to the view lifecycle and runs only while that lifecycle is at least
        // started.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            billsViewModel.upcomingTxns
                .collect { response ->
                    handleResponse(response)
                }
        }
    }

    /**
     * Loading shows and starts the shimmer; each other state stops and hides it before acting.
     */
    private fun handleResponse(response: ApiResult<ResponseGetUpcomingTxnsList>) {
        when (response) {
            is ApiResult.Loading -> {
                show(binding!!.shimmerUpcoming)
                binding!!.shimmerUpcoming.startShimmer()
            }
            is ApiResult.Idle -> {
                binding!!.shimmerUpcoming.stopShimmer()
                hide(binding!!.shimmerUpcoming)
            }
            is ApiResult.Error -> {
                binding!!.shimmerUpcoming.stopShimmer()
                hide(binding!!.shimmerUpcoming)
                dashboardActivity!!.showMessage(binding!!.root, response.message!!)
            }
            is ApiResult.Success -> {
                binding!!.shimmerUpcoming.stopShimmer()
                hide(binding!!.shimmerUpcoming)
                val data = response.data


                // Code 0 means success; any other code takes the error branch below.
                if (data.code == 0) {

                    // A missing details object, a missing list or an empty list leaves the adapter
                    // as it was.
                    data.getUpcomingTxnsListDetails?.let {
                        it.upcomingTxnsList?.let { list ->
                            if (list.isNotEmpty()) rvUpcomingListAdapter.addUpcomingList(list)
                        }
                    }

                    // The empty state is based on the adapter's total over all pages, so an empty
                    // later page does not hide earlier rows.
                    if (rvUpcomingListAdapter.itemCount == 0) {
                        binding!!.rvUpcomingList.visibility = View.GONE
                        binding!!.mtvNoUpcomingPayments.visibility = View.VISIBLE
                    } else {
                        binding!!.rvUpcomingList.visibility = View.VISIBLE
                        binding!!.mtvNoUpcomingPayments.visibility = View.GONE
                    }

                } else {
                    // The message is picked by substring match on the stored language, in order:
                    // "en", then "ms", then "cn" or "zh". If none matches, nothing is shown. If
                    // the chosen translation is null, its !! throws.
                    if (data.errorMessage != null) {
                        val selectedLanguage = PrefsManager.instance.getAppString("DEFAULT_LANGUAGE")!!
                        when {
                            AppUtils.containsIgnoreCase(selectedLanguage, "en") -> dashboardActivity!!.showMessage(
                                binding!!.root,
                                data.errorMessage!!.en!!
                            )

                            AppUtils.containsIgnoreCase(
                                selectedLanguage,
                                "ms"
                            ) -> dashboardActivity!!.showMessage(
                                binding!!.root,
                                data.errorMessage!!.ms!!
                            )

                            AppUtils.containsIgnoreCase(
                                selectedLanguage,
                                "cn"
                            ) ||
                                    AppUtils.containsIgnoreCase(selectedLanguage, "zh") -> dashboardActivity!!.showMessage(
                                binding!!.root,
                                data.errorMessage!!.cn!!
                            )
                        }
                    } else {
                        // With no localized message, the plain error field from the response is
                        // shown.
                        dashboardActivity!!.showMessage(binding!!.root, data.error)

                    }

                }

            }
        }
    }
}
