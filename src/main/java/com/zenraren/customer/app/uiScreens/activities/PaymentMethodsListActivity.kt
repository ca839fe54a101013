/*
 * Shows the customer's saved payment cards in a horizontal snapping list, with a paged list of
 * their transactions below it that can be filtered by type, status and date range. onCreate wires
 * the spinners, date pickers and scroll listeners, starts both loads, and then starts four flow
 * collectors that turn view-model results into UI updates. Card data goes from loadPaymentMethods
 * through paymentMethodsViewModel to a collector that sorts default cards first and rebuilds the
 * adapter. Delete and set-default requests go through ekycViewModel, and on success the card list
 * is reloaded. Adapter positions index paymentMethodsList directly, so the list and the adapter
 * must stay in step.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.textview.MaterialTextView
import adapters.PaymentMethodsAdapter
import com.zenraren.customer.app.R
import network.ApiResult
import com.zenraren.customer.app.baseClasses.BaseActivity
import app.binding.PaymentMethodsListBinding
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestDeleteCard
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetPaymentMethodsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetTransactionsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestSetDefaultCard
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetPaymentMethodsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetTransactionsList
import com.zenraren.customer.app.dataClasses.pagingViewModel.TransactionViewModel
import com.zenraren.customer.app.dataClasses.viewModel.EkycViewModel
import com.zenraren.customer.app.dataClasses.viewModel.PaymentMethodsPageViewModel
import app.storage.PrefsManager
import app.ui.adapters.TransactionListAdapter
import app.util.hide
import app.util.show
import adapters.RetryFooterAdapter as LoadStateFooterAdapter
import snap.OnSnapListener
import kotlinx.coroutines.flow.collectLatest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Implements OnSnapListener so that rvCards can report the snapped card position to
 * onSnapPositionChanged.
 */
