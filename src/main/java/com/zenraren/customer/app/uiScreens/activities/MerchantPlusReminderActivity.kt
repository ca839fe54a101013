/*
 * Fills mlMerchantDetails with two formatted messages and offers back, account and continue
 * actions. Each message carries the user's credit currency and an amount from the stored customer
 * settings. Continue opens PaymentOptionsActivity with JOIN_MERCHANT set to true and, like the
 * account action, finishes this screen.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.MerchantPlusReminderBinding
import app.util.AppUtils
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity

class MerchantPlusReminderActivity : BaseActivity() {

    private lateinit var binding: MerchantPlusReminderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = MerchantPlusReminderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The text is built only when customer settings are stored; otherwise the layout's text
        // stays. The currency is joined to each formatted amount with no space, and the two
        // messages are joined by one space.
        if(getSession().getCustomerSetting() != null){
            binding.mlMerchantDetails.text = String.format(getString(R.string.merchant_plus_reminder_1),
                getSession().getSignedInUser()?.creditCurrency + AppUtils.formatAmount(getSession().getCustomerSetting()!!.maxCreditLimitRequest!!)) + " " +
                String.format(
                    getString(R.string.merchant_plus_2),
                    getSession().getSignedInUser()?.creditCurrency + AppUtils.formatAmount(getSession().getCustomerSetting()!!.maxCredlitLimitAfterUploadCreditCardStatement!!)
                )
        }

        binding.ivBack.setOnClickListener { onBackClick(it) }
        binding.llAccount.setOnClickListener { onAccountClick(it) }
        binding.mtvContinue.setOnClickListener { onJoinClick(it) }
    }

    private fun onBackClick(v: View){
        onBackPressed()
    }

    private fun onAccountClick(v: View){
        val intent = Intent(this, AccountActivity::class.java);
        startActivity(intent);
        finish();
    }

    private fun onJoinClick(v: View) {
        val intent = Intent(this, PaymentOptionsActivity::class.java);
        intent.putExtra("JOIN_MERCHANT", true)
        startActivity(intent);
        // Because this screen is finished, going back from payment options does not return to this
        // reminder.
        finish();
    }
}
