package com.landavik.di.customannotactions

import javax.inject.Scope

/**
 * Scope of one activity component: a binding with this scope is shared within one activity but
 * not across activities.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class PerActivity
