/*
 * Shows a payment summary before PIN confirmation, for a payment made from a static QR merchant.
 * onCreate reads four serialized objects from the intent extras: the payment request, the
 * installment schedule, the chosen card and the merchant details. It also reads voucher and
 * referral amounts. populateSummary fills the screen only when all four objects are present, and
 * it ends by calling populateTenureBreakdown to build one row per installment. Changing the card
 * goes through a result request with code 1001, and its result updates both the card display and
 * the request's paymentMethodId. The terms checkbox enables the pay button and records acceptance
 * on the request, which openPinConfirmation forwards together with the merchant details.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.binding.PaymentSummaryDetailsBinding
import app.storage.PrefsManager
import app.util.AppUtils
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestMakeQRNormalPayment3DS
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetPaymentMethodsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetStaticQRTnxDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponsePrePaymentDetails
import di.ApiModule
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PaymentSummaryDetailsActivity : BaseActivity() {

    /**
     * This request object is not only displayed: paymentDescription, paymentMethodId and
     * isAcceptTerms are all rewritten here before it is passed on to the PIN screen.
     */
    private var paymentTxnDetails: RequestMakeQRNormalPayment3DS? = null
    private var staticQrTxnDetails: ResponseGetStaticQRTnxDetails.MerchantDetails? = null
    private var prePaymentDetails: ResponsePrePaymentDetails.PaymentDetails? = null
    private var selectedCard: ResponseGetPaymentMethodsList.PaymentMethod? = null
    /**
     * The voucher and referral amounts are shown as deductions, and each row is hidden unless its
     * amount is above zero.
     */
    private var voucherAmount = 0.0
    private var referralAmount = 0.0
    private var useReferralAmount = false
    private var isGlobalMerchant = false
    private lateinit var binding: PaymentSummaryDetailsBinding
    private var paymentNormal = 0
    private var defaultLanguage = ""
    private var currencyCode = ""
    /**
     * The rate stays 1.0 for non-global merchants, so multiplying by it leaves their amounts
     * unchanged.
     */
    private var currencyRate = 1.0

    private fun populateSummary() {
        // A null flag from the merchant keeps the current value, which is false unless it was set
        // before.
        isGlobalMerchant = staticQrTxnDetails!!.isGlobalMerchant ?: isGlobalMerchant
        // A global merchant uses its own currency and falls back to the user's credit currency;
        // the !! throws if both are null.
        currencyCode = if (isGlobalMerchant) {
            (staticQrTxnDetails!!.currencyCode ?: userSession.creditAccount?.creditCurrency)!!
        } else {
            userSession.creditAccount?.creditCurrency!!
        }
        // Example: a totalAmount of 100 with a merchant rate of 3.5 shows 350 in the merchant
        // currency in the description below.
        currencyRate = if (isGlobalMerchant) staticQrTxnDetails!!.currencyRate ?: 1.0 else 1.0
        // The payable total is always shown in the user's credit currency, without conversion.
        binding.mtvTotalPayableAmount.text =
            "${userSession.creditAccount?.creditCurrency}${AppUtils.formatAmount(prePaymentDetails!!.totalAmount)}"
        binding.mtvMerchantName.text = staticQrTxnDetails!!.merchantName
        binding.mtvMerchantAddress.text = staticQrTxnDetails!!.address
        binding.mtvPaymentId.text = paymentTxnDetails!!.paymentId
        binding.mtvOrderId.text = paymentTxnDetails!!.orderNum
        // For global merchants the converted amount is appended after a blank line, or becomes the
        // whole description when it is blank. The request itself is mutated, and populateSummary
        // runs once from onCreate.
        paymentTxnDetails!!.paymentDescription = if (isGlobalMerchant) {
            if (AppUtils.isBlank(paymentTxnDetails!!.paymentDescription)) {
                "$currencyCode${AppUtils.formatAmount(prePaymentDetails!!.totalAmount.times(currencyRate))}"
            } else {
                "${paymentTxnDetails!!.paymentDescription}\n\n${currencyCode}${
                    AppUtils.formatAmount(prePaymentDetails!!.totalAmount.times(currencyRate))
                }"
            }
        } else {
            paymentTxnDetails!!.paymentDescription
        }
        // The !! throws when a non-global merchant's request has no description.
        binding.mtvPaymentDescription.text = paymentTxnDetails!!.paymentDescription!!
        // The label shows the first of N installments, where N is the schedule size; for example,
        // a schedule of 3 items gives "1/3".
        binding.mtvPaymentTerm.text = "1/${prePaymentDetails!!.detailTransactionSchedule!!.size}"
        // Only the first item flagged as the first payment is used below, and scheduleItem[0]
        // throws if no item has the flag.
        val scheduleItem = prePaymentDetails!!.detailTransactionSchedule!!.filter {
            it.isFirstPayment == true
        }
        // The total, subtotal and final total all show this same first-installment amount; the
        // voucher and referral values are listed separately and are not subtracted here.
        binding.mtvTotalAmount.text = "${userSession.creditAccount?.creditCurrency}${
            AppUtils.formatAmount(scheduleItem[0].totalAmount)
        }"
        // Today's time is formatted into this pattern because formatDateMedium is given a string
        // in this form.
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("en"))
        binding.mtvPaymentDate.text = AppUtils.formatDateMedium(dateFormat.format(calendar.time))
        binding.mtvSubTotalAmount.text = "${userSession.creditAccount?.creditCurrency}${
            AppUtils.formatAmount(scheduleItem[0].totalAmount)
        }"
        if (voucherAmount > 0.0) {
            binding.rlVoucherAmount.visibility = View.VISIBLE
            binding.mtvVoucherAmount.text = "-${userSession.creditAccount?.creditCurrency}${
                AppUtils.formatAmount(voucherAmount)
            }"
        } else {
            binding.rlVoucherAmount.visibility = View.GONE
        }
        if (referralAmount > 0.0) {
            binding.rlReferralAmount.visibility = View.VISIBLE
            binding.mtvReferralAmount.text = "-${userSession.creditAccount?.creditCurrency}${
                AppUtils.formatAmount(referralAmount)
            }"
        } else {
            binding.rlReferralAmount.visibility = View.GONE
        }
        // Card brand icon is chosen from the first digit of the masked number
        when {
            // Example: a mask starting "5123" or "2221" selects the Mastercard icon, while any
            // other leading digit falls through to the generic icon.
            selectedCard!!.cardNumMask!!.startsWith("4") -> {
                binding.ivCardType.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.visa_active)
                )
            }
            selectedCard!!.cardNumMask!!.startsWith("5") || selectedCard!!.cardNumMask!!.startsWith("2") -> {
                binding.ivCardType.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.ic_mastercard)
                )
            }
            else -> {
                binding.ivCardType.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.ic_credit_card)
                )
                // Only the generic icon is tinted, which is why onActivityResult clears the filter
                // before it sets a new icon.
                binding.ivCardType.setColorFilter(
                    resources.getColor(R.color.colorPrimaryThickBlue)
                )
            }
        }
        binding.mtvUserCardNumber.text = selectedCard!!.cardNumMask
        binding.mtvFinalTotalAmount.text = "${userSession.creditAccount?.creditCurrency}${
            AppUtils.formatAmount(scheduleItem[0].totalAmount)
        }"
        binding.mtvSelectedTenure.text = paymentTxnDetails!!.tenure.toString()
        // The tenure breakdown is built from the same schedule that gave the term count above.
        populateTenureBreakdown(prePaymentDetails!!)
    }

    /**
     * First-payment items are placed before the rest, and each group keeps its original order;
     * items whose isFirstPayment is null match neither filter and get no row.
     */
    private fun populateTenureBreakdown(paymentDetails: ResponsePrePaymentDetails.PaymentDetails) {
        val afterScheduleItem = paymentDetails.detailTransactionSchedule!!.filter {
            it.isFirstPayment == false
        }
        val firstScheduleItem = paymentDetails.detailTransactionSchedule!!.filter {
            it.isFirstPayment == true
        }
        val mergeScheduleItem: MutableList<ResponsePrePaymentDetails.PaymentScheduleItem> = mutableListOf()
        mergeScheduleItem.addAll(firstScheduleItem)
        mergeScheduleItem.addAll(afterScheduleItem)
        var cardView: View?
        binding.llTenuresBreakdownList.removeAllViews()
        var llTenuresBreakdownItem: LinearLayout
        var rlBubble: RelativeLayout
        var view1: View
        var mtvTenureCount: TextView
        var view2: View
        var mtvPaymentDate: TextView
        var mtvPaymentDateFormat: TextView
        var mtvPaymentAmount: TextView

        mergeScheduleItem.forEach {
            // The row is inflated with no parent, so addView gives it default layout parameters
            // rather than those of its root tag.
            cardView = LayoutInflater.from(this)
                .inflate(R.layout.item_tenure_amount_breakdown, null)
            binding.llTenuresBreakdownList.addView(cardView)

            llTenuresBreakdownItem = cardView!!.findViewById(R.id.ll_tenures_breakdown_item)
            rlBubble = cardView!!.findViewById(R.id.rl_bubble)
            view1 = cardView!!.findViewById(R.id.view1)
            mtvTenureCount = cardView!!.findViewById(R.id.mtv_tenure_count)
            view2 = cardView!!.findViewById(R.id.view2)
            mtvPaymentDate = cardView!!.findViewById(R.id.mtv_payment_date)
            mtvPaymentDateFormat = cardView!!.findViewById(R.id.mtv_payment_date_format)
            mtvPaymentAmount = cardView!!.findViewById(R.id.mtv_payment_amount)

            // The row number is the 1-based position of the item in the merged list, found with
            // indexOf.
            mtvTenureCount.text = mergeScheduleItem.indexOf(it).plus(1).toString()
            // The first-payment row hides its top connector, uses the highlight colours, is
            // labelled as today's payment and shows today's date.
            if (it.isFirstPayment == true) {
                view1.visibility = View.INVISIBLE
                llTenuresBreakdownItem.setBackgroundColor(resources.getColor(R.color.colorPrimaryThickBlue))
                rlBubble.background.setTint(resources.getColor(R.color.colorSecondaryGreen))
                mtvPaymentDate.text = getString(R.string.today_pament)
                mtvPaymentDate.setTextColor(resources.getColor(R.color.colorSecondaryGreen))
                mtvPaymentDateFormat.visibility = View.VISIBLE

                val calendar = Calendar.getInstance()
                val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("en"))
                val date = dateFormat.format(calendar.time)

                mtvPaymentDateFormat.text = AppUtils.formatDateMedium(date)
                mtvPaymentAmount.setTextColor(resources.getColor(R.color.colorSecondaryGreen))
                mtvPaymentAmount.text = "${userSession.creditAccount?.creditCurrency}${AppUtils.formatAmount(it.totalAmount)}"
            } else {
                // Later rows show a connector above them and take their date from nextPaymentDate,
                // where the !! throws if it is null.
                view1.visibility = View.VISIBLE
                mtvPaymentDateFormat.visibility = View.GONE
                llTenuresBreakdownItem.setBackgroundColor(resources.getColor(R.color.white))
                rlBubble.background.setTint(resources.getColor(R.color.colorGrayLight))
                mtvPaymentDate.text = AppUtils.formatDateMedium(it.nextPaymentDate!!)
                mtvPaymentDate.setTextColor(resources.getColor(R.color.colorPrimaryThickBlue))
                mtvPaymentAmount.text = "${userSession.creditAccount?.creditCurrency}${AppUtils.formatAmount(it.totalAmount)}"
                mtvPaymentAmount.setTextColor(resources.getColor(R.color.colorPrimaryThickBlue))
                // On the last row the bottom connector is hidden, so the timeline line stops at
                // the final installment.
                if (mergeScheduleItem.indexOf(it) == mergeScheduleItem.size.minus(1)) {
                    view2.visibility = View.INVISIBLE
                }
            }
        }
    }

    private fun openCardSelection(view: View) {
        // Request code 1001 is the one onActivityResult checks to pick up the newly chosen card.
        val intent = Intent(this, ChangePaymentCardOptionActivity::class.java)
        startActivityForResult(intent, 1001)
    }

    private fun openPinConfirmation(view: View) {
        val intent = Intent(this, ConfirmPaymentPINActivity::class.java).also {
            val bundle = Bundle()
            // The request sent here already carries the card and the terms-acceptance flag set on
            // this screen.
            bundle.putSerializable("PAYMENT_TXN_DETAILS", paymentTxnDetails)
            bundle.putSerializable("TXN_DETAILS", staticQrTxnDetails!!)
            it.putExtras(bundle)
            it.putExtra("PAYMENT_SUMMARY_DETAILS", 0)
        }
        startActivity(intent)
    }

    private fun openTermsAndConditions(view: View) {
        val intent = Intent(this, TCAndPPWebViewActivity::class.java).also {
            it.putExtra("DashboardActivity", 1)
            // The terms page address is built from the API base URL, so it follows whatever server
            // ApiModule points to.
            it.putExtra("TermsAndConditions", ApiModule.baseUrl + "/Files/terms.html")
        }
        startActivity(intent)
    }

    private fun onAcceptTermsChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The button state and the request flag are updated together, so the pay button is enabled
        // only while the request is marked as accepted.
        binding.mtvPayNow.isEnabled = isChecked
        paymentTxnDetails!!.isAcceptTerms = isChecked
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1001 -> {
                // Cancelled results, or results without this extra, leave the current card in
                // place.
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        data.let {
                            if (it.hasExtra("PAYMENT_METHOD_ID")) {
                                // The extra holds the whole PaymentMethod object, not just an id.
                                selectedCard = it.getSerializableExtra(
                                    "PAYMENT_METHOD_ID"
                                ) as ResponseGetPaymentMethodsList.PaymentMethod
                                // The filter is cleared first because a previous generic icon may
                                // have left a tint that would otherwise colour a brand icon.
                                binding.ivCardType.clearColorFilter()
                                when {
                                    selectedCard!!.cardNumMask!!.startsWith("4") -> {
                                        binding.ivCardType.setImageDrawable(
                                            ContextCompat.getDrawable(this, R.drawable.visa_active)
                                        )
                                    }
                                    selectedCard!!.cardNumMask!!.startsWith("5") || selectedCard!!.cardNumMask!!.startsWith("2") -> {
                                        binding.ivCardType.setImageDrawable(
                                            ContextCompat.getDrawable(this, R.drawable.ic_mastercard)
                                        )
                                    }
                                    else -> {
                                        binding.ivCardType.setImageDrawable(
                                            ContextCompat.getDrawable(this, R.drawable.ic_credit_card)
                                        )
                                        binding.ivCardType.setColorFilter(
                                            resources.getColor(R.color.colorPrimaryThickBlue)
                                        )
                                    }
                                }
                                binding.mtvUserCardNumber.text = selectedCard!!.cardNumMask
                                // Copying the new id into the request makes the PIN screen charge
                                // the card that was just chosen.
                                paymentTxnDetails!!.paymentMethodId = selectedCard!!.paymentMethodId
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PaymentSummaryDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val extras = intent.extras
        if (extras != null) {
            // None of the other extras are read unless PAYMENT_NORMAL is present.
            if (extras.containsKey("PAYMENT_NORMAL")) {
                paymentNormal = extras.getInt("PAYMENT_NORMAL")
                if (extras.containsKey("PAYMENT_TXN_DETAILS")) {
                    paymentTxnDetails =
                        extras.getSerializable("PAYMENT_TXN_DETAILS") as RequestMakeQRNormalPayment3DS
                }
                if (extras.containsKey("PAYMENT_TXN_DETAILS_SCHEDULE_DETAILS")) {
                    prePaymentDetails =
                        extras.getSerializable("PAYMENT_TXN_DETAILS_SCHEDULE_DETAILS") as ResponsePrePaymentDetails.PaymentDetails
                }
                if (extras.containsKey("PAYMENT_SELECTED_CARD")) {
                    selectedCard =
                        extras.getSerializable("PAYMENT_SELECTED_CARD") as ResponseGetPaymentMethodsList.PaymentMethod
                }
                if (extras.containsKey("NORMAL_TRANSACTION_DETAILS_FROM_QR_CODE")) {
                    staticQrTxnDetails =
                        extras.getSerializable("NORMAL_TRANSACTION_DETAILS_FROM_QR_CODE") as ResponseGetStaticQRTnxDetails.MerchantDetails
                }
                if (extras.containsKey("VOUCHER_AMOUNT")) {
                    voucherAmount = extras.getDouble("VOUCHER_AMOUNT")
                }
                if (extras.containsKey("REFERRAL_AMOUNT")) {
                    referralAmount = extras.getDouble("REFERRAL_AMOUNT")
                }
                if (extras.containsKey("IS_USE_REFERRAL_AMOUNT")) {
                    useReferralAmount = extras.getBoolean("IS_USE_REFERRAL_AMOUNT")
                }
            }
        }

        // The !! throws if no DEFAULT_LANGUAGE preference has been stored.
        defaultLanguage = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!

        binding.ivBack.setOnClickListener {
            goBack(it)
        }

        binding.mtvChangePaymentCard.setOnClickListener {
            openCardSelection(it)
        }

        // The summary is filled only when all four objects arrived; otherwise the views keep their
        // layout defaults.
        if (paymentTxnDetails != null && prePaymentDetails != null && staticQrTxnDetails != null && selectedCard != null) {
            populateSummary()
        }

        binding.mtvPayNow.setOnClickListener {
            openPinConfirmation(it)
        }

        binding.mtvTermsAndConditions.setOnClickListener {
            openTermsAndConditions(it)
        }

        // The button and the request flag start from the checkbox's initial state, since the
        // listener below fires only on later changes. This line dereferences the request without
        // checking it.
        paymentTxnDetails!!.isAcceptTerms = binding.mcbTermsAndConditions.isChecked
        binding.mtvPayNow.isEnabled = binding.mcbTermsAndConditions.isChecked
        binding.mcbTermsAndConditions.setOnCheckedChangeListener { buttonView, isChecked ->
            onAcceptTermsChanged(
                buttonView,
                isChecked
            )
        }
    }

    private fun goBack(view: View) {
        // The back arrow uses the activity's normal back handling, so it behaves like the system
        // back button.
        onBackPressed()
    }

}
