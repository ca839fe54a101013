package app.storage

import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import app.constants.IntentKeys
import ca.n_2
import com.zenraren.customer.app.ZenraRenApplication

object AppPrefs {

    /**
     * Uses PrefsManager.masterKey, so PrefsManager is initialized first. SIV makes key encryption
     * deterministic, so lookups by name still work.
     */
    private val prefs: SharedPreferences = EncryptedSharedPreferences.create(
        ZenraRenApplication.appContext!!,
        IntentKeys.prefsFileName,  //Encrypted file name
        PrefsManager.masterKey, // Master key for secure file
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, // key encryption scheme
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM  // value encryption scheme
    )

    // ---------- PUBLIC API ----------
    /**
     * Clears all preferences stored in this encrypted file.
     */
    fun clear2() {
        prefs.all.keys.forEach { key -> prefs.edit().remove(key).apply() }
        prefs.edit().clear().apply()
    }

    fun setString(key: String?, value: String?) {
        val editor = prefs.edit()
        editor?.putString(key, value)
        editor?.apply()
    }


    fun setBoolean(key: String?, value: Boolean) {
        val editor = prefs.edit()
        editor?.putBoolean(key, value)
        editor?.apply()
    }

    fun getString(key: String?): String? =
        prefs.getString(key, null)

    fun getBoolean(key: String?): Boolean =
        prefs.getBoolean(key, false)

    val isLoggedIn: Boolean
        get() {
            val emailId = getString("EMAIL_ID")
            val password = getString("PASSWORD")
            // True only when n_2.a returns false for both stored values; a missing key passes
            // null.
            return !n_2.a(emailId) && !n_2.a(password)
        }

}
