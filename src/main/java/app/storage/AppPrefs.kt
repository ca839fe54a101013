package app.storage

import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import app.constants.IntentKeys
import android.text.TextUtils
import com.zenraren.customer.app.ZenraRenApplication

object AppPrefs {
    /** Callers reach the same object as AppPrefs.instance. */
    val instance: AppPrefs get() = this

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
            // True only when both stored values are non-empty; a missing key reads as null.
            return !TextUtils.isEmpty(emailId) && !TextUtils.isEmpty(password)
        }

    /* The same members under the names the callers use. */
    fun clear() = clear2()

    @JvmName("isLoggedInNow")
    fun isLoggedIn(): Boolean = isLoggedIn

}
