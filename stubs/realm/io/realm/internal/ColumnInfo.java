// Stand-in for Realm (io.realm), whose native core cannot run on this JVM: a small in-memory store with only the members the app and its proxy call.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

/** A model's column indices by Java field name. */
public abstract class ColumnInfo {

    private final Map<String, Long> indices;

    protected ColumnInfo(int mapSize) {
        indices = new HashMap<>(mapSize);
    }

    protected final long addColumnDetails(String javaName, String columnName, OsObjectSchemaInfo objectSchemaInfo) {
        long index = NativeObjects.<OsObjectSchemaInfo.ObjectSchema>get(objectSchemaInfo.nativePtr).columns.indexOf(columnName);
        indices.put(javaName, index);
        return index;
    }

    public long getColumnIndex(String javaName) {
        Long index = indices.get(javaName);
        if (index == null) {
            throw new IllegalArgumentException("Invalid field name: '" + javaName + "'");
        }
        return index;
    }
}
