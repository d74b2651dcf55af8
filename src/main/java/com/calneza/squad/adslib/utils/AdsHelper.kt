/*
 * Reports whether the device has an active network that is connected, through the deprecated
 * NetworkInfo API; with no active network the result is false.
 */
package com.calneza.squad.adslib.utils

import android.content.Context
import android.net.ConnectivityManager

object AdsHelper {
    @Suppress("DEPRECATION")
    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
