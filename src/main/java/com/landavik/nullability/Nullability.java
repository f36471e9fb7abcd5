/*
 * Static checks for null and empty values, callable from Java and Kotlin alike.
 */
package com.landavik.nullability;

/**
 * Small null helpers shared by Java and Kotlin code.
 */
public final class Nullability {

    /**
     * Private so the class is never instantiated.
     */
    private Nullability() {
    }

    /** True for null and for the empty string. */
    public static boolean isEmpty(String text) {
        // Whitespace counts as content, so " " gives false.
        return text == null || text.isEmpty();
    }

    /** value, or defaultValue when value is null. */
    public static <T> T valueOrDefault(T value, T defaultValue) {
        return value != null ? value : defaultValue;
    }
}
