/*
 * Runs the app end to end through AppDriver against a seeded backend. It covers the launcher
 * start, sign-in by e-mail or phone through the OTP step, a wrong password, a notification tapped
 * while signed out, and a server version that differs from the app's. reachSignIn and submit are
 * the shared steps. driver is a var so the version test can swap in a driver built on an edited
 * seed, and @After stops whichever driver is current. The notification tests post a push to the
 * messaging service, start the app from the notification's saved intent, and after sign-in ask the
 * backend directly over HTTP for the notification's status.
 */
package com.zenraren.customer.app

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import app.signin.EnterLoginOtpActivity
import app.storage.AppPrefs
import app.storage.PrefsManager
import app.util.AppUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.gson.JsonParser
import com.zenraren.customer.app.uiScreens.activities.DashboardActivity
import com.zenraren.customer.app.uiScreens.activities.NotificationDetailsActivity
import com.zenraren.customer.app.uiScreens.activities.SignInActivity
import com.zenraren.customer.app.uiScreens.activities.SplashScreenActivity
import com.zenraren.customer.app.utilsClasses.firebaseMessaging.MyFirebaseMessagingService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import run.AppDriver
import run.AppTestRunner
import run.verifyOtp
import java.io.File

/** The program's start from its launcher, and signing in with password and OTP, against the backend stand-in. */
@RunWith(AppTestRunner::class)
class StartAndSignInTest {
    /**
     * Replaced in aHigherServerVersionShowsTheUpdatePrompt before start is called, so in that test
     * only the replacement is ever started.
     */
    private var driver = AppDriver()

    @After
    fun stop() = driver.stop()

    private fun reachSignIn(): SignInActivity {
        driver.start()
        return driver.runUntil { it is SignInActivity } as SignInActivity
    }

    /**
     * login defaults to the seeded demo e-mail; the phone test passes a local-format number
     * instead.
     */
    private fun submit(signIn: SignInActivity, password: String, login: String = "demo@zenraren.example") {
        signIn.findViewById<EditText>(R.id.acet_email).setText(login)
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
        // The OTP sent on sign-in is captured here so that verifyOtp, given the OTP screen, can
        // complete it.
        val otpScreen = driver.capturingOtps {
            submit(signIn, "Demo@1234")
            driver.runUntil { it is EnterLoginOtpActivity }
        }
        assertEquals(EnterLoginOtpActivity::class.java, otpScreen.javaClass)
        val dashboard = driver.verifyOtp(otpScreen) { it is DashboardActivity }
        assertEquals(DashboardActivity::class.java, dashboard.javaClass)
        // No sign-in screen stays beneath: Back from the dashboard leaves the app.
        dashboard.onBackPressed()
        // A predicate that never holds makes runUntil just run the app up to its limit of 2,
        // giving the Back press time to take effect.
        driver.runUntil(2) { false }
        // current still being the dashboard, now destroyed, means no other activity came to the
        // front.
        assertTrue(driver.current === dashboard && dashboard.isDestroyed)
    }

    @Test
    fun aWrongPasswordShowsTheServersErrorAndStays() {
        val signIn = reachSignIn()
        submit(signIn, "wrong-password")
        val message = "Incorrect e-mail/phone number or password"
        // Waits, up to a limit of 10, for the server's message among the visible texts and returns
        // the screen then current, which must still be sign-in.
        val screen = driver.runUntil(10) { message in driver.visibleTexts() }
        assertTrue(screen is SignInActivity)
        assertTrue(driver.visibleTexts().contains(message))
    }

    @Test
    fun aUserSignsInWithThePhoneNumberAndReachesTheDashboard() {
        val signIn = reachSignIn()
        val otpScreen = driver.capturingOtps {
            // 012-3456789 is the local form with a dash; the check below expects the dash dropped
            // and the leading 0 turned into +60.
            submit(signIn, "Demo@1234", login = "012-3456789")
            driver.runUntil { it is EnterLoginOtpActivity }
        }
        assertEquals(EnterLoginOtpActivity::class.java, otpScreen.javaClass)
        // The phone goes to the server in the +60 form the other screens send.
        assertEquals("+60123456789", otpScreen.intent.getStringExtra("EMAIL_ID"))
        assertEquals(DashboardActivity::class.java, driver.verifyOtp(otpScreen) { it is DashboardActivity }.javaClass)
    }

