/*
 * Shows the summary of a merchant-scan POS payment received through the intent, then either
 * forwards it to PIN confirmation or cancels it to a failure screen. onCreate reads the Details
 * extra, wires the listeners and calls populateDetails, which fills the text fields, works out the
 * voucher and referral discounts and calls addScheduleRows to build one row per instalment. Pay
 * Now stays disabled until the terms checkbox is ticked, and submitPayment then builds a
 * PaymentRequest and opens ConfirmPaymentPINActivity. Back, whether the arrow or the system key,
 * opens a yes/no dialog, and "yes" runs cancelPayment, which builds the same request, opens
 * PaymentFailDetailsActivity and finishes this screen. Both submitPayment and cancelPayment read
 * paymentDetails with !!, so they throw if the extra was absent.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.google.android.material.textview.MaterialTextView
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetPOSPaymentOptionsForMerchantScan
import app.base.DialogViewIds
import app.binding.PaymentPosSummaryDetailsBinding
import di.ApiModule
import app.payment.model.PaymentRequest
import app.storage.PrefsManager
import app.util.AppUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PaymentPosSummaryDetailsActivity: BaseActivity() {
    /**
     * Rebuilt from paymentDetails each time submitPayment or cancelPayment runs, and passed on as
     * a Serializable extra.
     */
    private var posTxnRequest: PaymentRequest? = null
    /**
     * Set only in onCreate; stays null when the intent lacks the extra, in which case no fields
     * are populated.
     */
    private var paymentDetails: ResponseGetPOSPaymentOptionsForMerchantScan.Details? = null
    private var language = ""

    private lateinit var binding: PaymentPosSummaryDetailsBinding
    /**On Create*/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PaymentPosSummaryDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The !! throws if the preference lookup returns null.
        language = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!

        if(intent.extras!=null){
            if(intent.extras!!.containsKey("PAYMENT_OPTION_FOR_MERCHANT_SCAN")){
                // The cast throws ClassCastException if the extra holds another type.
                paymentDetails = (intent.extras!!.getSerializable("PAYMENT_OPTION_FOR_MERCHANT_SCAN")) as ResponseGetPOSPaymentOptionsForMerchantScan.Details
            }
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.mtvPayNow.setOnClickListener {
            submitPayment()
        }

        binding.mtvTermsAndConditions.setOnClickListener {
            val intent = Intent(this, TCAndPPWebViewActivity::class.java)
            intent.putExtra("DashboardActivity", 1)
            // The web view gets the API base URL joined with the terms page path, plus a flag
            // extra of 1.
            intent.putExtra("TermsAndConditions", ApiModule.getBaseUrl() +"/Files/terms.html")
            startActivity(intent)
        }

        // Starts in step with the checkbox's current state; the listener below keeps the two
        // matched afterwards.
        binding.mtvPayNow.isEnabled = binding.mcbTermsAndConditions.isChecked

        //Check/ uncheck checkbox
        binding.mcbTermsAndConditions.setOnCheckedChangeListener { _, isChecked ->
            binding.mtvPayNow.isEnabled = isChecked
        }

        if (paymentDetails!=null){

            populateDetails(paymentDetails!!)
        }
    }

    /**
     * Every value read with !! here throws if the server left it null. Total, subtotal and final
     * total all show the first payment's amount, while total payable shows paymentAmount.
     */
    private fun populateDetails(paymentDetails: ResponseGetPOSPaymentOptionsForMerchantScan.Details) {

        binding.mtvMerchantName.text = paymentDetails.merchantName!!

        binding.mtvMerchantAddress.text = paymentDetails.merchantAddress!!

        binding.mtvTransactionId.text = paymentDetails.transactionNo

        binding.mtvPaymentDescription.text = paymentDetails.paymentDescription

        // Tenure counts only the entries that are not the first payment. For example, 4 entries
        // with 1 first payment show tenure "3" and term "1/4".
        val detailTransactionList = paymentDetails.detailTransactionSchedule!!.filter {
            !it.isFirstPayment!!
        }

        binding.mtvSelectedTenure.text = detailTransactionList.size.toString()

        binding.mtvPaymentTerm.text = "1/"+ paymentDetails.detailTransactionSchedule!!.size

        val firstPaymentList = paymentDetails.detailTransactionSchedule!!.filter {
            it.isFirstPayment!!
        }

        // firstPaymentList[0] throws IndexOutOfBoundsException when no entry is flagged as the
        // first payment.
        binding.mtvTotalAmount.text = "${signInDetails().mobileUserDetail()?.creditCurrency}${AppUtils.formatAmount(firstPaymentList[0].totalAmount!!)}"

        // Payment Date
        binding.mtvPaymentDate.text = AppUtils.formatDateMedium(paymentDetails.transactionDate!!)

        // Total Amount
        binding.mtvSubTotalAmount.text = "${signInDetails().mobileUserDetail()?.creditCurrency}${AppUtils.formatAmount(firstPaymentList[0].totalAmount!!)}"

        // Total Payable Amount
        binding.mtvTotalPayableAmount.text = "${signInDetails().mobileUserDetail()?.creditCurrency}${AppUtils.formatAmount(paymentDetails.paymentAmount)}"

        var voucherAmount: Double
        var referralAmount: Double = 0.0

        // When the referral flag is true, the total discount is used, floored at 0. When it is
        // false or null, discountAmount is used.
        voucherAmount = if(paymentDetails.useReferralAvailableCredit!=null){
            if (paymentDetails.useReferralAvailableCredit==true){
                //use referral amount
                if(paymentDetails.totalDiscountAmount>0){
                    paymentDetails.totalDiscountAmount
                }else{
                    0.0
                }
            }else{
                paymentDetails.discountAmount!!
            }
        }else{
            //backward compatible
            paymentDetails.discountAmount!!
        }

        //Referral amount
        if (paymentDetails.totalDiscountFromReferralAvailableCredit>0){
            // The referral part is split out of the voucher figure. For example, with a total
            // discount of 50 and a referral of 20, the voucher shows 30 and the referral shows 20.
            // With a discountAmount of 10 and a referral of 20, the voucher becomes -10 and its
            // row is hidden.
            referralAmount = paymentDetails.totalDiscountFromReferralAvailableCredit
            voucherAmount -= referralAmount
        }


        // Zero or negative amounts hide the row instead of showing "-0" or a double minus.
        if (voucherAmount>0){
            // Voucher Amount
            binding.rlVoucherAmount.visibility = View.VISIBLE
            binding.mtvVoucherAmount.text = "-${signInDetails().mobileUserDetail()?.creditCurrency}${AppUtils.formatAmount(voucherAmount)}"
        }else{
            binding.rlVoucherAmount.visibility = View.GONE
        }

        if (referralAmount>0){
            // Referral Amount
            binding.rlReferralAmount.visibility = View.VISIBLE
            binding.mtvReferralAmount.text = "-${signInDetails().mobileUserDetail()?.creditCurrency}${AppUtils.formatAmount(referralAmount)}"
        }else{
            binding.rlReferralAmount.visibility = View.GONE
        }

        binding.mtvFinalTotalAmount.text = "${signInDetails().mobileUserDetail()?.creditCurrency}${AppUtils.formatAmount(firstPaymentList[0].totalAmount!!)}"

       // The schedule was already dereferenced with !! above, so this branch runs whenever the
       // method gets this far.
       paymentDetails.detailTransactionSchedule?.let{
           addScheduleRows(it)
       }
    }

    /**
     * Orders first-payment entries ahead of the rest, each group keeping the server's order, and
     * inflates one breakdown row per entry into llTenuresBreakdownList.
     */
    private fun addScheduleRows(paymentList: ArrayList<ResponseGetPOSPaymentOptionsForMerchantScan.Details.DetailTransactionSchedule>) {

        val detailTransactionList = paymentList.filter {
            !it.isFirstPayment!!
        }

        val detailFirstPaymentList = paymentList.filter {
            it.isFirstPayment!!
        }

        val detailTransactionMainList = ArrayList<ResponseGetPOSPaymentOptionsForMerchantScan.Details.DetailTransactionSchedule>()
        detailTransactionMainList.addAll(detailFirstPaymentList)
        detailTransactionMainList.addAll(detailTransactionList)


        // Clearing first keeps repeated calls from stacking duplicate rows.
        binding.llTenuresBreakdownList.removeAllViews()
        for (item in detailTransactionMainList){
            // With a null parent the inflated root's layout_ attributes are not applied; addView
            // gives it the container's default params.
            val view = LayoutInflater.from(this)
                .inflate(R.layout.item_tenure_amount_breakdown, null)
            binding.llTenuresBreakdownList.addView(view)

            /** Views Binding*/
            val llTenuresBreakDownItem: LinearLayout = view.findViewById(R.id.ll_tenures_breakdown_item)
            val rlBubble: RelativeLayout = view.findViewById(R.id.rl_bubble)
            val view1: View = view.findViewById(R.id.view1)
            val mtvTenureCount: MaterialTextView = view.findViewById(R.id.mtv_tenure_count)
            val view2: View = view.findViewById(R.id.view2)
            val mtvPaymentDate: MaterialTextView = view.findViewById(R.id.mtv_payment_date)
            val mtvPaymentDateFormat: MaterialTextView = view.findViewById(R.id.mtv_payment_date_format)
            val mtvPaymentAmount: MaterialTextView = view.findViewById(R.id.mtv_payment_amount)

            // The row number is the entry's position in the reordered list plus one, found by
            // indexOf, so the first payment is always shown as 1.
            mtvTenureCount.text = (detailTransactionMainList.indexOf(item)+1).toString()
            // The first-payment row is highlighted with green text on the thick-blue background
            // and is labelled as today's payment. Its top connector view1 is hidden because
            // nothing comes before it.
            if (item.isFirstPayment!!){

                view1.visibility = View.INVISIBLE
                llTenuresBreakDownItem.setBackgroundColor(getResources().getColor(R.color.colorPrimaryThickBlue))
                rlBubble.background.setTint(getResources().getColor(R.color.colorSecondaryGreen))
                mtvPaymentDate.text = getString(R.string.today_pament)
                mtvPaymentDate.setTextColor(getResources().getColor(R.color.colorSecondaryGreen))
                mtvPaymentDateFormat.visibility = View.VISIBLE

                // Today's date is written in this pattern and passed through formatDateMedium, the
                // same helper used for the server dates. The English locale keeps the digits
                // Latin.
                val formmater1: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("en"))
                val calender1 = Calendar.getInstance()
                val toDayDate = formmater1.format(calender1.time)
                mtvPaymentDateFormat.text = AppUtils.formatDateMedium(toDayDate)
                mtvPaymentAmount.setTextColor(getResources().getColor(R.color.colorSecondaryGreen))
                mtvPaymentAmount.text = "${signInDetails().mobileUserDetail()?.creditCurrency}${AppUtils.formatAmount(item.totalAmount!!)}"
            }else{
                view1.visibility = View.VISIBLE
                mtvPaymentDateFormat.visibility = View.GONE
                llTenuresBreakDownItem.setBackgroundColor(getResources().getColor(R.color.white))
                rlBubble.background.setTint(getResources().getColor(R.color.colorGrayLight))
                // Later instalments show their server-supplied next payment date, which must not
                // be null.
                mtvPaymentDate.text = AppUtils.formatDateMedium(item.nextPaymentDate!!)
                mtvPaymentDate.setTextColor(getResources().getColor(R.color.colorPrimaryThickBlue))

                mtvPaymentAmount.text = "${signInDetails().mobileUserDetail()?.creditCurrency}${AppUtils.formatAmount(item.totalAmount!!)}"
                mtvPaymentAmount.setTextColor(getResources().getColor(R.color.colorPrimaryThickBlue))

               // The bottom connector is hidden on the last row only. The check sits in the
               // non-first branch, so a schedule holding only a first payment keeps it.
               if ( detailTransactionMainList.indexOf(item) == detailTransactionMainList.size-1){
                   view2.visibility = View.INVISIBLE
               }
            }

        }

    }

    /**
     * Reached only from the Pay Now button, which is enabled only while the checkbox is ticked, so
     * isTermsAndCondition is normally true here.
     */
    private fun submitPayment(){

        // The !! throws if no customer id is stored.
        val customerId = PrefsManager.getAppInt("CUSTOMER_ID")!!
        val paymentMethodId = paymentDetails!!.paymentMethodId!!
        val paymentAmount = paymentDetails!!.paymentAmount
        val paymentType = paymentDetails!!.paymentType!!
        val transactionNo = paymentDetails!!.transactionNo!!
        val paymentTxnId = paymentDetails!!.transactionId!!
        val isTermsAndCondition = binding.mcbTermsAndConditions.isChecked

        posTxnRequest =  PaymentRequest(
            customerId,
            paymentMethodId,
            paymentAmount,
            paymentType,
            transactionNo,
            paymentTxnId,
            null,
            isTermsAndCondition
        )

        // Both the request and the original Details are forwarded, along with a source marker of
        // 5. This screen is not finished, so it stays on the back stack.
        val intent = Intent(this, ConfirmPaymentPINActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("PAYMENT_POS_TXN_REQUEST", posTxnRequest)
        bundle.putSerializable("PAYMENT_OPTION_FOR_MERCHANT_SCAN", paymentDetails)
        intent.putExtras(bundle)
        intent.putExtra("PAYMENT_POS_SUMMARY_DETAILS", 5)
        startActivity(intent)
    }

    /**Cancel Payment Option*/
    private fun cancelPayment() {

        // Builds the same request as submitPayment, so the failure screen receives the same
        // transaction identifiers.
        val customerId = PrefsManager.getAppInt("CUSTOMER_ID")!!
        val paymentMethodId = paymentDetails!!.paymentMethodId!!
        val paymentAmount = paymentDetails!!.paymentAmount
        val paymentType = paymentDetails!!.paymentType!!
        val transactionNo = paymentDetails!!.transactionNo!!
        val paymentTxnId = paymentDetails!!.transactionId!!
        val isTermsAndCondition = binding.mcbTermsAndConditions.isChecked
        posTxnRequest =  PaymentRequest(
            customerId,
            paymentMethodId,
            paymentAmount,
            paymentType,
            transactionNo,
            paymentTxnId,
            null,
            isTermsAndCondition
        )
        // The two messages are joined with a newline into a single error text for the failure
        // screen.
        val errorMsg = getString(R.string.customer_cancelled_the_payment_request) + "\n" + getString(R.string.please_contact_customer_support)
        val intent = Intent(this,PaymentFailDetailsActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("PAYMENT_POS_TXN_REQUEST", posTxnRequest!!)
        intent.putExtra("MERCHANT_NAME", paymentDetails!!.merchantName)
        intent.putExtras(bundle)
        intent.putExtra("ERROR_MSG", errorMsg)
        startActivity(intent)
        // Finishing removes the summary, so going back from the failure screen does not return to
        // this cancelled payment.
        finish()
    }

    //Handle back button click event
    override fun onBackPressed() {

        // super.onBackPressed is never called, so back only opens this dialog. The screen closes
        // only through "yes", via cancelPayment.
        val mDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_yes_no, null)
        val alertDialogBuilder = createDialogBuilder(
            this,
            mDialogView
        )
        val alertDialog = alertDialogBuilder.show()
        //Set dialog views
        alertDialog.findViewById<MaterialTextView>(DialogViewIds.tvMessage)!!.visibility =
            View.VISIBLE
        // Each view lookup uses !!, so dialog_yes_no must contain every DialogViewIds id or this
        // throws.
        alertDialog.findViewById<MaterialTextView>(DialogViewIds.tvTitle)!!.text =
            getString(R.string.you_want_to_cancel)

        alertDialog.findViewById<MaterialTextView>(DialogViewIds.tvMessage)!!.text =
            getString(R.string.this_may_effect_your_ongoing_process)

        alertDialog.findViewById<MaterialTextView>(DialogViewIds.tvNo)!!.text =
            getString(R.string.no)

        alertDialog.findViewById<MaterialTextView>(DialogViewIds.tvYes)!!.text =
            getString(R.string.yes)

        // "No" only dismisses the dialog and leaves the summary as it was.
        alertDialog.findViewById<MaterialTextView>(DialogViewIds.tvNo)!!.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.findViewById<MaterialTextView>(DialogViewIds.tvYes)!!.setOnClickListener {
            // The keyboard is hidden before navigating away, then the payment is cancelled and the
            // dialog dismissed.
            AppUtils.hideKeyboard(this, binding.root)
            cancelPayment()
            alertDialog.dismiss()
        }

    }
}
