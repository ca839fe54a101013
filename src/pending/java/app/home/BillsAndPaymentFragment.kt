/*
 * Shows the user's credit balance and entry points for credit payment, top-up, QR payment and
 * dollar top-up, and fills them from cached and freshly fetched data. onViewCreated first renders
 * the credit section from the amount details cached in the activity's user store, wires the click
 * listeners, observes the promo banner list and starts a promo request, then starts three
 * collectors. Two nested FlowCollector classes turn each ApiResult state into loader and message
 * calls on the host activity and update the amountDetails and selectedPaymentCard fields. The
 * credit payment click later hands both fields to a bottom sheet. dashboardActivity must be
 * assigned before any collector or listener runs.
 */
package app.home

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getUserDashboardAmountDetails.GetUserDashboardAmountDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getUserDashboardAmountDetails.ResponseGetUserDashboardAmountDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetPaymentMethodsList
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import retrofit2.Call
import network.ApiResult
import app.data.UserDetailsStore
import app.storage.PrefsManager

//display all payment
@androidx.annotation.Keep
@AndroidEntryPoint
class BillsAndPaymentFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the view hierarchy is not held after
     * the view is destroyed.
     */
    private var _binding: FragmentBillsAndPaymentBinding? = null

    /**
     * Non-null accessor that throws NullPointerException if read before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var userDetailsStore: UserDetailsStore

    /**
     * Assigned in onViewCreated; both collectors and every click listener read it, so none of them
     * may run earlier.
     */
    private lateinit var dashboardActivity: BaseActivity
    private val bannerViewModel: PromoListViewModel by viewModels()

    /**
     * Scoped to the activity, so the userName and sendCreditData LiveData seen here are shared
     * with the activity and other fragments.
     */
    private val dashboardViewModel: DashboardViewModel by activityViewModels()

    companion object {
        fun newInstance() = BillsAndPaymentFragment()
    }

    private val viewModel: BillsAndPaymentViewModel by viewModels()

    lateinit var call: Call<ResponseStaticJson?>

    /**
     * Starts from the user store's cached value and is replaced on each successful dashboard
     * response with code 0.
     */
    private var amountDetails: GetUserDashboardAmountDetails? = null
    /**
     * Null until a payment method list arrives that contains a card marked as default.
     */
    private var selectedPaymentCard: ResponseGetPaymentMethodsList.PaymentMethodModelItem? = null

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBillsAndPaymentBinding.inflate(inflater, container, false)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the host activity is not a BaseActivity.
        dashboardActivity = requireActivity() as BaseActivity
        // Takes the first component of what the store returns, so the credit amount can be shown
        // before the network answers.
        amountDetails = dashboardActivity.userDetailsStore.getAmountDetails().first
        refreshCreditSection()
        setClickListeners()

        // Only responses with code 0 reach the banner adapter; promoDetail is force-unwrapped, so
        // a code 0 response without it throws.
        bannerViewModel.bannerList.observe(viewLifecycleOwner){
            if(it.code==0){
                (activity as DashboardActivity).runOnUiThread {
                    PlayerViewAdapter.initListener(
                        it.promoDetail!!,
                        binding = binding.clImageBanner,
                        requireContext(), scope = lifecycleScope,
                        "bills_payment_fragment"
                    )
                }
            }
        }.apply {
            (activity as DashboardActivity).runOnUiThread {
                // This block runs right after the observer is registered, so the promo response is
                // delivered to the observer above.
                bannerViewModel.callGetPromoListApi(
                    "16",
                    dashboardActivity.dashboardViewModel
                )
            }
        }

        // Each call launches its own coroutine, so the three sources are collected independently
        // and in no fixed order of arrival.
        collectPaymentMethods()
        collectDashboardAmountDetails()
        collectUserNameAndImage()
    }

    private fun refreshCreditSection() {
        // A missing amountDetails or a null creditAmount is shown as 0.0.
        binding.creditPayment.setCreditAmountText(
            amountDetails?.creditAmount ?: 0.0,
        )
    }

    private fun collectUserNameAndImage() {

        // The try block covers only the observer registration; the observer lambdas run later,
        // outside it.
        try {

            dashboardViewModel.sendCreditData.observe(viewLifecycleOwner) {

                if (it.code == 0) {
                    // Only code 0 responses are written to preferences; a null sendCredit or
                    // clearPayment then throws.
                    PrefUtils.instance.setBooleanPref(PrefUtils.isSendCredit, it.sendCredit!!)
                    PrefUtils.instance.setBooleanPref(PrefUtils.isShowClearPayment, it.clearPayment!!)
                }
            }

            dashboardViewModel.userName.observe(viewLifecycleOwner) {

                if (it.code == 0) {
                    PrefUtils.instance.setStringPref(Keys.zenrarenUserName, it.name!!)
                    PrefUtils.instance.setStringPref(Keys.userCurrency, it.currency!!)
                    // The dollar top-up flag is true only for the currencies SGD and HKD, so "USD"
                    // stores false.
                    PrefUtils.instance.setBooleanPref(PrefUtils.isShowDollarTopUp, it.currency == "SGD" || it.currency == "HKD")
                    PrefUtils.instance.setBooleanPref(PrefUtils.isShowClearPayment, it.clearPayment!!)
                    // The name is written to preferences first and then read back to build the
                    // greeting in the activity's header.
                    dashboardActivity.binding.areaSelectorAndUserName.txtWelcomeUserName.text = getString(
                        R.string.hi_username,
                        PrefUtils.instance.getStringPref(Keys.zenrarenUserName, "")!!,
                    )
                }
            }
        } catch (e: Exception) {
            Log.e("TAG", "collectUserNameAndImage:  " + e.printStackTrace())
        }
    }

    private fun collectDashboardAmountDetails() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED: it is cancelled on stop and
            // starts again on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.dashboardAmountDetails.collect(DashboardAmountCollector(this@BillsAndPaymentFragment))
            }
        }
    }

    private fun collectPaymentMethods() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.paymentMethods.collect(PaymentMethodsCollector(this@BillsAndPaymentFragment))
            }
        }
    }

    /**
     * Holds the fragment so it can reach the activity, the binding and the amountDetails field
     * from inside the flow.
     */
    private class DashboardAmountCollector(
        private val fragment: BillsAndPaymentFragment,
    ) : FlowCollector<ApiResult<ResponseGetUserDashboardAmountDetails>> {
        override suspend fun emit(value: ApiResult<ResponseGetUserDashboardAmountDetails>) {
            when (value) {
                is ApiResult.Loading -> fragment.dashboardActivity.showLoader()
                is ApiResult.Error -> {
                    fragment.dashboardActivity.hideLoader()
                    fragment.dashboardActivity.showMessage(
                        fragment.binding.root,
                        value.message!!
                    )
                }

                is ApiResult.Success -> {
                    fragment.dashboardActivity.hideLoader()
                    val r = value.data
                    if (r.code == 0) {
                        // Saving to the store means the next onViewCreated renders this value at
                        // once.
                        fragment.dashboardActivity.userDetailsStore.saveAmountDetails(r.getUserDashboardAmountDetails!!)
                        fragment.amountDetails = r.getUserDashboardAmountDetails
                        fragment.refreshCreditSection()
                    } else if (r.errorMessage != null) {
                        // The message follows the DEFAULT_LANGUAGE preference: "cn" and "zh" both
                        // use the cn text, and any other language falls back to r.error.
                        fragment.dashboardActivity.showMessage(
                            fragment.binding.root,
                            when (PrefsManager.instance.getAppString("DEFAULT_LANGUAGE")!!) {
                                "en" -> r.errorMessage!!.en
                                "cn", "zh" -> r.errorMessage!!.cn
                                "ms" -> r.errorMessage!!.ms
                                else -> r.error!!
                            }
                        )
                    } else {
                        fragment.dashboardActivity.showMessage(
                            fragment.binding.root,
                            r.error
                        )
                    }
                }

                else -> {} // unit
            }
        }
    }

    /**
     * Same state handling as the dashboard collector, except that auth errors offer a retry and
     * success selects a default card.
     */
    private class PaymentMethodsCollector(
        private val fragment: BillsAndPaymentFragment,
    ) : FlowCollector<ApiResult<ResponseGetPaymentMethodsList>> {
        override suspend fun emit(value: ApiResult<ResponseGetPaymentMethodsList>) {
            when (value) {
                is ApiResult.Loading -> fragment.dashboardActivity.showLoader()
                is ApiResult.Error -> {
                    fragment.dashboardActivity.hideLoader()
                    // A 401 or 403 shows a retry action that reloads the activity instead of a
                    // plain message.
                    if (value.code == 403 || value.code == 401) {
                        fragment.dashboardActivity.showRetry {
                            fragment.dashboardActivity.reload()
                        }
                    } else {
                        fragment.dashboardActivity.showMessage(
                            fragment.binding.root,
                            value.message!!
                        )
                    }
                }

                is ApiResult.Success -> {
                    fragment.dashboardActivity.hideLoader()
                    val r = value.data
                    if (r.code == 0) {
                        // The loop stops at the first default card: for cards [A not default, B
                        // default, C default] it selects B. A null or empty list leaves the
                        // previous selection unchanged, and a card with a null isDefault throws.
                        r.details!!.data?.takeIf { it.isNotEmpty() }?.let { cards ->
                            for (card in cards) {
                                if (card.isDefault!!) {
                                    fragment.selectedPaymentCard = card
                                    break
                                }
                            }
                        }
                    } else if (r.errorMessage != null) {
                        fragment.dashboardActivity.showMessage(
                            fragment.binding.root,
                            when (PrefsManager.instance.getAppString("DEFAULT_LANGUAGE")!!) {
                                "en" -> r.errorMessage!!.en
                                "cn", "zh" -> r.errorMessage!!.cn
                                "ms" -> r.errorMessage!!.ms
                                else -> r.error!!
                            }
                        )
                    } else {
                        fragment.dashboardActivity.showMessage(fragment.binding.root, r.error!!)
                    }
                }

                else -> {} // Unit
            }
        }
    }

    private fun setClickListeners() {
        binding.creditPayment.imvTopup.setOnClickListener {
            // Records in preferences that top-up was opened from the credit payment section before
            // navigating.
            PrefUtils.instance.setBooleanPref("isNavigatedFromCreditPayment", true)
            navigateDashboard(abnormalSwitchDest(R.id.nav_credit_reload))
        }

        binding.qrPayment.root.setOnClickListener {
            navigateDashboard(
                abnormalSwitchDest(R.id.qrPayFragment),
            )
        }

        binding.creditPayment.root.setOnClickListener {
            // Passes the current fields, either of which can still be null if its response has not
            // arrived yet.
            dashboardActivity.navigateToFragment(fragment = CreditPayBottomSheet.newInstance(
                amountDetails,
                selectedPaymentCard,
            ), isAddToBackStack = true)
        }

        binding.dollarPayment.root.setOnClickListener {
            // Dollar top-up opens a separate activity instead of navigating within the dashboard.
            startActivity(
                Intent(context, ActivityDollarTopUp::class.java),
            )
        }
    }
}
