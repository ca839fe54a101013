// Stand-in for the Facebook SDK's set-up calls (Facebook's app-events service cannot be reached here).
// It keeps the settings the app makes; members are named as the app calls them.
package com.facebook

import android.content.Context

enum class LoggingBehavior { APP_EVENTS }

object FacebookSdk {
    private var applicationId: String? = null
    private var initialized = false
    private val flags = BooleanArray(3)
    private val loggingBehaviors = HashSet<LoggingBehavior>()

    @JvmStatic
    fun setApplicationId(id: String) {
        applicationId = id
    }

    /** The application id must be set first. */
    @JvmStatic
    fun sdkInitialize(context: Context) {
        checkNotNull(applicationId) { "A Facebook application id must be set before initialising" }
        initialized = true
    }

    @JvmStatic
    fun K(enabled: Boolean) { flags[0] = enabled }

    @JvmStatic
    fun fullyInitialize() = check(initialized) { "The Facebook SDK has not been initialised" }

    @JvmStatic
    fun L(enabled: Boolean) { flags[1] = enabled }

    @JvmStatic
    fun M(enabled: Boolean) { flags[2] = enabled }

    @JvmStatic
    fun addLoggingBehavior(behavior: LoggingBehavior) {
        loggingBehaviors.add(behavior)
    }

    @JvmStatic
    fun isInitialized() = initialized
}
