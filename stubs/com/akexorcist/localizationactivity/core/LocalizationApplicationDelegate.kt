// Stand-in for the localization library's application delegate (not served by the registry): it keeps the
// chosen language in the app's preferences and gives the application context and resources that locale.
package com.akexorcist.localizationactivity.core

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

class LocalizationApplicationDelegate {

    fun setDefaultLanguage(context: Context, locale: Locale) {
        val prefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        if (!prefs.contains(KEY_LANGUAGE)) prefs.edit().putString(KEY_LANGUAGE, locale.toLanguageTag()).apply()
    }

    fun setLanguage(context: Context, locale: Locale) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(KEY_LANGUAGE, locale.toLanguageTag()).apply()
        Locale.setDefault(locale)
    }

    fun attachBaseContext(context: Context): Context = context.createConfigurationContext(localized(context, context.resources))

    fun onConfigurationChanged(context: Context) {
        Locale.setDefault(language(context))
    }

    fun getApplicationContext(context: Context): Context = context

    @Suppress("DEPRECATION")
    fun getResources(context: Context, resources: Resources): Resources {
        val configuration = localized(context, resources)
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }

    private fun localized(context: Context, resources: Resources): Configuration =
        Configuration(resources.configuration).apply { setLocale(language(context)) }

    private fun language(context: Context): Locale = Locale.forLanguageTag(
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, null) ?: Locale.getDefault().toLanguageTag()
    )

    companion object {
        private const val PREFERENCES = "localization"
        private const val KEY_LANGUAGE = "language"
    }
}
