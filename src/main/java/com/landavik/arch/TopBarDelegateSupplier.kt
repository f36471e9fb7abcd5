/*
 * Lets a fragment expose a separate object as its TopBarDelegate.
 */
package com.landavik.arch

/**
 * For fragments that hold their TopBarDelegate instead of being one.
 */
interface TopBarDelegateSupplier {
    val topBarDelegate: TopBarDelegate
}
