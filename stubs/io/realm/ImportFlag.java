// In-memory stand-in for Realm (the native core can't load on a desktop JVM): see stubs/io/realm/Realm.java.
package io.realm;

/** Options for copying objects into a Realm. */
public enum ImportFlag {
    /** Only write a field whose value differs from the stored one. */
    CHECK_SAME_VALUES_BEFORE_SET
}
