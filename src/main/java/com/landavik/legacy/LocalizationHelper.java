/*
 * Reduces the device's current locale to one of the language codes the server uses: sv, nb, fi, nl
 * or da, with en as the fallback. The locale string comes from the first configured locale on
 * Android N and later, or from the single legacy locale field before that. It is then matched both
 * by substring and against localized language names held in string resources.
 */
package com.landavik.legacy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import com.landavik.R;

public class LocalizationHelper {

    public static String getLocale(Context context) {
        String currentLanguage = getLocale(getLocale(context.getResources().getConfiguration()), context);
        return currentLanguage;
    }

    public static String getLocale(String currentLanguage, Context context) {
        String serverLanguage = "sv";
        Resources _res = context.getResources();

        // The checks run in this order and use substring matching, so the first hit wins: "sv_FI"
        // gives "sv", not "fi", "nn_NO" gives "nb", and "en_US" matches nothing and falls through
        // to "en".
        if (currentLanguage.contains("sv") ||
                currentLanguage.equalsIgnoreCase(_res.getString(R.string.sv)))
            serverLanguage = "sv";
        else if (currentLanguage.contains("nb") ||
                currentLanguage.contains("nn") ||
                currentLanguage.contains("no") ||
                currentLanguage.equalsIgnoreCase(_res.getString(R.string.nb)))
            serverLanguage = "nb";
        else if (currentLanguage.contains("fi") ||
                currentLanguage.equalsIgnoreCase(_res.getString(R.string.fi)))
            serverLanguage = "fi";
        else if (currentLanguage.contains("nl") ||
                currentLanguage.equalsIgnoreCase(_res.getString(R.string.nl)))
            serverLanguage = "nl";
        else if(currentLanguage.contains("da") ||
                currentLanguage.equalsIgnoreCase(_res.getString(R.string.da)))
            serverLanguage = "da";
        else
            serverLanguage = "en";

        return serverLanguage;
    }

    @SuppressLint("NewApi")
    private static String getLocale(Configuration configuration) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            return configuration.getLocales().get(0).toString();
        else
            return configuration.locale.toString();
    }

}
