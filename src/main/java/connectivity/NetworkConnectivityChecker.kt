/*
 * Reports whether the device's active network uses one of four transports: VPN, ethernet, Wi-Fi or
 * cellular. From API 23 it reads NetworkCapabilities; on older releases it reads the older
 * NetworkInfo type. Only the transport is checked, not whether the network actually reaches the
 * internet.
 */
package connectivity

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build

class NetworkConnectivityChecker(private val context: Context) {

    @SuppressLint("ObsoleteSdkInt")
    fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A missing active network or missing capabilities both yield false, as does any other
            // transport, such as Bluetooth.
            val network = connectivityManager.activeNetwork ?: return false
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
            return when {
                networkCapabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_VPN) -> true
                networkCapabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                networkCapabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI) -> true
                networkCapabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                else -> false
            }
        } else {
            // Pre-M path: a null activeNetworkInfo means no network, and any type outside the four
            // listed gives false.
            val networkInfo = connectivityManager.activeNetworkInfo ?: return false
            return when (networkInfo.type) {
                ConnectivityManager.TYPE_MOBILE,
                ConnectivityManager.TYPE_WIFI,
                ConnectivityManager.TYPE_ETHERNET,
                ConnectivityManager.TYPE_VPN -> {
                    true
                }
                else -> false
            }
        }
    }
}
