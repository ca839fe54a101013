/*
 * Drives the language choice twice, first from the sign-in screen and then from the account
 * screen, and checks the text each redrawn screen shows. choose waits for the language screen,
 * ticks a radio button and saves. It then waits until that screen finishes with RESULT_OK and
 * hands back whatever activity is then in front. At the end the test checks the language code the
 * app stored locally. It also asks getUserInformation, with the saved token and customer id,
 * whether the server holds the same code.
 */
package com.zenraren.customer.app

import android.app.Activity
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import app.storage.PrefsManager
import com.google.gson.JsonParser
import com.zenraren.customer.app.uiScreens.activities.AccountActivity
import com.zenraren.customer.app.uiScreens.activities.ChangeLanguageActivity
import com.zenraren.customer.app.uiScreens.activities.DashboardActivity
import com.zenraren.customer.app.uiScreens.activities.SignInActivity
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
import run.signInFrom

/** Job 5: choosing a language, on the sign-in chip and on the account screen, turns the screens into it. */
@RunWith(AppTestRunner::class)
class ChangeLanguageTest {
    private val driver = AppDriver()

    @After
    fun stop() = driver.stop()

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Picks [button] on the language screen and saves; the answer goes back to the screen that opened it, which is returned. */
    private fun choose(button: Int): Activity {
        val languages = driver.runUntil { it is ChangeLanguageActivity }
        languages.findViewById<RadioButton>(button).isChecked = true
        languages.findViewById<TextView>(R.id.mtv_save_language).performClick()
        // Waits, within runUntil's limit of 10, until the language screen is finishing.
        driver.runUntil(10) { languages.isFinishing }
        // The result code is read through the shadow, since Activity exposes no getter for it.
        assertEquals(Activity.RESULT_OK, shadowOf(languages).resultCode)
        // The check never holds, so runUntil runs to its limit and returns the activity that is in
        // front by then.
        return driver.runUntil(1) { false }
    }

    @Test
    fun malayOnTheSignInChipThenChineseOnTheAccountScreen() {
        driver.start()
        val english = driver.runUntil { it is SignInActivity }
        english.findViewById<View>(R.id.ll_language).performClick()
        val signIn = choose(R.id.mrb_malay)
        assertTrue(signIn is SignInActivity)
        // The same sign-in screen must now show Malay text, with no restart by the test.
        assertEquals("Bahasa Melayu", text(signIn, R.id.mtv_language))
        assertEquals("Log masuk", text(signIn, R.id.mvt_title))
        assertEquals("Lupa kata laluan?", text(signIn, R.id.mtv_forgot_pwd))

        // Signing in from the Malay screen carries the choice on to the dashboard and the account
        // screen.
        val dashboard = driver.signInFrom(signIn)

        dashboard.findViewById<View>(R.id.ll_profile_main).performClick()
        val malayAccount = driver.runUntil { it is AccountActivity }
        assertEquals("Bahasa Melayu", text(malayAccount, R.id.mtv_language))
        malayAccount.findViewById<View>(R.id.rl_change_language).performClick()
        choose(R.id.mrb_chinese)
        // After the save, the account screen opened in Malay must be finishing instead of being
        // redrawn in place.
        assertTrue(malayAccount.isFinishing)
        // The dashboard beneath, drawn in Malay, is drawn again in Chinese, its tabs too.
        val chineseDashboard = driver.runUntil { it is DashboardActivity && it !== dashboard }
        assertTrue(driver.visibleTexts(chineseDashboard).containsAll(listOf("首页", "账单", "扫描")))

        chineseDashboard.findViewById<View>(R.id.ll_profile_main).performClick()
        // A new AccountActivity, not the Malay one, so its text comes from a fresh inflate in
        // Chinese.
        val account = driver.runUntil { it is AccountActivity && it !== malayAccount }
        assertEquals("中文", text(account, R.id.mtv_language))
        assertEquals("账户", text(account, R.id.tvTitle))
        assertTrue(driver.visibleTexts(account).contains("更改语言"))

        // The server holds the choice, and the app keeps it where its screens read it.
        assertEquals("cn", PrefsManager.getAppString("DEFAULT_LANGUAGE"))
        // The request goes straight over HTTP, bypassing the app's repositories, so the answer is
        // what the server stored; the token is read decrypted and the customer id from app
        // preferences.
        val user = OkHttpClient().newCall(Request.Builder().url(System.getProperty("backend.url") + "api/getUserInformation")
            .header("Authorization", "Bearer " + PrefsManager.getDecryptedString("TOKEN"))
            .post("""{"cust_id":${PrefsManager.getAppInt("CUSTOMER_ID")}}""".toRequestBody("application/json".toMediaType())).build())
            .execute().body!!.string()
        assertEquals("cn", JsonParser.parseString(user).asJsonObject["details"].asJsonObject["default_language"].asString)
    }
}
