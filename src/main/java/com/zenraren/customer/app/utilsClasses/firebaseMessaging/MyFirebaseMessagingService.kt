/*
 * Receives push messages, reads their JSON payload, sends some payment and status updates as
 * in-app broadcasts, and posts a system notification whose tap target depends on app state.
 * onMessageReceived picks a branch by which keys the payload carries, may send a
 * LocalBroadcastManager broadcast, then calls showNotification, which parses the same payload
 * again into one of three response types. showNotification checks foreground state with a blocking
 * AsyncTask, sets up the channel and notification, and chooses the activity to open. The
 * parsed-response and bitmap fields are shared by both methods and kept between messages, so
 * showNotification clears them before use. onNewToken only stores the refreshed token in encrypted
 * preferences.
 */
package com.zenraren.customer.app.utilsClasses.firebaseMessaging

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.AsyncTask
import android.os.Build
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.zenraren.customer.app.ZenraRenApplication
import com.zenraren.customer.app.R
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.firebaseNotification.ResponseFirebaseGeneralData
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.firebaseNotification.ResponseFirebaseStatusNotification
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.firebaseNotification.ResponseQrNormalPaymentFirebaseNotification
import com.zenraren.customer.app.uiScreens.activities.NotificationDetailsActivity
import com.zenraren.customer.app.uiScreens.activities.NotificationsListActivity
import com.zenraren.customer.app.uiScreens.activities.SplashScreenActivity
import logging.AppLogger
import org.json.JSONException
import org.json.JSONObject
import app.util.AppUtils
import app.storage.PrefsManager
import java.util.Random
import java.util.concurrent.ExecutionException

class MyFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Fixed ID passed to notify, so each new notification replaces the one shown before instead of
     * stacking; the random value in showNotification only sets the PendingIntent request code.
     */
    private val notificationId = 232
    /**
     * Large image for the current notification; stays null unless a status notification carries an
     * image link that loads.
     */
    private var imageBitmap: Bitmap? = null
    /**
     * showNotification sets at most one of these three, based on which detail key the payload has;
     * onMessageReceived also assigns the QR and status fields before calling it.
     */
    private var generalNotification: ResponseFirebaseGeneralData? = null
    private var statusNotification: ResponseFirebaseStatusNotification? = null
    private var qrNormalPaymentNotification: ResponseQrNormalPaymentFirebaseNotification? = null
    private var pendingIntent: PendingIntent? = null
    private var notificationBuilder: NotificationCompat.Builder? = null
    private var notificationManager: NotificationManager? = null
    /**
     * Loads the image synchronously through Glide with the application context: get() blocks the
     * calling thread until loading ends, and any failure is printed and yields null, so the caller
     * falls back to the text style.
     */
    private fun loadBitmap(url: String): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            bitmap =
                Glide.with(ZenraRenApplication.getAppContext()).asBitmap().load(url).submit().get()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    private fun showNotification(
        title: String,
        messageBody: String,
        responseJSON: JSONObject,
        jsonNotification: String
    ) {
        val randomNum = Random()
        // Random value from 0 to 999, used only as the PendingIntent request code; different codes
        // keep earlier notifications' intents separate, while a collision lets FLAG_UPDATE_CURRENT
        // replace the older extras.
        val notificationId = randomNum.nextInt(1000).toString()
        var notificationHistoryId = 0

        var isInForeground = false
        try {
            val foregroundCheckTask = ForegroundCheckTask()
            // execute().get() blocks until the background check returns; on interruption or
            // failure the app counts as not in the foreground, which sends the tap to the splash
            // screen.
            isInForeground = foregroundCheckTask.execute(this).get()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        } catch (e: ExecutionException) {
            e.printStackTrace()
        }

        Log.e("foreground", isInForeground.toString())

        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val channelId = "com.zenraren.customer.app"
        val appName = getString(R.string.app_name)
        val channelName: CharSequence = appName
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // Channels exist only from API 26; creating one again with the same ID does not reset
        // settings the user has changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            notificationChannel.enableLights(true)
            notificationChannel.enableVibration(true)
            notificationChannel.vibrationPattern =
                longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            notificationChannel.setShowBadge(false)
            notificationManager!!.createNotificationChannel(notificationChannel)
        }
        val collapsedView = RemoteViews(packageName, R.layout.small_custom_notification)
        val expandedView = RemoteViews(packageName, R.layout.small_custom_notification)


        // Cleared because the service instance keeps these fields between messages; otherwise a
        // status object left from an earlier message could supply its image or history ID.
        generalNotification = null
        statusNotification = null
        qrNormalPaymentNotification = null
        imageBitmap = null
        // Same priority as onMessageReceived: QR payment detail wins over notification_detail, and
        // anything else is read as a general notification; a notification_detail payload whose
        // type does not match 4000 is still parsed as a status notification here.
        if (responseJSON.has("notification_qr_normal_payment_detail")) {
            qrNormalPaymentNotification = Gson().fromJson(
                jsonNotification,
                ResponseQrNormalPaymentFirebaseNotification::class.java
            )
        } else if (responseJSON.has("notification_detail")) {
            statusNotification =
                Gson().fromJson(jsonNotification, ResponseFirebaseStatusNotification::class.java)
        } else {
            generalNotification =
                Gson().fromJson(jsonNotification, ResponseFirebaseGeneralData::class.java)
        }


        // Only status notifications can carry an image; when the link is null or loading fails,
        // the body text is shown in expanded form instead.
        if (statusNotification != null) {
            if (statusNotification!!.notificationDetail.imageLink != null) {
                imageBitmap = loadBitmap(statusNotification!!.notificationDetail.imageLink!!)
            }
        }

        notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.mipmap.ic_launch_icon)
            .setAutoCancel(true)
            .setContentTitle(title)
            .setContentText(messageBody)
            .setSound(defaultSoundUri)
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    applicationContext.resources,
                    R.drawable.launch_icon_small
                )
            )
        if (imageBitmap != null) {
            notificationBuilder!!.setStyle(NotificationCompat.BigPictureStyle().bigPicture(imageBitmap))
        } else {
            notificationBuilder!!.setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
        }

        val intent: Intent

        // The history ID stays 0 when no model was parsed; for example, a value of 57 opens
        // NotificationDetailsActivity below, while 0 opens NotificationsListActivity.
        if (generalNotification != null) {
            notificationHistoryId = generalNotification!!.appNotificationHistoryId
        }
        else if(statusNotification != null){
            notificationHistoryId = statusNotification!!.appNotificationHistoryId
        }
        else if(qrNormalPaymentNotification!=null){
            notificationHistoryId = qrNormalPaymentNotification!!.appNotificationHistoryId
        }

        //if foreground
        if (isInForeground) {
            AppLogger.log("App started from: ", "MyFirebase foreground")
            val token = PrefsManager.instance.getDecryptedString("TOKEN")
                // Splash is chosen only when no token is stored and no activity is resumed; a
                // resumed activity skips splash even without a token.
                if (AppUtils.isEmptyString(token) && !ZenraRenApplication.getResumedActivities()) {
                    AppLogger.log("App started from: ", "MyFirebase foreground but logged out")
                    intent = Intent(this, SplashScreenActivity::class.java)
                }
                else {
                    if (notificationHistoryId > 0) {
                        AppLogger.log("App started from: ", "MyFirebase foreground and logged in")
                        intent = Intent(this, NotificationDetailsActivity::class.java)
                    }
                    else {
                        AppLogger.log("App started from: ", "MyFirebase foreground and logged in")
                        intent = Intent(this, NotificationsListActivity::class.java)
                    }
                }
        } else {
            // Background state, or a foreground check that failed, always starts from splash,
            // which still receives the same history ID extras.
            AppLogger.log("App started from: ", "MyFirebase and app is killed before")
            intent = Intent(this, SplashScreenActivity::class.java)
        }
        intent.putExtra("NOTIFICAION_HISTORY_ID", notificationHistoryId)
        intent.putExtra("NOTIFICAION_HISTORY_ID_FROM_FIREBASE", true)
        // CLEAR_TOP reuses an existing instance of the target activity in the task and removes the
        // activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later;
        // FLAG_UPDATE_CURRENT refreshes the extras when a PendingIntent with the same request code
        // already exists.
        pendingIntent = PendingIntent.getActivity(
            this,
            notificationId.toInt(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        notificationBuilder!!.setContentIntent(pendingIntent)
        notificationManager!!.notify(this.notificationId, notificationBuilder!!.build())
    }

    @SuppressLint("StaticFieldLeak")
    private inner class ForegroundCheckTask : AsyncTask<Context, Void, Boolean>() {
        /**
         * Looks for this app's own process at IMPORTANCE_FOREGROUND; a null process list counts as
         * background.
         */
        private fun isAppInForeground(context: Context): Boolean {
            val am =
                context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
            val appProcesses = am.runningAppProcesses ?: return false
            val packageName = context.packageName
            for (process in appProcesses) {
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && process.processName == packageName) {
                    return true
                }
            }
            return false
        }

        override fun doInBackground(vararg params: Context): Boolean {
            // Uses the application context of the first argument; showNotification passes the
            // service itself.
            val context = params[0].applicationContext
            return isAppInForeground(context)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Messages without a data map are ignored, so a payload with only a notification section
        // posts nothing here.
        if (!remoteMessage.data.isNullOrEmpty()) {
            // Removes literal backslash-r-backslash-n character sequences before JSON parsing; the
            // data map must contain a message key, or the non-null assertion throws.
            val jsonNotification = remoteMessage.data["message"]!!.replace("\\r\\n", "")
            AppLogger.log("message", Gson().toJson(jsonNotification))

            var responseJSON: JSONObject? = null
            try {
                responseJSON =
                    JSONObject(jsonNotification)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // A missing title or body_content falls back to an empty string.
            val title =
                if (responseJSON!!.has("title")) responseJSON.getString("title") else ""

            var bodyContent = ""
            if (responseJSON.has("body_content")) {
                bodyContent = (responseJSON.getString("body_content"))
            }

            if (responseJSON.has("notification_qr_normal_payment_detail")) {
                qrNormalPaymentNotification = Gson().fromJson(
                    jsonNotification,
                    ResponseQrNormalPaymentFirebaseNotification::class.java
                )

                AppLogger.log("jsonNotification", Gson().toJson(qrNormalPaymentNotification))

                // Type 1100 is only broadcast to in-app listeners and posts no notification; 1000
                // is broadcast and also shown; any other QR type is only shown.
                if (qrNormalPaymentNotification!!.typeNotificationId == 1100) {
                    val intent = Intent(ACTION_PUSH_FIREBASE)
                    intent.putExtra(EXTRA_FIREBASE_OBJECT, qrNormalPaymentNotification)
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                }
                else {
                    if (qrNormalPaymentNotification!!.typeNotificationId == 1000) {
                        val intent = Intent(ACTION_PUSH_FIREBASE)
                        intent.putExtra(EXTRA_FIREBASE_OBJECT, qrNormalPaymentNotification)
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                    }

                    showNotification(title, bodyContent, responseJSON, jsonNotification)
                }
            }
            //STATUS
            else if (responseJSON.has("notification_detail") &&
                AppUtils.containsIgnoreCase(
                    responseJSON.get("type_notification_id").toString(),
                    "4000"
                )
            ) {
                // This branch needs both notification_detail and a type_notification_id whose
                // string form passes AppUtils.containsIgnoreCase against 4000; the object is
                // broadcast under the OTC extra key.
                statusNotification = Gson().fromJson(
                    jsonNotification,
                    ResponseFirebaseStatusNotification::class.java
                )

                val intent = Intent(ACTION_PUSH_FIREBASE)
                intent.putExtra(EXTRA_FIREBASE_OBJECT_OTC, statusNotification)
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

                showNotification(title, bodyContent, responseJSON, jsonNotification)
            }
            //NORMAL
            else {
                // Everything else, including notification_detail payloads with other types, is
                // only shown as a notification.
                showNotification(title, bodyContent, responseJSON, jsonNotification)
            }
        }
    }

    override fun onNewToken(token: String) {
        AppLogger.log(ZenraRenApplication.getAppTag(), "Refreshed token: $token")
        // The token is only stored here; nothing in this method sends it to a server.
        PrefsManager.instance.setEncryptedString(
            "FIREBASE_TOKEN",
            token
        )
    }

    /**
     * The public getters expose the action and extra keys, so receivers register for and read the
     * same strings the broadcasts use.
     */
    companion object {
        private val ACTION_PUSH_FIREBASE = "com.zenraren.customer.app.ACTION_PUSH_FIREBASE"
        private val EXTRA_FIREBASE_OBJECT = "firebase_object"
        private val EXTRA_FIREBASE_OBJECT_OTC = "firebase_object_otc"
        val actionPush: String
            get() = ACTION_PUSH_FIREBASE

        val extraFirebaseObject: String
            get() = EXTRA_FIREBASE_OBJECT

        val extraFirebaseObjectOtc: String
            get() = EXTRA_FIREBASE_OBJECT_OTC
    }
}