class PaymentMethodsListActivity : BaseActivity(), OnSnapListener {
    private val paymentMethodsViewModel: PaymentMethodsPageViewModel by viewModels()
    private val ekycViewModel: EkycViewModel by viewModels()
    private val transactionViewModel: TransactionViewModel by viewModels()
    private var paymentMethodsAdapter: PaymentMethodsAdapter? = null
    private lateinit var rvTransactionPaginationListAdapter: TransactionListAdapter
    /**
     * pageSize and pageNumber are sent with the card list request and are never changed here, so
     * every card load asks for page 1 with 20 items.
     */
    private var pageSize = 20
    private var pageNumber = 1
    /**
     * Shared by the card adapter, the snap callback, deleteCard and setDefaultCard, which all
     * treat an adapter position as an index into this list; it is cleared before each card request
     * and refilled by the collector.
     */
    val paymentMethodsList = ArrayList<ResponseGetPaymentMethodsList.PaymentMethod>()
    /**
     * currentPage goes into every transaction request: the filter button resets it to 1 and the
     * bottom-of-scroll logic adds one.
     */
    private var currentPage = 1
    private var transactionPageSize = 20
    /**
     * canLoadMore and maxScrolledItem stop the same page being requested twice: maxScrolledItem
     * records the item count at which the last extra page was requested.
     */
    private var canLoadMore = true
    private var firstCompletelyVisibleItem = 0
    private var firstVisibleItem = 0
    private var lastVisibleItem = 0
    private var maxScrolledItem = 0
    private var loadThreshold = 10
    /**
     * Both dates are "dd MMM yyyy" strings in UTC and are sent as-is in the transaction request;
     * they start as one month ago and today.
     */
    private var startDate = ""
    private var endDate = ""
    /**
     * Each is set to an empty string when the first spinner entry is selected; otherwise it
     * carries the chosen type or status code.
     */
    var transactionType = ""
    var transactionStatus = ""
    private var language = ""
    /**
     * Set to 1 when the caller passes the "TransactionDetailsActivity" extra as 1; it controls the
     * entry animation.
     */
    private var openedFromTransactionDetails = 0
    private var isRefreshing = false
    lateinit var binding: PaymentMethodsListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PaymentMethodsListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val extras = intent.extras
        if (extras != null) {
            // Bundle.getInt returns 0 when the key is absent, so launches without that extra keep
            // the default transition.
            openedFromTransactionDetails = extras.getInt("TransactionDetailsActivity")

        }
        if (openedFromTransactionDetails == 1)
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        // The !! throws if the DEFAULT_LANGUAGE preference has not been stored.
        language = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!
        // The arrow icon forwards taps to the spinner so that either one opens the dropdown.
        binding.ivPaymentTypes.setOnClickListener { binding.spPaymentTypes.performClick() }
        binding.spPaymentTypes.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Position 0 clears the type filter, position 2 always sends the fixed code
                    // "DEPOSIT" whatever its label says, and every other position sends the
                    // spinner's item text, e.g. position 3 sends the string shown at index 3.
                    if (position != 0) {
                        transactionType = if (position == 2) {
                            "DEPOSIT"
                        } else {
                            parent.getItemAtPosition(position).toString()
                        }
                    } else {
                        transactionType = ""
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }
        // Read once; PAYMENT_STATUS_CODE is indexed by spinner position, so choosing entry n sends
        // code n. The array must have at least as many entries as the spinner.
        val transactionStatusCodes =
            resources.getStringArray(R.array.PAYMENT_STATUS_CODE)
        binding.spPaymentStatus.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    if (position != 0) {
                        transactionStatus = transactionStatusCodes[position]
                    } else
                        transactionStatus = ""
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }
        // The defaults are set before the first load, so the first transaction request covers the
        // last month up to today.
        initStartDate()
        initEndDate()
        val cardLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvCards.layoutManager = cardLayoutManager
        // The horizontal card list does not take part in the outer NestedScrollView's nested
        // scrolling.
        binding.rvCards.setNestedScrollingEnabled(false)
        loadPaymentMethods()

        val transactionListLayoutManager = LinearLayoutManager(this)
        binding.rvTransactionsList.layoutManager = transactionListLayoutManager
        // The paging adapter must exist before loadTransactions runs and before its collector
        // calls submitData, because the lateinit field would throw otherwise.
        setupTransactionList()
        loadTransactions()
        binding.ivBack.setOnClickListener {
            hideLoader()
            onBackPressed()
        }
        binding.rlFromDate.setOnClickListener { showFromDatePicker() }
        binding.rlToDate.setOnClickListener { showToDatePicker() }
        // Spinner and date choices only take effect on this click or the next pagination request;
        // the click restarts at page 1 with the current filter fields.
        binding.filterText.setOnClickListener {
            currentPage = 1
            isRefreshing = true
            loadTransactions()
        }
        binding.rvTransactionsList.setNestedScrollingEnabled(true)
        // Pagination is driven by the outer NestedScrollView: a downward scroll counts as reaching
        // the bottom when scrollY is at least the last child's height minus the view's own height.
        binding.nestedScrollView.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            // on scroll change we are checking when users scroll as bottom.
            if (v.getChildAt(v.childCount - 1) != null) {
                if (scrollY > oldScrollY && scrollY >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight) {
                    // Despite their names, firstVisibleItem receives the layout manager's attached
                    // child count and lastVisibleItem its total item count.
                    firstVisibleItem =
                        transactionListLayoutManager.childCount
                    lastVisibleItem = transactionListLayoutManager.itemCount
                    firstCompletelyVisibleItem =
                        transactionListLayoutManager.findFirstVisibleItemPosition()
                    // Worked case: with 20 items loaded and maxScrolledItem 0, the first branch
                    // sets maxScrolledItem to 20 and the second requests page 2. If the user hits
                    // the bottom again before page 2 arrives, 20 > 20 is false, canLoadMore stays
                    // true, and nothing is sent. Once the count reaches 40, page 3 is requested.
                    if (canLoadMore) {
                        if (lastVisibleItem > maxScrolledItem) {
                            canLoadMore = false
                            maxScrolledItem = lastVisibleItem
                        }
                        // Right after the first branch, lastVisibleItem equals maxScrolledItem, so
                        // the left side (item count minus child count) can never exceed
                        // maxScrolledItem + 10. This branch therefore runs exactly when the first
                        // one did.
                        if (!canLoadMore && lastVisibleItem - firstVisibleItem <= maxScrolledItem + loadThreshold) {
                            currentPage += 1
                            loadTransactions()
                            canLoadMore = true
                        }
                    }
                }
            }
        }
        // Each collector uses launchWhenStarted, so results are handled only while the activity is
        // at least STARTED.
        observeAllTransactionListApiResponse()
        observeGetPaymentsMethodsListApiResponse()
        observeDeletCardApiResponse()
        observeSetDefaultCardApiResponse()
    }

    /**
     * A snapped position equal to the list size has no card behind it, so the set-primary row is
     * hidden rather than indexing past the end.
     */
    override fun onSnapPositionChanged(position: Int) {
        if (position == paymentMethodsList.size) {
            binding.rlSetPrimaryLayout.visibility = View.INVISIBLE

        } else {
            binding.rlSetPrimaryLayout.visibility = View.VISIBLE
            // A card whose isDefault is null makes the !! throw.
            val isDefault = paymentMethodsList[position].isDefault!!
            if (isDefault) {
                // The listener is removed before isChecked is set, so this programmatic change
                // cannot open the confirmation dialog; the switch is then locked for the current
                // default.
                binding.switchSetDefault.setOnCheckedChangeListener(null)
                binding.switchSetDefault.isChecked = true
                binding.switchSetDefault.isEnabled = false
            } else {
                // After the sort, position 0 holds a default card whenever one exists. Any
                // non-default card gets the switch reset and a listener bound to its position.
                run {
                    binding.switchSetDefault.setOnCheckedChangeListener(null)
                    binding.switchSetDefault.isChecked = false
                    binding.switchSetDefault.isEnabled = true
                    // The listener captures this snap position, so a confirmed change targets the
                    // card that was centred when the switch was bound.
                    binding.switchSetDefault.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
                        if (isChecked) {
                            val view = LayoutInflater.from(this).inflate(R.layout.dialog_yes_no, null)
                            val dialog = buildDialog(this, view).show()
                            dialog.findViewById<MaterialTextView>(R.id.txtQuestionText)!!.text =
                                getString(R.string.set_this_card_as_default)
                            dialog.findViewById<MaterialTextView>(R.id.txtNo)!!
                                .setOnClickListener {
                                    // Unchecking fires the listener with isChecked false, which
                                    // does nothing, so no second dialog opens.
                                    binding.switchSetDefault.isChecked = false
                                    dialog.dismiss()
                                }
                            dialog.findViewById<MaterialTextView>(R.id.txtYes)!!
                                .setOnClickListener {
                                    // On success the set-default collector reloads the list, and
                                    // the re-sort moves the new default to position 0.
                                    setDefaultCard(position)
                                    dialog.dismiss()
                                }
                        }
                    }
                }
            }
        }
    }

    /**
     * Subtracts one calendar month from the current time in the default zone, then formats the
     * result in UTC.
     */
    private fun initStartDate() {
        val startDateCalendar = Calendar.getInstance()
        startDateCalendar.add(Calendar.MONTH, -1)
        val datetime = startDateCalendar.time
        val simpleDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        startDate = simpleDateFormat.format(datetime)
    }

    private fun initEndDate() {
        val endDateCalendar = Calendar.getInstance()
        val datetime1 = endDateCalendar.time
        val simpleDateFormat1 = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
        simpleDateFormat1.timeZone = TimeZone.getTimeZone("UTC")
        endDate = simpleDateFormat1.format(datetime1)
    }

    /**
     * The card adapter is detached before the reload so the old cards are not shown;
     * updatePaymentMethodsList attaches a fresh adapter when the new list arrives.
     */
    private fun onDefaultCardUpdated() {
        showSnackbar(
            binding.ivBack, getString(R.string.your_default_card_is_updated_successfully)
        )
        binding.rvCards.adapter = null
        loadPaymentMethods()
    }

    /**
     * Same reload path as the default-card update, so the count text and snap state are rebuilt
     * from the server's list.
     */
    private fun onCardDeleted() {
        showSnackbar(binding.ivBack, getString(R.string.your_card_deleted_successfully))
        binding.rvCards.adapter = null
        loadPaymentMethods()
    }

    /**
     * The picker is limited to the last two years, and DateValidatorPointBackward.now() disables
     * every day after today.
     */
    private fun showFromDatePicker() {
        val startDate = MaterialDatePicker.Builder.datePicker()
        val cal1 = Calendar.getInstance()
        cal1.add(Calendar.YEAR, -2)
        val cal = Calendar.getInstance()
        val constraintsBuilder = CalendarConstraints.Builder()
        constraintsBuilder.setValidator(DateValidatorPointBackward.now())
        constraintsBuilder.setStart(cal1.timeInMillis)
        constraintsBuilder.setEnd(cal.timeInMillis)
        startDate.setCalendarConstraints(constraintsBuilder.build())
        startDate.setTitleText(getString(R.string.from))
        startDate.setTheme(R.style.MaterialCalendarTheme)
        val materialDatePicker = startDate.build()
        materialDatePicker.show(supportFragmentManager, materialDatePicker.toString())
        materialDatePicker.addOnPositiveButtonClickListener { selection: Long ->
            val utcDate = Date(selection.toString().toLong())
            val simpleDateFormat1 = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
            simpleDateFormat1.timeZone = TimeZone.getTimeZone("UTC")
            val dateString = simpleDateFormat1.format(utcDate)
            binding.fromDateText.text = dateString
            // this.startDate is needed because the local builder variable shadows the field of the
            // same name.
            this.startDate = dateString
        }
    }

    /**
     * Same constraints as the from picker; the two pickers are independent and each only writes
     * its own field and label.
     */
    private fun showToDatePicker() {
        val endDate = MaterialDatePicker.Builder.datePicker()
        val endCal = Calendar.getInstance()
        endCal.add(Calendar.YEAR, -2)
        val endCal2 = Calendar.getInstance()
        val endConstraintsBuilder = CalendarConstraints.Builder()
        endConstraintsBuilder.setValidator(DateValidatorPointBackward.now())
        endConstraintsBuilder.setStart(endCal.timeInMillis)
        endConstraintsBuilder.setEnd(endCal2.timeInMillis)
        endDate.setCalendarConstraints(endConstraintsBuilder.build())
        endDate.setTitleText(getString(R.string.to))
        endDate.setTheme(R.style.MaterialCalendarTheme)
        val materialDatePicker = endDate.build()
        materialDatePicker.show(supportFragmentManager, materialDatePicker.toString())
        materialDatePicker.addOnPositiveButtonClickListener { selection: Long ->
            val utcDate = Date(selection.toString().toLong())
            val simpleDateFormat1 = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
            simpleDateFormat1.timeZone = TimeZone.getTimeZone("UTC")
            val dateString = simpleDateFormat1.format(utcDate)
            binding.toDateText.text = dateString
            // The new end date is only sent when the filter button or the next page load builds a
            // request.
            this.endDate = dateString
        }
    }

    /**
     * Called after every successful card load. It refreshes the count text and then replaces the
     * adapter and re-registers the snap listener, so positions always match the current
     * paymentMethodsList.
     */
    private fun updatePaymentMethodsList() {
        if (paymentMethodsList.size > 0) {
            binding.noOfCardsText.visibility = View.VISIBLE
            val data = String.format(
                getString(R.string.you_have_no_of_cards), paymentMethodsList.size.toString()
            )
            binding.noOfCardsText.text = data
        } else {
            // With no cards there is nothing to make primary, so the switch row is hidden.
            binding.rlSetPrimaryLayout.visibility = View.INVISIBLE
            binding.noOfCardsText.visibility = View.GONE
        }
        paymentMethodsAdapter = PaymentMethodsAdapter(this@PaymentMethodsListActivity, paymentMethodsList)
        binding.rvCards.adapter = paymentMethodsAdapter
        binding.rvCards.setOnSnapListener(this)
        paymentMethodsAdapter!!.setOnCardActionListener(object :
            PaymentMethodsAdapter.OnCardActionListener {
            override fun onCardClick(position: Int) {}
            override fun onDeleteClick(position: Int) {
                val view = LayoutInflater.from(this@PaymentMethodsListActivity).inflate(R.layout.dialog_yes_no, null)
                val dialog = buildDialog(this@PaymentMethodsListActivity, view).show()
                dialog.findViewById<MaterialTextView>(R.id.txtQuestionText)!!.text =
                    getString(R.string.do_you_want_to_delete_this_card)
                dialog.findViewById<MaterialTextView>(R.id.txtNo)!!.setOnClickListener { dialog.dismiss() }
                dialog.findViewById<MaterialTextView>(R.id.txtYes)!!.setOnClickListener {
                    // The position comes from the adapter and is used as an index into
                    // paymentMethodsList inside deleteCard.
                    deleteCard(position)
                    dialog.dismiss()
                }
            }

            override fun onDefaultClick(position: Int) {}

        })
    }

    private fun setupTransactionList() {
        rvTransactionPaginationListAdapter = TransactionListAdapter(this)
        binding.rvTransactionsList.adapter = rvTransactionPaginationListAdapter
        // This replaces the plain adapter set just above with withLoadStateFooter's wrapper, whose
        // footer shows load state and whose retry calls the paging adapter's retry.
        binding.rvTransactionsList.adapter =
            rvTransactionPaginationListAdapter.withLoadStateFooter(LoadStateFooterAdapter { rvTransactionPaginationListAdapter.retry() })
        rvTransactionPaginationListAdapter.setOnTransactionClickListener(object : TransactionListAdapter.OnTransactionClickListener {
            override fun onTransactionClick(transaction: ResponseGetTransactionsList.Transaction) {
                // The extra "PaymentMethodsListActivity" = 1 tells the invoice screen where it was
                // opened from, and this activity finishes.
                startActivity(Intent(this@PaymentMethodsListActivity, TransactionInvoiceActivity::class.java).apply {
                    putExtra("TRANSACTION_ID", transaction.paymentTransactionId)
                    putExtra("PaymentMethodsListActivity", 1)
                })
                finish()
            }

        })
        binding.rvTransactionsList.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // On a downward scroll that fully shows the last item, the outer NestedScrollView
                // is moved to the list's top. The cast requires the RecyclerView's grandparent in
                // the layout to be a NestedScrollView.
                if (dy > 0) {
                    val linearLayoutManager =
                        recyclerView.layoutManager as LinearLayoutManager
                    val lastVisibleItemPosition =
                        linearLayoutManager.findLastCompletelyVisibleItemPosition()
                    val bottomItemCount = rvTransactionPaginationListAdapter.itemCount - 1
                    if (lastVisibleItemPosition == bottomItemCount) {
                        val recyclerViewParentView =
                            recyclerView.parent.parent as NestedScrollView
                        recyclerViewParentView.scrollTo(0, binding.rvTransactionsList.top)
                    }
                }
            }
        }
        )
        // The empty message shows only when the refresh has finished and no items exist. During a
        // refresh the shimmer covers a first load and the loader covers a reload over existing
        // rows; any other state clears both.
        rvTransactionPaginationListAdapter.addLoadStateListener { loadStates ->
            val isEmpty = loadStates.refresh is LoadState.NotLoading && rvTransactionPaginationListAdapter.itemCount == 0
            if (isEmpty) {
                binding.rvTransactionsList.hide()
                binding.noPaymentListText.show()
            } else {
                binding.rvTransactionsList.show()
                binding.noPaymentListText.hide()
            }
            if (loadStates.source.refresh is LoadState.Loading) {
                if (rvTransactionPaginationListAdapter.itemCount == 0) {
                    binding.shimmerTransactions.show()
                    binding.shimmerTransactions.startShimmer()
                } else {
                    showLoader()
                }
            } else {
                binding.shimmerTransactions.stopShimmer()
                binding.shimmerTransactions.hide()
                hideLoader()
            }
        }


    }

    /**
     * Builds a "Bearer " header from the stored token; a null card id or a missing CUSTOMER_ID
     * makes the !! throw before any request is sent.
     */
    private fun deleteCard(position: Int) {
        val paymentMethodId = paymentMethodsList[position].paymentMethodId
        val bearerAuthorization =
            "Bearer " + PrefsManager.getDecryptedString("TOKEN")
        val userId = PrefsManager.getAppInt("CUSTOMER_ID")!!
        val requestDeleteCard = RequestDeleteCard(userId, paymentMethodId!!)
        ekycViewModel.deleteCard(bearerAuthorization, requestDeleteCard)
    }

    private fun setDefaultCard(position: Int) {
        val paymentMethodId = paymentMethodsList[position].paymentMethodId
        val bearerAuthorization =
            "Bearer " + PrefsManager.getDecryptedString("TOKEN")
        val userId = PrefsManager.getAppInt("CUSTOMER_ID")!!
        // The trailing true is the flag value sent with the card id in RequestSetDefaultCard.
        val setDefaultCard = RequestSetDefaultCard(userId, paymentMethodId!!, true)
        ekycViewModel.setDefaultCard(bearerAuthorization, setDefaultCard)
    }

    /**
     * The list is cleared immediately, before the response arrives; the collector clears it again
     * before adding the new data.
     */
    private fun loadPaymentMethods() {
        paymentMethodsList.clear()
        val bearerAuthorization = "Bearer " + PrefsManager.getDecryptedString("TOKEN")
        val userId = PrefsManager.getAppInt("CUSTOMER_ID")!!
        val getPaymentMethodsList =
            RequestGetPaymentMethodsList(userId, "", pageSize, pageNumber, "", "")
        paymentMethodsViewModel.getPaymentMethodsList(bearerAuthorization, getPaymentMethodsList)
    }

    /**
     * Every call builds a request from the current filter fields and currentPage, sorted by
     * "TransactionDate" in "DESC" order, and the result arrives through pagingState.
     */
    private fun loadTransactions() {
        val bearerAuthorization =
            "Bearer " + PrefsManager.getDecryptedString("TOKEN")
        val userId = PrefsManager.getAppInt("CUSTOMER_ID")!!
        val requestGetCustomerTransactions = RequestGetTransactionsList(
            userId,
            transactionType,
            startDate,
            endDate,
            transactionPageSize,
            currentPage,
            "DESC",
            "TransactionDate",
            transactionStatus
        )
        transactionViewModel.getTransactionsList(bearerAuthorization, requestGetCustomerTransactions)
    }

    private fun observeAllTransactionListApiResponse() {
        // collectLatest cancels a still-suspended submitData when newer PagingData arrives, so
        // only the latest request fills the list.
        lifecycleScope.launchWhenStarted {
            transactionViewModel.pagingState.collectLatest {
                rvTransactionPaginationListAdapter.submitData(it)
            }
        }
    }

    /**
     * Loading shows the loader. Success with code 0 triggers onCardDeleted, and any other code
     * shows an error snackbar. An HTTP 401 or 403 opens the session-expired dialog, which logs
     * out.
     */
    private fun observeDeletCardApiResponse() {
        lifecycleScope.launchWhenStarted {
            ekycViewModel.deleteCardStateFlow.collect { apiResult ->
                when (apiResult) {
                    is ApiResult.Loading -> {
                        showLoader()
                    }

                    is ApiResult.Success -> {
                        hideLoader()
                        val response = apiResult.data
                        if (response.code != 0) {
                            val errorMessage = response.errorMessage
                            if (errorMessage != null) {
                                // The localized message is picked by language: "zh" or "cn" uses
                                // cn, "en" uses en and "ms" uses ms. Any other language falls back
                                // to response.error, which must then be non-null.
                                val language = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!
                                val errorString =
                                    when (language) {
                                        "zh", "cn" -> {
                                            errorMessage.cn
                                        }

                                        "en" -> {
                                            errorMessage.en
                                        }

                                        "ms" -> {
                                            errorMessage.ms
                                        }

                                        else -> {
                                            response.error!!
                                        }
                                    }
                                showErrorSnackbar(binding.root, errorString)
                            } else
                                showErrorSnackbar(binding.root, response.error!!)
                        } else
                            onCardDeleted()
                    }

                    is ApiResult.Error -> {
                        hideLoader()
                        val code = apiResult.code
                        // Both 401 and 403 are treated as an expired session; any other error
                        // shows apiResult.message, which must be non-null.
                        if (code == 403 ||code ==401) {
                            showSessionExpiredDialog { logout() }
                        } else {
                            showErrorSnackbar(binding.root, apiResult.message!!)
                        }
                    }

                    is ApiResult.Idle, null -> {}
                }
            }
        }
    }

    /**
     * Same Loading, Success and Error handling as the delete collector, except that a code-0
     * success refills paymentMethodsList and rebuilds the card adapter.
     */
    private fun observeGetPaymentsMethodsListApiResponse() {
        lifecycleScope.launchWhenStarted {
            paymentMethodsViewModel.paymentMethods.collect { apiResult ->
                when (apiResult) {
                    is ApiResult.Loading -> {
                        showLoader()
                    }

                    is ApiResult.Success -> {
                        hideLoader()
                        val response = apiResult.data
                        if (response.code != 0) {
                            val errorMessage = response.errorMessage
                            if (errorMessage != null) {
                                val language = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!
                                val errorString =
                                    when (language) {
                                        "zh", "cn" -> {
                                            errorMessage.cn
                                        }

                                        "en" -> {
                                            errorMessage.en
                                        }

                                        "ms" -> {
                                            errorMessage.ms
                                        }

                                        else -> {
                                            response.error!!
                                        }
                                    }
                                showErrorSnackbar(binding.root, errorString)
                            } else
                                showErrorSnackbar(binding.root, response.error!!)
                        } else {
                            paymentMethodsList.clear()
                            // details and data must both be non-null or the !! throws.
                            paymentMethodsList.addAll(response.details!!.data!!)
                            // The comparator puts cards with isDefault true ahead of the rest, and
                            // sortWith is stable. For example, [A false, B true, C null] becomes
                            // [B, A, C], so the default card lands at position 0.
                            if (paymentMethodsList.size > 1) {
                                // default card first
                                paymentMethodsList.sortWith { o1: ResponseGetPaymentMethodsList.PaymentMethod, o2: ResponseGetPaymentMethodsList.PaymentMethod ->
                                    (o2.isDefault == true) compareTo
                                            (o1.isDefault == true)
                                }
                            }
                            // Made visible again because updatePaymentMethodsList hides it only
                            // when the list is empty.
                            binding.rlSetPrimaryLayout.visibility = View.VISIBLE
                            updatePaymentMethodsList()
                        }
                    }

                    is ApiResult.Error -> {
                        hideLoader()
                        val code = apiResult.code
                        if (code == 403 ||code ==401) {
                            showSessionExpiredDialog { logout() }
                        } else {
                            showErrorSnackbar(binding.root, apiResult.message!!)
                        }
                    }

                    is ApiResult.Idle -> {}
                }
            }
        }
    }

    /**
     * On a code-0 success, onDefaultCardUpdated reloads the cards so the switch and the ordering
     * reflect the new default; errors are handled the same way as in the other collectors.
     */
    private fun observeSetDefaultCardApiResponse() {
        lifecycleScope.launchWhenStarted {
            ekycViewModel.setDefaultCardStateFlow.collect { apiResult ->
                when (apiResult) {
                    is ApiResult.Loading -> {
                        showLoader()
                    }

                    is ApiResult.Success -> {
                        hideLoader()
                        val response = apiResult.data
                        if (response.code != 0) {
                            val errorMessage = response.errorMessage
                            if (errorMessage != null) {
                                val language = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!
                                val errorString =
                                    when (language) {
                                        "zh", "cn" -> {
                                            errorMessage.cn
                                        }

                                        "en" -> {
                                            errorMessage.en
                                        }

                                        "ms" -> {
                                            errorMessage.ms
                                        }

                                        else -> {
                                            response.error!!
                                        }
                                    }
                                showErrorSnackbar(binding.root, errorString)
                            } else
                                showErrorSnackbar(binding.root, response.error!!)
                        } else
                            onDefaultCardUpdated()
                    }

                    is ApiResult.Error -> {
                        hideLoader()
                        val code = apiResult.code
                        if (code == 403 ||code ==401) {
                            showSessionExpiredDialog { logout() }
                        } else {
                            showErrorSnackbar(binding.root, apiResult.message!!)
                        }
                    }

                    is ApiResult.Idle, null -> {}
                }
            }
        }
    }
}
