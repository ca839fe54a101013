/*
 * Shows the customer's notifications in a paged list, and sets a status-0 item to status 2 on the
 * server before opening its details screen. onCreate reads the launch extras, wires the header
 * buttons, builds the adapter with a retry footer, requests the first data, then starts two
 * collectors that run while the activity is started. Paged data flows from
 * pagingViewModel.pagingState into the adapter, and the adapter's load states drive the empty
 * text, the shimmer, the loading overlay and the error snackbars. Clicking a status-0 item stores
 * it in selectedNotification and sends a status update; the update collector later reads that
 * field to open details, so it must be set before the request goes out.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.NotificationsListBinding as ActivityNotificationsListBinding
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.zenraren.customer.app.ZenraRenApplication
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetAllNotifications
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestUpdateNotificationStatus
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseNotifications
import com.zenraren.customer.app.dataClasses.pagingViewModel.NotificationsNewViewModel
import com.zenraren.customer.app.dataClasses.viewModel.NotificationsViewModel
import app.ui.adapters.NotificationsAdapter
import adapters.RetryFooterAdapter
import app.util.hide
import app.util.show
import app.util.AppUtils
import app.storage.PrefsManager
import logging.AppLogger
import retrofit2.HttpException as ApiException
import network.ApiResult
import kotlinx.coroutines.flow.collectLatest

class NotificationsListActivity : BaseActivity() {
    private val pagingViewModelLazy =
        viewModels<NotificationsNewViewModel>()
    /**
     * Feeds the paged list; the separate viewModel below only handles status updates.
     */
    private val pagingViewModel: NotificationsNewViewModel
        get() = pagingViewModelLazy.value

    private val viewModelLazy = viewModels<NotificationsViewModel>()
    private val viewModel: NotificationsViewModel get() = viewModelLazy.value
    lateinit var binding: ActivityNotificationsListBinding
    private var language = String()
    private var notificationHistoryId = 0
    /**
     * Holds 1 when the launching screen passed that extra, which swaps the enter animation.
     */
    private var fromTransactionDetails = 0
    /**
     * When true, back opens the dashboard instead of popping this screen.
     */
    private var fromFirebase = false
    /**
     * Nothing in this class changes pageSize or currentPage, so both go to the request as 0.
     */
    private var pageSize: Int = 0
    lateinit var notificationsPaginationListAdapter: NotificationsAdapter
    /**
     * Written only by the click handler and read by the update collector once the server replies.
     */
    var selectedNotification: ResponseNotifications.Details.Data? = null
        private set
    private var currentPage: Int = 0

    override fun onBackPressed() {
        // Sets the exit animation before super finishes the activity.
        overridePendingTransition(R.anim.slide_out_right, R.anim.slide_out_left)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)

        binding = ActivityNotificationsListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val intent1 = intent.extras
        intent1?.let {
            // getInt returns 0 for a missing key, so a plain launch keeps the default animation.
            fromTransactionDetails = it.getInt("TransactionDetailsActivity")
        }
        // Replaces the enter animation set just above with the slide-out pair.
        if (fromTransactionDetails == 1) overridePendingTransition(
            R.anim.slide_out_right,
            R.anim.slide_out_left
        )

        intent1?.let {
            notificationHistoryId = it.getInt("NOTIFICAION_HISTORY_ID")
            // Reads the flag only when the key exists, so fromFirebase otherwise stays false.
            if (it.containsKey("NOTIFICAION_HISTORY_ID_FROM_FIREBASE"))
                fromFirebase = it.getBoolean("NOTIFICAION_HISTORY_ID_FROM_FIREBASE")
        }

        // The !! throws if no language preference has been saved.
        language = (PrefsManager.getPrefString("DEFAULT_LANGUAGE")!!)

        /* *
         * Click listener for back button
         * */
        binding.ivBack.setOnClickListener {
            // Clears any loading overlay before leaving the screen.
            hideLoading()
            if (fromFirebase) {
                startActivity(Intent(this, DashboardActivity::class.java))
                finish()
            } else {
                this.onBackPressed()
            }
        }

        /**
         * Click listener for profile
         */
        binding.rlProfile.setOnClickListener {
            startActivity(Intent(this, AccountActivity::class.java))
            // Finishing here means back from the account screen does not return to this list.
            finish()
        }

        /**
         * Set profile image
         */
        if (userSession.userDetails?.avatarImageLink != null) {
            if (!AppUtils.isEmptyString(userSession.userDetails?.avatarImageLink)) {
                Glide.with(ZenraRenApplication.appContext())
                    .load(userSession.userDetails?.avatarImageLink!!)
                    .into(binding.sivProfile)
            }
        }

        val linearLayoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL, false
        )
        binding.rvNotificationsList.layoutManager = linearLayoutManager
        binding.rvNotificationsList.isNestedScrollingEnabled = false

        /**
         * setup recycler view of notifications
         */
        setupAdapter()

        // The collectors use launchWhenStarted, so they begin consuming only after onCreate
        // returns and the activity reaches the started state.
        requestNotifications()
        observeGetAllNotifications()
        observeUpdateApiCallResponse()
    }


    /**
     * Handles pagination logic and updates UI based on load states
     */
    private fun setupAdapter() {
        notificationsPaginationListAdapter = NotificationsAdapter(this)
        // withLoadStateFooter shows the append state below the list, and its retry button reruns
        // the failed load through the adapter.
        binding.rvNotificationsList.adapter =
            notificationsPaginationListAdapter.withLoadStateFooter(
                RetryFooterAdapter { notificationsPaginationListAdapter.retry() })


        notificationsPaginationListAdapter.setListener(object : NotificationsAdapter.OnNotificationClickListener {
            override fun onItemClick(position: Int, notification: ResponseNotifications.Details.Data) {
                onNotificationClicked(notification, position)
            }
        })

        notificationsPaginationListAdapter.addLoadStateListener { loadStates ->
            // UI states handling
            if (loadStates.refresh is LoadState.NotLoading && notificationsPaginationListAdapter.itemCount == 0) {
                binding.rvNotificationsList.hide()
                binding.mtvNoNotificationsList.show()
            } else {
                binding.rvNotificationsList.show()
                binding.mtvNoNotificationsList.hide()
            }

            // Progress bar and shimmer handling
            if (loadStates.source.refresh is LoadState.Loading || loadStates.source.append is LoadState.Loading) {
                if (notificationsPaginationListAdapter.itemCount == 0) {
                    binding.shimmerNotifications.show()
                    binding.shimmerNotifications.startShimmer()
                } else {
                    showLoading()
                }
            } else {
                // Any state other than loading clears both the overlay and the shimmer.
                hideLoading()
                // hide shimmer
                binding.shimmerNotifications.stopShimmer()
                binding.shimmerNotifications.hide()
            }

            // Error handling
            val errorState =
                loadStates.append as? LoadState.Error
                    ?: loadStates.prepend as? LoadState.Error
                    ?: loadStates.refresh as? LoadState.Error

            errorState?.let {
                if (it.error is ApiException) {
                    // An HTTP 401 or 403 ends the session and logs out instead of showing the
                    // error.
                    if ((it.error as ApiException).code() == 403 || (it.error as ApiException).code() == 401) {
                        handleSessionExpired { logout() }
                    } else {
                        showLoadStateError(
                            binding.root,
                            it
                        )
                    }
                } else
                    showLoadStateError(
                        binding.root,
                        it
                    )
            }
        }
    }

    private fun requestNotifications() {
        // The !! throws if no customer id is stored.
        val requestBody =
            RequestGetAllNotifications(
                custId = PrefsManager.getInt("CUSTOMER_ID")!!,
                pageNumber = currentPage,
                pageSize = pageSize
            )
        // The stored token is sent with a Bearer prefix.
        pagingViewModel.getAllNotifications(
            "Bearer " + PrefsManager.getString(
                "TOKEN"
            ), requestBody
        )
    }

    private fun onNotificationClicked(notification: ResponseNotifications.Details.Data, position: Int) {
        // Items with status 0 first get a server update; every other status opens details at once.
        if (notification.status == 0) {
            // Changed locally so the row redraws before the reply; a failed update does not revert
            // it.
            notification.status = 2
            notificationsPaginationListAdapter.notifyDataSetChanged()
            val requestBody = RequestUpdateNotificationStatus(
                custId = PrefsManager.getInt("CUSTOMER_ID")!!,
                appNotificationMainId = notification.appNotificationMainId,
                status = 2,
                deviceIdReg = PrefsManager.getString("FIREBASE_TOKEN")!!,
                appNotificationHistoryId = notification.appNotificationHistoryId,
                deleteAll = false,
                openAll = false,
                typeNotificationId = notification.typeNotificationId
            )

            // Kept so the update collector knows which item to open when the request succeeds.
            selectedNotification = notification
            viewModel.updateNotificationStatus(
                "Bearer " + PrefsManager.getString(
                    "TOKEN"
                ), requestBody
            )
        } else {
            // The pattern is the literal backslash-r-backslash-n text, not a real line break, and
            // the result is only logged.
            val dataContent = notification.dataContent?.replace("\\r\\n", "")
            AppLogger.log("message", Gson().toJson(dataContent))
            val intent = Intent(this, NotificationDetailsActivity::class.java)
            intent.putExtra(
                "NOTIFICAION_HISTORY_ID", notification.appNotificationHistoryId
            )
            startActivity(intent)
        }
    }
    private fun observeGetAllNotifications() {
        // Observe pagination data

        lifecycleScope.launchWhenStarted {
            // collectLatest cancels a pending submitData when newer paging data arrives.
            pagingViewModel.pagingState
                .collectLatest { pagingData ->
                    notificationsPaginationListAdapter.submitData(pagingData)
                }
        }
    }

    /**
     * Observes update API call response
     */
    private fun observeUpdateApiCallResponse() {
        lifecycleScope.launchWhenStarted {
            // Each update request emits Loading first, so the overlay shows until a Success or
            // Error arrives.
            viewModel.updateCountFlow.collect { state ->
                when (state) {
                    is ApiResult.Loading -> {
                        showLoading()
                    }

                    is ApiResult.Success -> {
                        hideLoading()
                        // Only code 0 opens details; any other code shows the server's message
                        // instead.
                        if (state.value.code != null && state.value.code == 0) {
                            val dataContent =
                                selectedNotification!!.dataContent?.replace("\\r\\n", "")
                            AppLogger.log("message", Gson().toJson(dataContent))
                            val intent = Intent(this@NotificationsListActivity, NotificationDetailsActivity::class.java)
                            intent.putExtra(
                                "NOTIFICAION_HISTORY_ID",
                                selectedNotification!!.appNotificationHistoryId
                            )
                            startActivity(intent)
                        } else {
                            if (state.value.errorMessage != null) {
                                // Picks the message in the saved language; a language outside
                                // these cases shows no snackbar.
                                when (PrefsManager.getPrefString("DEFAULT_LANGUAGE")!!) {
                                    "en" -> showSnackbar( binding.root, state.value.errorMessage!!.en)
                                    "cn", "zh" -> showSnackbar( binding.root, state.value.errorMessage!!.cn)
                                    "ms" -> showSnackbar( binding.root, state.value.errorMessage!!.ms)
                                }
                            } else {
                                // The !! throws if the reply has neither errorMessage nor error.
                                showSnackbar( binding.root, state.value.error!!)
                            }
                        }
                    }

                    is ApiResult.Error -> {
                        hideLoading()
                        // Same 401/403 session handling as for paging errors.
                        if (state.code == 403 || state.code == 401)
                            handleSessionExpired { logout() }
                        else
                            showSnackbar( binding.root, state.message!!)
                    }

                    else -> {
                        // ignore
                    }
                }
            }
        }
    }
}
