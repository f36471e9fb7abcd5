package com.landavik.login

/**
 * The account is waiting to be deleted; it can not be used until the deletion is cancelled.
 */
class AccountIsPendingDelete : RuntimeException("Account is pending delete")
