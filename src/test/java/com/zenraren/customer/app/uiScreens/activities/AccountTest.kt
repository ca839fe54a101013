/*
 * Tests the account screen with a session that is started and stored in the app before each test.
 * account() builds AccountActivity and waits until its details store holds details, which is the
 * precondition for the profile, fingerprint and sign-out tests. The join test drives the whole app
 * through AppDriver instead. held calls getUserInformation on each read, so it gives the server's
 * current state, which tests compare with the screen or check after an action.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.Manifest
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.storage.AppPrefs
import app.storage.PrefsManager
import com.google.gson.JsonParser
import com.zenraren.customer.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog
import run.AppDriver
import run.AppTestRunner
import run.SeededSession
import run.settle
import run.signIn
import run.tapTo
import java.io.File
import java.time.Duration

/** The account screen, signed in as the stand-in's seeded customer: the profile, the fingerprint sign-in switch and signing out. */
@RunWith(AppTestRunner::class)
class AccountTest {
    @Before
    fun signedIn() {
        // Started before every test, so the passport test can start it again with its own seed.
        SeededSession.start()
        SeededSession.storeInApp()
    }

    /**
     * A getter, not a stored value: each use makes a new request.
     */
    private val held get() = SeededSession.api("getUserInformation")

    /** The account screen once it has the customer's details from the stand-in. */
    private fun account(): AccountActivity {
        val screen = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        settle { screen.userDetailsStore.currentDetails() != null }
        return screen
    }

    private fun text(screen: android.app.Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    @Test
    fun theProfileShowsTheCustomersDetailsAndBillingAddressFromTheServer() {
        val screen = account()
        // Under Robolectric the tap only records the intent, so the profile screen is built from
        // that intent.
        screen.findViewById<View>(R.id.ll_account_details).performClick()
        val intent = shadowOf(screen).nextStartedActivity
        val profile = Robolectric.buildActivity(AccountDetailsActivity::class.java, intent).setup().get()
        settle { text(profile, R.id.mtv_user_line1).isNotEmpty() }
        val user = held.getAsJsonObject("details")
        assertEquals(user["cust_name"].asString, text(profile, R.id.mtv_user_name))
        assertEquals(user["email"].asString, text(profile, R.id.mtv_user_email))
        // The phone is shown as the server's number with its leading 0 removed.
        assertEquals(user["phone_no"].asString.removePrefix("0"), text(profile, R.id.mtv_user_phn_no))
        // With ID 900101-14-5678 the birth date is expected as 01-01-1990; the passport test below
        // checks that no date is shown for a passport.
        assertEquals("900101-14-5678", text(profile, R.id.mtv_user_id_no))
        assertEquals("01-01-1990", text(profile, R.id.mtv_user_dob))
        assertEquals("1 Jalan Demo", text(profile, R.id.mtv_user_line1))
        assertEquals("50450", text(profile, R.id.mtv_user_postcode))
    }

    @Test
    fun aPassportHolderSeesTheNumberAsItIsWithNoDateOfBirthTakenFromIt() {
        val seed = JsonParser.parseString(File("stubs/backend/seed.json").readText()).asJsonObject
        // Gives the first seeded user a passport number and sets is_passport, then restarts the
        // session with this seed.
        seed.getAsJsonArray("users")[0].asJsonObject.apply { addProperty("id", "A12345678"); addProperty("is_passport", true) }
        SeededSession.start(File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) })
        SeededSession.storeInApp()
        val screen = account()
        screen.findViewById<View>(R.id.ll_account_details).performClick()
        val profile = Robolectric.buildActivity(AccountDetailsActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        settle { text(profile, R.id.mtv_user_line1).isNotEmpty() }
        assertEquals("A12345678", text(profile, R.id.mtv_user_id_no))
        // For a passport holder the date-of-birth row is hidden rather than filled from the
        // number.
        assertEquals(View.GONE, profile.findViewById<View>(R.id.ll_dob).visibility)
    }

    @Test
    fun aCustomerWhoHasNotJoinedAMerchantGroupCanStartJoiningHere() {
        val driver = AppDriver()
        try {
            driver.signIn()
            // The profile entry's id is tapped and the result is used as the account screen, from
            // which the join row is taken.
            val join = driver.tapTo<AccountActivity>(R.id.ll_profile_main).findViewById<View>(R.id.ll_join_merchant_group)
            // The row can appear only after the details load, so it is waited for up to a limit of
            // 5.
            driver.runUntil(5) { join.isShown }
            assertTrue(join.isShown)
            // The payment options must open in join mode. The false default makes a missing extra
            // fail the check.
            assertTrue(driver.tapTo<PaymentOptionsActivity>(R.id.ll_join_merchant_group).intent.getBooleanExtra("JOIN_MERCHANT", false))
        } finally {
            driver.stop()
        }
    }

    @Test
    fun theFingerprintSwitchTurnsTheServersFlagOn() {
        val app = RuntimeEnvironment.getApplication()
        // The phone has a fingerprint enrolled.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val screen = account()
        // The server's flag starts off, so the tap is what turns it on.
        assertEquals(false, held.getAsJsonObject("details")["is_enable_face_id"].asBoolean)
        screen.findViewById<View>(R.id.ll_finger_auth).performClick()
        // Waits until the session's details show the flag on; the server and the local preference
        // must then both hold it.
        settle { screen.userDetailsStore.currentDetails()?.isEnableFaceId == true }
        assertEquals(true, held.getAsJsonObject("details")["is_enable_face_id"].asBoolean)
        assertEquals(true, AppPrefs.instance.getBoolean("ENABLE_FINGER_AUTH"))
    }

    @Test
    fun signingOutForgetsTheTokenAndTheAppStartsAgainAtSignIn() {
        val screen = account()
        screen.findViewById<View>(R.id.rl_sign_out).performClick()
        // Confirms the sign-out dialog's Yes button.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.mtvButtonYes).performClick()
        var restart: Intent? = null
        settle { shadowOf(screen).nextStartedActivity?.also { restart = it } != null }
        assertEquals(SplashScreenActivity::class.java.name, restart!!.component!!.className)
        assertTrue(PrefsManager.getDecryptedString("TOKEN").isNullOrEmpty())
        // The server now answers the session's getUserInformation request with code 401.
        assertEquals(401, held["code"].asInt)
        // The app starts again from its splash (on a phone that granted its permissions before), which leads to sign-in.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, restart).setup().get()
        var next: Intent? = null
        // Each pass moves the main looper's clock 100 ms and also sleeps 20 ms in real time. The
        // loop gives up after 300 passes.
        for (i in 1..300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            next = shadowOf(splash).nextStartedActivity
            if (next != null) break
            Thread.sleep(20)
        }
        // If nothing was started, next stays null and !! throws.
        assertEquals(SignInActivity::class.java.name, next!!.component!!.className)
    }
}
