/*
 * Reads the boolean Exist member of a JSON result; a missing member makes asBoolean throw.
 */
package com.landavik.network

import com.google.gson.JsonObject

internal object UserExists : (JsonObject) -> Boolean {
    override fun invoke(response: JsonObject): Boolean {
        return response.get("Exist").asBoolean
    }
}
