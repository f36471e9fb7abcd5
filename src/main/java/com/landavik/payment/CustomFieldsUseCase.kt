/*
 * Builds booking custom fields by joining the given id-to-value map with the current user's custom
 * fields.
 */
package com.landavik.payment

import com.landavik.booking.CustomField
import com.landavik.user.UserUseCase
import dagger.Lazy

/**
 * Turns the custom field values of a booking (field id to value) into custom fields, taking each
 * field's label and flags from the user's custom fields. A field the user no longer has keeps its
 * value with an empty label. The user use case comes as a Lazy: it depends on this use case through
 * the backend client.
 */
class CustomFieldsUseCase(private val userUseCase: Lazy<UserUseCase>) {

    fun getCustomFieldsFrom(fieldList: Map<Int, String>): List<CustomField> {
        // A null user or a null field list gives an empty lookup, so every field gets an empty
        // label and both flags false. If two user fields share an id, the later one wins.
        val userFields = userUseCase.get().user?.customFields.orEmpty().associateBy { it.id }
        // One result per map entry, in the map's iteration order. For example, {3 to "X"} with
        // user field 3 labelled "Cost centre", locked and not required gives CustomFieldImpl(3,
        // "Cost centre", "X", true, false).
        return fieldList.map { (id, value) ->
            val userField = userFields[id]
            CustomField.CustomFieldImpl(
                id,
                userField?.label ?: "",
                value,
                userField?.isLocked ?: false,
                userField?.isRequired ?: false
            )
        }
    }
}
