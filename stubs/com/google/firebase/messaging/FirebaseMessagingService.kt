// Stand-in for Firebase Cloud Messaging's receiving service (Google's push service cannot be reached here).
// A push arrives as an Intent started on this service (action RECEIVE, the payload as extras; NEW_TOKEN with
// "token"); each is handed to the app's callbacks on a worker thread, as FCM does, so they may block.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder
import java.util.concurrent.Executors

abstract class FirebaseMessagingService : Service() {
    private val worker = Executors.newSingleThreadExecutor()

    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        worker.execute {
            try {
                when (intent?.action) {
                    ACTION_RECEIVE -> onMessageReceived(RemoteMessage(intent.extras))
                    ACTION_NEW_TOKEN -> intent.getStringExtra(EXTRA_TOKEN)?.let { onNewToken(it) }
                }
            } finally {
                stopSelf(startId)
            }
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        worker.shutdown()
        super.onDestroy()
    }

    companion object {
        const val ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE"
        const val ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN"
        const val EXTRA_TOKEN = "token"
    }
}
