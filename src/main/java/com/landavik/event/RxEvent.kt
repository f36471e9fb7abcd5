package com.landavik.event

/**
 * A result delivered through a Single that is acted on by handing it a handler: the event calls
 * the handler method that fits it.
 */
fun interface RxEvent<T> {
    fun accept(handler: T)
}
