/*
 * Shows a reminder screen for the credit upgrade, filling the avatar and a maximum-limit message
 * from the shared userSession, then sends a Continue tap to the next unfinished upload step. The
 * step is chosen from three upload flags on mobileUser, checked in a fixed order: bank statement,
 * then utility or shipping address, then credit card statement, with the thank-you screen once all
 * three are set. Every navigation away from this screen, except the back arrow, starts the next
 * activity and then calls finish(), so going back from that activity does not return here.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.CreditPlusReminderBinding
import app.util.AppUtils
import com.bumptech.glide.Glide
import com.zenraren.customer.app.ZenraRenApplication
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import app.constants.IntentKeys

class CreditPlusReminderActivity : BaseActivity() {

    private lateinit var binding: CreditPlusReminderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CreditPlusReminderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener { onBackClicked(it) }
        binding.rlProfile.setOnClickListener { openAccount(it) }
        // The avatar is loaded only when the link is non-null and not empty according to AppUtils;
        // otherwise the layout's own image stays in place.
        if (userSession.mobileUser?.avatarImageLink != null && !AppUtils.isEmptyString(userSession.mobileUser?.avatarImageLink)) {
            val context = ZenraRenApplication.appContext!!
            Glide.with(context).load(userSession.mobileUser?.avatarImageLink!!)
                .into(binding.sivProfile)
        }
        if (userSession.customerSetting != null) {
            // The single format placeholder gets the user's credit currency joined directly to the
            // formatted maximum limit, with no space between them.
            binding.mtvCreditPlusDetails.text = String.format(
                getString(R.string.existing_myiou_consumers_may_choose_to_signup_for_myiou_credit_to_increase_their_credit_limit_upto_myr10_1000),
                userSession.mobileUser?.creditCurrency + AppUtils.formatAmount(
                    userSession.customerSetting!!.maxCredlitLimitAfterUploadCreditCardStatement!!
                )
            )
        }
        binding.mtvContinue.setOnClickListener { onContinueClicked(it) }
    }

    // Opens the first upload step the user has not completed yet
    private fun onContinueClicked(view: View) {
        // The branches together cover every mix of the three flags. For example, bank true,
        // address true and credit card false skips the first two branches and opens the credit
        // statement upload.
        if (!userSession.mobileUser?.isUploadBankStatement!!) {
            openUploadBankStatement()
        } else if (userSession.mobileUser?.isUploadBankStatement!! && !userSession.mobileUser?.isEcomShippingAddressUpload!!) {
            openUploadUtilityAddress()
        } else if (userSession.mobileUser?.isUploadBankStatement!! && userSession.mobileUser?.isEcomShippingAddressUpload!! && !userSession.mobileUser?.isUploadCreditCardStatement!!) {
            openUploadCreditStatements()
        } else if (userSession.mobileUser?.isUploadBankStatement!! && userSession.mobileUser?.isEcomShippingAddressUpload!! && userSession.mobileUser?.isUploadCreditCardStatement!!) {
            openThankYouPage()
        }
    }

    private fun openThankYouPage() {
        val intent = Intent(this, CRThankYouPageActivity::class.java)
        val bundle = Bundle()
        // The whole mobileUser object goes along as a Serializable extra under the
        // mobileUserDetail key, for the thank-you screen to read.
        bundle.putSerializable(
            IntentKeys.ExtraKeys.mobileUserDetail.key(),
            userSession.mobileUser
        )
        intent.putExtras(bundle)
        startActivity(intent)
        finish()
    }

    private fun openUploadBankStatement() {
        startActivity(Intent(this, UploadBankStatementActivity::class.java))
        finish()
    }

    private fun openUploadCreditStatements() {
        startActivity(Intent(this, UploadCreditStatementsActivity::class.java))
        finish()
    }

    private fun openUploadUtilityAddress() {
        startActivity(Intent(this, UploadUtilityOrShippingAddressActivity::class.java))
        finish()
    }


    /**
     * Opening the account screen also finishes this one, so this screen is not left underneath it.
     */
    private fun openAccount(view: View) {
        startActivity(Intent(this, AccountActivity::class.java))
        finish()
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

}
