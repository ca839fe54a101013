/*
 * Shows the customer's completed transactions as a paged list inside a NestedScrollView.
 * onViewCreated builds the adapter, requests page 1, attaches a vertical layout manager and
 * listens to the outer scroll view to request further pages. Each result arrives through
 * billsAndPaymentsViewModel.completedTxns, and CompletedTxnsCollector handles it. The collector
 * toggles the shimmer placeholder, appends items to the adapter and switches between the list and
 * the empty text, or shows a message. Everything touching binding must run between onCreateView
 * and onDestroyView, and setupRecycler must run before observation starts.
 */
package app.home

import adapters.CompletedTxnsAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.CompletedPaymentsBinding
import app.storage.PrefsManager
import app.util.hide
import app.util.show
import app.util.AppUtils
import network.ApiResult
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetUpcomingTxnsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getCompletedTxnsList.CompletedTxnsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getCompletedTxnsList.ResponseGetCompletedTxnsList
import com.zenraren.customer.app.dataClasses.pagingViewModel.CompletedListViewModel
import com.zenraren.customer.app.dataClasses.viewModel.BillsAndPaymentsViewModel
import com.zenraren.customer.app.uiScreens.activities.DashboardActivity
import com.zenraren.customer.app.uiScreens.activities.ForthcomingDetailsActivity
import kotlinx.coroutines.flow.FlowCollector

class CompletedBillsFragment : BaseCompletedBillsFragment() {
    private var firstVisiblePosition = 0
    private var lastVisiblePosition = 0
    private var firstCompletelyVisiblePosition = 0
    /**
     * Highest last-visible adapter position recorded when a load window closed; the next page is
     * only considered once the last visible position passes it.
     */
    private var lastLoadedPosition = 0
    private var pageSize = 20
    /**
     * Page requested by fetchCompletedTxns, starting at 1 and incremented just before each further
     * request.
     */
    private var pageNumber = 1
    /**
     * Starts true so that the first scroll to the bottom past lastLoadedPosition can open the
     * paging check.
     */
    private var isLoading = true
    private var prefetchThreshold: Int = 10
    private var language = ""
    /**
     * Assigned in setupRecycler; the collector reads it, so setupRecycler has to run before
     * observeCompletedTxns.
     */
    lateinit var rvCompletedListAdapter: CompletedTxnsAdapter
    /**
     * Set in both onAttach and onCreate; the cast throws if the host is not a DashboardActivity.
     */
    private var activity: DashboardActivity? = null
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: CompletedPaymentsBinding? = null

    private val billsAndPaymentsViewModel: BillsAndPaymentsViewModel by viewModels()

    private val completedListViewModel: CompletedListViewModel by viewModels()

    private fun setupRecycler() {
        // The adapter needs the host activity, so this can only run after onAttach; a tap opens
        // the details screen with the row's transactionId.
        rvCompletedListAdapter = CompletedTxnsAdapter(activity!!).also { adapter ->
            binding!!.completedList.adapter = adapter
            adapter.setListener(object : CompletedTxnsAdapter.CompletedTxnClickListener {
                override fun onCompletedTxnClick(list: CompletedTxnsList) {
                    val intent = Intent(
                        activity!!, ForthcomingDetailsActivity::class.java
                    )

                    intent.putExtra("UPCOMING_TXN_ID", list!!.transactionId)
                    startActivity(intent)
                }
            })
        }
    }

    /**
     * Builds the request for the current pageNumber and pageSize; the result is not returned but
     * emitted on the view model's completedTxns flow. The customer id throws if it is absent from
     * prefs.
     */
    private fun fetchCompletedTxns() {
        val token =
            "Bearer ${PrefsManager.instance.getDecryptedString("TOKEN")}"
        val customerId =
            PrefsManager.instance.getAppInt("CUSTOMER_ID")!!

        val requestCompletedTxnsList = RequestGetUpcomingTxnsList(
            customerId, "",
            "", pageNumber, pageSize, false
        )
        billsAndPaymentsViewModel.getCompletedTxnsList(token, requestCompletedTxnsList)
    }

