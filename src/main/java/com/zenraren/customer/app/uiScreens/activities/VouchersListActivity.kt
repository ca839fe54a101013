/*
 * Shows the customer's vouchers as a paged, searchable list, and lets the user add a voucher by
 * code or hand one on to payment. A search query flows through a 500 ms debounced job into
 * fetchVouchers, then into VouchersListViewModel, whose paging flow is collected into
 * vouchersAdapter. The adapter's load-state listener switches between the shimmer, the list, the
 * empty text and error messages. Picking a voucher either returns its code to the calling screen
 * or opens payment options, depending on callerMode from the launch extras. Adding a code goes
 * through VouchersViewModel.applyVoucher, and the list is refetched on success.
 */
package com.zenraren.customer.app.uiScreens.activities

import adapters.RetryFooterAdapter as LoadingStateAdapter
import app.ui.adapters.VoucherListAdapter
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.VouchersListBinding
import com.google.android.material.textview.MaterialTextView
import com.google.zxing.integration.android.IntentIntegrator
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestApplyVoucher
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetVouchersList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetVouchersList
import com.zenraren.customer.app.dataClasses.pagingViewModel.VouchersListViewModel
import com.zenraren.customer.app.dataClasses.viewModel.VouchersViewModel
import app.constants.AppConstants
import app.util.hide
import app.util.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancel
import network.ApiResult
import retrofit2.HttpException
import app.storage.PrefsManager
import app.util.AppUtils
import kotlin.coroutines.EmptyCoroutineContext

/**
 * setupVouchersList must run before observeGetVouchersListApiResponse, because the collector calls
 * submitData on the lateinit vouchersAdapter.
 */
class VouchersListActivity : BaseActivity() {

    // Scope used for the debounced search requests
    private val scope = CoroutineScope(EmptyCoroutineContext)

    /**
     * Read from preferences in onCreate with a non-null assertion, so a missing DEFAULT_LANGUAGE
     * value throws at startup.
     */
    private var language = ""

    // ************************************************
    // VIEW PROPERTIES
    lateinit var binding: VouchersListBinding

    /**
     * pageSize and pageNumber are never changed in this class, so every request built here asks
     * for page 1 with 20 items.
     */
    private var pageSize = 20

    private var pageNumber = 1

    /**
     * Created in setupVouchersList. Any access before that, such as from applyVoucher or the
     * load-state listener, would throw because it is lateinit.
     */
    lateinit var vouchersAdapter: VoucherListAdapter

    /**
     * Set in onCreate from the PaymentDetailsActivity or GenerateQRCodePrePaymentActivity extra.
     * The value 1 or 2 means the chosen code is returned with setResult and this screen finishes.
     * Any other value, including the default 0, opens PaymentOptionsActivity instead.
     */
    var callerMode = 0
        private set

    /**
     * Holds the pending debounced search. It is cancelled before each new one starts, so only the
     * last query typed within 500 ms reaches fetchVouchers.
     */
    private var searchJob: Job? = null

    /**
     * Written by both query callbacks and read when the delayed job fires, so the job fetches the
     * latest text rather than the text captured when it was launched.
     */
    var searchQuery = ""

    //***************************************************
    // VIEW MODELS
    private val vouchersListViewModel: VouchersListViewModel by viewModels()
    private val vouchersViewModel: VouchersViewModel by viewModels()

    /**
     * The trimmed code from the add-voucher dialog. It is used only for the duplicate check and
     * the apply request.
     */
    private var enteredVoucherCode = ""

    /**
     * Set when a voucher's use action fires. onActivityResult later forwards it as VOUCHER_CODE
     * after a QR scan.
     */
    var voucherCode = ""

