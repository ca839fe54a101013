/*
 * Checks the merchant screens (directory, Merchant Plus directory, details, search with its
 * category dialog, nearby map and merchant web page) against a backend started once for the class
 * from a seed file. startBackend points the backend.url property at that server before any test
 * runs, and signedIn puts a token, customer id and language in PrefsManager before each test, so
 * each screen starts signed in. Each test builds one activity directly and polls with settle until
 * the asynchronous loads have filled its lists or fields.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.content.Intent
import android.os.Looper
import android.view.View
import app.dialogs.CategoryFilterFragment
import app.storage.PrefsManager
import backend.BackendStandIn
import com.google.android.gms.maps.SupportMapFragment
import com.zenraren.customer.app.R
import com.zenraren.customer.app.ZenraRenApplication
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import run.AppTestRunner
import run.settle

/** The merchant directory screens against the backend stand-in and its seed (two merchants, two categories). */
@RunWith(AppTestRunner::class)
@Config(application = ZenraRenApplication::class)
class MerchantScreensTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            // start() returns the server's port, which goes into a loopback URL ending in a slash
            // so that request paths can be appended directly.
            System.setProperty("backend.url", "http://127.0.0.1:${BackendStandIn(File("stubs/backend/seed.json")).start()}/")
        }
    }

    @Before
    fun signedIn() {
        PrefsManager.setAppString("DEFAULT_LANGUAGE", "en")
        PrefsManager.setEncryptedString("TOKEN", "token")
        PrefsManager.setAppInt("CUSTOMER_ID", 1)
    }


    @Test
    fun directoryListsCategoriesTheMerchantsAndTheMerchantPlusRow() {
        val screen = Robolectric.buildActivity(MerchantDirectoryActivity::class.java).setup().get()
        // All three adapters are set independently after their own responses, so the check waits
        // for every one of them.
        settle { screen.binding.rvLatestMerchants.adapter != null && screen.binding.rvCategories.adapter != null &&
            screen.binding.rvLatestMerchantsPlus.adapter != null }
        // The two seeded merchants.
        assertEquals(2, screen.binding.rvLatestMerchants.adapter!!.itemCount)
        // The two seeded categories.
        assertEquals(2, screen.binding.rvCategories.adapter!!.itemCount)
        // Only the seeded merchant with the Merchant Plus tag (145) is in that row.
        assertEquals(1, screen.binding.rvLatestMerchantsPlus.adapter!!.itemCount)
    }

    @Test
    fun merchantPlusDirectoryShowsTheCategoryRow() {
        val screen = Robolectric.buildActivity(MerchantPlusDirectoryActivity::class.java).setup().get()
        settle { screen.binding.rvCategories.adapter != null }
        assertEquals(2, screen.binding.rvCategories.adapter!!.itemCount)
    }

    @Test
    fun detailsShowTheMerchantAndItsStates() {
        // Merchant id 102 selects the seeded merchant whose name is checked below.
        val intent = Intent().putExtra("MERCHANT_ID", 102)
        val screen = Robolectric.buildActivity(MerchantDetailsActivity::class.java, intent).setup().get()
        settle { screen.binding.mtvMerchantName.text.isNotEmpty() }
        assertEquals("Gadget Plus Demo", screen.binding.mtvMerchantName.text.toString())
        // The state spinner holds two entries for this merchant.
        assertEquals(2, screen.binding.spStates.adapter.count)
    }

    @Test
    fun searchLoadsFiltersAndAppliesTheCategoryPickedInItsDialog() {
        val screen = Robolectric.buildActivity(SearchMerchantsActivity::class.java).setup().get()
        // Waits for the merchant list, the tags and the locations, which load in separate
        // requests.
        settle { screen.binding.merchantsList.adapter!!.itemCount >= 2 && screen.tags.isNotEmpty() && screen.locations.isNotEmpty() }
        // Four views are expected in the tag layout once the tags have loaded.
        assertEquals(4, screen.binding.merchantTagsLayout.childCount)
        screen.binding.categoryContainer.performClick()
        // The dialog's view exists only after its fragment transaction commits, so settle polls
        // for it.
        settle { screen.supportFragmentManager.findFragmentByTag("searchCategoryFilterDialog")?.view != null }
        val dialog = screen.supportFragmentManager.findFragmentByTag("searchCategoryFilterDialog") as CategoryFilterFragment
        // The first category row has to be bound before it can be clicked.
        settle { dialog.rvCategory.findViewHolderForAdapterPosition(0) != null }
        dialog.rvCategory.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Idling runs the code that passes the pick from the dialog back to the screen.
        shadowOf(Looper.getMainLooper()).idle()
        // The first category has code "1" and is named Food & Drink; both are copied to the search
        // screen.
        assertEquals("1", screen.categoryCode)
        assertEquals("Food & Drink", screen.binding.categoryText.text.toString())
    }

    @Test
    fun nearbyMapHostsTheMapAndSaysWhenNoLocationIsKnown() {
        val screen = Robolectric.buildActivity(MerchantsNearByMapsActivity::class.java).setup().get()
        // The map fragment is present as soon as setup finishes, before any location is known.
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.map) is SupportMapFragment)
        val noList = screen.findViewById<android.widget.TextView>(R.id.mtv_no_list)
        // No location is known in the test, so the no-list message appears once the screen has
        // looked for one.
        settle { noList.visibility == View.VISIBLE }
        assertEquals(screen.getString(R.string.no_location_detected), noList.text.toString())
    }

    @Test
    fun merchantWebPageCarriesTheStoredHashAndTransaction() {
        // The web screen reads these two encrypted prefs when it builds the page address.
        PrefsManager.setEncryptedString("ACCESS_TOKEN_HASH", "h1")
        PrefsManager.setEncryptedString("ACCESS_TOKEN_TXN_NO", "T9")
        val intent = Intent().putExtra("LOADING_URL", "https://shop.example/cart").putExtra("TITLE", "Shop")
        val screen = Robolectric.buildActivity(CommonMerchantWebViewActivity::class.java, intent).setup().get()
        val page = shadowOf(screen.findViewById<android.webkit.WebView>(R.id.merchant_webview)).lastLoadedUrl
        // The stored hash and transaction number are appended as query parameters, so ".../cart"
        // becomes ".../cart?hash=h1&transaction_no=T9".
        assertEquals("https://shop.example/cart?hash=h1&transaction_no=T9", page)
    }
}
