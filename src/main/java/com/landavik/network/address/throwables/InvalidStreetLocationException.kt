/*
 * Runtime exception with a message supplied by the caller and a fixed serialVersionUID.
 */
package com.landavik.network.address.throwables

/**
 * The server has no address or area for the given position.
 */
class InvalidStreetLocationException(message: String) : RuntimeException(message) {
    companion object {
        private const val serialVersionUID = 1L
    }
}
