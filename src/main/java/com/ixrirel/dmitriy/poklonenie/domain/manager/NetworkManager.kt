/*
 * Reports whether the device has an active network using Wi-Fi, cellular or Ethernet, by asking
 * ConnectivityManager, obtained through the injected context, about the active network's
 * capabilities.
 */
package com.ixrirel.dmitriy.poklonenie.domain.manager

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.content.ContextCompat
import javax.inject.Inject

class NetworkManager @Inject constructor(
    private val application: Context
) {

    fun hasConnect(): Boolean {
        val manager =
            ContextCompat.getSystemService(application, ConnectivityManager::class.java) ?: return false
        val network = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(network) ?: return false
        // Only these three transports count, so any other transport, such as Bluetooth, yields
        // false; a transport being present does not mean the internet is actually reachable.
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    }
}
