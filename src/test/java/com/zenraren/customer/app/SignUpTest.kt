/*
 * Drives sign-up through AppDriver, with one driver per test that is stopped afterwards.
 * signUpForm starts the app, taps from the sign-in screen to the sign-up form, and fills in e-mail
 * and password. Each test then fills the remaining fields itself. The first test follows the whole
 * path: the SMS code captured while Next is handled, the verify screen, then sign-in with the new
 * credentials reaching the login OTP screen. The second test checks that the form refuses a
 * confirmation that differs from the password.
 */
package com.zenraren.customer.app

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import app.signin.EnterLoginOtpActivity
import com.zenraren.customer.app.uiScreens.activities.SignInActivity
import com.zenraren.customer.app.uiScreens.activities.SignUpActivity
import com.zenraren.customer.app.uiScreens.activities.VerifySignUpAccountActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import run.AppDriver
import run.AppTestRunner

/** Signing up from the sign-in screen: the form, the SMS code, and then signing in with the new account. */
@RunWith(AppTestRunner::class)
@Config(application = ZenraRenApplication::class)
class SignUpTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own driver and no state
     * carries over.
     */
    private val driver = AppDriver()

    @After
    fun stop() = driver.stop()

    /** The sign-up form, reached from the sign-in screen, with the new user's e-mail and password typed. */
    private fun signUpForm(): Activity {
        driver.start()
        // runUntil returns the activity that matched, so the tap goes to that sign-in screen's
        // sign-up link.
        driver.runUntil { it is SignInActivity }.findViewById<TextView>(R.id.mtv_sign_up).performClick()
        val signUp = driver.runUntil { it is SignUpActivity }
        signUp.findViewById<EditText>(R.id.acet_email).setText("new@zenraren.example")
        signUp.findViewById<EditText>(R.id.acet_new_password).setText("New@12345")
        return signUp
    }

    @Test
    fun aNewUserSignsUpWithTheSmsCodeAndThenSignsInWithTheNewPassword() {
        val signUp = signUpForm()
        signUp.findViewById<EditText>(R.id.acet_confirm_password).setText("New@12345")
        signUp.findViewById<EditText>(R.id.acet_phn_no).setText("0111222333")
        signUp.findViewById<CheckBox>(R.id.mcb_terms_and_conditions).isChecked = true
        signUp.findViewById<CheckBox>(R.id.mcb_privacy_policy).isChecked = true
        // The Next tap and the wait run inside capturingOtps so that lastOtp can read the code
        // sent during this step afterwards. The block's last value, the verify activity, is what
        // gets returned.
        val verify = driver.capturingOtps {
            signUp.findViewById<TextView>(R.id.mtv_next).performClick()
            driver.runUntil { it is VerifySignUpAccountActivity }
        }
        assertEquals(VerifySignUpAccountActivity::class.java, verify.javaClass)
        // The number typed as 0111222333 is looked up in its +60 form. lastOtp takes a regex,
        // which is why the plus is escaped.
        verify.findViewById<TextView>(R.id.txt_pin_entry).text = driver.lastOtp("\\+60111222333")
        verify.findViewById<TextView>(R.id.mtv_verify).performClick()
        val signIn = driver.runUntil { it is SignInActivity && it !== signUp }
        signIn.findViewById<EditText>(R.id.acet_email).setText("new@zenraren.example")
        signIn.findViewById<EditText>(R.id.acet_password).setText("New@12345")
        signIn.findViewById<TextView>(R.id.mtv_sign_in).performClick()
        // Reaching the login OTP screen with the new e-mail and password shows that the account
        // exists with that password.
        assertEquals(EnterLoginOtpActivity::class.java, driver.runUntil { it is EnterLoginOtpActivity }.javaClass)
    }

    @Test
    fun aConfirmationThatIsOnlyPartOfThePasswordIsRefused() {
        val signUp = signUpForm()
        // New@1234 is New@12345 with its last character missing, so the two must differ in full.
        // The error must be shown, and both the phone field and Next must be disabled.
        signUp.findViewById<EditText>(R.id.acet_confirm_password).setText("New@1234")
        signUp.findViewById<EditText>(R.id.acet_phn_no).setText("0111222333")
        assertTrue(signUp.findViewById<View>(R.id.mtv_confirm_password_error).isShown)
        assertFalse(signUp.findViewById<View>(R.id.acet_phn_no).isEnabled)
        assertFalse(signUp.findViewById<View>(R.id.mtv_next).isEnabled)
    }
}
