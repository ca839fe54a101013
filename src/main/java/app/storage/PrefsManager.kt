/*
 * Stores and reads values through plain SharedPreferences files opened by name from the
 * application context. Strings and ints go to "SharedPreferenceName" (strings pass through
 * CryptoHolder.cipher), and app strings and booleans go to "DEFAULT_APP_LEVEL_SHARED_PREFERENCES".
 * The object also builds a master key and an EncryptedSharedPreferences instance over
 * "SharedPreferenceName" when it is first touched, so ZenraRenApplication.appContext must already
 * be set or the `!!` throws. The alias methods at the end forward to these same getters and
 * setters.
 */
package app.storage

import android.content.SharedPreferences
import android.os.Build
import androidx.preference.PreferenceManager
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import androidx.security.crypto.MasterKeys
import app.crypto.CryptoHolder
import com.zenraren.customer.app.ZenraRenApplication

object PrefsManager {
    /** Callers reach the same object as PrefsManager.instance. */
    val instance: PrefsManager get() = this

    /**
     * AppPrefs also uses this key for its own encrypted file; from API 23 on it uses the
     * MasterKeys AES256_GCM spec, and below that only the key scheme is set.
     */
    val masterKey: MasterKey = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            MasterKey.Builder(ZenraRenApplication.appContext!!)
                .setKeyGenParameterSpec(MasterKeys.AES256_GCM_SPEC)
                .build()
        } else {
            MasterKey.Builder(ZenraRenApplication.appContext!!)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()
        }

    /**
     * Created eagerly when the object initializes, so key-store or file errors surface on first
     * access to PrefsManager.
     */
    val encryptedPrefs: SharedPreferences = EncryptedSharedPreferences.create(
            ZenraRenApplication.appContext!!,
            "SharedPreferenceName",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )



    private val encryptedPrefEditors: SharedPreferences.Editor by lazy { encryptedPrefs.edit() }

    /** Stores [value] encrypted with the current cipher; a null value is stored as is. */
    fun setEncryptedString(key: String?, value: String?) {
        // If CryptoHolder.cipher is null, the safe call yields null and putString stores null for
        // the key, which SharedPreferences treats as removing it.
        ZenraRenApplication.appContext!!.getSharedPreferences("SharedPreferenceName", 0).edit()
            ?.also { editor ->
                if (value != null) {
                    editor.putString(
                        key,
                        CryptoHolder.cipher?.encrypt(value)
                    )
                } else {
                    editor.putString(key, value)
                }
            }?.apply()
    }

    fun getDecryptedString(key: String?): String? {
        // Returns null whenever the cipher is null, whatever is stored.
        return CryptoHolder.cipher?.decrypt(
            ZenraRenApplication.appContext!!
            .getSharedPreferences("SharedPreferenceName", 0)
            .getString(key, null)
        )
    }
    /* ================= App Level Prefs =================*/
    fun setAppString(key: String, value: String?) {
        // commit writes synchronously and returns only after the write, unlike apply in the
        // encrypted-string setter.
        ZenraRenApplication.appContext!!.getSharedPreferences("DEFAULT_APP_LEVEL_SHARED_PREFERENCES", 0)
            ?.edit()?.also { it.putString(key, value) }?.commit()
    }

    fun clearAppPrefs() {
        // Removes every key one by one, then clears the whole file.
        ZenraRenApplication.appContext!!.getSharedPreferences("SharedPreferenceName", 0).also { prefs ->
            prefs.all.keys.forEach { key ->
                prefs.edit().apply {
                    remove(key)
                    apply()
                }.apply()
            }
            prefs.edit().apply {
                commit()
                clear()
                apply()
            }.apply()
        }
    }
    fun clearAll(){
        // Wipes the default preferences file as well as SharedPreferenceName, which clearAppPrefs
        // reads as a plain file: its plain entries would not decrypt through encryptedPrefs.
        PreferenceManager.getDefaultSharedPreferences(ZenraRenApplication.appContext!!).edit().clear().apply()
        // The default file is cleared first, then the named file.
        clearAppPrefs()
    }

    fun getAppString(key: String): String? {
        val prefs = ZenraRenApplication.appContext!!.getSharedPreferences("DEFAULT_APP_LEVEL_SHARED_PREFERENCES", 0)
        return prefs?.getString(key, null)
    }

    /**
     * value must be non-null; `!!` throws NullPointerException otherwise, before anything is
     * written.
     */
    fun setAppInt(key: String?, value: Int?) {
        ZenraRenApplication.appContext!!.getSharedPreferences("SharedPreferenceName", 0)?.edit()
            ?.also { it.putInt(key, value!!) }?.commit()
    }

    fun setAppBoolean(key: String?, value: Boolean) {
        ZenraRenApplication.appContext!!.getSharedPreferences("DEFAULT_APP_LEVEL_SHARED_PREFERENCES", 0)?.edit()
            ?.also { it.putBoolean(key, value) }?.commit()
    }

    /** Returns -111 when no value is stored for [key]. */
    fun getAppInt(key: String?, ): Int? {
        // Ints share the "SharedPreferenceName" file with the encrypted strings; callers must
        // treat -111 as meaning nothing is stored.
        return ZenraRenApplication.appContext!!.getSharedPreferences("SharedPreferenceName", 0)?.getInt(key, -111)
    }
    fun getAppBoolean(key: String?): Boolean? {
        // A missing key reads as true, not false.
        return ZenraRenApplication.appContext!!.getSharedPreferences("DEFAULT_APP_LEVEL_SHARED_PREFERENCES", 0)?.getBoolean(key, true)
    }

    /* The same getters and setters under the other names the callers use. */
    fun save(key: String?, value: String?) = setEncryptedString(key, value)
    /**
     * Each alias below simply calls its target, so changing a target changes every alias.
     */
    fun saveInt(key: String?, value: Int?) = setAppInt(key, value)
    fun getInt(key: String?): Int? = getAppInt(key)
    fun appInt(key: String?): Int? = getAppInt(key)
    fun getString(key: String?): String? = getDecryptedString(key)
    fun decryptedString(key: String?): String? = getDecryptedString(key)
    fun getDecryptedAppStr(key: String?): String? = getDecryptedString(key)
    fun appString(key: String): String? = getAppString(key)
    fun getAppStr(key: String): String? = getAppString(key)
    fun getPrefString(key: String): String? = getAppString(key)

}
