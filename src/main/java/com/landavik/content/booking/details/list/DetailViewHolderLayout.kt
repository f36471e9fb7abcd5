package com.landavik.content.booking.details.list

import androidx.annotation.LayoutRes

/**
 * The layout a detail list view holder is made from.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class DetailViewHolderLayout(@LayoutRes val value: Int)
