/*
 * Shows a summary screen for paying an outstanding balance and passes the payment request on for
 * PIN confirmation. onCreate reads the amount request, selected card and admin fee from the
 * launching intent's extras, then fills the labels through populateViews. The terms checkbox gates
 * the Pay Now button and writes its state into the shared request object. Changing the card
 * round-trips through a separate activity with request code 1001, and onActivityResult updates
 * both the card views and the request's payment method id. The request created or updated here is
 * the same object that onConfirmClick serializes to the next screen.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import app.binding.PaymentOutstandingSummaryDetailsBinding
import app.storage.PrefsManager
import app.util.AppUtils
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestPayAllOutstandingPaymentAmount
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetPaymentMethodsList
import di.ApiModule

class PaymentOutstandingSummaryDetailsActivity : BaseActivity() {

    private lateinit var binding: PaymentOutstandingSummaryDetailsBinding

    /**
     * Taken from the PAYMENT_OUTSTANDING extra. It is only read when that key is present, so it
     * stays 0 otherwise.
     */
    private var paymentOutstanding: Int = 0
    private var paymentAmountRequest: RequestPayAllOutstandingPaymentAmount? = null
    private var selectedPaymentMethod: ResponseGetPaymentMethodsList.PaymentMethod? = null
    /**
     * Stays 0.0 unless the ADMIN_FEE extra is supplied. populateViews hides the fee row for any
     * value that is not above zero.
     */
    private var adminFee: Double = 0.0

    private var defaultLanguage: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PaymentOutstandingSummaryDetailsBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)

        // All optional extras are read only when PAYMENT_OUTSTANDING is present. If it is missing,
        // the request, card and fee keep their defaults even when those extras exist.
        if (intent.extras != null && intent.extras!!.containsKey(
                "PAYMENT_OUTSTANDING"
            )
        ) {

            val bundle: Bundle? = intent.extras
            paymentOutstanding = bundle!!.getInt(
                "PAYMENT_OUTSTANDING"
            )

            // selected payment details for outstanding payment
            if (bundle.containsKey("OUTSTANDING_PAYMENT_TXN_DETAILS")) {
                paymentAmountRequest =
                    bundle.getSerializable("OUTSTANDING_PAYMENT_TXN_DETAILS") as RequestPayAllOutstandingPaymentAmount
            }

            // selected card details for outstanding payment
            if (bundle.containsKey("PAYMENT_SELECTED_CARD")) {
                selectedPaymentMethod =
                    bundle.getSerializable("PAYMENT_SELECTED_CARD") as ResponseGetPaymentMethodsList.PaymentMethod
            }

            // admin fee details for outstanding payment
            if (bundle.containsKey("ADMIN_FEE")) {
                adminFee =
                    bundle.getDouble("ADMIN_FEE")
            }
        }

        // get default language
        defaultLanguage = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!

        binding.ivBack.setOnClickListener { v: View ->
            onBackClick(
                v
            )
        }
        binding.mtvChangePaymentCard.setOnClickListener { v: View ->
            onChangeCardClick(
                v
            )
        }

        // Both objects are needed because populateViews dereferences them with !!. If either is
        // missing, the labels keep their layout defaults.
        if (paymentAmountRequest != null && selectedPaymentMethod != null) {
            populateViews()
        }

        binding.mtvPayNow.setOnClickListener { v: View ->
            onConfirmClick(
                v
            )
        }
        binding.mtvTermsAndConditions.setOnClickListener { v: View ->
            onTermsClick(
                v
            )
        }
        // The button and the request flag are synced once here, because the checked-change
        // listener below fires only on later changes and not for the checkbox's current state.
        binding.mtvPayNow.setEnabled( binding.mcbTermsAndConditions.isChecked)
        paymentAmountRequest!!.isAcceptTerms = binding.mcbTermsAndConditions.isChecked
        binding.mcbTermsAndConditions.setOnCheckedChangeListener { compoundButton, b ->
            onTermsCheckedChanged(
                compoundButton,
                b
            )
        }
    }

    /**
     * Each toggle keeps the two in step. Checking the box enables Pay Now and sets isAcceptTerms
     * to true, and unchecking disables the button and clears the flag, so the request sent onward
     * records acceptance.
     */
    private fun onTermsCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        binding.mtvPayNow.setEnabled(isChecked)
        paymentAmountRequest!!.isAcceptTerms = isChecked
    }

    private fun populateViews() {
        // merchant name & address
        binding.mtvMerchantName.setText("SAMPLE MERCHANT CO")
        binding.mtvMerchantAddress.setText("Unit 1-1, Level 1, No.1, Example Street, 00000 Sample City")
        binding.mtvMerchantText.setText("-")

        // order reference number
        binding.mtvOrderId.setText("-")

        // description
        binding.mtvPaymentDescription.setText("Outstanding balance payment")

        // total amount
        binding.mtvTotalAmount.setText(
            getUserDetails().creditAccount?.creditCurrency + AppUtils.formatAmount(
                paymentAmountRequest!!.paymentAmount!!
            )
        )
        // This is the full amount charged, admin fee included. The subtotal below is derived from
        // it, and it is also shown unchanged as the final total.
        val transactionTotalAmount = paymentAmountRequest!!.paymentAmount!!

        // **Promotion**

        var voucherAmount = 0.00

        // Voucher
        binding.rlVoucherAmount.visibility = View.GONE
        // Voucher and referral amounts are fixed at 0.00 and their rows are hidden. The text is
        // still set so each row shows a formatted negative zero if it is ever made visible.
        binding.mtvVoucherAmount.text = (("-" + getUserDetails().creditAccount?.creditCurrency) +
                AppUtils.formatAmount(
                    voucherAmount
                ))

        var referralAmount = 0.00

        // Referral
        binding.rlReferralAmount.visibility = View.GONE
        binding.mtvReferralAmount.text = ("-" + getUserDetails().creditAccount?.creditCurrency) +
                AppUtils.formatAmount(
                    referralAmount
                )

        // Admin Fee
        if (adminFee > 0) {
            binding.rlAdminFee.visibility = View.VISIBLE
            binding.mtvAdminFeeAmount.text = (getUserDetails().creditAccount?.creditCurrency) +
                    AppUtils.formatAmount(adminFee)
        } else {
            binding.rlAdminFee.visibility = View.GONE
        }

        // Subtotal Amount (total without the admin fee)
        binding.mtvSubTotalAmount.text =
            ((getUserDetails().creditAccount?.creditCurrency) + AppUtils.formatAmount(
                transactionTotalAmount - adminFee
            ))

        // selected card details
        if (selectedPaymentMethod!!.cardNumMask!!.startsWith("4")) {
            binding.ivCardType.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.visa_active))
        } else if (selectedPaymentMethod!!.cardNumMask!!.startsWith("5")) {
            binding.ivCardType.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_mastercard))
        } else if (selectedPaymentMethod!!.cardNumMask!!.startsWith("2")) {
            binding.ivCardType.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_mastercard))
        } else {
            binding.ivCardType.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_credit_card))
            binding.ivCardType.setColorFilter(resources.getColor(R.color.colorPrimaryThickBlue))
        }
        binding.mtvUserCardNumber.setText(selectedPaymentMethod!!.cardNumMask)

        // mtvFinalTotalAmount
        binding.mtvFinalTotalAmount.text =
            ((getUserDetails().creditAccount?.creditCurrency) + AppUtils.formatAmount(
                transactionTotalAmount
            ))
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onChangeCardClick(view: View) {
        // Start the choose payment card option activity.
        val intent = Intent(this, ChangePaymentCardOptionActivity::class.java)
        // The request code 1001 must match the check in onActivityResult, or the chosen card is
        // ignored.
        startActivityForResult(intent, 1001)
    }

    /**
     * This passes the shared request under the same key this screen reads, plus
     * OUTSTANDING_PAYMENT set to 1 for the PIN screen.
     */
    private fun onConfirmClick(view: View) {
        // redirect to confirm pin screen
        val newIntent =
            Intent(this, ConfirmPaymentPINActivity::class.java)

        // set the details to pass to the next screens
        val args = Bundle()
        args.putSerializable(
            "OUTSTANDING_PAYMENT_TXN_DETAILS",
            paymentAmountRequest
        )
        newIntent.putExtras(args)
        newIntent.putExtra(
            "OUTSTANDING_PAYMENT",
            1
        )
        startActivity(newIntent)
    }

    private fun onTermsClick(view: View) {
        // redirect to the terms and conditions and privacy policy screen
        val newIntent = Intent(this, TCAndPPWebViewActivity::class.java)
        newIntent.putExtra("DashboardActivity", 1)
        // The terms page address is built from the API base URL, so it follows whichever server
        // ApiModule points at.
        val termsAndConditions: String =
            ApiModule.getBaseUrl()+ "/Files/terms.html"

        newIntent.putExtra("TermsAndConditions", termsAndConditions)
        startActivity(newIntent)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for the change-card request are handled. Cancelled results, or results
        // without data or a PAYMENT_METHOD_ID extra, leave the current card and request unchanged.
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK && data != null) {
                // get returned data
                if (data.hasExtra("PAYMENT_METHOD_ID")) {
                    selectedPaymentMethod =
                        data.getSerializableExtra("PAYMENT_METHOD_ID") as ResponseGetPaymentMethodsList.PaymentMethod

                    // selected card details
                    binding.ivCardType.clearColorFilter()
                    // This uses the same prefix rules as populateViews, so a new card with a mask
                    // starting 5 shows the Mastercard icon exactly as it would on first load.
                    if (selectedPaymentMethod!!.cardNumMask!!.startsWith("4")) {
                        binding.ivCardType.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.visa_active
                            )
                        )
                    } else if (selectedPaymentMethod!!.cardNumMask!!.startsWith("5")) {
                        binding.ivCardType.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_mastercard
                            )
                        )
                    } else if (selectedPaymentMethod!!.cardNumMask!!.startsWith("2")) {
                        binding.ivCardType.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_mastercard
                            )
                        )
                    } else {
                        binding.ivCardType.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_credit_card
                            )
                        )
                        binding.ivCardType.setColorFilter(resources.getColor(R.color.colorPrimaryThickBlue))
                    }
                    binding.mtvUserCardNumber.setText(selectedPaymentMethod!!.cardNumMask)
                    // Copying the new id into the shared request makes onConfirmClick send the
                    // newly chosen card rather than the one the screen was launched with.
                    paymentAmountRequest!!.paymentMethodId = selectedPaymentMethod!!.paymentMethodId
                }
            }
        }
    }
}
