/*
 * Turns string resource ids and names into text from the Context's resources. A null Context
 * throws at construction, an unknown name comes back unchanged, and a null value gives empty text.
 */
package com.landavik.content.base.translate

import android.content.Context
import com.landavik.util.Translate

/**
 * Translate backed by the app's string resources.
 */
class AndroidTranslate(context: Context?) : Translate {

    private val context: Context = checkNotNull(context)

    override fun fromId(id: Int, vararg args: Any?): String =
        if (args.isEmpty()) context.getString(id) else context.getString(id, *args)

    /**
     * An unknown key is returned as is.
     */
    override fun fromKey(key: String, vararg args: Any?): String {
        // getIdentifier gives 0 when no string resource has this name.
        val id = context.resources.getIdentifier(key, "string", context.packageName)
        if (id == 0) {
            return key
        }
        return fromId(id, *args)
    }

    override fun fromValue(value: String?): String = value.orEmpty()
}
