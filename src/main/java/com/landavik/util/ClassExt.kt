package com.landavik.util

import java.lang.reflect.Proxy

/**
 * Builds a proxy whose every method call does nothing and returns null, so clazz must be an
 * interface and non-Unit getters yield null.
 */
fun <T> createEmpty(clazz: Class<T>): T =
    clazz.cast(
        Proxy.newProxyInstance(
            clazz.classLoader,
            arrayOf(clazz)
        ) { _, _, _ -> null }
    )

fun <T> Class<T>.getEmptyInstance(): T = createEmpty(this)!!
