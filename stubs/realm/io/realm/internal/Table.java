// Stand-in for Realm (io.realm), whose native core cannot run on this JVM: a small in-memory store with only the members the app and its proxy call.
package io.realm.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;

/** One model's rows: each row key maps to the row's column values. */
public class Table {

    public final long nativePtr;
    private final String name;
    private final int columnCount;
    /**
     * Rows live only in this map while the process runs and are never written to a file, unlike
     * Realm, which keeps its data on disk.
     */
    final Map<Long, String[]> rows = new ConcurrentSkipListMap<>();
    final AtomicLong nextKey = new AtomicLong();

    public Table(OsObjectSchemaInfo objectSchemaInfo) {
        OsObjectSchemaInfo.ObjectSchema schema = NativeObjects.get(objectSchemaInfo.nativePtr);
        name = schema.className;
        columnCount = schema.columns.size();
        nativePtr = NativeObjects.add(this);
    }

    public String getName() {
        return name;
    }

    public Map<Long, String[]> getRows() {
        return rows;
    }

    public void clear() {
        rows.clear();
    }

    long createRow() {
        long key = nextKey.getAndIncrement();
        rows.put(key, new String[columnCount]);
        return key;
    }

    String getString(long columnIndex, long rowKey) {
        return row(rowKey)[(int) columnIndex];
    }

    public void setString(long columnIndex, long rowKey, String value, boolean isDefault) {
        row(rowKey)[(int) columnIndex] = value;
    }

    public void setNull(long columnIndex, long rowKey, boolean isDefault) {
        setString(columnIndex, rowKey, null, isDefault);
    }

    public static void nativeSetString(long nativeTablePtr, long columnIndex, long rowKey, String value, boolean isDefault) {
        NativeObjects.<Table>get(nativeTablePtr).setString(columnIndex, rowKey, value, isDefault);
    }

    public static void nativeSetNull(long nativeTablePtr, long columnIndex, long rowKey, boolean isDefault) {
        NativeObjects.<Table>get(nativeTablePtr).setNull(columnIndex, rowKey, isDefault);
    }

    private String[] row(long rowKey) {
        String[] row = rows.get(rowKey);
        if (row == null) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        return row;
    }
}
