/*
 * Exercises account jobs against a backend session. SeededSession.start runs once for the class,
 * and storeInApp runs before each test to put the session into the app. Tests build activities
 * directly with Robolectric and use settle to wait for background work. They check results both on
 * screen and on the server, through post or SeededSession.api. otpOf reads OTPs from what the
 * backend prints to standard output, which lets the card test register and sign in a brand-new
 * customer itself. dashboardWithDetails loads the user details into the session for the screens
 * that read them.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import app.home.HomeFragment
import app.storage.PrefsManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zenraren.customer.app.R
import com.zenraren.customer.app.ZenraRenApplication
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSignInUser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import run.AppTestRunner
import run.SeededSession
import run.settle
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration

/** Jobs that rest on the user details and vouchers the backend stand-in sends: a new customer's card, Credit+, join/unjoin, a voucher code. */
@RunWith(AppTestRunner::class)
@Config(application = ZenraRenApplication::class)
class AccountJobsTest {
    /**
     * Started once for the class, so every test here uses the same backend session.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun signIn() = SeededSession.start()
    }

    /**
     * Runs before each test so that each test's application holds the session.
     */
    @Before
    fun signedIn() = SeededSession.storeInApp()

    /**
     * Posts JSON to api/<path> under the session's URL and adds a bearer header only when a token
     * is given. The response body is parsed as a JSON object, and a body that is not one throws.
     */
    private fun post(path: String, json: String, token: String? = null): JsonObject = JsonParser.parseString(OkHttpClient().newCall(
        Request.Builder().url("${SeededSession.url}api/$path").apply { token?.let { header("Authorization", "Bearer $it") } }
            .post(json.toRequestBody("application/json".toMediaType())).build()
    ).execute().body!!.string()).asJsonObject

