// In-memory stand-in for Realm (the native core can't load on a desktop JVM): see stubs/io/realm/Realm.java.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

import java.util.HashMap;
import java.util.Map;

/**
 * The classes of a configuration, as the mediator describes them; ColumnInfo is made once per
 * class by the mediator and then reused.
 */
public final class RealmSchema {
    private final RealmProxyMediator mediator;
    private OsSchemaInfo osSchemaInfo;
    private final Map<Class<? extends RealmModel>, ColumnInfo> columnInfoMap = new HashMap<>();

    RealmSchema(RealmProxyMediator mediator) {
        this.mediator = mediator;
    }

    synchronized ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        Class<? extends RealmModel> modelClass = RealmProxyMediator.getOriginalModelClass(clazz);
        ColumnInfo columnInfo = columnInfoMap.get(modelClass);
        if (columnInfo == null) {
            columnInfo = mediator.createColumnInfo(modelClass, osSchemaInfo());
            columnInfoMap.put(modelClass, columnInfo);
        }
        return columnInfo;
    }

    synchronized OsObjectSchemaInfo getObjectSchemaInfo(Class<? extends RealmModel> clazz) {
        return osSchemaInfo().getObjectSchemaInfo(mediator.getSimpleClassName(clazz));
    }

    private OsSchemaInfo osSchemaInfo() {
        if (osSchemaInfo == null) {
            osSchemaInfo = new OsSchemaInfo(mediator.getExpectedObjectSchemaInfoMap().values());
        }
        return osSchemaInfo;
    }
}
