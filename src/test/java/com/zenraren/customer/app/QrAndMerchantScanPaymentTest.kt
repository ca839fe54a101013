/*
 * Runs three payments end to end from the dashboard reached by sign-in. Two are QR payments to
 * merchants whose codes are handed straight to the scanner fragment. The third is a merchant-scan
 * payment that ends at the customer's own payment QR. Shared helpers open the scan screen, type
 * the PIN on the keypad, complete the bank page outside the WebView and query the backend API with
 * the customer's saved token. Each test follows the screens with runUntil and then reads the
 * stored transaction through the API, so what the screens showed is checked against what the
 * backend recorded.
 */
package com.zenraren.customer.app

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import app.storage.PrefsManager
import app.home.QrScannerFragment
import app.util.AppUtils
import androidx.recyclerview.widget.RecyclerView
import com.davidmiguel.numberkeyboard.NumberKeyboard
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetStaticQRTnxDetails.MerchantDetails.MerchantPaymentType.PaymentPackage.PackageTenure
import com.zenraren.customer.app.uiScreens.activities.AccountActivity
import com.zenraren.customer.app.uiScreens.activities.ConfirmPaymentPINActivity
import com.zenraren.customer.app.uiScreens.activities.GenerateQRCodePrePaymentActivity
import com.zenraren.customer.app.uiScreens.activities.MerchantScanActivity
import com.zenraren.customer.app.uiScreens.activities.PaymentDetailsActivity
import com.zenraren.customer.app.uiScreens.activities.PaymentOptionsActivity
import com.zenraren.customer.app.uiScreens.activities.PaymentSuccessDetailsActivity
import com.zenraren.customer.app.uiScreens.activities.PaymentSummaryDetailsActivity
import com.zenraren.customer.app.uiScreens.activities.PrePaymentActivity
import com.zenraren.customer.app.uiScreens.activities.VoucherDetailsActivity
import com.zenraren.customer.app.uiScreens.activities.VouchersListActivity
import com.zenraren.customer.app.uiScreens.activities.WebViewPaymentOTPActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import run.AppDriver
import run.AppTestRunner
import run.signIn
import run.tapTo

/** Paying a merchant by its QR code, and a merchant-scan payment, from the dashboard reached by sign-in. */
@RunWith(AppTestRunner::class)
class QrAndMerchantScanPaymentTest {
    private val driver = AppDriver()

    @After
    fun stop() = driver.stop()

    /**
     * Setting the bottom navigation's selected item runs its listener as a tap would, which opens
     * the payment options screen.
     */
    private fun signInAndTapScan(): PaymentOptionsActivity {
        val dashboard = driver.signIn()
        dashboard.binding.bottomNavigation.selectedItemId = R.id.menu_scan
        return driver.runUntil { it is PaymentOptionsActivity } as PaymentOptionsActivity
    }

    /** Types the seeded PIN on the payment PIN keypad, checking that its side keys say and do confirm (left) and delete (right). */
    private fun enterPin(screen: Activity) {
        val keyboard = screen.findViewById<NumberKeyboard>(R.id.numberKeyboard)
        // Flattens the keypad row by row into one list of buttons; every row child must be a
        // ViewGroup of Buttons, or the cast throws.
        val keys = (0 until keyboard.childCount).flatMap { row ->
            (keyboard.getChildAt(row) as ViewGroup).let { line -> (0 until line.childCount).map { line.getChildAt(it) as Button } }
        }
        // With three keys per row, indices 9 and 11 are the left and right keys of the fourth row;
        // the two asserts confirm their labels before they are used.
        val (confirm, delete) = keys[9] to keys[11]
        assertEquals(screen.getString(R.string.confirm), confirm.text.toString())
        assertEquals(screen.getString(R.string.delete), delete.text.toString())
        // Each digit clicks the first button labelled with that digit; a digit with no key throws
        // NoSuchElementException.
        val press = { digits: String -> digits.forEach { digit -> keys.first { it.text == digit.toString() }.performClick() } }
        // 123459, then delete removes the 9, then 6 leaves 123456 before confirm, so the delete
        // key is exercised as well.
        press("123459")
        delete.performClick()
        press("6")
        confirm.performClick()
    }

