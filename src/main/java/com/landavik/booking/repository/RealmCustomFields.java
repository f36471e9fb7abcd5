package com.landavik.booking.repository;

import com.landavik.booking.CustomField;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Stores a booking's custom fields as one JSON text column.
 */
public final class RealmCustomFields {

    private static final Gson GSON = new Gson();

    private RealmCustomFields() {
    }

    /**
     * Keeps id, label and value of each field.
     */
    @Nonnull
    public static String toJson(@Nullable List<CustomField> customFields) {
        final List<StoredField> stored = new ArrayList<>();
        if (customFields != null) {
            for (CustomField field : customFields) {
                stored.add(new StoredField(field.getId(), field.getLabel(), field.getData()));
            }
        }
        return GSON.toJson(stored);
    }

    /**
     * The fields stored by toJson; null or empty text gives none. Read back fields are neither
     * locked nor required, which only matter while a user edits them.
     */
    @Nonnull
    public static List<CustomField> fromJson(@Nullable String json) {
        if (json == null || json.isEmpty()) {
            return Collections.emptyList();
        }
        final List<StoredField> stored = GSON.fromJson(json, new TypeToken<List<StoredField>>() {
        }.getType());
        final List<CustomField> fields = new ArrayList<>();
        if (stored != null) {
            for (StoredField field : stored) {
                fields.add(new CustomField.CustomFieldImpl(field.id, field.label != null ? field.label : "",
                        field.value != null ? field.value : "", false, false));
            }
        }
        return fields;
    }

    private static final class StoredField {
        final int id;
        final String label;
        final String value;

        StoredField(int id, String label, String value) {
            this.id = id;
            this.label = label;
            this.value = value;
        }
    }
}
