/*
 * Null-tolerant string checks and an MD5 digest. The digest formats each byte with %02x, which
 * prints a Byte as unsigned, so -1 becomes ff and the result is always 32 characters.
 */
package com.landavik.util

import java.security.MessageDigest

object StringUtil {

    @JvmStatic
    fun isEmpty(text: String?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun emptyIfNull(text: String?): String = text ?: ""

    /**
     * Lower-case hex MD5 of the text's UTF-8 bytes.
     */
    @JvmStatic
    fun md5Hash(text: CharSequence): String =
        MessageDigest.getInstance("MD5")
            .digest(text.toString().toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
