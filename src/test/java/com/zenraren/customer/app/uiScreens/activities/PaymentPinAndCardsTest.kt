/*
 * Tests changing and resetting the payment PIN and setting a default card and deleting a card, as
 * the seeded customer. Unlike the other screen tests, signedIn starts the session and stores it in
 * the app before every test. The helpers open screens directly or follow the intent a screen
 * started, step the main looper with real pauses until a condition holds, and read visible texts.
 * Results are checked twice: on screen, and against the backend through SeededSession.api via
 * pinHeld and cardsHeld.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zenraren.customer.app.R
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSignInUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import run.AppTestRunner
import run.SeededSession
import run.settle
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration

/** The payment PIN (change, and reset by SMS code from the PIN screen) and the saved cards (default, delete), signed in as the stand-in's seeded customer. */
@RunWith(AppTestRunner::class)
class PaymentPinAndCardsTest {
    @Before
    fun signedIn() {
        SeededSession.start()
        SeededSession.storeInApp()
    }

    /**
     * Builds the activity and runs it through setup to the resumed state.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(type, intent).setup().get()

    private fun <T : Activity> openStarted(from: Activity, type: Class<T>): T {
        // Taking the started intent both checks where the screen went and builds the next screen
        // with the same extras.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Runs the looper in steps of [ms] until [done]; the screens wait a second before they close. */
    private fun waitFor(ms: Long = 100, done: () -> Boolean) {
        // 200 rounds at the default 100 ms cover 20 seconds of looper time; the helper returns
        // silently if done never holds, so callers assert afterwards.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
            if (done()) return
            // The real pause gives background threads and backend replies time to arrive between
            // looper steps.
            Thread.sleep(25)
        }
    }

    /**
     * Collects the non-blank text of every shown TextView in the tree; hidden views and their
     * children are skipped.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        // The TextView case is tested before ViewGroup, so a view that is a TextView is read as
        // text rather than searched for children.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Whether the stand-in holds [pin] as the payment PIN (a change to the same PIN succeeds only then). */
    private fun pinHeld(pin: String) = SeededSession.api("changePaymentPinNumber",
        """{"old_payment_pass_code":"$pin","new_payment_pass_code":"$pin"}""")["code"].asInt == 0

    /**
     * Reads the cards from the details.data array of the backend's reply.
     */
    private fun cardsHeld() = SeededSession.api("getPaymentMethodsList")
        .getAsJsonObject("details").getAsJsonArray("data").map { it.asJsonObject }

    @Test
    fun changingThePinRefusesAWrongOldPinThenStoresTheNewOne() {
        val screen = open(ChangePaymentPinActivity::class.java)
        fun enter(old: String) {
            // Fills all three PIN fields directly and saves, with the new PIN and its re-entry
            // always matching.
            screen.findViewById<TextView>(R.id.txt_pin_entry_old).text = old
            screen.findViewById<TextView>(R.id.txt_pin_entry_new).text = "654321"
            screen.findViewById<TextView>(R.id.txt_pin_re_entry_new).text = "654321"
            screen.findViewById<View>(R.id.mtv_save).performClick()
        }
        enter("111111")
        // The refusal is detected as a visible message rather than as a change in screen state.
        settle { "The current payment PIN is incorrect" in texts(screen.window.decorView) }
        assertTrue("The current payment PIN is incorrect" in texts(screen.window.decorView))
        assertFalse(screen.isFinishing)
        // pinHeld changes the PIN to itself, so the check leaves the stored PIN as it was.
        assertTrue(pinHeld("123456"))
        enter("123456")
        // The screen waits before closing after success, so the looper is stepped until it
        // finishes.
        waitFor { screen.isFinishing }
        assertTrue(screen.isFinishing)
        assertTrue(pinHeld("654321"))
    }

    @Test
    fun forgotPinOnThePinScreenResetsItWithTheSmsCode() {
        // The PIN screen is opened with the same extras a merchant-scan payment starts it with.
        val pinScreen = open(ConfirmPaymentPINActivity::class.java, Intent().putExtra("PAYMENT_MERCHANT_SCAN", 2).putExtra("PAYMENT_VOUCHER_NO", ""))
        // Signing in keeps the customer's details for the screens, as the login OTP screen does.
        pinScreen.userDetailsStore.save(Gson().fromJson(SeededSession.signInResponse, ResponseSignInUser::class.java).details!!.mobileUserDetail!!)
        pinScreen.findViewById<View>(R.id.mtv_forgot_pin).performClick()
        val console = ByteArrayOutputStream()
        val out = System.out
        // The OTP is read from standard output, so output is redirected while the reset screen
        // asks for it.
        System.setOut(PrintStream(console, true))
        val reset = try {
            openStarted(pinScreen, ResetPaymentPINActivity::class.java).also { settle { "OTP for" in console.toString() } }
        } finally {
            // Restored in finally so that a failed wait does not leave standard output redirected
            // for later tests.
            System.setOut(out)
        }
        // Takes the six digits printed for the seeded customer's phone number.
        val otp = Regex("OTP for 0123456789: (\\d{6})").find(console.toString())!!.groupValues[1]
        reset.findViewById<TextView>(R.id.txt_pin_entry).text = otp
        reset.findViewById<View>(R.id.mtv_verify).performClick()
        settle { shadowOf(reset).peekNextStartedActivity() != null }
        val newPin = openStarted(reset, SetUpPaymentPINActivity::class.java)
        // The reset screen closes itself once it has opened the new-PIN screen.
        assertTrue(reset.isFinishing)
        // The same six digits twice: first the PIN, then its confirmation.
        repeat(2) { "246810".forEach { newPin.onNumberClicked(it - '0') } }
        newPin.onRightAuxButtonClicked()
        waitFor { newPin.isFinishing }
        assertTrue(newPin.isFinishing)
        assertTrue(pinHeld("246810"))
    }

    @Test
    fun anotherCardIsMadeDefaultThenTheOldOneIsDeleted() {
        // Adds a second, non-default card through the API before the list opens, so the screen
        // shows it.
        SeededSession.api("addCardDetails", """{"card_holder_name":"DEMO CUSTOMER","card_num":"5555555555554444",
            "card_expiry_month":"12","card_expiry_year":"2040","card_cvv":"123","card_short_name":"My Mastercard","is_default":false}""")
        val screen = open(PaymentMethodsListActivity::class.java)
        val cards = screen.findViewById<RecyclerView>(R.id.rv_cards)
        // Three items: the two cards and the add-card tile.
        settle { (cards.adapter?.itemCount ?: 0) == 3 }
        // A small layout keeps only part of the list in view, so it has to scroll to reach the
        // second card.
        cards.measure(320, 200); cards.layout(0, 0, 320, 200)
        // The user swipes one card along; where it snaps, the switch offers that card as the default.
        cards.smoothScrollBy(cards.getChildAt(1).left, 0)
        // Steps of 16 ms let the smooth scroll run frame by frame until it stops.
        waitFor(16) { cards.scrollState == RecyclerView.SCROLL_STATE_IDLE }
        val switch = screen.findViewById<SwitchCompat>(R.id.switch_set_default)
        assertTrue(switch.isEnabled && !switch.isChecked)
        switch.isChecked = true
        // Setting the default asks for confirmation in a dialog, answered yes here.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtYes).performClick()
        settle { cardsHeld().first { it["is_default"].asBoolean }["card_num_mask"].asString.endsWith("4444") }
        // single also proves that only one card is the default.
        assertEquals("**** **** **** 4444", cardsHeld().single { it["is_default"].asBoolean }["card_num_mask"].asString)

        // The list comes back with the new default first; the old Visa card is deleted from its tile.
        fun second() = cards.apply { measure(320, 200); layout(0, 0, 320, 200) }.findViewHolderForAdapterPosition(1)?.itemView
        // Waits until the reloaded list puts the old Visa card second.
        settle { second()?.findViewById<TextView>(R.id.mtv_card_number)?.text?.toString() == "**** **** **** 1111" }
        val oldCard = second()!!
        assertEquals("**** **** **** 1111", oldCard.findViewById<TextView>(R.id.mtv_card_number).text.toString())
        oldCard.findViewById<View>(R.id.mtv_delete_card).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtYes).performClick()
        // The backend keeps the new Mastercard only, and the list shows it plus the add-card tile.
        settle { cardsHeld().size == 1 && cards.adapter?.itemCount == 2 }
        assertEquals(listOf("**** **** **** 4444"), cardsHeld().map { it["card_num_mask"].asString })
        assertEquals(2, cards.adapter!!.itemCount)
    }
}