    /**
     * Builds the adapter, attaches a retry footer that calls vouchersAdapter.retry, and wires the
     * per-voucher actions and the load-state rendering.
     */
    private fun setupVouchersList() {
        vouchersAdapter = VoucherListAdapter(this)
        binding.rvVouchers.adapter =
            vouchersAdapter.withLoadStateFooter(LoadingStateAdapter { vouchersAdapter.retry() })
        vouchersAdapter.setOnVoucherActionListener(object :
            VoucherListAdapter.OnVoucherActionListener {
            override fun onVoucherClick(voucher: ResponseGetVouchersList.Voucher) {
                val intent =
                    Intent(this@VouchersListActivity, VoucherDetailsActivity::class.java)
                intent.putExtra("VOUCHER_CAMPAIGN_ID", voucher.voucherCampaignDetailId)
                // Request code 10001 is matched in onActivityResult, where a returned VOUCHER_CODE
                // follows the same callerMode routing as onUseVoucher.
                startActivityForResult(intent, 10001)
            }

            override fun onUseVoucher(voucher: ResponseGetVouchersList.Voucher) {
                // A null voucherNo becomes an empty string, so the result extra and the payment
                // screen never receive null.
                voucherCode = AppUtils.emptyIfNullOrEmpty(voucher.voucherNo)
                if (callerMode == 1 || callerMode == 2) {
                    val intent = Intent()
                    intent.putExtra("VOUCHER_CODE", AppUtils.emptyIfNullOrEmpty(voucher.voucherNo))
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    openPaymentOptions(voucherCode)
                }
            }

            override fun onVoucherExpired(voucher: ResponseGetVouchersList.Voucher) {
                val vouchersListLayout = binding.root
                showErrorMessage(
                    vouchersListLayout,
                    getString(R.string.voucher_expired_please_user_another_voucher) + "\n" + getString(
                        R.string.please_contact_customer_support
                    )
                )
            }

            override fun onVoucherUsed(voucher: ResponseGetVouchersList.Voucher) {
                val vouchersListLayout = binding.root
                showErrorMessage(
                    vouchersListLayout,
                    getString(R.string.voucher_already_used_please_use_another_voucher) + "\n" + getString(
                        R.string.please_contact_customer_support
                    )
                )
            }
        })


        // Runs on every paging state change. Empty, shimmer and error handling are worked out
        // independently from the same CombinedLoadStates.
        vouchersAdapter.addLoadStateListener { loadState ->
            val showEmpty =
                loadState.refresh is LoadState.NotLoading && vouchersAdapter.itemCount == 0
            val isError =
                loadState.refresh is LoadState.Error

            if (showEmpty) {
                binding.mtvNoVouchersList.show()
                binding.rvVouchers.hide()
            } else {
                binding.mtvNoVouchersList.hide()
                binding.rvVouchers.show()
            }

            // The shimmer is used only on a first load with no rows. If rows are already shown,
            // for example after a search refresh, the shared loading indicator is used instead so
            // the old rows stay on screen.
            if (loadState.source.refresh is LoadState.Loading) {
                if (vouchersAdapter.itemCount == 0) {
                    binding.shimmerVouchers.show()
                    binding.shimmerVouchers.startShimmer()
                } else {
                    showLoading()
                }
            } else {
                binding.shimmerVouchers.stopShimmer()
                binding.shimmerVouchers.hide()
                hideLoading()
            }
            // An append error takes priority over prepend, and prepend over refresh. For example,
            // if refresh and append both failed, only the append error is reported.
            val errorState = when {
                loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                else -> null
            }
            errorState?.let {
                val vouchersListLayout = binding.root
                val thr = it.error

                if (thr is HttpException) {
                    // HTTP 401 or 403 ends the session through handleSessionExpired and logout.
                    // Every other HTTP status and every non-HTTP throwable goes to
                    // showLoadStateError.
                    if (thr.code() == 403 || thr.code() == 401) {
                        handleSessionExpired { logout() }
                    } else {
                        showLoadStateError(vouchersListLayout, it)
                    }
                } else {
                    showLoadStateError(vouchersListLayout, it)
                }
            }
        }
    }

