// In-memory stand-in for Realm (the native core can't load on a desktop JVM): see stubs/io/realm/Realm.java.
package io.realm.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Schema of one model class: its simple class name, its persisted property names (the Java field
 * names) in declaration order, and its primary key property if it has one.
 */
public final class OsObjectSchemaInfo {
    private final String className;
    private final List<String> propertyNames;
    private final String primaryKey;

    private OsObjectSchemaInfo(String className, List<String> propertyNames, String primaryKey) {
        this.className = className;
        this.propertyNames = Collections.unmodifiableList(propertyNames);
        this.primaryKey = primaryKey;
    }

    public String getClassName() {
        return className;
    }

    public List<String> getPropertyNames() {
        return propertyNames;
    }

    /** The primary key property name, or null when the class has none. */
    public String getPrimaryKey() {
        return primaryKey;
    }

    public static final class Builder {
        private final String className;
        private final List<String> propertyNames = new ArrayList<>();
        private String primaryKey;

        public Builder(String className) {
            this.className = className;
        }

        /**
         * Only the name and primary-key flag are kept; Realm's builder also takes each property's
         * type and its indexed and required flags.
         */
        public Builder addPersistedProperty(String name, boolean isPrimaryKey) {
            if (propertyNames.contains(name)) {
                throw new IllegalArgumentException("Property '" + name + "' is already in " + className);
            }
            propertyNames.add(name);
            if (isPrimaryKey) {
                primaryKey = name;
            }
            return this;
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo(className, new ArrayList<>(propertyNames), primaryKey);
        }
    }
}
