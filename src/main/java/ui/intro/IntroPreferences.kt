/*
 * Records which intro slides have been shown, keeping one boolean per slide key in a private
 * SharedPreferences file. The constructor is private, and instances come through the SafeLazy
 * companion, which receives the constructor reference and a Context.
 */
package ui.intro

import android.content.Context
import android.content.SharedPreferences
import app.intro.SafeLazy

internal class IntroPreferences private constructor(
    private val context: Context,
) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun isShown(slideKey: String): Boolean {
        // A key that has never been marked reads as false, so the slide counts as not yet shown.
        return preferences.getBoolean(slideKey, false)
    }

    fun markShown(slideKey: String) {
        // apply() writes asynchronously, while the in-memory value that isShown reads changes at
        // once.
        preferences.edit()
            .putBoolean(slideKey, true)
            .apply()
    }

    companion object : SafeLazy<IntroPreferences, Context>(::IntroPreferences) {
        private const val PREFERENCES_NAME: String = "material_intro_preferences"
    }
}
