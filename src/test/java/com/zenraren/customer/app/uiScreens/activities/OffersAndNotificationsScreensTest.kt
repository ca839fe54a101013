package com.zenraren.customer.app.uiScreens.activities

import android.content.Intent
import android.os.Looper
import app.storage.PrefsManager
import backend.BackendStandIn
import com.google.gson.JsonParser
import com.zenraren.customer.app.ZenraRenApplication
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import run.AppTestRunner

/** Notifications, promotions, vouchers and the bank-statement upload against the backend stand-in, signed in as its seeded customer (one unread and one read notification, two campaigns, no vouchers, three banks). */
@RunWith(AppTestRunner::class)
@Config(application = ZenraRenApplication::class)
class OffersAndNotificationsScreensTest {
    companion object {
        private var url = ""
        private var signIn = ""

        private fun post(path: String, json: String): String = OkHttpClient().newCall(
            Request.Builder().url("${url}api/$path").post(json.toRequestBody("application/json".toMediaType())).build()
        ).execute().body!!.string()

        @BeforeClass @JvmStatic
        fun signIn() {
            url = "http://127.0.0.1:${BackendStandIn(File("stubs/backend/seed.json")).start()}/"
            System.setProperty("backend.url", url)
            val login = """"email_or_phone_no":"demo@zenraren.example","password":"Demo@1234""""
            val console = ByteArrayOutputStream()
            val out = System.out
            System.setOut(PrintStream(console, true))
            try { post("sendLoginOTP", "{$login}") } finally { System.setOut(out) }
            val otp = Regex("OTP for \\S+: (\\d{6})").find(console.toString())!!.groupValues[1]
            signIn = post("signInUser", """{$login,"otp_signin":"$otp"}""")
        }
    }

    @Before
    fun signedIn() {
        val details = JsonParser.parseString(signIn).asJsonObject["details"].asJsonObject
        PrefsManager.setAppString("DEFAULT_LANGUAGE", "en")
        PrefsManager.setEncryptedString("TOKEN", details["access_token"].asString)
        PrefsManager.setEncryptedString("FIREBASE_TOKEN", "device-1")
        PrefsManager.setAppInt("CUSTOMER_ID", details["cust_id"].asInt)
    }

    private fun settle(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
    }

    @Test
    fun listPagesTheCustomersNotificationsAndAnUnreadOneIsMarkedReadBeforeItsDetailsOpen() {
        val screen = Robolectric.buildActivity(NotificationsListActivity::class.java).setup().get()
        val list = screen.binding.rvNotificationsList
        settle { screen.notificationsPaginationListAdapter.itemCount == 2 }
        assertEquals(2, screen.notificationsPaginationListAdapter.itemCount)

        val unread = (0..1).first { screen.notificationsPaginationListAdapter.snapshot()[it]!!.status == 0 }
        list.scrollToPosition(unread)
        settle { list.findViewHolderForAdapterPosition(unread) != null }
        list.findViewHolderForAdapterPosition(unread)!!.itemView.performClick()
        settle { shadowOf(screen).peekNextStartedActivity() != null }
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(NotificationDetailsActivity::class.java.name, opened.component!!.className)
        assertEquals(1, opened.getIntExtra("NOTIFICAION_HISTORY_ID", 0))
        assertEquals(2, screen.selectedNotification!!.status)
    }

    @Test
    fun aClaimedPromotionTurnsUpInTheVouchersList() {
        val promos = Robolectric.buildActivity(PromotionsListActivity::class.java).setup().get()
        settle { promos.rvPromotionsPaginationListAdapter.itemCount == 2 }
        assertEquals(2, promos.rvPromotionsPaginationListAdapter.itemCount)

        val details = Robolectric.buildActivity(PromoDetailsActivity::class.java, Intent().putExtra("PROMO_ID", 1)).setup().get()
        settle { details.binding.mtvPromoCodeAmount.text.isNotEmpty() }
        details.binding.mtvClaimNow.performClick()
        settle { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); shadowOf(details).peekNextStartedActivity() != null }
        assertEquals(VouchersListActivity::class.java.name, shadowOf(details).nextStartedActivity.component!!.className)

        val vouchers = Robolectric.buildActivity(VouchersListActivity::class.java).setup().get()
        settle { vouchers.vouchersAdapter.itemCount == 1 }
        assertEquals(1, vouchers.vouchersAdapter.itemCount)
    }

    @Test
    fun bankStatementUploadOffersTheBanksAndPicksTheFirst() {
        val screen = Robolectric.buildActivity(UploadBankStatementActivity::class.java).setup().get()
        settle { screen.banks.size == 3 && screen.selectedBank != null }
        assertEquals(listOf("Maybank", "CIMB Bank"), screen.banks.take(2).map { it.bankName })
        // The spinner reports its first bank as chosen, so a document can now be picked for it.
        assertEquals(1, screen.selectedBank!!.bankId)
    }
}
