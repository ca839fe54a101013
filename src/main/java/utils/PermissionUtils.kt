package utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** Runtime permission checks for the screens that need the camera, storage or location. */
class PermissionUtils(private val activity: Activity) {

    /**
     * True when fine location is granted; otherwise asks for it under [LOCATION_REQUEST_CODE], the code the
     * map screen handles in onRequestPermissionsResult, and returns false.
     */
    fun checkPermissions(): Boolean {
        if (granted(activity, Manifest.permission.ACCESS_FINE_LOCATION)) return true
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_REQUEST_CODE)
        return false
    }

    companion object {
        const val LOCATION_REQUEST_CODE = 124

        /** Camera and storage, which the ID-card capture needs; storage only below API 33, which never grants it. */
        fun hasRequiredPermissions(activity: Activity): Boolean =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) listOf(Manifest.permission.CAMERA)
            else listOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE))
                .all { granted(activity, it) }

        private fun granted(activity: Activity, permission: String) =
            ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
    }
}
