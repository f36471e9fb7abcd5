/*
 * An unchecked error with a fixed message; serialVersionUID pins its serialized form.
 */
package com.landavik.user

/**
 * The account's email address may not be changed.
 */
class EditEmailDisabledException : RuntimeException("Editing the email address is disabled") {
    companion object {
        private const val serialVersionUID = 1L
    }
}