    /**
     * Builds the request from the stored token and customer id and hands it to the view model
     * together with the search text. The paging flow then delivers results to the collector in
     * observeGetVouchersListApiResponse.
     */
    private fun fetchVouchers(searchQuery: String) {
        val token = "Bearer " + PrefsManager.getDecryptedString("TOKEN")
        // The non-null assertion throws if no CUSTOMER_ID is stored, so this screen expects a
        // signed-in customer.
        val customerId = PrefsManager.getAppInt("CUSTOMER_ID")!!

        val requestGetVouchersList = RequestGetVouchersList(customerId, pageSize, pageNumber)

        vouchersListViewModel.fetchVouchersList(
            token,
            requestGetVouchersList,
            searchQuery
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initialize binding
        binding = VouchersListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only one caller key is read; if both are present, PaymentDetailsActivity wins. Without
        // extras, callerMode stays 0.
        val b = intent.extras
        if (b != null) {
            if (b.containsKey("PaymentDetailsActivity")) {
                callerMode = b.getInt("PaymentDetailsActivity")
            } else if (b.containsKey("GenerateQRCodePrePaymentActivity")) {
                callerMode = b.getInt("GenerateQRCodePrePaymentActivity")
            }
        }
        language = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!
        binding.ivBack.setOnClickListener(View.OnClickListener { view: View -> onBackClicked(view) })


        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submit restarts the same debounce as typing. Returning false leaves SearchView's
            // default submit handling in place.
            override fun onQueryTextSubmit(query: String?): Boolean {
                searchQuery = query ?: ""
                searchJob?.cancel()
                searchJob = scope.launch {
                    delay(500)
                    fetchVouchers(searchQuery)
                }
                return false
            }

            // For example, typing "ab" quickly cancels the job started for "a", so a single fetch
            // for "ab" runs 500 ms after the last keystroke. Clearing the box fetches with an
            // empty query.
            override fun onQueryTextChange(newText: String?): Boolean {
                searchQuery = newText ?: ""
                searchJob?.cancel()
                searchJob = scope.launch {
                    delay(500)
                    fetchVouchers(searchQuery)
                }
                return false
            }
        })

        binding.ivLogo.setOnClickListener(View.OnClickListener { view: View -> openVoucherHelp(view) })
        binding.addVoucher.setOnClickListener(View.OnClickListener { view: View ->
            showAddVoucherDialog(
                view
            )
        })

        setupVouchersList()

        // The first load uses an empty query. Later searches replace it through the debounced job.
        fetchVouchers("")

        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvVouchers.setLayoutManager(linearLayoutManager)

