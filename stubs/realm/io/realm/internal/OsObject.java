// Stand-in for Realm (io.realm), whose native core cannot run on this JVM: a small in-memory store with only the members the app and its proxy call.
package io.realm.internal;

public final class OsObject {

    private OsObject() {
    }

    /** Adds a row whose columns are all null and returns its key. */
    public static long createRow(Table table) {
        return table.createRow();
    }
}
