/*
 * Static helper that is never instantiated: toJson writes the list with a shared Gson, and
 * fromJson reads it back as CustomField.CustomFieldImpl elements into a new list.
 */
package com.landavik.booking.repository;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landavik.booking.CustomField;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a booking's custom fields in one string column as JSON.
 */
final class RealmCustomFields {
    private static final Gson GSON = new Gson();

    private RealmCustomFields() {
    }

    static String toJson(List<CustomField> customFields) {
        return GSON.toJson(customFields);
    }

    /**
     * Null or empty JSON gives an empty list.
     */
    static List<CustomField> fromJson(String json) {
        // A new ArrayList is returned on every path, never null.
        final List<CustomField> customFields = new ArrayList<>();
        if (json == null || json.isEmpty()) {
            return customFields;
        }
        // The TypeToken keeps the element type that erasure would lose, so Gson builds
        // CustomFieldImpl objects.
        final List<CustomField.CustomFieldImpl> stored = GSON.fromJson(json, new TypeToken<List<CustomField.CustomFieldImpl>>() {}.getType());
        // Gson returns null for the JSON text null, which also gives an empty list.
        if (stored != null) {
            customFields.addAll(stored);
        }
        return customFields;
    }
}
