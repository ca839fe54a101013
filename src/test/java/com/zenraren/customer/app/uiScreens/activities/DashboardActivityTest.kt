package com.zenraren.customer.app.uiScreens.activities

import android.os.Looper
import app.home.BillsAndPaymentsFragment
import app.home.HomeFragment
import app.storage.PrefsManager
import com.zenraren.customer.app.R
import com.zenraren.customer.app.ZenraRenApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import run.AppTestRunner

@RunWith(AppTestRunner::class)
@Config(application = ZenraRenApplication::class)
class DashboardActivityTest {
    @Test
    fun bottomNavigationSwitchesTabsAndScanOpensPaymentOptions() {
        PrefsManager.setEncryptedString("TOKEN", "t")
        PrefsManager.setAppInt("CUSTOMER_ID", 1)
        PrefsManager.setAppString("DEFAULT_LANGUAGE", "en")
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The home tab comes first, with its view models from the component's factory.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.frame_layout) is HomeFragment)

        activity.binding.bottomNavigation.selectedItemId = R.id.menu_bills
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.frame_layout) is BillsAndPaymentsFragment)

        activity.binding.bottomNavigation.selectedItemId = R.id.menu_scan
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PaymentOptionsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(R.id.menu_bills, activity.binding.bottomNavigation.selectedItemId)
    }
}
