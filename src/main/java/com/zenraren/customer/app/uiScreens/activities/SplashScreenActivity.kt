/*
 * Runs the splash sequence. The layout is inflated, old pictures are deleted and a zoom animation
 * plays. When the animation ends, runtime permissions are checked, and then remote config,
 * messaging and the server health request start. Results return through three flows that are
 * collected while the activity is started. Each flow is handed to a collector that calls back into
 * requestAppVersions, checkAppVersion or the maintenance screen, ending at sign-in or an update
 * dialog. A launch with a notification title and message skips all of this and opens the
 * notification details, unless there is no stored token and skipSplash is off.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.base.DialogViewIds
import app.binding.SplashScreenBinding
import app.storage.PrefsManager
import app.util.simpleNameOf
import app.util.AppUtils
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zenraren.customer.app.ZenraRenApplication
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.firebaseRemoteConfig.RemoteConfigNewManagementSettings
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetAppVersions
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.GetServerHealthApi
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetAppVersions
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.firebaseNotification.ResponseFirebaseGeneralData
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.firebaseNotification.ResponseFirebaseStatusNotification
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.firebaseNotification.ResponseQrNormalPaymentFirebaseNotification
import com.zenraren.customer.app.dataClasses.viewModel.AppVersionViewModel
import com.zenraren.customer.app.dataClasses.viewModel.GetServerHealthViewModel
import java.io.File
import logging.AppLogger
import org.json.JSONException
import org.json.JSONObject

@Suppress("DEPRECATION", "UNCHECKED_CAST")
class SplashScreenActivity : BaseActivity() {

    /**
     * Written by ServerHealthResponseCollector just before it starts the maintenance screen, which
     * is why it is public.
     */
    var serverHealth: GetServerHealthApi? = null
    /**
     * Set only in initViews. The collectors that read binding.root are registered later in that
     * same method, so they always see it assigned.
     */
    internal lateinit var binding: SplashScreenBinding

    /**
     * At most one of these three is filled, in onCreate, chosen by which key the notification JSON
     * contains.
     */
    private var qrNotification: ResponseQrNormalPaymentFirebaseNotification? = null
    private var statusNotification: ResponseFirebaseStatusNotification? = null
    private var generalData: ResponseFirebaseGeneralData? = null

    /**
     * Both are set only by checkAppVersion. The server value is the dotted version string with its
     * dots removed.
     */
    private var currentVersion: Int? = null
    private var serverVersion: Int? = null
    /**
     * Read from the launch extras in initViews and forwarded unchanged to sign-in. It is 0 when
     * absent, because Bundle.getInt returns 0 for a missing key.
     */
    private var notificationHistoryId: Int = 0
    private var notificationHistoryIdFromFirebase: Boolean = false

    /**
     * Matched in onRequestPermissionsResult; results carrying any other code are ignored there.
     */
    private val permissionRequestCode = 111
    private val defaultRequestCode = 100

    private val appVersionViewModel: AppVersionViewModel by viewModels()
    private val getServerHealthViewModel: GetServerHealthViewModel by viewModels()

    private lateinit var mFirebaseRemoteConfig: FirebaseRemoteConfig

    /**
     * Compares the installed versionCode with the server version read as a number after its dots
     * are removed. For "1.2.5" the server value is 125, so an installed versionCode of 124 shows
     * the update dialog, and 125 or more goes to sign-in. The two values only line up when
     * versionCode uses the same digits-joined form.
     */
    internal fun checkAppVersion(appVersionDetails: ResponseGetAppVersions.AppVersionDetails) {
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        currentVersion = packageInfo!!.versionCode
        AppLogger.log("currentVersion", currentVersion.toString())
        serverVersion = appVersionDetails.version!!.replace(".", "").toInt()
        if (currentVersion!! < serverVersion!!) {
            showUpdateDialog()
        } else if (currentVersion!! >= serverVersion!!) {
            navigateToSignIn()
        }
    }

    /**
     * Turns on automatic token handling, clears the app preferences, and sets tutorial_ekyc when
     * the tutorial flag is off. It then replaces the messaging token. The new token is requested
     * only after deletion completes, so the value stored encrypted under FIREBASE_TOKEN was issued
     * after the old one was removed. If the token fetch fails, the error is logged and nothing is
     * stored.
     */
    private fun initFirebaseMessaging() {
        FirebaseMessaging.getInstance().setAutoInitEnabled(true)
        PrefsManager.instance.clearAppPrefs()

        val isTutorialEnabled = PrefsManager.instance.getAppBoolean("tutorial")!!
        if (!isTutorialEnabled)
            PrefsManager.instance.setAppBoolean("tutorial_ekyc", true)

        FirebaseMessaging.getInstance().deleteToken()
            .addOnCompleteListener {
                FirebaseMessaging.getInstance().token
                    .addOnCompleteListener { task ->
                        if (!task.isSuccessful) {
                            AppLogger.logError(
                                "TAG", "Fetching FCM registration token failed", task.exception
                            )
                            return@addOnCompleteListener
                        }

                        val token = task.result
                        val msg = getString(R.string.msg_token_fmt, token)

                        PrefsManager.instance.setEncryptedString("FIREBASE_TOKEN", token)

                        AppLogger.log("FCM registration Token", msg)
                    }
            }
    }

    /**
     * The response reaches VersionResponseCollector through appVersionFlow, collected by
     * observeVersionApi. The server health and theme collectors call this to move the flow on.
     */
    internal fun requestAppVersions() {
        val requestGetAppVersions = RequestGetAppVersions(2)
        appVersionViewModel.fetchAppVersions(requestGetAppVersions)
    }

    /**
     * Runs once the permission step is passed. Remote config and messaging continue
     * asynchronously, and the server health result decides the next step through
     * ServerHealthResponseCollector.
     */
    private fun startInitialization() {
        initRemoteConfig()
        initFirebaseMessaging()
        getServerHealthViewModel.getServerHealthApi()
    }

    /**
     * Forwards the notification history values under the same keys they were read with. Finishing
     * keeps back navigation from returning to the splash.
     */
    private fun navigateToSignIn() {
        val intent = Intent(this@SplashScreenActivity, SignInActivity::class.java)
        intent.putExtra("NOTIFICAION_HISTORY_ID", notificationHistoryId)
        intent.putExtra(
            "NOTIFICAION_HISTORY_ID_FROM_FIREBASE",
            notificationHistoryIdFromFirebase
        )
        startActivity(intent)
        finish()
    }

    /**
     * A zero minimum fetch interval makes every fetchAndActivate go to the server instead of
     * reusing a cached fetch. The listener only logs. The settings JSON is read right after the
     * fetch starts, so it comes from whatever values are active at that moment, which are the
     * defaults or an earlier activation, not this fetch.
     */
    private fun initRemoteConfig() {
        // Get Remote Config instance.
        mFirebaseRemoteConfig = Firebase.remoteConfig

        val configSettings = remoteConfigSettings {
            setMinimumFetchIntervalInSeconds(0)
        }
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)

        // Set default Remote Config parameter values.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                val updated = task.result
                if (updated) Log.d(
                    this@SplashScreenActivity.simpleNameOf(), "Config params updated"
                )
                else Log.d(
                    this@SplashScreenActivity.simpleNameOf(),
                    "Config params not updated"
                )
            } else Log.d(
                this@SplashScreenActivity.simpleNameOf(),
                "Failed to fetch or activate Remote Config parameters",
                task.exception
            )
        }
        // Gson parses the JSON into management settings. A null result saves nothing, so any
        // earlier settings stay in the store.
        val json = Firebase.remoteConfig.getString("new_management_settings")
        val gson = GsonBuilder()
        val newManagementSettings = gson.create().fromJson(json, RemoteConfigNewManagementSettings::class.java)
        if (newManagementSettings != null)
            userDetailsStore().saveManagementSettings(newManagementSettings)
    }

    /**
     * The only place binding is set, and also where the three flow collectors are registered, so
     * no response is handled until this has run.
     */
    private fun initViews() {
        // Inflate the layout for this activity
        binding = SplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Deletes the app's external pictures directory and everything in it on each splash that
        // reaches this point. When external storage is unavailable, getExternalFilesDir returns
        // null and the step is skipped.
        if (getExternalFilesDir(Environment.DIRECTORY_PICTURES) != null)
            if (getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.exists() == true) {
                getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.let { File(it.toString()).deleteRecursively() }
            }

        val animZoomIn = AnimationUtils.loadAnimation(this@SplashScreenActivity, R.anim.zoom_in)
        val ivSplash = findViewById<ShapeableImageView>(DialogViewIds.ivSplash)
        ivSplash.startAnimation(animZoomIn)

        // The permission check, and through it all network work, waits until the zoom-in animation
        // ends.
        animZoomIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                checkPermissions()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        // Without the history id key the value stays 0, and the boolean stays false unless its key
        // is present.
        intent.extras?.let {
            notificationHistoryId = it.getInt("NOTIFICAION_HISTORY_ID")
            if (it.containsKey("NOTIFICAION_HISTORY_ID_FROM_FIREBASE"))
                notificationHistoryIdFromFirebase =
                    it.getBoolean("NOTIFICAION_HISTORY_ID_FROM_FIREBASE")
        }

        // launchWhenStarted suspends collection while the activity is stopped, so results are
        // handled only while it is at least started.
        observeServerHealthCheckApi()
        observeVersionApi()
        observeMobileDynamicThemeApiResponse()
    }

    /**
     * Shows a non-cancelable update dialog whose only button opens the store page for this
     * package. getPackageInfo on the store package throws NameNotFoundException when the store is
     * not installed, which switches to the web URL; otherwise the market URI is used. The splash
     * is not finished, so it stays behind the store.
     */
    private fun showUpdateDialog() {
        val view: View = LayoutInflater.from(this).inflate(R.layout.dialog_update_app, null)
        val builder = createDialogBuilder(context = this, view = view)
        val dialog = builder.show()
        dialog.setCancelable(false)
        val tvUpdate: MaterialTextView = dialog.findViewById<MaterialTextView>(DialogViewIds.tvUpdate)!!
        tvUpdate.setOnClickListener {
            dialog.dismiss()
            val appPackageName: String =
                applicationContext.packageName // getPackageName() from Context or Activity object
            val manager: PackageManager = getActivityContext().packageManager
            try {
                manager.getPackageInfo("com.android.vending", 0)

                intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(
                    "market://details?id=$appPackageName"
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } catch (e: PackageManager.NameNotFoundException) {
                intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(
                    "https://play.google.com/store/apps/details?id=$appPackageName"
                )

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }
    }

    /**
     * Runtime permissions exist only from API 23 (M). Below that they are granted at install time,
     * so initialization starts directly.
     */
    private fun checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions()
        } else {
            startInitialization()
        }
    }

    private fun requestPermissions() {
        // If any of the five is missing, all five are requested; otherwise initialization starts
        // at once. From API 33, which never grants storage, only the other three count.
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED)) || ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                /* activity = */ this, /* permissions = */ if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.CAMERA,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) else arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.CAMERA,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ), /* requestCode = */ permissionRequestCode
            )
        } else startInitialization()
    }

    /**
     * An extra named title marks a notification launch. If a message extra is also present, it is
     * parsed, and the launch either shows the logged-out splash or opens
     * NotificationDetailsActivity. A title without a message, extras without a title, and no
     * extras at all go straight to initViews.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.extras?.let {
            when {
                it.containsKey("title") -> {
                    if (it.containsKey("title")) {
                        val title: String? = it.getString("title")
                        AppLogger.log("Firebase title", title!!)
                    }

                    if (it.containsKey("message")) {
                        var jsonObject: JSONObject? = null
                        val notification: String = it.getString("message")!!
                        // Removes the literal text backslash-r-backslash-n, not real line breaks.
                        // The cleaned string is what both JSONObject and Gson parse.
                        val newNotification: String =
                            notification.replace("\\r\\n", "")
                        // A parse failure is only printed, leaving jsonObject null.
                        try {
                            jsonObject = JSONObject(newNotification)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        val token = PrefsManager.instance.getDecryptedString("TOKEN")
                        // With no stored TOKEN and skipSplash off, the normal splash flow runs
                        // and shows a logged-out message instead of opening the notification.
                        if (AppUtils.isEmptyString(token) && !ZenraRenApplication.skipSplash) {
                            AppLogger.log("App started from: ", "Splash Screen logged out")
                            // The layout must exist before a message can be shown on it
                            initViews()
                            showMessage(binding.root, getString(R.string.you_have_been_logged_out))
                        } else {
                            AppLogger.log("App started from: ", "Splash Screen logged in")
                            // The payload type is chosen by key, and the first match wins:
                            // notification_qr_normal_payment_detail, then notification_detail,
                            // otherwise general data.
                            if (jsonObject!!.has("notification_qr_normal_payment_detail")) {
                                qrNotification = Gson().fromJson(
                                    newNotification,
                                    ResponseQrNormalPaymentFirebaseNotification::class.java
                                )
                            } else if (jsonObject.has("notification_detail")) statusNotification =
                                Gson().fromJson(
                                    newNotification, ResponseFirebaseStatusNotification::class.java
                                )
                            else generalData =
                                Gson().fromJson(newNotification, ResponseFirebaseGeneralData::class.java)
                            // Takes the first non-null id in the order general, status, qr, else
                            // 0. For example, a status payload with appNotificationHistoryId 42
                            // leaves the general and qr fields null and yields 42.
                            val notificationId =
                                generalData?.appNotificationHistoryId ?: statusNotification?.appNotificationHistoryId
                                ?: qrNotification?.appNotificationHistoryId ?: 0
                            // FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing details
                            // screen in the task instead of stacking another one.
                            val intent =
                                Intent(this, NotificationDetailsActivity::class.java).apply {
                                    putExtra(
                                        "NOTIFICAION_HISTORY_ID", notificationId
                                    )
                                    putExtra(
                                        "NOTIFICAION_HISTORY_ID_FROM_FIREBASE", true
                                    )
                                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                }
                            TaskStackBuilder.create(this).run {
                                addNextIntentWithParentStack(intent)
                                getPendingIntent(
                                    0, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                                    else PendingIntent.FLAG_UPDATE_CURRENT
                                )
                            }
                            // This branch never calls initViews, so the splash layout, the
                            // permission flow and the server health check do not run, and the
                            // splash is not finished here.
                            startActivity(intent)
                        }
                    } else initViews()
                }

                else -> initViews()
            }
        } ?: initViews()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // For any other request code, only the superclass handles the result.
        if (requestCode == permissionRequestCode) {
            // Only the first result decides, and in the request order that is
            // WRITE_EXTERNAL_STORAGE, or ACCESS_FINE_LOCATION from API 33. An empty result from a
            // cancelled request, or a denial of that permission, finishes the activity.
            val locationAccepted =
                grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            if (locationAccepted) {
                startInitialization()
            } else {
                finish()
            }
        }
    }

    /**
     * Theme results go to ThemeResponseCollector, which saves the theme and then requests the app
     * versions.
     */
    private fun observeMobileDynamicThemeApiResponse() {
        lifecycleScope.launchWhenStarted {
            appVersionViewModel.dynamicThemeFlow
                .collect(ThemeResponseCollector(this@SplashScreenActivity))
        }
    }

    /**
     * Server health results decide between the maintenance screen and the version request.
     */
    private fun observeServerHealthCheckApi() {
        lifecycleScope.launchWhenStarted {
            getServerHealthViewModel.serverHealthState
                .collect(ServerHealthResponseCollector(this@SplashScreenActivity))
        }
    }

    /**
     * Version results decide between the update dialog, sign-in and an error message on the splash
     * layout.
     */
    private fun observeVersionApi() {
        lifecycleScope.launchWhenStarted {
            appVersionViewModel.appVersionFlow
                .collect(VersionResponseCollector(this@SplashScreenActivity))
        }
    }

    /**
     * Only delegates to the superclass; no result of a started activity is handled here.
     */
    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Does nothing beyond the superclass call.
     */
    override fun onResume() {
        super.onResume()

    }
}
