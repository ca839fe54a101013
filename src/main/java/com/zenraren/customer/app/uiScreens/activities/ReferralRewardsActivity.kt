/*
 * Shows the user's referral code, the reward offered per referral and the credit already earned,
 * all read from sessionData when the screen is created. The referralCode field is set in onCreate
 * and then read by both click handlers. The copy handler puts the code on the clipboard. The share
 * handler sends an invitation text with store links through the system share chooser.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import app.binding.ReferralRewardsBinding
import app.storage.PrefsManager
import app.util.AppUtils

class ReferralRewardsActivity : BaseActivity() {

    private lateinit var binding: ReferralRewardsBinding


    /**
     * Filled in onCreate from the session's mobile user, before any click handler can run.
     */
    private var referralCode: String = ""
    private var language: String = ""


    /**
     * Copies the code as plain text labelled "invite", then confirms with a message that echoes
     * the code.
     */
    private fun copyReferralCode(view: View) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("invite", referralCode)
        clipboard.setPrimaryClip(clip)
        showMessage(
            binding.root, referralCode + " " + getString(R.string.is_copied_to_clipboard)
        )

    }

    private fun shareReferral() {

        // The store link is built from this app's own package name, so it follows whatever id is
        // installed.
        val appId = packageName

        val appPlayLink = "https://play.google.com/store/apps/details?id=$appId"
        val appAppLink = "https://apps.apple.com/us/app/samplewallet/id1000000000"


        val shareBody =
            "Use my referral code \"$referralCode\" during your registration!\nDownload Sample Wallet app now! \nAndroid Play Store:\n$appPlayLink\niOS App Store:\n$appAppLink"

        // A text/plain ACTION_SEND wrapped in a chooser with no title lets the user pick any app
        // that accepts shared text.
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, shareBody)
        intent.type = "text/plain"
        startActivity(Intent.createChooser(intent, null))
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun onShareClicked(view: View) {
        shareReferral()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = ReferralRewardsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        language = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!

        val customerSetting = sessionData.customerSetting
        // Both reward texts are filled only when customer settings exist; otherwise the layout's
        // own text stays. Each one inserts the currency followed by the formatted reward amount.
        if (customerSetting != null) {

            binding.mtvSubMainTitle.text =
                String.format(getString(R.string.refer_to_get_myr5), "${sessionData.mobileUser?.creditCurrency}${AppUtils.formatAmount(customerSetting.referralReward)}")

            binding.mtvSubTitle.text = String.format(getString(R.string.share_your_referral_code_to_get_rm5_once_your_friends_performs_their_first_transaction),"${sessionData.mobileUser?.creditCurrency}${AppUtils.formatAmount(customerSetting.referralReward)}")
        }
        binding.mtvVoucherCode.text =
            AppUtils.emptyIfNullOrEmpty(sessionData.mobileUser?.referralCode)
        referralCode =
            AppUtils.emptyIfNullOrEmpty(sessionData.mobileUser?.referralCode)
        // The !! throws if the mobile user or the available referral credit is null.
        binding.mtvReferralRewardsAmt.text =
            "${sessionData.mobileUser?.creditCurrency}${AppUtils.formatAmount(sessionData.mobileUser?.referralAvailableCredit!!)}"

        binding.mtvCopyVoucher.setOnClickListener {
            copyReferralCode(it)
        }

        binding.ivBack.setOnClickListener {
            onBackClicked(it)
        }

        binding.mtvShareLink.setOnClickListener {
            onShareClicked(it)
        }
    }


}
