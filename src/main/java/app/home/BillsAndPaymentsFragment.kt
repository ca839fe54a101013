/*
 * On attach the fragment registers with DashboardActivity as its user-info listener, so later user
 * changes redraw the summary. onViewCreated binds the layout, wires the tabs and cards, draws the
 * summary from data the dashboard already holds, starts collecting payment methods and then
 * requests them. A successful result fills defaultCard, which the full-payment tap needs along
 * with the dashboard's outstanding info. The over-the-counter tap only opens the PIN screen.
 */
package app.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentForthComingPaymentBinding
import app.listeners.UserInfoListener
import app.storage.PrefsManager
import app.util.AlertDialogHelper
import app.util.AppUtils
import com.zenraren.customer.app.R
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetPaymentMethodsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestPayAllOutstandingPaymentAmount
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetPaymentMethodsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSignInUser
import com.zenraren.customer.app.dataClasses.viewModel.PaymentMethodsPageViewModel
import com.zenraren.customer.app.uiScreens.activities.ConfirmPaymentPINActivity
import com.zenraren.customer.app.uiScreens.activities.DashboardActivity
import com.zenraren.customer.app.uiScreens.activities.PaymentOutstandingSummaryDetailsActivity
import dagger.hilt.internal.UnsafeCasts
import fragments.BillsAndPaymentsFragmentInjector
import network.ApiResult
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The dashboard's bills tab: the outstanding summary from the dashboard's last fetch, the full and
 * over-the-counter payments and the Credit+ card, and the upcoming or the completed bills list in
 * its frame, as the two tabs choose; upcoming first.
 */
class BillsAndPaymentsFragment : BaseFragment(R.layout.fragment_forth_coming_payment), UserInfoListener {
    /**
     * Overrides BaseFragment's inject so the component injects this fragment through its own
     * injector interface; the cast throws if the component lacks it.
     */
    override fun inject(component: Any) = (component as BillsAndPaymentsFragmentInjector).injectBillsAndPaymentsFragment(UnsafeCasts.unsafeCast(this))

