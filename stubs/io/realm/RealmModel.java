// In-memory stand-in for Realm (the native core can't load on a desktop JVM): see stubs/io/realm/Realm.java.
package io.realm;

/** Implemented by every class that can be stored in a Realm; RealmObject is the usual base. */
public interface RealmModel {
}
