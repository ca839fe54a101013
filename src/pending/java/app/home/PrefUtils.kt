/*
 * Wraps PrefsManager's app preferences behind one shared instance: flags are written as booleans
 * or strings under the key names kept in the companion.
 */
package app.home

import app.storage.PrefsManager

/** App-level preference flags, kept in PrefsManager's plain app preferences. */
class PrefUtils private constructor() {
    fun setBooleanPref(key: String, value: Boolean) = PrefsManager.setAppBoolean(key, value)
    fun setStringPref(key: String, value: String?) = PrefsManager.setAppString(key, value)
    /**
     * Falls back to defaultValue only when PrefsManager returns null for the key, so a stored
     * value always wins.
     */
    fun getStringPref(key: String, defaultValue: String?): String? = PrefsManager.getAppString(key) ?: defaultValue

    companion object {
        val instance = PrefUtils()
        const val isSendCredit = "isSendCredit"
        const val isShowClearPayment = "isShowClearPayment"
        const val isShowDollarTopUp = "isShowDollarTopUp"
    }
}
