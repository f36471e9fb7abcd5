/*
 * Length-only check, with a switch for the empty case; null counts as empty.
 */
package com.landavik.legacy.validators;

/**
 * Checks a password against the backend's rule: at least MIN_LENGTH characters.
 */
public class PasswordValidator {

    public static final int MIN_LENGTH = 8;

    private final boolean allowEmpty;

    /**
     * @param allowEmpty whether an empty password counts as valid (left unchanged).
     */
    public PasswordValidator(boolean allowEmpty) {
        this.allowEmpty = allowEmpty;
    }

    public boolean textIsValid(String text) {
        if (text == null || text.isEmpty()) {
            return allowEmpty;
        }
        // Any characters count, so eight spaces pass while seven letters fail.
        return text.length() >= MIN_LENGTH;
    }
}
