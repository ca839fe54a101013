package com.zenraren.customer.app.utilsClasses.firebaseMessaging

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import app.util.AppUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.zenraren.customer.app.ZenraRenApplication
import com.zenraren.customer.app.uiScreens.activities.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import run.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class PushMessageTest {
    @Test
    fun pushMessageIsPostedAsANotificationThatOpensTheAppWithItsHistoryId() {
        ZenraRenApplication.appContext = RuntimeEnvironment.getApplication()
        // No screen of the app is in front (the counter is static, and earlier tests' starts may have moved it).
        ZenraRenApplication.resumedActivities = 0
        // The running app has loaded AppUtils on the main thread (its loading drawable animates there).
        AppUtils.isEmptyString("")
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        val message = """{"title":"Payment received","body_content":"RM 10.00 paid","app_notification_history_id":7,"app_notification_main_id":3,"type_notification_id":1200}"""
        service.onStartCommand(Intent(FirebaseMessagingService.ACTION_RECEIVE).putExtra("message", message), 0, 1)

        val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The service handles the push on its worker thread.
        var posted: Notification? = null
        for (i in 0 until 100) {
            posted = manager.getNotification(232) ?: run { Thread.sleep(50); null }
            if (posted != null) break
        }
        assertNotNull(posted)
        assertEquals("Payment received", posted!!.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("RM 10.00 paid", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // Signed out, a tap starts at the splash screen, carrying the history id.
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(SplashScreenActivity::class.java.name, tap.component!!.className)
        assertEquals(7, tap.getIntExtra("NOTIFICAION_HISTORY_ID", 0))
    }
}