    private fun onScrollChanged(
        fragment: CompletedBillsFragment,
        linearLayoutManager: LinearLayoutManager,
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // The scroll view's last child is its content; with no child the cast yields null and the
        // handler returns.
        val view: View = v.getChildAt(v.childCount - 1) as? View ?: return

        // diff is the furthest the content can scroll, e.g. content 3000 px in a 1200 px viewport
        // gives 1800, so scrollY 1800 or more counts as the bottom.
        val diff = view.measuredHeight - v.measuredHeight
        val isEndOfList = scrollY >= diff

        // Only downward scrolls that reach the bottom go on to the paging check.
        if (!isEndOfList || scrollY <= oldScrollY)
            return

        fragment.firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition()
        fragment.lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition()
        fragment.firstCompletelyVisiblePosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()

        // Only page while a load window is open; a grown list closes it and triggers the next page
        if (fragment.isLoading) {
            // Example: lastVisible 7, lastLoaded 0 closes the window and records 7; the next
            // bottom event with lastVisible still 7 does nothing until the list grows.
            if (fragment.lastVisiblePosition > fragment.lastLoadedPosition) {
                fragment.isLoading = false
                fragment.lastLoadedPosition = fragment.lastVisiblePosition
            }

            // With firstVisible 0 and lastVisible 7, 7 - 0 is at most 7 + 10, so page 2 is
            // requested.
            if (!fragment.isLoading && (fragment.lastVisiblePosition - fragment.firstVisiblePosition) <= fragment.lastLoadedPosition + fragment.prefetchThreshold) {
                fragment.pageNumber++
                fragment.fetchCompletedTxns()
                // Reopening the window blocks repeated bottom events from re-requesting until
                // lastVisible passes the new lastLoadedPosition.
                fragment.isLoading = true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if no default language is stored.
        language = PrefsManager.instance.getAppString("DEFAULT_LANGUAGE")!!
        setupRecycler()


        // Page 1 is requested only here; every later page comes from onScrollChanged.
        fetchCompletedTxns()


        val linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding!!.completedList.apply {
            layoutManager = linearLayoutManager
            // Nested scrolling is off, so the outer NestedScrollView does the scrolling, which is
            // why paging listens on it rather than on the RecyclerView.
            isNestedScrollingEnabled = false
        }

        binding!!.completedNestedScrollView.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            onScrollChanged(this, linearLayoutManager, v, scrollX, scrollY, oldScrollX, oldScrollY)
        }

        observeCompletedTxns()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = getActivity() as DashboardActivity

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = getActivity() as DashboardActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
    : View {
        binding = CompletedPaymentsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Reaches into the fragment's binding, adapter and activity with !!, so it must only receive
     * values while the fragment's view exists.
     */
    class CompletedTxnsCollector(private val fragment: CompletedBillsFragment)
        : FlowCollector<ApiResult<ResponseGetCompletedTxnsList>> {
        override suspend fun emit(value: ApiResult<ResponseGetCompletedTxnsList>) {
            when (value) {
                is ApiResult.Loading -> {
                    show(fragment.binding!!.shimmerCompleted)
                    fragment.binding!!.shimmerCompleted.startShimmer()
                }

                is ApiResult.Idle -> {
                    fragment.binding!!.shimmerCompleted.stopShimmer()
                    hide(fragment.binding!!.shimmerCompleted)
                }

                is ApiResult.Error -> {
                    fragment.binding!!.shimmerCompleted.stopShimmer()
                    hide(fragment.binding!!.shimmerCompleted)
                    (fragment.activity!!).showMessage(fragment.binding!!.root, value.message!!)
                }

                is ApiResult.Success -> {
                    fragment.binding!!.shimmerCompleted.stopShimmer()
                    hide(fragment.binding!!.shimmerCompleted)
                    val response = value.data
                    // Code 0 is the success path; items are appended and never replaced, so pages
                    // accumulate in the adapter.
                    if (response.code == 0) {
                        if (response.details != null && response.details!!.completedTxnsList != null && response.details!!.completedTxnsList!!.isNotEmpty()) {
                            fragment.rvCompletedListAdapter.addTransactions(
                                response.details!!.completedTxnsList!!)
                        }
                        // Emptiness is judged on the adapter's total, so an empty later page keeps
                        // earlier rows visible.
                        if (fragment.rvCompletedListAdapter.itemCount == 0) {
                            fragment.binding!!.completedList.visibility = View.GONE
                            fragment.binding!!.noCompletedPaymentsText.visibility = View.VISIBLE
                        } else {
                            fragment.binding!!.completedList.visibility = View.VISIBLE
                            fragment.binding!!.noCompletedPaymentsText.visibility = View.GONE
                        }
                    } else {
                        // The localized text is picked by the first matching language substring,
                        // with "cn" or "zh" both using the cn field; if none match, no message is
                        // shown.
                        if (response.errorMessage != null) {
                            val language = PrefsManager.instance.getAppString("DEFAULT_LANGUAGE")!!
                            when {
                                AppUtils.containsIgnoreCase(language, "en") -> {
                                    fragment.activity!!.showMessage(fragment.binding!!.root,
                                        response.errorMessage!!.en!!)
                                }

                                AppUtils.containsIgnoreCase(language, "ms") -> {
                                    fragment.activity!!.showMessage(fragment.binding!!.root,
                                        response.errorMessage!!.ms!!)
                                }

                                AppUtils.containsIgnoreCase(language, "cn") ||
                                        AppUtils.containsIgnoreCase(language, "zh") -> {
                                    fragment.activity!!.showMessage(fragment.binding!!.root,
                                        response.errorMessage!!.cn!!)
                                }
                            }
                        } else {
                            // Without a localized errorMessage, the raw error field is shown
                            // instead.
                            fragment.activity!!.showMessage(fragment.binding!!.root,
                                response.error)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun observeCompletedTxns() {
        // Tied to the view lifecycle, so collection pauses below STARTED and stops when the view
        // is destroyed, keeping binding non-null while the collector runs.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            billsAndPaymentsViewModel.completedTxns.collect(
                CompletedTxnsCollector(this@CompletedBillsFragment))
        }
    }
}
