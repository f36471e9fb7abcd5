package com.landavik.util

import java.util.Locale

/**
 * Gives the language the app asks the backend for (the Accept-Language header).
 */
class LocaleHelper {

    /**
     * Language tag of the default locale, for example "sv-SE".
     */
    fun getLocale(): String = Locale.getDefault().toLanguageTag()
}