    /**
     * The bank's 3-D Secure page: Robolectric's WebView loads nothing, so the page is fetched from the stand-in as a
     * browser would, and the page it ends on is handed to the screen's web client.
     */
    private fun passThreeDSecure(bank: Activity) {
        val webView = bank.findViewById<WebView>(R.id.webView)
        // OkHttp follows redirects by default, so page.request.url is the last URL in the chain,
        // the one the bank page ends on.
        val page = OkHttpClient().newCall(Request.Builder().url(shadowOf(webView).getLastLoadedUrl()).build()).execute()
        // Reporting that URL as a page start lets the screen's web client react as though the
        // WebView had reached it.
        shadowOf(webView).webViewClient.onPageStarted(webView, page.request.url.toString(), null)
    }

    /** The stand-in's answer to one API call, made with the signed-in customer's token. */
    private fun api(member: String, json: String): JsonObject = JsonParser.parseString(OkHttpClient().newCall(
        Request.Builder().url("${System.getProperty("backend.url")}api/$member")
            .header("Authorization", "Bearer " + PrefsManager.getDecryptedString("TOKEN"))
            .post(json.toRequestBody("application/json".toMediaType())).build()
    ).execute().body!!.string()).asJsonObject

    @Test
    fun aQrPaymentWithAVoucherAndASixMonthTenureReachesTheReceipt() {
        val options = signInAndTapScan()
        // The camera stand-in reads nothing: the scanner is handed the merchant's code as the camera would read it.
        options.supportFragmentManager.fragments.filterIsInstance<QrScannerFragment>().first()
            .handleResult(Result("ZENRAREN-NOT-M0001", null, null, BarcodeFormat.QR_CODE))
        // Waiting for the merchant's name on the amount screen shows that the scanned code was
        // resolved.
        val amount = driver.runUntil { it is PrePaymentActivity && "Kedai Kopi Demo" in driver.visibleTexts(it) }
        assertTrue(driver.visibleTexts().contains("866.68"))
        amount.findViewById<EditText>(R.id.et_amount).setText("150")
        amount.findViewById<View>(R.id.mtv_continue).performClick()
        // Two tenures in the spinner means the payment options have loaded, which the voucher and
        // tenure steps need.
        val details = driver.runUntil { it is PaymentDetailsActivity && it.findViewById<Spinner>(R.id.sp_tenure).count == 2 }
        val voucher = details.findViewById<EditText>(R.id.acet_voucher)
        val apply = details.findViewById<TextView>(R.id.mtv_apply_voucher)
        // Apply, remove, and apply again: the button offers Apply again after a removal.
        for (action in listOf("REMOVE", "APPLY", "REMOVE")) {
            if (action == "REMOVE") voucher.setText("WELCOME10")
            apply.performClick()
            driver.runUntil(10) { apply.contentDescription == action }
            assertEquals(action, apply.contentDescription)
        }
        val tenures = details.findViewById<Spinner>(R.id.sp_tenure)
        // Selects the position whose tenure is 6; first throws if no such tenure is offered.
        tenures.setSelection((0 until tenures.count).first { (tenures.getItemAtPosition(it) as PackageTenure).tenure == 6 })
        details.findViewById<View>(R.id.mtv_pay_now).performClick()
        val summary = driver.runUntil { it is PaymentSummaryDetailsActivity }
        summary.findViewById<CheckBox>(R.id.mcb_terms_and_conditions).isChecked = true
        summary.findViewById<View>(R.id.mtv_pay_now).performClick()
        val pin = driver.runUntil { it is ConfirmPaymentPINActivity }
        enterPin(pin)
        passThreeDSecure(driver.runUntil { it is WebViewPaymentOTPActivity })
        val receipt = driver.runUntil { it is PaymentSuccessDetailsActivity && "Kedai Kopi Demo" in driver.visibleTexts(it) }
        assertTrue(receipt is PaymentSuccessDetailsActivity)

        // The receipt's TXN_ID extra, or 0 if it is absent, names the transaction the API is asked
        // for.
        val txn = api("getTransactionDetailsByID", """{"cust_id":1,"transaction_id":${receipt.intent.getIntExtra("TXN_ID", 0)}}""")["details"].asJsonObject
        assertEquals(150.0, txn["total_amount"].asDouble, 0.0)
        assertEquals("WELCOME10", txn["voucher_no"].asString)
        // trx_count follows the six-month tenure chosen above.
        assertEquals(6, txn["trx_count"].asInt)
        assertEquals(1, txn["payment_method_id"].asInt)
    }

