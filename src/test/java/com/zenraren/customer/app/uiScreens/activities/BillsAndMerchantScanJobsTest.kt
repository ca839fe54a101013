/*
 * Tests the upcoming-bill detail screen and paying by showing a QR code to a merchant's till.
 * There is one backend session per class, and before each test the session is stored in the app
 * and the user details are loaded. The QR test follows the chain of screens: scan screen, a push
 * of type 1100 naming the code's transaction, summary, PIN, and finally the bank page intent. The
 * backend's transaction list is compared before and after. Native graphics mode gives real bitmap
 * pixels, which read() decodes with ZXing.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.zenraren.customer.app.R
import com.zenraren.customer.app.ZenraRenApplication
import com.zenraren.customer.app.utilsClasses.firebaseMessaging.MyFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import run.AppTestRunner
import run.SeededSession
import run.settle

/** The seeded customer's upcoming bill, and a payment a merchant's till takes by scanning the customer's QR code. */
@RunWith(AppTestRunner::class)
@Config(application = ZenraRenApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BillsAndMerchantScanJobsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun signIn() = SeededSession.start()
    }

    @Before
    fun signedIn() {
        SeededSession.storeInApp()
        // Signed in, the session holds the user's details (the dashboard fetches them).
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // Non-null details are the precondition for the screens in both tests.
        settle { dashboard.userDetailsStore.userDetails != null }
    }

    /**
     * The first page of up to 20 transactions as JSON objects; the QR test compares its size
     * before and after paying.
     */
    private fun transactions() = SeededSession.api("getTransactionsList", """{"page_number":1,"page_size":20}""")["details"].asJsonObject["data"].asJsonArray.map { it.asJsonObject }

    @Test
    fun anUpcomingBillListsItsPaidAndOwedInstalments() {
        // Upcoming transaction 1 is the seeded bill whose instalments the screen loads.
        val intent = Intent().putExtra("UPCOMING_TXN_ID", 1).putExtra("NEXT_PAYMENT_DATE", "20 Dec 2026").putExtra("NEXT_PAYMENT_AMOUNT", 66.66)
        val screen = Robolectric.buildActivity(ForthcomingDetailsActivity::class.java, intent).setup().get()
        val rows = screen.findViewById<RecyclerView>(R.id.transactions_recycler)
        // The adapter is set once the instalments arrive, so its presence marks that the data is
        // loaded.
        settle { rows.adapter != null }
        assertEquals(3, rows.adapter!!.itemCount)
        // The first instalment was paid with the purchase; two are owed.
        assertEquals(listOf(1, 2, 2), (0 until 3).map { rows.adapter!!.getItemViewType(it) })
        // Must equal the app's own string resource formatted with 2.
        assertEquals(screen.getString(R.string.no_of_instalments_left, 2), screen.findViewById<TextView>(R.id.instalments_left_text).text.toString())
    }

    @Test
    fun aQrCodeShownToTheMerchantIsPaidAfterTheTillsPush() {
        val before = transactions().size
        // The payment choices come in as extras: card 1, referral rewards off, and the PIN.
        val extras = Intent().putExtra("PAYMENT_PIN", "123456").putExtra("PAYMENT_CARD", 1).putExtra("PAYMENT_USE_REFERRAL_REWARDS", false)
            .putExtra("PAYMENT_REFERRAL_REWARDS_AMT", 0.0).putExtra("PAYMENT_VOUCHER_NO", "")
        val scan = Robolectric.buildActivity(MerchantScanActivity::class.java, extras).setup().get()
        val content = scan.findViewById<TextView>(R.id.mtv_barcode_content)
        // The code text appears once the backend returns it.
        settle { content.text.isNotEmpty() }
        // The picture shown is the code's own text, as a till's scanner reads it.
        val picture = (scan.findViewById<ImageView>(R.id.sdv_qr_code).drawable as BitmapDrawable).bitmap
        assertEquals(content.text.toString(), read(picture))

        // The till scans the code and the backend pushes type 1100 with the code's transaction.
        val id = Regex("ZR-PAY-(\\d+)-").find(content.text)!!.groupValues[1]
        val push = """{"title":"Merchant scan","body_content":"","app_notification_history_id":0,"app_notification_main_id":0,"type_notification_id":1100,
            "notification_qr_normal_payment_detail":{"content":"","logo":"","logo_small":"","title":"","transaction_id":$id}}"""
        // Newlines are removed, so the message goes as a single line.
        Robolectric.setupService(MyFirebaseMessagingService::class.java)
            .onStartCommand(Intent(FirebaseMessagingService.ACTION_RECEIVE).putExtra("message", push.replace("\n", "")), 0, 1)
        var summaryIntent: Intent? = null
        // The push makes the scan screen start the summary; the intent is kept to build that
        // screen.
        settle { shadowOf(scan).nextStartedActivity?.also { summaryIntent = it } != null }
        assertEquals(PaymentPosSummaryDetailsActivity::class.java.name, summaryIntent!!.component!!.className)

        val summary = Robolectric.buildActivity(PaymentPosSummaryDetailsActivity::class.java, summaryIntent).setup().get()
        assertEquals("Kedai Kopi Demo", summary.findViewById<TextView>(R.id.mtv_merchant_name).text.toString())
        summary.findViewById<CheckBox>(R.id.mcb_terms_and_conditions).isChecked = true
        summary.findViewById<TextView>(R.id.mtv_pay_now).performClick()
        val pin = Robolectric.buildActivity(ConfirmPaymentPINActivity::class.java, shadowOf(summary).nextStartedActivity).setup().get()
        "123456".forEach { pin.onDigitPressed(it - '0') }
        pin.onConfirmPressed()
        // The bank's 3-D Secure page opens (the screens started before it are on the same record).
        var bank: Intent? = null
        // Several activities may have been started for a result, so the queue is drained and the
        // intent for the bank page is kept.
        settle { generateSequence { shadowOf(pin).nextStartedActivityForResult }.map { it.intent }
            .firstOrNull { it.component!!.className == WebViewPaymentOTPActivity::class.java.name }?.also { bank = it } != null }
        // Only the URL up to transactionid= is compared, so any id may follow it.
        assertEquals("${SeededSession.url}3ds?transactionid=", bank!!.getStringExtra("GATEWAY_OTP_URL")!!.substringBefore("transactionid=") + "transactionid=")

        val after = transactions()
        // Exactly one new transaction, listed first, with the merchant and card 1 used.
        assertEquals(before + 1, after.size)
        assertEquals("Kedai Kopi Demo", after.first()["merchant_name"].asString)
        assertEquals(1, after.first()["payment_method_id"].asInt)
        assertEquals("R", after.first()["status"].asString)
    }

    private fun read(bitmap: Bitmap): String {
        // getPixels fills ARGB ints row by row with a stride equal to the width, the layout
        // RGBLuminanceSource takes. decode throws if no code is found.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }
}
