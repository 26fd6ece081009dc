// Stand-in for Realm (io.realm), whose native core cannot run on this JVM: a small in-memory store with only the members the app and its proxy call.
package io.realm.internal;

import io.realm.RealmModel;

import java.util.Map;

public final class ColumnIndices {

    private final Map<Class<? extends RealmModel>, ColumnInfo> classes;

    public ColumnIndices(Map<Class<? extends RealmModel>, ColumnInfo> classes) {
        this.classes = classes;
    }

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        return classes.get(clazz);
    }
}
