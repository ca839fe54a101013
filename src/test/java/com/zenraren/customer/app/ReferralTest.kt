/*
 * Exercises referral codes through the account and billing-address flows. One test opens the
 * rewards screen as the seeded customer, reads the code and the credit, and copies the code. The
 * other signs in as a newcomer, saves a billing address and enters a code. It then reads both
 * customers' records back with standInRecord to see the effects.
 */
package com.zenraren.customer.app

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.zenraren.customer.app.uiScreens.activities.AccountActivity
import com.zenraren.customer.app.uiScreens.activities.AddBillingAddressActivity
import com.zenraren.customer.app.uiScreens.activities.EnterReferralCodeActivity
import com.zenraren.customer.app.uiScreens.activities.ReferralRewardsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import run.AppDriver
import run.AppTestRunner
import run.signIn
import run.standInRecord
import run.tapTo

/** Referral codes from the dashboard, against the backend stand-in: the seeded customer's code (DEMO01) and a newcomer (no billing address yet) who was referred. */
@RunWith(AppTestRunner::class)
class ReferralTest {
    private val driver = AppDriver()

    @After
    fun stop() = driver.stop()

    @Test
    fun theRewardsScreenShowsTheCustomersCodeAndCreditAndCopiesTheCode() {
        driver.signIn()
        val account = driver.tapTo<AccountActivity>(R.id.ll_profile_main)
        val row = account.findViewById<View>(R.id.ll_referral_rewards)
        // The row is shown only after the account data loads, so the test waits before tapping it.
        driver.runUntil { row.isShown }
        assertTrue(row.isShown)
        val rewards = driver.tapTo<ReferralRewardsActivity>(R.id.ll_referral_rewards)
        assertEquals("DEMO01", rewards.findViewById<TextView>(R.id.mtv_voucher_code).text.toString())
        assertEquals("RM10.00", rewards.findViewById<TextView>(R.id.mtv_referral_rewards_amt).text.toString())

        // Copying shows a message made of the code plus an app string and puts the code on the
        // system clipboard; both are checked.
        rewards.findViewById<View>(R.id.mtv_copy_voucher).performClick()
        val copied = "DEMO01 " + rewards.getString(R.string.is_copied_to_clipboard)
        driver.runUntil(5) { copied in driver.visibleTexts() }
        assertTrue(driver.visibleTexts().toString(), copied in driver.visibleTexts())
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("DEMO01", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun aNewcomerEntersAValidCodeAfterTheBillingAddressAndTheReferrerIsCredited() {
        val dashboard = driver.signIn("referred@zenraren.example", "0123456790")
        val complete = dashboard.findViewById<View>(R.id.rl_complete_details)
        // The complete-details row appears for this customer, who has no billing address yet.
        driver.runUntil { complete.isShown }
        val address = driver.tapTo<AddBillingAddressActivity>(R.id.rl_complete_details)
        // Fills all six address fields; saving them leads on to the referral code screen.
        for ((id, text) in listOf(R.id.acet_line1 to "5 Jalan Baru", R.id.acet_line2 to "Taman Baru", R.id.acet_city to "Kuala Lumpur",
                R.id.acet_postal_code to "50450", R.id.acet_state to "Wilayah Persekutuan", R.id.acet_country to "Malaysia"))
            address.findViewById<EditText>(id).setText(text)
        val referral = driver.tapTo<EnterReferralCodeActivity>(R.id.mtv_save_billing_address)
        // Typed in lower case while the seeded code is DEMO01, so the test expects the code to be
        // accepted regardless of case.
        referral.findViewById<EditText>(R.id.acet_referral_code).setText("demo01")
        referral.findViewById<View>(R.id.mtv_contine).performClick()
        // The referral screen closes once the code is accepted.
        driver.runUntil { referral.isFinishing }
        assertTrue(referral.isFinishing)

        val referrer = driver.standInRecord("demo@zenraren.example", "0123456789")
        // The referrer's credit, shown as RM10.00 in the other test, is expected at 20.0 here
        // after the referral, within 0.001.
        assertEquals(20.0, referrer["referral_available_credit"].asDouble, 0.001)
        // The newcomer's record marks the referral code as applied.
        assertTrue(driver.standInRecord("referred@zenraren.example", "0123456790")["is_apply_referral_code"].asBoolean)
    }
}
