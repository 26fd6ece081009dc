// Stand-in for Realm (io.realm), whose native core cannot run on this JVM: a small in-memory store with only the members the app and its proxy call.
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.AbstractList;
import java.util.List;

/** The rows a query found, each handed out as a proxy bound to its row. */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final Table table;
    private final List<Long> keys;

    RealmResults(Realm realm, Class<E> clazz, Table table, List<Long> keys) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = table;
        this.keys = keys;
    }

    @Override
    public E get(int location) {
        realm.checkIfValid();
        return realm.get(clazz, new Row(table, keys.get(location)));
    }

    @Override
    public int size() {
        return keys.size();
    }
}
