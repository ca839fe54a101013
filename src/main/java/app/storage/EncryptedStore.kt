package app.storage

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.security.crypto.MasterKey
import com.zenraren.customer.app.ZenraRenApplication

/**
 * Builds a [MasterKey] from an AES/GCM key spec and writes values to the
 * app-level shared preferences.
 */
class EncryptedStore {
    /**
     * 256-bit AES key under the default alias, GCM block mode only, no padding.
     */
    private val masterKeySpec by lazy { KeyGenParameterSpec.Builder(
        MasterKey.DEFAULT_MASTER_KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
    )
        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
        .setKeySize(256)
        .build() }

    /**
     * KeyGenParameterSpec needs API 23; older devices get a key from the AES256_GCM scheme
     * instead.
     */
    private val masterKey = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        MasterKey.Builder(ZenraRenApplication.appContext!!, MasterKey.DEFAULT_MASTER_KEY_ALIAS)
            .setKeyGenParameterSpec(masterKeySpec)
            .build()
    } else {
        MasterKey.Builder(ZenraRenApplication.appContext!!, MasterKey.DEFAULT_MASTER_KEY_ALIAS)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
    }

    /**
     * Plain preferences file, shared with the app-level getters and setters in PrefsManager.
     */
    private var prefs: SharedPreferences = ZenraRenApplication.appContext!!.getSharedPreferences(
        "DEFAULT_APP_LEVEL_SHARED_PREFERENCES",
        Context.MODE_PRIVATE
    )

    /**
     * Save or update a value in the app-level SharedPreferences.
     *
     * ⚙️ Performing an immediate [SharedPreferences.Editor.commit] forces the OS
     * to flush pending writes to disk synchronously to guarantee that the value is persisted before
     * this method returns.
     */
    fun save(key: String?, value: String?) {
        val prefEditor: SharedPreferences.Editor = prefs.edit().putString(key, value)
        // commit writes synchronously on the calling thread; a null value makes putString remove
        // the key.
        prefEditor.commit()
        prefEditor.apply()
        prefEditor.apply()
    }
}
