/*
 * Checks how the app's messaging service handles pushes while the customer is signed in. deliver
 * builds the service with Robolectric and hands an intent straight to onStartCommand, in place of
 * the messaging library's own delivery. One test opens the merchant-scan screen and sends a
 * payment-done push, expecting a receipt to replace that screen. The other sends a new token and
 * waits for it to appear in encrypted preferences.
 */
package com.zenraren.customer.app

import android.content.Intent
import app.storage.PrefsManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.zenraren.customer.app.uiScreens.activities.MerchantScanActivity
import com.zenraren.customer.app.uiScreens.activities.PaymentSuccessDetailsActivity
import com.zenraren.customer.app.utilsClasses.firebaseMessaging.MyFirebaseMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import run.AppDriver
import run.AppTestRunner
import run.signIn

/** Pushes from the messaging service reaching the signed-in app (the stand-in's seeded customer and its transaction T00000001 at Kedai Kopi Demo). */
@RunWith(AppTestRunner::class)
class PushEventsTest {
    private val driver = AppDriver()

    @After
    fun stop() = driver.stop()

    /**
     * Flags are 0 and the start id is 1; each call sets up a new service instance.
     */
    private fun deliver(intent: Intent) = Robolectric.setupService(MyFirebaseMessagingService::class.java).onStartCommand(intent, 0, 1)

    @Test
    fun aPaymentDonePushOnTheMerchantScanScreenOpensThatTransactionsReceipt() {
        val dashboard = driver.signIn()
        // The payment PIN screen hands the PIN and card on to the merchant-scan screen, which shows the payment QR code.
        dashboard.startActivity(Intent(dashboard, MerchantScanActivity::class.java).putExtra("PAYMENT_PIN", "123456")
            .putExtra("PAYMENT_CARD", 1).putExtra("PAYMENT_VOUCHER_NO", ""))
        val scan = driver.runUntil { it is MerchantScanActivity } as MerchantScanActivity
        // Waits until the scan screen has loaded its QR details, so the push reaches a fully
        // loaded screen.
        driver.runUntil(10) { scan.qrCodeDetails != null }

        // The payload travels as a JSON string in the message extra; its nested payment detail
        // names transaction_id 1.
        val push = """{"title":"Payment successful","body_content":"RM 200.00 paid","type_notification_id":1000,
            "app_notification_history_id":9,"app_notification_main_id":9,"notification_qr_normal_payment_detail":
            {"content":"Paid","logo":"","logo_small":"","title":"Payment successful","transaction_id":1}}"""
        deliver(Intent(FirebaseMessagingService.ACTION_RECEIVE).putExtra("message", push))
        // The wait accepts only a receipt that shows T00000001, not merely the receipt screen.
        val receipt = driver.runUntil { it is PaymentSuccessDetailsActivity && "T00000001" in driver.visibleTexts(it) }
        assertTrue(receipt is PaymentSuccessDetailsActivity)
        // The scan screen is closed once the receipt opens.
        assertTrue(scan.isFinishing)
        // The visible texts are the failure message, so a miss shows what the screen held.
        assertTrue(driver.visibleTexts().toString(), "Kedai Kopi Demo" in driver.visibleTexts())
    }

    @Test
    fun aRefreshedMessagingTokenIsStored() {
        driver.signIn()
        deliver(Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra(FirebaseMessagingService.EXTRA_TOKEN, "device-token-2"))
        // Stored under FIREBASE_TOKEN through PrefsManager's encryption; the read decrypts it
        // before comparing.
        driver.runUntil(5) { PrefsManager.getDecryptedString("FIREBASE_TOKEN") == "device-token-2" }
        assertEquals("device-token-2", PrefsManager.getDecryptedString("FIREBASE_TOKEN"))
    }
}