    /**
     * Set in onViewCreated; showSummary writes through it, so every caller must run after the view
     * exists.
     */
    private lateinit var binding: FragmentForthComingPaymentBinding
    /**
     * Scoped to this fragment, built by the factory from BaseFragment's
     * getDefaultViewModelProviderFactory.
     */
    private val paymentMethodsViewModel: PaymentMethodsPageViewModel by viewModels()
    /**
     * Null until a Success result with code 0 arrives, and null again if such a result has no
     * method flagged default; only observeDefaultCard writes it.
     */
    var defaultCard: ResponseGetPaymentMethodsList.PaymentMethod? = null
        private set
    /**
     * Throws if the host is not a DashboardActivity or the fragment is detached.
     */
    private val dashboard get() = requireActivity() as DashboardActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering here means the dashboard may call onUserInfoChanged before the view exists,
        // which is why that method checks view first.
        dashboard.setUserInfoListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentForthComingPaymentBinding.bind(view)
        // Each checked tab replaces the frame's child with a new fragment: CompletedBillsFragment
        // for mrb_completed, UpcomingBillsFragment for any other id.
        binding.rgTabs.setOnCheckedChangeListener { _, checkedId ->
            childFragmentManager.beginTransaction()
                .replace(R.id.frame_layout, if (checkedId == R.id.mrb_completed) CompletedBillsFragment() else UpcomingBillsFragment())
                .commit()
        }
        // The listener is set first, so checking Upcoming fires it and fills the frame; after
        // recreation the child fragment manager restores the frame's fragment itself, so this runs
        // only on first creation.
        if (savedInstanceState == null) binding.mrbUpcoming.isChecked = true
        binding.mcvMakeFullPayment.setOnClickListener { onMakeFullPaymentClick() }
        binding.mcvPaymentDues.setOnClickListener { onPayOverTheCounterClick() }
        binding.mcvUpgradeCreditPlus.setOnClickListener { dashboard.handleCreditPlusClick() }
        showSummary()
        // Collection is set up before the list is requested below.
        observeDefaultCard()
        // A customer id must already be stored; !! throws if it is missing.
        val customerId = PrefsManager.getAppInt("CUSTOMER_ID")!!
        // The token is sent as a Bearer authorization value.
        paymentMethodsViewModel.getPaymentMethodsList("Bearer ${PrefsManager.getDecryptedString("TOKEN")}",
            RequestGetPaymentMethodsList(customerId, "", 10, 1, "", ""))
    }

    override fun onUserInfoChanged(user: ResponseSignInUser.SignInDetails.MobileUserDetail?) {
        // When the view is null, before onViewCreated or after the view is destroyed, binding is
        // unset or stale, so the summary is skipped.
        if (view != null) showSummary()
    }

    /** The amounts of the dashboard's last fetch and the credit of the session's user details. */
    private fun showSummary() {
        // If either the user details or the amounts are missing, the texts keep their previous
        // values.
        val user = dashboard.sessionData.userDetails ?: return
        val amounts = dashboard.amountDetails ?: return
        val currency = user.creditCurrency
        binding.mtvTotalUnpaidAmount.text = currency + AppUtils.formatAmount(amounts.payOutstandingPaymentBalanceInfor.paymentAmount)
        // The month header is always the full month name and year in English, whatever the device
        // locale.
        binding.mtvCurrentMonth.text = SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(Date())
        binding.mtvPaymentDueThisMonthAmount.text = currency + AppUtils.formatAmount(amounts.nextPaymentBalanceThisMonth)
        binding.mtvAvailableBalanceAmount.text = currency + AppUtils.formatAmount(user.availableCredits)
        binding.mtvCreditLimitAmount.text = currency + AppUtils.formatAmount(user.approvedCredits)
        val nextDate = amounts.nextPaymentDate
        // Without a next payment date, the "no upcoming payments" text shows and the next amount
        // and date are blanked. With a date, a null total is shown as formatted 0.0.
        binding.mtvNoUpcomingPayments.visibility = if (nextDate == null) View.VISIBLE else View.GONE
        binding.mtvNextPaymentAmount.text = if (nextDate == null) "" else currency + AppUtils.formatAmount(amounts.nextPaymentTransactionTotalAmount ?: 0.0)
        binding.mtvNextPaymentDate.text = if (nextDate == null) "" else AppUtils.formatDateMedium(nextDate)
    }

    /** The customer's default card, with which the full payment is made. */
    private fun observeDefaultCard() {
        // The collection suspends while the view lifecycle is below STARTED and is cancelled when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            paymentMethodsViewModel.paymentMethods.collect { result ->
                if (result is ApiResult.Success && result.data.code == 0) {
                    // Failures and non-zero codes keep the previous card. Otherwise the first
                    // method with isDefault true wins, and none gives null.
                    defaultCard = result.data.details?.data?.firstOrNull { it.isDefault == true }
                }
            }
        }
    }

    /** Pays everything outstanding with the default card: its summary, then the PIN. */
    private fun onMakeFullPaymentClick() {
        // Without the dashboard's outstanding info, the tap does nothing.
        val outstanding = dashboard.amountDetails?.payOutstandingPaymentBalanceInfor ?: return
        // A default card without a paymentMethodId counts as no card, so the alert is shown.
        val card = defaultCard?.takeIf { it.paymentMethodId != null }
        if (card == null) {
            AlertDialogHelper.showAlert(requireActivity(), getString(R.string.alert),
                "You don't have any default card, please set any card as default before making payment.")
            return
        }
        // The request carries the customer id, the full outstanding amount, a fixed description,
        // the card's id and the outstanding payment type. The !! holds because card is non-null
        // only with an id.
        val request = RequestPayAllOutstandingPaymentAmount(PrefsManager.getAppInt("CUSTOMER_ID")!!, outstanding.paymentAmount,
            "Outstanding balance payment", card.paymentMethodId!!, "", outstanding.paymentType, null)
        val intent = Intent(requireActivity(), PaymentOutstandingSummaryDetailsActivity::class.java)
        // The summary screen reads the flag 1, the request and the card under these keys.
        intent.putExtra("PAYMENT_OUTSTANDING", 1)
        intent.putExtra("OUTSTANDING_PAYMENT_TXN_DETAILS", request)
        intent.putExtra("PAYMENT_SELECTED_CARD", card)
        startActivity(intent)
    }

    /** Pays the dues over the counter: the PIN, then the counter's QR code. */
    private fun onPayOverTheCounterClick() {
        val intent = Intent(requireActivity(), ConfirmPaymentPINActivity::class.java)
        // Only the flag 3 goes with this intent; no amount or card is passed.
        intent.putExtra("OUTSTANDING_PAYMENT_BY_OTC", 3)
        startActivity(intent)
    }
}
