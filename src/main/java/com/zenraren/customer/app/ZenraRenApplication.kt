/*
 * The app's Application class routes its base context, application context and resources through a
 * localization delegate, with English as the default language. In onCreate it stores the wrapped
 * context in the static appContext, starts the image loader and the Facebook SDK, and registers a
 * per-activity root check. It then chooses the crash-restart activity from the stored token and
 * the skipSplash flag. The companion object holds shared static state and several alias accessors
 * for it.
 */
package com.zenraren.customer.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Process
import android.util.Log
import android.widget.Toast
import app.base.BaseApplication
import app.storage.PrefsManager
import app.util.AppUtils
import com.akexorcist.localizationactivity.core.LocalizationApplicationDelegate
import com.facebook.LoggingBehavior
import com.facebook.FacebookSdk
import com.google.firebase.messaging.FirebaseMessaging
import com.zenraren.customer.app.uiScreens.activities.DashboardActivity
import com.zenraren.customer.app.uiScreens.activities.SplashScreenActivity
import cat.ereza.customactivityoncrash.config.CaocConfig
import com.facebook.appevents.AppEventsLogger
import java.util.Locale
import com.google.android.gms.tasks.Task
import com.scottyab.rootbeer.RootBeer
import com.facebook.drawee.backends.pipeline.Fresco

class ZenraRenApplication : BaseApplication() {
    private val localizationDelegate = LocalizationApplicationDelegate()

    /**
     * Runs before onCreate; the default language is set before wrapping, so the base context the
     * framework keeps is the delegate's version.
     */
    override fun attachBaseContext(base: Context) {
        localizationDelegate.setDefaultLanguage(base, Locale.ENGLISH)
        super.attachBaseContext(localizationDelegate.attachBaseContext(base))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The delegate is called after the framework has applied the new configuration.
        localizationDelegate.onConfigurationChanged(this)
    }

    override fun onCreate() {
        super.onCreate()
        // appContext is lateinit, so reading it before this line throws; it receives the
        // delegate-wrapped context because getApplicationContext is overridden below.
        appContext = applicationContext
        Fresco.initialize(this)
        val fbAppId = applicationContext.getString(R.string.facebook_app_id)
        FacebookSdk.setApplicationId(fbAppId)
        FacebookSdk.sdkInitialize(applicationContext)
        FacebookSdk.K(true)
        FacebookSdk.fullyInitialize()
        FacebookSdk.L(true)
        AppEventsLogger.activate(this)
        FacebookSdk.M(true)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        // Registered before any activity starts, so the first launched activity is already
        // checked.
        registerLifecycleCallbacks()
        val tokenKey = "TOKEN"
        val token = PrefsManager.getDecryptedString(tokenKey)
        // Splash is chosen only when the token is empty and skipSplash is false; for example, an
        // empty token with skipSplash true gives DashboardActivity.
        val launchClass: Class<out Activity> = if (AppUtils.isEmptyString(token) && !skipSplash) {
            SplashScreenActivity::class.java
        } else {
            DashboardActivity::class.java
        }
        // apply() commits the whole chain, including the restart target chosen above.
        CaocConfig.Builder.create()
                .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT)
                .enabled(false)
                .restartActivity(launchClass)
                .apply()
    }

    override fun onTerminate() {
        super.onTerminate()
        // Only logs the outcome; a failure is not retried.
        FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener { task: Task<Void?> ->
            logTokenDeleteResult(
                task
            )
        }
    }

    private fun registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(SecurityLifecycleCallbacks())
    }

    /**
     * Every caller, including onCreate, gets the delegate's context rather than the framework's.
     */
    override fun getApplicationContext(): Context {
        val context = super.getApplicationContext()
        return localizationDelegate.getApplicationContext(context)
    }

    /**
     * Resource lookups also pass through the delegate, so they match the context's language
     * handling.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        return localizationDelegate.getResources(this, resources)
    }

    /**
     * Only onActivityCreated does work; the other callbacks are empty.
     */
    class SecurityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
            // Checked on every activity creation; when the device is rooted, a long toast is shown
            // and the exit runs 3000 ms later, giving the user time to read it.
            val securityManager = RootBeer(
                activity
            )
            if (securityManager.isRooted()) {
                Toast.makeText(activity, "Your device is not secured and is at risk.", Toast.LENGTH_LONG).show()
                // Handler() binds to the calling thread's looper; activity callbacks run on the
                // main thread, so the delayed exit runs there.
                Handler().postDelayed({ forceExit(activity) }, 3000)
            }
        }

        override fun onActivityDestroyed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}

        companion object {
            // Clears stored preferences and terminates the process on an insecure device.
            private fun forceExit(activity: Activity) {
                // Preferences are cleared first, while the process is still running.
                PrefsManager.clearAppPrefs()
                activity.finish()
                // killProcess ends the process; System.exit follows in case it returns.
                Process.killProcess(Process.myPid())
                System.exit(1)
                throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
            }
        }
    }

    companion object {
        val logTag = ZenraRenApplication::class.java.simpleName
        var startedActivities = 0
        var resumedActivities = 0
        var securityWarningShown = false

        lateinit var appContext: Context
        var skipSplash = false

        /* The same members under the names the callers use. */
        fun appContext() = appContext
        @JvmName("appContextOf") fun getAppContext() = appContext
        fun applicationContext() = appContext
        fun getContext() = appContext
        fun getInstance() = appContext
        fun getAppTag() = logTag
        /**
         * Returns whether the count is positive rather than the count itself; 0 gives false, 2
         * gives true.
         */
        @JvmName("hasResumedActivities") fun getResumedActivities() = resumedActivities > 0
        /**
         * The renamed JVM name avoids clashing with the generated setter for resumedActivities.
         */
        @JvmName("resumedActivitiesTo") fun setResumedActivities(count: Int) { resumedActivities = count }
        @JvmName("securityWarningShownTo") fun setSecurityWarningShown(shown: Boolean) { securityWarningShown = shown }
        @JvmName("skipSplashTo") fun setSkipSplash(skip: Boolean) { skipSplash = skip }
        var customerFlow = 0
        @JvmName("customerFlowOf") fun getCustomerFlow() = customerFlow

        private fun logTokenDeleteResult(task: Task<Void?>) {
            // Success is logged at debug level, failure at warning level.
            if (task.isSuccessful()) {
                Log.d(logTag, "Firebase token deleted")
            } else {
                Log.w(logTag, "Failed to delete Firebase token")
            }
        }
    }
}
