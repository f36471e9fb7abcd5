// In-memory stand-in for Realm (the native core can't load on a desktop JVM): see stubs/io/realm/Realm.java.
package io.realm.internal;

/**
 * A stored object's row: its key in the in-memory table and whether it still exists. Deleting the
 * object invalidates the row; a cancelled transaction restores the rows it touched.
 */
public final class Row {
    /**
     * Holds no column values, unlike Realm's Row; only key and validity.
     */
    private final long objectKey;
    private volatile boolean valid = true;

    public Row(long objectKey) {
        this.objectKey = objectKey;
    }

    public long getObjectKey() {
        return objectKey;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }
}
