package com.zenraren.customer.app

import android.widget.EditText
import android.widget.TextView
import app.signin.EnterLoginOtpActivity
import com.zenraren.customer.app.uiScreens.activities.DashboardActivity
import com.zenraren.customer.app.uiScreens.activities.EnableFingerprintAuthActivity
import com.zenraren.customer.app.uiScreens.activities.SignInActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import run.AppDriver
import run.AppTestRunner

/** The program's start from its launcher, and signing in with password and OTP, against the backend stand-in. */
@RunWith(AppTestRunner::class)
class StartAndSignInTest {
    private val driver = AppDriver()

    @After
    fun stop() = driver.stop()

    private fun reachSignIn(): SignInActivity {
        driver.start()
        return driver.runUntil { it is SignInActivity } as SignInActivity
    }

    private fun submit(signIn: SignInActivity, password: String) {
        signIn.findViewById<EditText>(R.id.acet_email).setText("demo@zenraren.example")
        signIn.findViewById<EditText>(R.id.acet_password).setText(password)
        signIn.findViewById<TextView>(R.id.mtv_sign_in).performClick()
    }

    @Test
    fun theAppStartsAndOpensTheSignInScreen() {
        assertEquals(SignInActivity::class.java, reachSignIn().javaClass)
    }

    @Test
    fun aUserSignsInWithPasswordAndOtpAndReachesTheDashboard() {
        val signIn = reachSignIn()
        val otpScreen = driver.capturingOtps {
            submit(signIn, "Demo@1234")
            driver.runUntil { it is EnterLoginOtpActivity }
        }
        assertEquals(EnterLoginOtpActivity::class.java, otpScreen.javaClass)
        otpScreen.findViewById<TextView>(R.id.txt_pin_entry).text = driver.lastOtp("0123456789")
        otpScreen.findViewById<TextView>(R.id.mtv_verify).performClick()
        // With biometrics on the device the app first offers fingerprint sign-in, which the user skips.
        val next = driver.runUntil { it is DashboardActivity || it is EnableFingerprintAuthActivity }
        if (next is EnableFingerprintAuthActivity) next.findViewById<TextView>(R.id.mtv_skip).performClick()
        assertEquals(DashboardActivity::class.java, driver.runUntil { it is DashboardActivity }.javaClass)
    }

    @Test
    fun aWrongPasswordShowsTheServersErrorAndStays() {
        val signIn = reachSignIn()
        submit(signIn, "wrong-password")
        val message = "Incorrect e-mail/phone number or password"
        val screen = driver.runUntil(10) { message in driver.visibleTexts() }
        assertTrue(screen is SignInActivity)
        assertTrue(driver.visibleTexts().contains(message))
    }
}
