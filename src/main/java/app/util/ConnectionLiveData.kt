/*
 * Posts a reading from NetworkConnectivityChecker when observers become active, then follows the
 * default-network callback until none are active.
 */
package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData
import connectivity.NetworkConnectivityChecker

/** Tells its observers whether the device is online, and again whenever a network comes or goes. */
class ConnectionLiveData(private val context: Context) : LiveData<Boolean>() {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = postValue(true)
        // A lost network posts a fresh check rather than false, since another network can still be
        // up when one drops.
        override fun onLost(network: Network) = postValue(NetworkConnectivityChecker(context).isNetworkAvailable())
    }

    override fun onActive() {
        postValue(NetworkConnectivityChecker(context).isNetworkAvailable())
        connectivityManager.registerDefaultNetworkCallback(callback)
    }

    override fun onInactive() = connectivityManager.unregisterNetworkCallback(callback)
}
