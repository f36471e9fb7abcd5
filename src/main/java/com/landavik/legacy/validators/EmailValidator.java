package com.landavik.legacy.validators;

import android.util.Patterns;

/**
 * Checks that a text is an e-mail address.
 */
public class EmailValidator {

    /**
     * True for a non-empty text that matches the platform's e-mail address pattern, after
     * trimming.
     */
    public boolean textIsValid(String text) {
        // Null counts as invalid instead of throwing.
        if (text == null) {
            return false;
        }
        String trimmed = text.trim();
        return !trimmed.isEmpty() && Patterns.EMAIL_ADDRESS.matcher(trimmed).matches();
    }
}
