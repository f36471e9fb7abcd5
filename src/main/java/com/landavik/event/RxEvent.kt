/*
 * A fun interface, so a Kotlin lambda can stand in for an implementation.
 */
package com.landavik.event

/**
 * An outcome delivered through an Rx stream, handed to whichever handler the subscriber passes
 * to accept.
 */
fun interface RxEvent<T> {

    fun accept(handler: T)
}
