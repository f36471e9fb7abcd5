/*
 * Serializable shape of a custom payment field, plus a data class implementation that compares by
 * all of its constructor properties.
 */
package com.landavik.booking

import java.io.Serializable

/**
 * A field the traveller's payment (company account) asks for, such as a cost centre, with the
 * value given for it.
 */
interface CustomField : Serializable {
    val id: Int
    val label: String
    val data: String
    val isLocked: Boolean
    val isRequired: Boolean

    data class CustomFieldImpl(
        override val id: Int,
        override val label: String,
        val value: String,
        override val isLocked: Boolean,
        override val isRequired: Boolean
    ) : CustomField {
        /**
         * data always returns value; the constructor just names it value.
         */
        override val data: String get() = value
    }
}
