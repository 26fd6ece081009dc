// Stand-in for Realm (io.realm), whose native core cannot run on this JVM: a small in-memory store with only the members the app and its proxy call.
package io.realm;

import io.realm.internal.ColumnIndices;
import io.realm.internal.Table;

import java.util.Map;

public class RealmSchema {

    public final ColumnIndices columnIndices;
    private final Map<Class<? extends RealmModel>, Table> tables;

    RealmSchema(ColumnIndices columnIndices, Map<Class<? extends RealmModel>, Table> tables) {
        this.columnIndices = columnIndices;
        this.tables = tables;
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        return tables.get(clazz);
    }

    /** The store's schema never changes while the process runs, so the indices are always current. */
    public void checkIndices() {
    }
}
