/*
 * Enumerates four navigation modes; the enum carries no data or behaviour.
 */
package com.landavik.arch

enum class TopBarNavigationType {
    AUTO, BACK, CLOSE, IMPLICIT_CLOSE
}