        observeGetVouchersListApiResponse()
    }


    private fun openVoucherHelp(view: View?) {
        val serviceTermsActivity = Intent(
            this,
            CommonWebViewActivity::class.java
        )
        serviceTermsActivity.putExtra("TITLE", getString(R.string.how_to_add_voucher))
        serviceTermsActivity.putExtra("LOADING_URL", "https://wallet.example/blog/how-to-claim-and-use-vouchers/")
        startActivity(serviceTermsActivity)
    }

    /**
     * Shows a borderless dialog with a code field. Its submit button calls submitVoucherCode,
     * which keeps the dialog open on empty input.
     */
    private fun showAddVoucherDialog(view: View) {
        //Creating the instance of Dialog
        val dialog = Dialog(this, R.style.CustomDialogThemeVoucher)
        // Window features must be requested before setContentView, otherwise Android throws. That
        // is why this call comes before the content is set.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.setContentView(getLayoutInflater().inflate(R.layout.dialog_add_new_vochure, null))
        dialog.show()
        dialog.setCancelable(true)

        // findViewById on the dialog only works after setContentView, so this lookup must stay
        // below it.
        val ok: MaterialTextView = dialog.findViewById<MaterialTextView>(R.id.mtv_submit_voucher)

        ok.setOnClickListener(View.OnClickListener { view1: View -> submitVoucherCode(dialog, view1) })
    }

    /**
     * Rejects blank input with a message and leaves the dialog up. Otherwise it stores the code,
     * hides the keyboard and starts applyVoucher.
     */
    private fun submitVoucherCode(selectionDialog: Dialog, view1: View) {
        if (AppUtils.isEmptyString(selectionDialog.findViewById<AppCompatEditText>(R.id.acet_voucher).getText().toString())) {
            val vouchersListLayout = binding.root
            showErrorMessage(
                vouchersListLayout,
                getString(R.string.vouchera_code_should_not_be_empty) + "\n" + getString(
                    R.string.please_contact_customer_support
                )
            )
            return
        }
        enteredVoucherCode = AppUtils.emptyIfNullOrEmpty(
            selectionDialog.findViewById<AppCompatEditText>(R.id.acet_voucher).getText().toString()
        )
        AppUtils.hideKeyboard(this, selectionDialog.findViewById<AppCompatEditText>(R.id.acet_voucher))
        applyVoucher(enteredVoucherCode, selectionDialog)
    }

    /**
     * Checks the code, ignoring case, against the vouchers loaded so far. For example, "abc1"
     * matches a listed "ABC1" and stops with a duplicate message. Vouchers on pages not yet loaded
     * are not checked.
     */
    private fun applyVoucher(searchedVoucherCode: String, dialog: Dialog) {
        for (voucher in vouchersAdapter.snapshot().items) {
            if (searchedVoucherCode.equals(voucher.voucherNo, ignoreCase = true)) {
                val vouchersListLayout = binding.root
                showErrorMessage(
                    vouchersListLayout,
                    getString(R.string.voucher_already_exist) + "\n" + getString(
                        R.string.please_contact_customer_support
                    )
                )
                return
            }
        }
        // The loading indicator is turned off by the Error or Success branch in
        // observeAddNewVoucherApiResponse.
        showLoading()
        val token = "Bearer " + PrefsManager.getDecryptedString("TOKEN")
        val customerId = PrefsManager.getAppInt("CUSTOMER_ID")

        val requestApplyVoucher = RequestApplyVoucher(customerId, searchedVoucherCode)

        vouchersViewModel.applyVoucher(token,
            requestApplyVoucher
        )
        // Starts a new collector on the applyVoucher flow for this dialog. The Error and Success
        // branches dismiss this dialog and hide loading.
        observeAddNewVoucherApiResponse(dialog)
    }


    /**
     * Handles two request codes: 100 for a scan result, and 10001 for VoucherDetailsActivity. Any
     * other code, or a non-OK result, is ignored here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (intent != null) {
                // When a CONTENT extra is present, it is used directly. Otherwise the result is
                // parsed as a ZXing IntentIntegrator scan.
                if (intent.hasExtra("CONTENT")) {
                    val contents = AppUtils.emptyIfNullOrEmpty(
                        intent.getStringExtra(
                            "CONTENT"
                        ).toString()
                    )
                    // Content without the substring "NOT" shows the invalid-QR message and stops.
                    // Otherwise the content, the current voucherCode and
                    // sessionData.paymentRequest are passed to PrePaymentActivity.
                    if (!contents.contains("NOT")) {
                        val vouchersListLayout = binding.root
                        showErrorMessage(
                            vouchersListLayout,
                            getString(R.string.not_valid_qrcode_please_try_agian) + "\n" + getString(
                                R.string.please_contact_customer_support
                            )
                        )
                        return
                    }

                    val intents = Intent(this, PrePaymentActivity::class.java)
                    intents.putExtra(
                        "QR_CODE_DETAILS",
                        contents
                    )
                    intents.putExtra("VOUCHER_CODE", AppUtils.emptyIfNullOrEmpty(voucherCode))

                    val b = Bundle()
                    b.putSerializable(
                        AppConstants.BundleKeys.paymentDataKey,
                        sessionData.paymentRequest
                    )
                    intents.putExtras(b)
                    startActivity(intents)
                } else {
                    val result = IntentIntegrator.parseActivityResult(
                        resultCode,
                        intent
                    )
                    if (result != null) {
                        // Null scan contents mean the scan was cancelled. A Cancelled toast is
                        // shown when no original intent came back. The camera-permission toast is
                        // shown when that intent carries MISSING_CAMERA_PERMISSION. Any other case
                        // shows nothing.
                        if (result.contents == null) {
                            val data = result.originalIntent
                            if (data == null) Toast.makeText(
                                this,
                                "Cancelled",
                                Toast.LENGTH_LONG
                            ).show() else if (data.hasExtra("MISSING_CAMERA_PERMISSION")) Toast.makeText(
                                this,
                                "Cancelled due to missing camera permission",
                                Toast.LENGTH_LONG
                            ).show()
                        } else {
                            // Same check and hand-off as the CONTENT branch above, but using the
                            // scanned text.
                            val contents = AppUtils.emptyIfNullOrEmpty(result.contents)
                            if (!contents.contains("NOT")) {
                                val vouchersListLayout = binding.root
                                showErrorMessage(
                                    vouchersListLayout,
                                    getString(R.string.not_valid_qrcode_please_try_agian) + "\n" + getString(
                                        R.string.please_contact_customer_support
                                    )
                                )
                                return
                            }

                            val intents = Intent(this, PrePaymentActivity::class.java)
                            intents.putExtra(
                                "QR_CODE_DETAILS",
                                contents
                            )
                            intents.putExtra("VOUCHER_CODE", AppUtils.emptyIfNullOrEmpty(voucherCode))

                            val b = Bundle()
                            b.putSerializable(
                                AppConstants.BundleKeys.paymentDataKey,
                                sessionData.paymentRequest
                            )
                            intents.putExtras(b)
                            startActivity(intents)
                        }
                    }
                }
            }
        } else if (requestCode == 10001 && resultCode == RESULT_OK) {
            if (intent != null) {
                // This local value shadows the voucherCode field. The field is not updated by the
                // details screen's result.
                val voucherCode = intent.getStringExtra("VOUCHER_CODE")
                if (callerMode == 1 || callerMode == 2) {
                    // The received intent is reused as the result, so every extra from the details
                    // screen is passed back to the caller as well.
                    intent.putExtra("VOUCHER_CODE", AppUtils.emptyIfNullOrEmpty(voucherCode))
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    openPaymentOptions(voucherCode)
                }
            }
        }
    }

    /**
     * collectLatest drops an unfinished submitData when a newer PagingData arrives, for example
     * after a new search.
     */
    private fun observeGetVouchersListApiResponse() {
        lifecycleScope.launch {
            vouchersListViewModel.getVouchersState().collectLatest { pagingData ->
                vouchersAdapter.submitData(pagingData)
            }
        }
    }

    /**
     * Finishes this screen after starting PaymentOptionsActivity, so going back does not return to
     * the voucher list.
     */
    private fun openPaymentOptions(voucherCode: String?) {
        val i = Intent(
            this,
            PaymentOptionsActivity::class.java
        )
        i.putExtra("VOUCHER_CODE", AppUtils.emptyIfNullOrEmpty(voucherCode))
        startActivity(i)
        finish()
    }

    private fun observeAddNewVoucherApiResponse(dialog: Dialog) {
        lifecycleScope.launch {
            // Loading re-shows the indicator, Error and Success dismiss the dialog, and Idle does
            // nothing.
            vouchersViewModel.applyVoucher.collect { event ->
                when (event) {
                    is ApiResult.Loading -> {
                        showLoading()
                    }

                    is ApiResult.Error -> {
                        dialog.dismiss()
                        hideLoading()
                        val vouchersListLayout = binding.root
                        // The non-null assertion throws if an Error event carries no message.
                        showErrorMessage(vouchersListLayout, event.message!!)
                        if (event.code != null) {
                            // 401 or 403 ends the session after the error message has been shown.
                            if (event.code == 403 || event.code == 401) {
                                handleSessionExpired { logout() }
                            }
                        }
                    }

                    is ApiResult.Success -> {
                        hideLoading()
                        dialog.dismiss()
                        // Only a response code of exactly 0 counts as success. Both a null code
                        // and any non-zero code take the failure path.
                        if (event.data.code == null || event.data.code != 0) {
                            if (event.data.errorMessage != null) {
                                // The message language is picked by substring, ignoring case:
                                // "en", then "ms", then "cn" or "zh". For a language matching none
                                // of these, no message is shown.
                                val getLanguage = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!
                                val vouchersListLayout = binding.root
                                val data = event.data.errorMessage!!
                                if (AppUtils.containsIgnoreCase(getLanguage, "en")) {
                                    showErrorMessage(vouchersListLayout, data.en!!)
                                } else if (AppUtils.containsIgnoreCase(getLanguage, "ms")) {
                                    showErrorMessage(vouchersListLayout, data.ms!!)
                                } else if (AppUtils.containsIgnoreCase(
                                        getLanguage,
                                        "cn"
                                    ) || AppUtils.containsIgnoreCase(getLanguage, "zh")
                                ) {
                                    showErrorMessage(vouchersListLayout, data.cn!!)
                                }
                            } else {
                                val vouchersListLayout = binding.root
                                // Used when no localized errorMessage is present. It throws if
                                // error is also null.
                                showErrorMessage(vouchersListLayout, event.data.error!!)
                            }
                        } else {
                            val vouchersListLayout = binding.root
                            showSuccessMessage(
                                vouchersListLayout,
                                getString(R.string.new_voucher_added_successfully)
                            )

                            // Reloads the list with an empty query so the new voucher appears. Any
                            // search text still in the box is not applied to this reload.
                            fetchVouchers("")
                        }
                    }

                    is ApiResult.Idle -> {

                    }
                }
            }
        }
    }

    private fun onBackClicked(view: View?) {
        // Hides any loading indicator left from a pending request before leaving the screen.
        hideLoading()
        onBackPressed()
    }

    override fun onDestroy() {
        // Cancels pending debounced searches so no fetch starts after the activity is destroyed.
        // This scope is not tied to lifecycleScope.
        scope.cancel()
        super.onDestroy()
    }


}