    /** The OTP the stand-in prints (as the SMS gateway would send it) while [call] runs. */
    private fun otpOf(call: () -> Unit): String {
        // System.out is swapped only for the duration of the call and restored in finally even if
        // the call throws.
        val console = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(console, true))
        try { call() } finally { System.setOut(out) }
        // Takes the first six-digit code after "OTP for <number>:". If none was printed, find
        // returns null and !! throws.
        return Regex("OTP for \\S+: (\\d{6})").find(console.toString())!!.groupValues[1]
    }

    /** Opens the dashboard, which fetches the user's details into the session, and returns it once they are there. */
    private fun dashboardWithDetails(): DashboardActivity {
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // A non-null havePendingCreditLimitRequest is taken as the sign that the details arrived.
        settle { dashboard.userDetailsStore.userDetails?.havePendingCreditLimitRequest != null }
        return dashboard
    }

    @Test
    fun aSignedUpCustomerSavesACardAndIsSentToTheBanks3dsPage() {
        val phone = "0177000111"
        // Registration goes in three steps: send an OTP, check it, then create the user. Sign-in
        // then needs its own OTP.
        val sent = otpOf { post("sendOtp", """{"phone_no":"$phone"}""") }
        post("checkOTP", """{"phone_no":"$phone","code":"$sent"}""")
        post("signUpNewUser", """{"phone_no":"$phone","email":"card@zenraren.example","password":"Card@1234","is_accept_terms":true,"is_accept_privacy_policy":true}""")
        val login = """"email_or_phone_no":"card@zenraren.example","password":"Card@1234""""
        val otp = otpOf { post("sendLoginOTP", "{$login}") }
        val signIn = post("signInUser", """{$login,"otp_signin":"$otp"}""")
        val token = signIn["details"].asJsonObject["access_token"].asString
        // Stores the token and customer data as the app does after sign-in, so the card screen
        // calls the backend as this new customer.
        PrefsManager.setEncryptedString("TOKEN", token)
        PrefsManager.setAppInt("CUSTOMER_ID", signIn["details"].asJsonObject["cust_id"].asInt)
        PrefsManager.setEncryptedString("CUSTOMER_EMAIL_ID", "card@zenraren.example")

        val screen = Robolectric.buildActivity(AddPaymentCardActivity::class.java).setup().get()
        // The login OTP screen keeps the sign-in answer's user details in the session.
        screen.userDetailsStore.save(Gson().fromJson(signIn.toString(), ResponseSignInUser::class.java).details!!.mobileUserDetail!!)
        screen.findViewById<EditText>(R.id.acet_card_holder_name).setText("CARD HOLDER")
        // The card's last four digits, 4444, are the ones the masked number checked at the end
        // must show.
        screen.findViewById<EditText>(R.id.card_holder_number).setText("5555555555554444")
        screen.findViewById<EditText>(R.id.acet_expiry_date).setText("11/39")
        screen.findViewById<EditText>(R.id.acet_cvv).setText("321")
        screen.findViewById<TextView>(R.id.mtv_save_card_details).performClick()
        var bank: Intent? = null
        // The bank page is started for a result; settle waits until one is recorded and keeps its
        // intent.
        settle { shadowOf(screen).nextStartedActivityForResult?.intent?.also { bank = it } != null }
        assertEquals(BindCardWebViewOTPActivity::class.java.name, bank!!.component!!.className)
        // The new customer must have exactly one saved card, listed with only its last four digits
        // visible.
        val cards = post("getPaymentMethodsList", """{"page_number":1,"page_size":10}""", token)["details"].asJsonObject["data"].asJsonArray
        assertEquals(1, cards.size())
        assertEquals("**** **** **** 4444", cards[0].asJsonObject["card_num_mask"].asString)
    }

    @Test
    fun theHomeTabsCreditPlusCardOpensItsReminder() {
        // Signed in, the session holds the user's details before the dashboard opens (the login OTP screen keeps them).
        dashboardWithDetails()
        // A second dashboard, opened once the details are in the session, starts its home tab with
        // them. Since the condition never holds, settle { false } lets pending work run up to
        // settle's limit.
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        settle { false }
        val home = dashboard.supportFragmentManager.findFragmentById(R.id.frame_layout) as HomeFragment
        // The tap only records the started activity; idling the main looper lets it run before the
        // check.
        home.binding.rlUpgradeCreditPlus.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CreditPlusReminderActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
    }

    @Test
    fun aJoinedMerchantGroupIsLeftFromTheUnjoinScreen() {
        // The QR code is passed as an extra. The screen loads the group's name first, and the join
        // tap only comes after that.
        val join = Robolectric.buildActivity(JoinMerchantGroupActivity::class.java, Intent().putExtra("QR_CODE", "NOT-M0002")).setup().get()
        val name = join.findViewById<TextView>(R.id.mtv_merchant_name)
        settle { name.text.isNotEmpty() }
        join.findViewById<TextView>(R.id.mtv_join).performClick()
        settle { false }
        // The confirmation stays two seconds, then the dashboard opens and reloads the user's details.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The started intent is read without building the dashboard.
        assertEquals(DashboardActivity::class.java.name, shadowOf(join).nextStartedActivity.component!!.className)
        // Reloads the user details so that the unjoin screen sees the joined group.
        dashboardWithDetails()

        val unjoin = Robolectric.buildActivity(UnjoinMerchantPlusActivity::class.java).setup().get()
        // The unjoin screen must name the group joined above.
        assertEquals("Gadget Plus Demo", unjoin.findViewById<TextView>(R.id.mtv_merchant_name).text.toString())
        unjoin.findViewById<TextView>(R.id.mtv_unjoin).performClick()
        var next: Intent? = null
        settle { shadowOf(unjoin).nextStartedActivity?.also { next = it } != null }
        assertEquals(DashboardActivity::class.java.name, next!!.component!!.className)
        // The server's own flag confirms that the unjoin took effect, not only the screen change.
        assertFalse(SeededSession.api("getUserInformation")["details"].asJsonObject["is_join_merchant"].asBoolean)
    }

    @Test
    fun aVoucherCodeTheCustomerDoesNotHoldIsAddedToTheList() {
        val screen = Robolectric.buildActivity(VouchersListActivity::class.java).setup().get()
        // Lets the first page load; the customer holds no vouchers before the code is added.
        settle { false }
        assertEquals(0, screen.vouchersAdapter.itemCount)
        screen.binding.addVoucher.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.acet_voucher).setText("WELCOME10")
        dialog.findViewById<TextView>(R.id.mtv_submit_voucher).performClick()
        // snapshot() gives the paging adapter's loaded items. The list must hold exactly the added
        // code, and so must the server's list.
        settle { screen.vouchersAdapter.itemCount > 0 }
        assertEquals(listOf("WELCOME10"), screen.vouchersAdapter.snapshot().items.map { it.voucherNo })
        val held = SeededSession.api("getVouchersList", """{"page_number":1,"page_size":10}""")["details"].asJsonObject["data"].asJsonArray
        assertEquals(listOf("WELCOME10"), held.map { it.asJsonObject["voucher_no"].asString })
    }
}
