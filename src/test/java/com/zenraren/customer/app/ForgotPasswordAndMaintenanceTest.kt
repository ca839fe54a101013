/*
 * Drives the app from launch through two flows that happen before sign-in. An AppDriver starts the
 * app, waits for screens with runUntil and reads the texts they show. The password test goes from
 * sign-in to forgot-password, then SMS verification, then back again. It captures the code the
 * backend sends, then signs in with the old and the new password to show that only the new one
 * works. The maintenance test rewrites the backend seed so that maintenance is on and ends seconds
 * later. It starts a second driver on that seed and follows the maintenance screen until it hands
 * over to a fresh splash screen.
 */
package com.zenraren.customer.app

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import app.signin.EnterLoginOtpActivity
import com.google.gson.JsonParser
import com.zenraren.customer.app.uiScreens.activities.ForgotPasswordActivity
import com.zenraren.customer.app.uiScreens.activities.SignInActivity
import com.zenraren.customer.app.uiScreens.activities.SplashScreenActivity
import com.zenraren.customer.app.uiScreens.activities.UnderMaintenanceActivity
import com.zenraren.customer.app.uiScreens.activities.VerifySignUpAccountActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import run.AppDriver
import run.AppTestRunner
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Before sign-in, from the launcher: resetting a forgotten password by SMS code, and a start while the server is under maintenance. */
@RunWith(AppTestRunner::class)
@Config(application = ZenraRenApplication::class)
class ForgotPasswordAndMaintenanceTest {
    /**
     * A var because the maintenance test replaces it with a driver built on its own seed; the
     * After method stops whichever driver is held at that moment.
     */
    private var driver = AppDriver()

    @After
    fun stop() = driver.stop()

    /**
     * Fills the sign-in form with the seeded e-mail and the given password, then taps sign-in;
     * callers wait for the outcome themselves.
     */
    private fun signInWith(signIn: Activity, password: String) {
        signIn.findViewById<EditText>(R.id.acet_email).setText("demo@zenraren.example")
        signIn.findViewById<EditText>(R.id.acet_password).setText(password)
        signIn.findViewById<TextView>(R.id.mtv_sign_in).performClick()
    }

    @Test
    fun aForgottenPasswordIsResetWithTheSmsCodeThenOnlyTheNewOneSignsIn() {
        driver.start()
        val signIn = driver.runUntil { it is SignInActivity }
        signIn.findViewById<TextView>(R.id.mtv_forgot_pwd).performClick()
        val forgot = driver.runUntil { it is ForgotPasswordActivity }
        forgot.findViewById<EditText>(R.id.acet_phn_no).setText("0123456789")
        // The reset tap is made inside capturingOtps so the SMS code sent for it is recorded; here
        // capturingOtps hands back the block's last value, the verification screen.
        val verify = driver.capturingOtps {
            forgot.findViewById<TextView>(R.id.mtv_reset_password).performClick()
            driver.runUntil { it is VerifySignUpAccountActivity }
        }
        assertEquals(VerifySignUpAccountActivity::class.java, verify.javaClass)
        // lastOtp takes a pattern, so the plus is escaped to match literally; the phone typed as
        // 0123456789 is looked up as +60123456789.
        verify.findViewById<TextView>(R.id.txt_pin_entry).text = driver.lastOtp("\\+60123456789")
        verify.findViewById<TextView>(R.id.mtv_verify).performClick()
        // Checked straight after the tap, with no run in between: the verify screen has already
        // begun finishing.
        assertTrue(verify.isFinishing)
        // The verify screen's result goes back to the screen that asked for it, which comes to the front again.
        driver.runUntil { it === forgot }
        forgot.findViewById<EditText>(R.id.acet_new_password).setText("Fresh@5678")
        forgot.findViewById<EditText>(R.id.acet_confirm_password).setText("Fresh@5678")
        forgot.findViewById<TextView>(R.id.mtv_reset_password).performClick()
        // Waits for the reset screen to close; the assert then gives the reason if it did not.
        driver.runUntil { forgot.isFinishing }
        assertTrue("the reset screen closes after the server accepted the new password", forgot.isFinishing)

        // Back on sign-in: the stand-in now refuses the old password and accepts the new one.
        signInWith(signIn, "Demo@1234")
        val refused = "Incorrect e-mail/phone number or password"
        // The refusal is the screen's own error text; the bounded wait is followed by an assert of
        // the same condition.
        driver.runUntil(10) { refused in driver.visibleTexts(signIn) }
        assertTrue(refused in driver.visibleTexts(signIn))
        signInWith(signIn, "Fresh@5678")
        // The new password gets past the password check to the login OTP screen, and the test
        // stops there.
        assertEquals(EnterLoginOtpActivity::class.java, driver.runUntil { it is EnterLoginOtpActivity }.javaClass)
    }

    @Test
    fun underMaintenanceTheStartShowsTheServersMessageAndReturnsToTheSplashWhenTheTimeEnds() {
        // The server writes its times as Kuala Lumpur wall time.
        val time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("Asia/Kuala_Lumpur") }
        // Reads the seed relative to the working directory and edits it only in memory; the file
        // on disk is left as it is.
        val seed = JsonParser.parseString(File("stubs/backend/seed.json").readText()).asJsonObject
        seed.getAsJsonObject("health").apply {
            addProperty("isMaintenance", true)
            // A start one minute ago and an end four seconds ahead: maintenance is active when the
            // app starts and ends shortly after, which the later waits rely on.
            addProperty("maintenanceStartTime", time.format(Date(System.currentTimeMillis() - 60_000)))
            addProperty("maintenanceEndTime", time.format(Date(System.currentTimeMillis() + 4_000)))
            getAsJsonObject("maintenanceMessage").addProperty("en", "Scheduled upgrade.")
        }
        // The edited seed is written to a temporary file deleted when the JVM exits, and the new
        // driver serves from it.
        driver = AppDriver(File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) })
        val splash = driver.start()
        val maintenance = driver.runUntil { it is UnderMaintenanceActivity }
        assertEquals(UnderMaintenanceActivity::class.java, maintenance.javaClass)
        // The message is shown as "Scheduled upgrade." followed by the app's "Please try again
        // after" text, so prefixes are compared rather than whole strings.
        driver.runUntil(5) { driver.visibleTexts().any { it.startsWith("Scheduled upgrade.") } }
        assertTrue(driver.visibleTexts().any { it.startsWith("Scheduled upgrade. Please try again after") })
        // Waits for whatever screen follows maintenance; it must be a new splash instance, not the
        // one start returned.
        val next = driver.runUntil { it !== maintenance }
        assertTrue(maintenance.isFinishing)
        assertTrue(next is SplashScreenActivity && next !== splash)
    }
}
