/*
 * Answers whether the device has network access and reads the status bar height. The network check
 * prefers the status ConnectivityHelper reports and queries the system connectivity service only
 * when that status is null.
 */
package com.landavik.util

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build

fun Context.isConnectedToNetwork(): Boolean {
    return ConnectivityHelper.getConnectivityStatus()?.let { status -> status == ConnectivityHelper.ConnectivityStatus.AVAILABLE }
        ?: run {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // On API 23 and above, any active network counts as connected; older versions also require
        // the network info to report itself available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return connectivityManager.activeNetwork != null
        } else {
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            return activeNetworkInfo != null && activeNetworkInfo.isAvailable
        }
    }
}

fun Context.getStatusBarHeight() = ContextUtil.getStatusBarHeight(this)
