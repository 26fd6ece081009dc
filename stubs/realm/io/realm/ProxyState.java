// Stand-in for Realm (io.realm), whose native core cannot run on this JVM: a small in-memory store with only the members the app and its proxy call.
package io.realm;

import io.realm.internal.Row;

/** Binds a proxy to its Realm and row. */
public final class ProxyState<E extends RealmModel> {

    public BaseRealm realm;
    public Row row;
    public boolean underConstruction = true;
    public boolean acceptDefaultValue;

    public ProxyState(E model) {
    }
}
