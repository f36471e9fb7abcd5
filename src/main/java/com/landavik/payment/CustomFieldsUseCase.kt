package com.landavik.payment

import com.landavik.booking.CustomField
import com.landavik.user.UserUseCase

/**
 * Turns the custom field values of a booking (field id to value) into custom fields, taking each
 * field's label and flags from the user's custom fields. A field the user no longer has keeps its
 * value with an empty label.
 */
class CustomFieldsUseCase(private val userUseCase: UserUseCase) {

    fun getCustomFieldsFrom(fieldList: Map<Int, String>): List<CustomField> {
        val userFields = userUseCase.user?.customFields.orEmpty().associateBy { it.id }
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
