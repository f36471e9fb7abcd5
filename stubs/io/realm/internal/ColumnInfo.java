// In-memory stand-in for Realm (the native core can't load on a desktop JVM): see stubs/io/realm/Realm.java.
package io.realm.internal;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Column keys of one model class, one per persisted property, taken from its object schema. Each
 * proxy subclasses it (XColumnInfo) and the schema caches one per class.
 */
public abstract class ColumnInfo {
    private final String className;
    private final Map<String, Long> columnKeys = new LinkedHashMap<>();

    protected ColumnInfo(OsObjectSchemaInfo objectSchemaInfo) {
        this.className = objectSchemaInfo.getClassName();
        // Keys are just 0, 1, 2 in property order, not native table keys as in Realm.
        long key = 0;
        for (String name : objectSchemaInfo.getPropertyNames()) {
            columnKeys.put(name, key++);
        }
    }

    public String getClassName() {
        return className;
    }

    /** The key of the column for a Java field name, or -1 when the class has no such field. */
    public long getColumnKey(String javaName) {
        Long key = columnKeys.get(javaName);
        return key == null ? -1 : key;
    }
}
