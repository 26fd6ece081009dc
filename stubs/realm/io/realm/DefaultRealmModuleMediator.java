// Stand-in for Realm (io.realm), whose native core cannot run on this JVM: a small in-memory store with only the members the app and its proxy call.
package io.realm;

import app.data.local.model.GalnoToModel;
import app.galnoto.GalnoToModelRealmProxy;

import java.util.Collections;
import java.util.Map;

/** What Realm's annotation processor generates from the app: each model class and its proxy. */
final class DefaultRealmModuleMediator {

    static final Map<Class<? extends RealmModel>, Class<? extends RealmModel>> proxies =
            Collections.singletonMap(GalnoToModel.class, GalnoToModelRealmProxy.class);

    private DefaultRealmModuleMediator() {
    }
}
