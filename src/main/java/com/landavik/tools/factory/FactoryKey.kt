package com.landavik.tools.factory

import kotlin.reflect.KClass

/**
 * Names the class a factory makes for the annotated class (for a detail list item: its view
 * holder).
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class FactoryKey(val value: KClass<*>)
