/*
 * Reads the bundled license JSON from app assets and parses it with Gson into Dependency records,
 * each mapped to a LicenseModel. Read failures are logged and give an empty string, which Gson
 * turns into null and then an empty list.
 */
package com.landavik.tools

import android.content.Context
import com.landavik.menu.licenses.LicenseModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import kotlin.text.Charsets
import timber.log.Timber

class AssetsProvider(private val context: Context) {

    companion object {
        private const val LICENSE_FILENAME = "open_source_licenses.json"
    }

    private fun loadContentFromFile(filename: String): String {
        try {
            context.assets.open(filename).use { inputStream ->
                try {
                    // Sizes the buffer from available() and fills it with a single read.
                    val buffer = ByteArray(inputStream.available())
                    inputStream.read(buffer)
                    return String(buffer, Charsets.UTF_8)
                } catch (e: IOException) {
                    Timber.w(e, "Could not close asset file")
                }
                // Falls through to here only when reading failed, so the caller gets empty text.
                return ""
            }
        } catch (e: IOException) {
            Timber.w(e, "Could not load asset file: $filename")
        }
        return ""
    }

    fun getLicenses(): List<LicenseModel> {

        val jsonString = loadContentFromFile(LICENSE_FILENAME)
        // The TypeToken keeps the generic List<Dependency> type, which erasure would otherwise
        // lose.
        val type = object : TypeToken<List<Dependency>>() {}.type
        val licenses: List<Dependency>? = Gson().fromJson(jsonString, type)

        // A null parse result, as from empty text, becomes an empty list.
        return licenses?.map { it.toModel() } ?: emptyList()
    }
}
