// In-memory stand-in for Realm (the native core can't load on a desktop JVM): see stubs/io/realm/Realm.java.
package io.realm;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The list type of model fields: a list of model objects or of plain values (String, Integer...).
 * Stored objects hold RealmLists of stored objects; copying in or out copies the list.
 */
public class RealmList<E> extends ArrayList<E> {

    /**
     * Unlike Realm's own RealmList, this is a plain ArrayList subclass.
     */
    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        Collections.addAll(this, objects);
    }
}
