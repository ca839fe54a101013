/*
 * Signs in, opens the account screen and taps four page rows one at a time. For each row it checks
 * which web-view screen opens, the title it shows and the address its WebView last loaded. Pages
 * hosted under backend.url are also fetched over plain HTTP and must answer 200.
 */
package com.zenraren.customer.app

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenraren.customer.app.uiScreens.activities.AccountActivity
import com.zenraren.customer.app.uiScreens.activities.CommonWebViewActivity
import com.zenraren.customer.app.uiScreens.activities.CustomerSupportWebViewActivity
import com.zenraren.customer.app.uiScreens.activities.TCAndPPWebViewActivity
import okhttp3.OkHttpClient
import okhttp3.Request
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

/** The account screen's web-page rows, signed in as the stand-in's seeded customer (its services include the FAQ page). */
@RunWith(AppTestRunner::class)
class AccountWebPagesTest {
    private val driver = AppDriver()

    @After
    fun stop() = driver.stop()

    @Test
    fun eachPageRowOpensItsScreenWithItsTitleAndAddress() {
        val dashboard = driver.signIn()
        // The home tab's services carry the FAQ page that the About row opens.
        val services = dashboard.findViewById<RecyclerView>(R.id.rv_services)
        // Waits until the services adapter holds items, so the account screen is opened only after
        // they have arrived.
        driver.runUntil { (services.adapter?.itemCount ?: 0) > 0 }
        val account = driver.tapTo<AccountActivity>(R.id.ll_profile_main)
        val backend = System.getProperty("backend.url")
        // Rows and screens are paired by position in the zip below; terms and privacy both open
        // TCAndPPWebViewActivity and differ only in title and address.
        val rows = listOf(
            Triple(R.id.ll_faqs, "About ZenraRen", "${backend}Files/about.html"),
            Triple(R.id.rl_customer_care, account.getString(R.string.support), "https://appsupport.example/support.html"),
            Triple(R.id.rl_terms_and_conditions, account.getString(R.string.terms_amp_conditions), "${backend}Files/terms.html"),
            Triple(R.id.rl_privacy_policy, account.getString(R.string.privacy_policy), "${backend}Files/policy.html"))
        val screens = listOf(CommonWebViewActivity::class.java, CustomerSupportWebViewActivity::class.java,
            TCAndPPWebViewActivity::class.java, TCAndPPWebViewActivity::class.java)
        for ((row, screen) in rows.zip(screens)) {
            val (id, title, address) = row
            // isShown needs the row and all its ancestors to be visible, so a hidden row fails
            // before it is clicked.
            assertTrue(account.findViewById<View>(id).isShown)
            account.findViewById<View>(id).performClick()
            // runUntil returns the activity that satisfies the check, here the first one of the
            // expected class.
            val page = driver.runUntil { it.javaClass == screen }
            assertEquals(screen, page.javaClass)
            assertEquals(title, page.findViewById<TextView>(R.id.mvt_title).text.toString())
            assertEquals(address, shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
            // The stand-in serves the pages that live at its address.
            if (address.startsWith(backend)) assertEquals(200, OkHttpClient().newCall(Request.Builder().url(address).build()).execute().code)
            // Finishing the page brings the account screen back to the front before the next row
            // is tapped.
            page.finish()
        }
    }
}
