/*
 * Unchecked error with a fixed message and no fields; serialVersionUID pins its serialized form.
 */
package com.landavik.login

/**
 * The server answered 403 because the account is marked for deletion.
 */
class AccountIsPendingDelete : RuntimeException("Account is pending delete") {
    companion object {
        private const val serialVersionUID = 1L
    }
}
