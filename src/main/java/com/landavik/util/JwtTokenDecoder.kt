/*
 * Splits a token and decodes its middle part into a JSON payload once, in the constructor, then
 * answers permission checks from that payload. All checks on the token happen at construction, so
 * a built decoder always holds a parsed payload.
 */
package com.landavik.util

import android.util.Base64
import org.json.JSONException
import org.json.JSONObject

/**
 * Reads the payload of a JWT without checking its signature.
 *
 * @throws InvalidTokenException when the token is not header.payload.signature with a JSON payload.
 */
class JwtTokenDecoder(token: String) {

    class InvalidTokenException(message: String, cause: Throwable? = null) : Exception(message, cause)

    private val payload: JSONObject

    init {
        // Kotlin's split on a String delimiter is literal, not a regex. So "a.b.c" gives three
        // parts, and "a.b" fails with "found 2".
        val parts = token.split(".")
        if (parts.size != 3) {
            throw InvalidTokenException("A JWT has three parts, found ${parts.size}")
        }
        payload = try {
            // URL_SAFE reads - and _ in place of + and /, and NO_PADDING accepts parts that lack
            // the trailing = padding.
            val json = String(Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP), Charsets.UTF_8)
            JSONObject(json)
        } catch (e: IllegalArgumentException) {
            throw InvalidTokenException("Payload is not base64", e)
        } catch (e: JSONException) {
            throw InvalidTokenException("Payload is not JSON", e)
        }
    }

    /**
     * True when the "permissions" claim (an array, or a space separated "scope") names permission.
     */
    fun hasPermission(permission: String): Boolean {
        payload.optJSONArray("permissions")?.let { permissions ->
            for (i in 0 until permissions.length()) {
                if (permissions.optString(i) == permission) return true
            }
        }
        // A missing scope reads as empty text. A scope of "read write" splits into read and write.
        return payload.optString("scope").split(" ").contains(permission)
    }
}
