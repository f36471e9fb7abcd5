package com.landavik.tools.factory

import kotlin.reflect.KClass

/**
 * Names the class (a view holder) a factory builds for the annotated item; read at run time.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class FactoryKey(val value: KClass<*>)
