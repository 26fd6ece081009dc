// Stand-in for Realm (io.realm), whose native core cannot run on this JVM: a small in-memory store with only the members the app and its proxy call.
package io.realm;

import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private Predicate<String[]> condition = row -> true;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /** Case-sensitive equality on the column of the Java field fieldName. */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        int column = (int) realm.schema.columnIndices.getColumnInfo(clazz).getColumnIndex(fieldName);
        condition = condition.and(row -> Objects.equals(row[column], value));
        return this;
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        Table table = realm.schema.getTable(clazz);
        List<Long> keys = new ArrayList<>();
        for (Map.Entry<Long, String[]> row : table.getRows().entrySet()) {
            if (condition.test(row.getValue())) {
                keys.add(row.getKey());
            }
        }
        return new RealmResults<>(realm, clazz, table, keys);
    }
}
