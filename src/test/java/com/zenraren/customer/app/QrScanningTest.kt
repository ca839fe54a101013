/*
 * Builds a real QR picture, feeds it to the scan screen's gallery picker and checks where the app
 * goes next. pickQrPicture encodes the text with ZXing and draws it into a bitmap. It saves the
 * bitmap as a PNG in the cache directory, taps the gallery button and answers the started intent
 * with the file's Uri. One test uses a merchant code and expects that merchant's payment screen;
 * the other uses an unrelated URL and expects the app's message while the screen stays put.
 */
package com.zenraren.customer.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.widget.TextView
import app.home.QrScannerFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.zenraren.customer.app.uiScreens.activities.PaymentOptionsActivity
import com.zenraren.customer.app.uiScreens.activities.PrePaymentActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import run.AppDriver
import run.AppTestRunner
import run.signIn

/** Paying by a QR picture picked from the gallery on the scan screen, signed in as the stand-in's seeded customer. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrScanningTest {
    /**
     * Native graphics mode runs this class, so bitmap pixels and PNG compression are real and the
     * app can decode the saved picture.
     */
    private val driver = AppDriver()

    @After
    fun stop() = driver.stop()

    /** Opens the scan screen from the dashboard and picks a gallery picture of a QR code holding [text]. */
    private fun pickQrPicture(text: String): PaymentOptionsActivity {
        val dashboard = driver.signIn()
        dashboard.binding.bottomNavigation.selectedItemId = R.id.menu_scan
        val options = driver.runUntil { it is PaymentOptionsActivity } as PaymentOptionsActivity
        val matrix = MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        val picture = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        // Copies the BitMatrix into the bitmap pixel by pixel: set bits become black and all
        // others white.
        for (x in 0 until 300) for (y in 0 until 300) picture.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        val file = File(options.cacheDir, "qr.png").also { f -> f.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) } }

        val scanner = options.supportFragmentManager.fragments.filterIsInstance<QrScannerFragment>().first()
        scanner.iv_select_from_gallery.performClick()
        // The gallery request is read back from the shadow and answered with RESULT_OK and the
        // file Uri, as a picker would.
        val gallery = shadowOf(options).nextStartedActivity
        shadowOf(options).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        return options
    }

    @Test
    fun aMerchantsQrPictureOpensThePaymentScreenForThatMerchant() {
        pickQrPicture("ZENRAREN-NOT-M0002")
        // Waits until the merchant name is filled in, not just until the screen opens.
        val payment = driver.runUntil { it is PrePaymentActivity && it.findViewById<TextView>(R.id.mtv_merchant_name).text.isNotEmpty() }
        assertTrue(payment is PrePaymentActivity)
        assertEquals("Gadget Plus Demo", payment.findViewById<TextView>(R.id.mtv_merchant_name).text.toString())
        assertEquals("2 Jalan Tun Razak", payment.findViewById<TextView>(R.id.mtv_merchant_address).text.toString())
    }

    @Test
    fun aQrPictureThatIsNoMerchantsShowsTheAppsMessageAndStays() {
        val options = pickQrPicture("https://example.com/hello")
        // The expected message is the two app strings joined by a newline.
        val message = options.getString(R.string.invalid_qr_regenerate_it_again) + "\n" + options.getString(R.string.please_contact_customer_support)
        driver.runUntil(5) { message in driver.visibleTexts() }
        assertTrue(message in driver.visibleTexts())
        // Staying means the options screen is still current and not finishing.
        assertTrue(driver.current is PaymentOptionsActivity && !options.isFinishing)
    }
}
