/*
 * A process-wide holder of one nullable status that any thread may set or read.
 */
package com.landavik.util

/**
 * Holds the last known connectivity status; null while none is known, and callers then ask the
 * ConnectivityManager themselves.
 */
object ConnectivityHelper {

    enum class ConnectivityStatus {
        AVAILABLE, UNAVAILABLE
    }

    /**
     * Volatile so that a status set on one thread is seen by reads on any other thread.
     */
    @Volatile
    private var connectivityStatus: ConnectivityStatus? = null

    @JvmStatic
    fun getConnectivityStatus(): ConnectivityStatus? = connectivityStatus

    @JvmStatic
    fun setConnectivityStatus(status: ConnectivityStatus?) {
        connectivityStatus = status
    }
}
