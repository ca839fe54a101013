/*
 * Drives the signed-in dashboard through Robolectric and AppDriver against a live test backend:
 * tab switching, the bills figures and full payment, over-the-counter payment with a PIN, merchant
 * QR scanning, the eKYC call to action and deleting a notification. Most tests sign in through the
 * driver, then wait with driver.runUntil for the next screen or for a view to fill, because data
 * arrives asynchronously. The helpers openBills, enterPin and post are shared by the tests, and
 * stop ends the driver after each one. The post helper calls the backend over HTTP directly, so a
 * test can change server state without going through screens.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import app.home.BillsAndPaymentsFragment
import app.home.HomeFragment
import app.home.QrScannerFragment
import app.storage.PrefsManager
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.zenraren.customer.app.R
import com.zenraren.customer.app.ZenraRenApplication
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestPayAllOutstandingPaymentAmount
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import run.AppDriver
import run.AppTestRunner
import run.signIn
import run.signInFrom

@RunWith(AppTestRunner::class)
@Config(application = ZenraRenApplication::class)
class DashboardActivityTest {
    /**
     * One driver per test instance; stop ends it after each test.
     */
    private val driver = AppDriver()

    @After
    fun stop() = driver.stop()

    /** The bills tab once its figures and the default card are in. */
    private fun openBills(dashboard: DashboardActivity): BillsAndPaymentsFragment {
        // Tapping the bottom-navigation item swaps the fragment in frame_layout.
        dashboard.findViewById<View>(R.id.menu_bills).performClick()
        // A lambda, not a value, so each poll looks the fragment up again; it is null until the
        // transaction commits.
        val bills = { dashboard.supportFragmentManager.findFragmentById(R.id.frame_layout) as? BillsAndPaymentsFragment }
        // Waits for both the default card and the total-unpaid text, because they load separately
        // and either can arrive first.
        driver.runUntil { bills()?.defaultCard != null && bills()!!.requireView().text(R.id.mtv_total_unpaid_amount).isNotEmpty() }
        return bills()!!
    }

    /**
     * Reads a TextView's current text as a String, so an empty field compares as "".
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Taps the PIN on the payment PIN screen's keypad (keys 1-9, then the confirm key, 0, delete) and confirms. */
    private fun enterPin(screen: ConfirmPaymentPINActivity, pin: String) {
        // The keypad is a grid of rows with three keys each; index / 3 picks the row and index % 3
        // the key in it.
        val keyboard = screen.binding.keyboard
        fun key(index: Int) = (keyboard.getChildAt(index / 3) as ViewGroup).getChildAt(index % 3).performClick()
        // Digits 1 to 9 map to indices 0 to 8 and 0 maps to 10; for example '5' becomes 4, which
        // is row 1, key 1, and '0' becomes 10, which is row 3, key 1.
        pin.forEach { key(if (it == '0') 10 else it - '1') }
        // Index 9 is row 3, key 0, the confirm key.
        key(9)
    }

    /**
     * The backend.url property is used as a prefix for "api/", so it must end with a slash. The
     * call sends JSON with an optional bearer token and returns the raw body without checking the
     * HTTP status; a response with no body throws.
     */
    private fun post(path: String, json: String, token: String? = null): String = OkHttpClient().newCall(
        Request.Builder().url("${System.getProperty("backend.url")}api/$path").post(json.toRequestBody("application/json".toMediaType()))
            .apply { if (token != null) header("Authorization", "Bearer $token") }.build()
    ).execute().body!!.string()

    @Test
    fun bottomNavigationSwitchesTabsAndScanOpensPaymentOptions() {
        // Seeds the session directly rather than signing in, so the dashboard starts as a
        // signed-in customer without any screens before it.
        PrefsManager.setEncryptedString("TOKEN", "t")
        PrefsManager.setAppInt("CUSTOMER_ID", 1)
        PrefsManager.setAppString("DEFAULT_LANGUAGE", "en")
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // Idling the main looper lets pending fragment transactions and posted work run before the
        // assertion.
        shadowOf(Looper.getMainLooper()).idle()
        // The home tab comes first, with its view models from the component's factory.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.frame_layout) is HomeFragment)

        activity.binding.bottomNavigation.selectedItemId = R.id.menu_bills
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.frame_layout) is BillsAndPaymentsFragment)

        activity.binding.bottomNavigation.selectedItemId = R.id.menu_scan
        shadowOf(Looper.getMainLooper()).idle()
        // The scan item opens a separate screen instead of swapping a fragment.
        assertEquals(PaymentOptionsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // After the scan screen starts, the selected item is still bills, the tab chosen before
        // it.
        assertEquals(R.id.menu_bills, activity.binding.bottomNavigation.selectedItemId)
    }

    @Test
    fun billsTabShowsTheOutstandingFiguresAndFullPaymentReachesThePinScreen() {
        // The bill figures come from the backend, so openBills has to wait for them before any of
        // them is read.
        val bills = openBills(driver.signIn()).requireView()
        // Two unpaid instalments of RM66.66 remain on the seeded purchase; the next falls on 20 December 2026.
        assertEquals("RM133.32", bills.text(R.id.mtv_total_unpaid_amount))
        assertEquals("RM66.66", bills.text(R.id.mtv_next_payment_amount))
        assertEquals("20 Dec 2026", bills.text(R.id.mtv_next_payment_date))
        // 1,000.00 credit limit minus 133.32 unpaid gives 866.68 available.
        assertEquals("RM866.68", bills.text(R.id.mtv_available_balance_amount))
        assertEquals("RM1,000.00", bills.text(R.id.mtv_mtv_credit_limit_amount))

        bills.findViewById<View>(R.id.mcv_make_full_payment).performClick()
        val summary = driver.runUntil { it is PaymentOutstandingSummaryDetailsActivity }
        assertEquals("RM133.32", summary.window.decorView.text(R.id.mtv_final_total_amount))
        // The terms box is ticked first; the request checked below records isAcceptTerms as true.
        summary.findViewById<CheckBox>(R.id.mcb_terms_and_conditions).isChecked = true
        summary.findViewById<View>(R.id.mtv_pay_now).performClick()
        // runUntil returns the activity that matched, so later steps read its intent.
        val pin = driver.runUntil { it is ConfirmPaymentPINActivity }
        // The PIN screen pays everything outstanding with the default card.
        assertEquals(1, pin.intent.getIntExtra("OUTSTANDING_PAYMENT", 0))
        val request = pin.intent.getSerializableExtra("OUTSTANDING_PAYMENT_TXN_DETAILS") as RequestPayAllOutstandingPaymentAmount
        // The amount is a Double, so it is compared within 0.001 of 133.32.
        assertEquals(133.32, request.paymentAmount!!, 0.001)
        assertEquals(true, request.isAcceptTerms)
    }

    @Test
    fun theDuesCardPaysOverTheCounterWithThePinAndShowsTheCountersCode() {
        val bills = openBills(driver.signIn()).requireView()
        bills.findViewById<View>(R.id.mcv_payment_dues).performClick()
        // Tapping the dues card goes straight to the PIN screen, without the summary screen used
        // for full payment.
        val pin = driver.runUntil { it is ConfirmPaymentPINActivity } as ConfirmPaymentPINActivity
        enterPin(pin, "123456")
        // The condition needs a non-empty barcode text as well, because the code is filled in only
        // after the backend answers.
        val qr = driver.runUntil { it is GenerateQRCodeForOTCPaymentActivity && it.window.decorView.text(R.id.mtv_barcode_content).isNotEmpty() }
        assertTrue(qr is GenerateQRCodeForOTCPaymentActivity)
        // The stand-in issued the counter's code for the whole outstanding amount.
        assertTrue(qr.window.decorView.text(R.id.mtv_barcode_content).contains("133.32"))
    }

    @Test
    fun aScannedMerchantQrOpensThePaymentDetailsWithTheCurrentCredit() {
        val dashboard = driver.signIn()
        dashboard.findViewById<View>(R.id.menu_scan).performClick()
        val options = driver.runUntil { it is PaymentOptionsActivity } as PaymentOptionsActivity
        // The result is handed over only once the scanner fragment is resumed, so that it is
        // attached when it reacts to the scan.
        driver.runUntil { options.supportFragmentManager.fragments.any { it is QrScannerFragment && it.isResumed } }
        // The camera decodes the merchant's QR code.
        options.supportFragmentManager.fragments.first { it is QrScannerFragment }.let { it as QrScannerFragment }
            .handleResult(Result("ZENRAREN-NOT-M0001", null, null, BarcodeFormat.QR_CODE))
        val prePayment = driver.runUntil { it is PrePaymentActivity && it.window.decorView.text(R.id.mtv_merchant_name).isNotEmpty() }
        // The payment screen is opened only after the merchant name appears, which shows the
        // merchant lookup has answered.
        prePayment.findViewById<EditText>(R.id.et_amount).setText("10")
        prePayment.findViewById<View>(R.id.mtv_continue).performClick()
        val details = driver.runUntil { it is PaymentDetailsActivity }
        assertTrue(details is PaymentDetailsActivity)
        // The current credit is still 866.68, the same as the bills tab shows, because the 10
        // entered here has not been paid yet.
        assertEquals("RM866.68", details.window.decorView.text(R.id.mtv_current_credit))
    }

    @Test
    fun afterEkycIsCompleteTheDashboardBackInFrontMovesTheCallToActionOn() {
        // A phone number not in the seed, so sign-up creates a new customer.
        val phone = "0111222444"
        // Starts the app from its launcher rather than signing in, so the dashboard belongs to the
        // customer created below.
        driver.start()
        val signIn = driver.runUntil { it is SignInActivity }
        // A new customer, signed up at the stand-in: no ID photo, no selfie, no card yet.
        driver.capturingOtps { post("sendOtp", """{"phone_no":"$phone"}""") }
        // The OTP is checked before sign-up, in the same order the app's own sign-up screens use.
        post("checkOTP", """{"phone_no":"$phone","code":"${driver.lastOtp(phone)}"}""")
        post("signUpNewUser", """{"phone_no":"$phone","email":"fresh@zenraren.example","password":"Fresh@1234","is_accept_terms":true,"is_accept_privacy_policy":true}""")
        val dashboard = driver.signInFrom(signIn, "fresh@zenraren.example", phone, "Fresh@1234")
        // A lambda, so each use finds the view again on the current layout.
        val cta = { dashboard.findViewById<View>(R.id.rl_complete_details) }
        // The call to action becomes visible only once the new customer's details have loaded.
        driver.runUntil { cta().isShown }
        cta().performClick()
        val identity = driver.runUntil { it is VerifyIdentityActivity }
        assertEquals(VerifyIdentityActivity::class.java, identity.javaClass)

        // The eKYC screens send the ID card and the selfie while the dashboard is behind them; Back returns to it.
        val token = PrefsManager.getDecryptedString("TOKEN")
        post("verifyIdCard", """{"front_image":"front","back_image":"back"}""", token)
        // A response code of 0 marks success, as it does in the backend's other replies.
        assertTrue(post("verifySelfieAndIdCardPhoto", """{"selfie_image":"selfie"}""", token).contains("\"code\":0"))
        identity.onBackPressed()
        // The dashboard is expected to reload the customer's details when it comes back to the
        // front, which turns isEkycComplete true.
        driver.runUntil(5) { dashboard.sessionData.userDetails?.isEkycComplete == true }

        // With eKYC done, the next step is adding a card.
        cta().performClick()
        // The same call to action now starts the add-card screen instead of identity verification.
        assertEquals(AddPaymentCardActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
    }

    @Test
    fun aDeletedNotificationIsGoneFromTheListAndTheBadge() {
        val dashboard = driver.signIn()
        val badge = dashboard.binding.badgeLayout
        // The seeded customer has one unread notification, so the badge shows 1.
        driver.runUntil { badge.count == 1 }
        assertEquals(View.VISIBLE, badge.visibility)

        dashboard.binding.rlNotifications.performClick()
        // Waits until both seeded notifications are paged in before it looks for the unread one.
        val list = driver.runUntil { it is NotificationsListActivity && it.notificationsPaginationListAdapter.itemCount == 2 } as NotificationsListActivity
        val rows = list.binding.rvNotificationsList
        // Picks whichever of the first two rows has status 0, so the test does not depend on their
        // order.
        val unread = (0..1).first { list.notificationsPaginationListAdapter.snapshot()[it]!!.status == 0 }
        val title = list.notificationsPaginationListAdapter.snapshot()[unread]!!.title
        // The row has to be bound to a view holder before it can be clicked.
        driver.runUntil { rows.findViewHolderForAdapterPosition(unread) != null }
        rows.findViewHolderForAdapterPosition(unread)!!.itemView.performClick()
        // The details screen counts as open once its title is filled in, which shows the details
        // have loaded.
        val details = driver.runUntil { it is NotificationDetailsActivity && it.window.decorView.text(R.id.mtv_notification_title).isNotEmpty() }
        details.findViewById<View>(R.id.iv_delete).performClick()
        // Deleting closes the details screen once the backend confirms.
        driver.runUntil { details.isFinishing }
        assertTrue(details.isFinishing)

        // Back on the dashboard, the badge and a fresh list no longer hold it.
        list.onBackPressed()
        // Matching the dashboard object itself makes sure the wait ends on the dashboard, not on a
        // list screen still on top.
        driver.runUntil { it === dashboard && badge.count == 0 }
        assertEquals(View.GONE, badge.visibility)
        dashboard.binding.rlNotifications.performClick()
        // The !== list check skips the earlier list instance, and itemCount > 0 waits for the
        // fresh page to load.
        val again = driver.runUntil { it is NotificationsListActivity && it !== list && it.notificationsPaginationListAdapter.itemCount > 0 } as NotificationsListActivity
        assertEquals(1, again.notificationsPaginationListAdapter.itemCount)
        // The deleted notification's title, noted before it was opened, must not be among the
        // remaining items.
        assertFalse(again.notificationsPaginationListAdapter.snapshot().any { it!!.title == title })
    }
}
