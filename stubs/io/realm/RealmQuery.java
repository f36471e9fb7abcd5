// In-memory stand-in for Realm (the native core can't load on a desktop JVM): see stubs/io/realm/Realm.java.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A query over the stored objects of one class: conditions on field values, all of which must
 * hold. Results come in insertion order.
 */
public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final ColumnInfo columnInfo;
    private final List<Condition> conditions = new ArrayList<>();

    private interface Condition {
        boolean matches(Object object);
    }

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.columnInfo = realm.getSchema().getColumnInfo(clazz);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalToValue(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equalToValue(fieldName, value);
    }

    RealmQuery<E> equalToValue(String fieldName, final Object value) {
        final Field field = field(fieldName);
        // A value of the wrong type here just never matches, unlike Realm, which throws
        // IllegalArgumentException when the value does not fit the field's type.
        conditions.add(object -> valuesEqual(read(field, object), value));
        return this;
    }

    /** The first matching object, or null when none matches. */
    public E findFirst() {
        List<E> objects = evaluate();
        return objects.isEmpty() ? null : objects.get(0);
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<>(realm, this);
    }

    /** Same as findAll here: the results are already loaded when returned. */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    Class<E> getModelClass() {
        return clazz;
    }

    /**
     * Matches come in insertion order, which Realm itself does not promise for unsorted results.
     */
    List<E> evaluate() {
        realm.checkIfValid();
        List<E> matches = new ArrayList<>();
        for (RealmObjectProxy object : realm.store.objects(clazz)) {
            boolean matchesAll = true;
            for (Condition condition : conditions) {
                if (!condition.matches(object)) {
                    matchesAll = false;
                    break;
                }
            }
            if (matchesAll) {
                matches.add(clazz.cast(object));
            }
        }
        return matches;
    }

    private Field field(String fieldName) {
        if (fieldName == null || columnInfo.getColumnKey(fieldName) < 0) {
            throw new IllegalArgumentException(String.format("Invalid query: field '%s' not found in class '%s'.",
                    fieldName, columnInfo.getClassName()));
        }
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Field '" + fieldName + "' not found in " + clazz.getName());
    }

    private static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean valuesEqual(Object stored, Object value) {
        if (stored instanceof Number && value instanceof Number
                && !(stored instanceof Double || stored instanceof Float || value instanceof Double || value instanceof Float)) {
            return ((Number) stored).longValue() == ((Number) value).longValue();
        }
        return Objects.equals(stored, value);
    }
}