    @Test
    fun aNotificationTappedWhileSignedOutOpensAfterSignIn() = openTappedNotificationAfterSignIn()

    @Test
    fun aNotificationTappedWhileSignedOutOpensAfterSignInWithoutTheFingerprintOffer() {
        // Fingerprint sign-in already on: the app goes past the offer, straight to the screen after sign-in.
        AppPrefs.setBoolean("ENABLE_FINGER_AUTH", true)
        openTappedNotificationAfterSignIn()
        // The flag set before sign-in must still be set after the whole path.
        assertTrue(AppPrefs.getBoolean("ENABLE_FINGER_AUTH"))
    }

    private fun openTappedNotificationAfterSignIn() {
        val app = RuntimeEnvironment.getApplication()
        // The application's static context is set before the messaging service is created here.
        ZenraRenApplication.appContext = app
        AppUtils.isEmptyString("")
        // History id 1 is the notification whose server status is checked at the end of this
        // method.
        val message = """{"title":"Welcome to ZenraRen","body_content":"Shop now","app_notification_history_id":1,"app_notification_main_id":1,"type_notification_id":1}"""
        // Delivers the message as a received push by starting the service with ACTION_RECEIVE and
        // the message extra.
        Robolectric.setupService(MyFirebaseMessagingService::class.java)
            .onStartCommand(Intent(FirebaseMessagingService.ACTION_RECEIVE).putExtra("message", message), 0, 1)
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The notification can appear only after a delay, so id 232 is polled up to 100 times, 50
        // ms apart, which is about 5 s at most.
        repeat(100) { if (notifications.getNotification(232) == null) Thread.sleep(50) }

        // Starts the app with the intent the notification fires when tapped, so the app opens
        // signed out with the notification's target pending.
        driver.start(shadowOf(notifications.getNotification(232).contentIntent).savedIntent)
        val signIn = driver.runUntil { it is SignInActivity } as SignInActivity
        val otpScreen = driver.capturingOtps {
            submit(signIn, "Demo@1234")
            driver.runUntil { it is EnterLoginOtpActivity }
        }
        // After the OTP step the app goes to the notification details rather than to the
        // dashboard.
        val details = driver.verifyOtp(otpScreen) { it is NotificationDetailsActivity }
        assertEquals(NotificationDetailsActivity::class.java, details.javaClass)
        driver.runUntil(10) { "Welcome to ZenraRen" in driver.visibleTexts() }
        assertTrue(driver.visibleTexts().contains("Welcome to ZenraRen"))
        // The stand-in then holds the notification as opened (status 2).
        fun held() = JsonParser.parseString(OkHttpClient().newCall(Request.Builder().url(System.getProperty("backend.url") + "api/getNotificationDetailsById")
            .header("Authorization", "Bearer " + PrefsManager.getDecryptedString("TOKEN"))
            .post("""{"app_notification_history_id":1}""".toRequestBody("application/json".toMediaType())).build()).execute().body!!.string())
            .asJsonObject["details"].asJsonObject["status"].asInt
        // The status can change after the screen shows, so the check is retried up to a limit of
        // 10.
        driver.runUntil(10) { held() == 2 }
        assertEquals(2, held())
    }

    @Test
    fun aHigherServerVersionShowsTheUpdatePrompt() {
        // Copies the seed with version 1.0.0 raised to 1.0.1. If the seed does not contain exactly
        // "version": "1.0.0", replace leaves the text unchanged.
        val seed = File.createTempFile("seed", ".json").apply { deleteOnExit() }
        seed.writeText(File("stubs/backend/seed.json").readText().replace("\"version\": \"1.0.0\"", "\"version\": \"1.0.1\""))
        driver = AppDriver(seed)
        driver.start()
        // The prompt shows while the app stays on the splash screen instead of moving on.
        driver.runUntil(10) { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertNotNull(ShadowDialog.getLatestDialog()?.findViewById(R.id.mtv_update))
        assertTrue(driver.current is SplashScreenActivity)
    }
}
