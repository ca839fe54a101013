/*
 * Covers notifications, promotions, vouchers and bank-statement upload as the seeded customer. The
 * session is started once for the class by SeededSession.start, and signedIn copies it into the
 * app before each test, together with a device token. Each test builds a screen with Robolectric
 * and polls with settle, since every list is filled from asynchronous responses.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.content.Intent
import android.os.Looper
import app.storage.PrefsManager
import com.zenraren.customer.app.ZenraRenApplication
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import run.AppTestRunner
import run.SeededSession
import run.settle

/** Notifications, promotions, vouchers and the bank-statement upload against the backend stand-in, signed in as its seeded customer (one unread and one read notification, two campaigns, no vouchers, three banks). */
@RunWith(AppTestRunner::class)
@Config(application = ZenraRenApplication::class)
class OffersAndNotificationsScreensTest {
    companion object {
        @BeforeClass @JvmStatic
        fun signIn() = SeededSession.start()
    }

    @Before
    fun signedIn() {
        SeededSession.storeInApp()
        // A device token in encrypted prefs before any screen opens, so the notification screens
        // find one.
        PrefsManager.setEncryptedString("FIREBASE_TOKEN", "device-1")
    }


    @Test
    fun listPagesTheCustomersNotificationsAndAnUnreadOneIsMarkedReadBeforeItsDetailsOpen() {
        val screen = Robolectric.buildActivity(NotificationsListActivity::class.java).setup().get()
        val list = screen.binding.rvNotificationsList
        // Two notifications are seeded, so the wait ends once both have been paged in.
        settle { screen.notificationsPaginationListAdapter.itemCount == 2 }
        assertEquals(2, screen.notificationsPaginationListAdapter.itemCount)

        // Picks the unread row by status rather than by position, so the test does not depend on
        // list order.
        val unread = (0..1).first { screen.notificationsPaginationListAdapter.snapshot()[it]!!.status == 0 }
        // Scrolling makes sure the row is laid out and bound before it is clicked.
        list.scrollToPosition(unread)
        settle { list.findViewHolderForAdapterPosition(unread) != null }
        list.findViewHolderForAdapterPosition(unread)!!.itemView.performClick()
        // peek leaves the intent in place so that nextStartedActivity can take it on the next
        // line.
        settle { shadowOf(screen).peekNextStartedActivity() != null }
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(NotificationDetailsActivity::class.java.name, opened.component!!.className)
        // The extra key is spelled as the screen reads it; the unread notification has history id
        // 1.
        assertEquals(1, opened.getIntExtra("NOTIFICAION_HISTORY_ID", 0))
        // The status of the clicked notification has changed from 0 to 2, which shows the
        // mark-read step happened before the details screen was started.
        assertEquals(2, screen.selectedNotification!!.status)
    }

    @Test
    fun aClaimedPromotionTurnsUpInTheVouchersList() {
        val promos = Robolectric.buildActivity(PromotionsListActivity::class.java).setup().get()
        // Two seeded campaigns.
        settle { promos.rvPromotionsPaginationListAdapter.itemCount == 2 }
        assertEquals(2, promos.rvPromotionsPaginationListAdapter.itemCount)

        val details = Robolectric.buildActivity(PromoDetailsActivity::class.java, Intent().putExtra("PROMO_ID", 1)).setup().get()
        // The claim button is pressed only after the promo amount appears, which shows the details
        // have loaded.
        settle { details.binding.mtvPromoCodeAmount.text.isNotEmpty() }
        details.binding.mtvClaimNow.performClick()
        // Each round moves the looper clock on by one second, so work posted with a delay runs
        // before the check.
        settle { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); shadowOf(details).peekNextStartedActivity() != null }
        assertEquals(VouchersListActivity::class.java.name, shadowOf(details).nextStartedActivity.component!!.className)

        val vouchers = Robolectric.buildActivity(VouchersListActivity::class.java).setup().get()
        // No vouchers are seeded, so the one item is the promotion claimed above.
        settle { vouchers.vouchersAdapter.itemCount == 1 }
        assertEquals(1, vouchers.vouchersAdapter.itemCount)
    }

    @Test
    fun aPromotionThatCannotBeLoadedLeavesItsButtonsInert() {
        val details = Robolectric.buildActivity(PromoDetailsActivity::class.java, Intent().putExtra("PROMO_ID", 99)).setup().get()
        // The stand-in answers that there is no such promotion, so no details arrive.
        settle { false }
        details.binding.mtvClaimNow.performClick()
        details.binding.mtvLearnMore.performClick()
        assertEquals(null, shadowOf(details).peekNextStartedActivity())
    }

    @Test
    fun bankStatementUploadOffersTheBanksAndPicksTheFirst() {
        val screen = Robolectric.buildActivity(UploadBankStatementActivity::class.java).setup().get()
        // Waits until all three banks have loaded and one has been selected.
        settle { screen.banks.size == 3 && screen.selectedBank != null }
        assertEquals(listOf("Maybank", "CIMB Bank"), screen.banks.take(2).map { it.bankName })
        // The spinner reports its first bank as chosen, so a document can now be picked for it.
        assertEquals(1, screen.selectedBank!!.bankId)
    }
}
