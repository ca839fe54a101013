// Stand-in for Facebook's app-events logger (the service cannot be reached here): activation needs an initialised SDK.
package com.facebook.appevents

import android.app.Application
import com.facebook.FacebookSdk

object AppEventsLogger {
    @JvmStatic
    fun activate(application: Application) = check(FacebookSdk.isInitialized()) { "The Facebook SDK has not been initialised" }
}