    @Test
    fun aVouchersUseNowPaysToTheReceiptAtTheDetailsScreensTotal() {
        driver.signIn()
        // Claims the voucher through the API before the list opens, so the list has a row to pick.
        api("claimVoucher", """{"cust_id":1,"voucher_campaign_id":2}""") // 10% off at Gadget Plus Demo
        driver.tapTo<AccountActivity>(R.id.ll_profile_main)
        val vouchers = driver.tapTo<VouchersListActivity>(R.id.ll_vouchers).findViewById<RecyclerView>(R.id.rv_vouchers)
        // Rows appear only after the list loads; the first row is the one opened.
        driver.runUntil { vouchers.childCount > 0 }
        vouchers.getChildAt(0).findViewById<View>(R.id.iv_voucher_info).performClick()
        // A non-null voucherDetails means the voucher has loaded before Use now is tapped.
        driver.runUntil { it is VoucherDetailsActivity && it.voucherDetails != null }
        driver.tapTo<PaymentOptionsActivity>(R.id.mtv_use_now)
        (driver.current as PaymentOptionsActivity).supportFragmentManager.fragments.filterIsInstance<QrScannerFragment>().first()
            .handleResult(Result("ZENRAREN-NOT-M0002", null, null, BarcodeFormat.QR_CODE))
        val amount = driver.runUntil { it is PrePaymentActivity && "Gadget Plus Demo" in driver.visibleTexts(it) }
        amount.findViewById<EditText>(R.id.et_amount).setText("120")
        amount.findViewById<View>(R.id.mtv_continue).performClick()
        val details = driver.runUntil { it is PaymentDetailsActivity }
        val apply = details.findViewById<TextView>(R.id.mtv_apply_voucher)
        // The button reads REMOVE with no tap here: the voucher from Use now is already applied
        // when the details screen opens.
        driver.runUntil(10) { apply.contentDescription == "REMOVE" }
        assertEquals("REMOVE", apply.contentDescription)
        // Read before paying, to compare later with what the backend charged.
        val total = details.findViewById<TextView>(R.id.mtv_total_amount).text.toString()
        details.findViewById<View>(R.id.mtv_pay_now).performClick()
        val summary = driver.runUntil { it is PaymentSummaryDetailsActivity }
        summary.findViewById<CheckBox>(R.id.mcb_terms_and_conditions).isChecked = true
        summary.findViewById<View>(R.id.mtv_pay_now).performClick()
        enterPin(driver.runUntil { it is ConfirmPaymentPINActivity })
        passThreeDSecure(driver.runUntil { it is WebViewPaymentOTPActivity })
        val receipt = driver.runUntil { it is PaymentSuccessDetailsActivity && "Gadget Plus Demo" in driver.visibleTexts(it) }

        val txn = api("getTransactionDetailsByID", """{"cust_id":1,"transaction_id":${receipt.intent.getIntExtra("TXN_ID", 0)}}""")["details"].asJsonObject
        // The backend's amount, passed through the app's own formatter with an RM prefix, must
        // equal the total the details screen showed.
        assertEquals("RM" + AppUtils.formatAmount(txn["amount"].asDouble), total)
    }

    @Test
    fun aMerchantScanPaymentWithAVoucherReachesItsPaymentQr() {
        signInAndTapScan().findViewById<View>(R.id.fab_generate_qr_scan).performClick()
        // Waits until a payment method is selected, which happens once the screen's options have
        // loaded.
        val prePay = driver.runUntil { it is GenerateQRCodePrePaymentActivity && it.selectedPaymentMethod != null } as GenerateQRCodePrePaymentActivity
        prePay.findViewById<EditText>(R.id.acet_voucher).setText("WELCOME10")
        prePay.findViewById<View>(R.id.mtv_apply_voucher).performClick()
        // voucherApplied turns true once the code is accepted.
        driver.runUntil(10) { prePay.voucherApplied }
        prePay.findViewById<View>(R.id.mtv_pay_now).performClick()
        val pin = driver.runUntil { it is ConfirmPaymentPINActivity }
        enterPin(pin)
        // There is no bank page in this flow: the PIN leads straight to the scan screen, which is
        // awaited until its QR details are set.
        val scan = driver.runUntil { it is MerchantScanActivity && it.qrCodeDetails != null } as MerchantScanActivity
        assertTrue(scan.findViewById<ImageView>(R.id.sdv_qr_code).drawable != null)
        // The QR content is also shown as text on the screen.
        assertTrue(driver.visibleTexts().contains(scan.qrCodeDetails!!.qrContent))

        // Asks the backend for the transaction behind the QR to confirm the voucher is recorded on
        // it.
        val options = api("getPOSPaymentOptionsForMerchantScan", """{"cust_id":1,"transaction_id":${scan.qrCodeDetails!!.transactionId}}""")
        assertEquals("WELCOME10", options["details"].asJsonObject["voucher_no"].asString)
    }
}
