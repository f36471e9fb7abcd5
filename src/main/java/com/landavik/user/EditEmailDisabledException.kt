package com.landavik.user

/**
 * The server does not let this user change the e-mail address.
 */
class EditEmailDisabledException : RuntimeException("Editing the e-mail address is disabled")
