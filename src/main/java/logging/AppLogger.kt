package logging

import android.util.Log

/** The app's debug log: tagged lines to logcat. */
object AppLogger {
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun logError(tag: String, message: String, error: Throwable?) {
        Log.e(tag, message, error)
    }
}
