// Stand-in for Realm (io.realm), whose native core cannot run on this JVM: a small in-memory store with only the members the app and its proxy call.
package io.realm;

public class RealmConfiguration {

    /** Names the store: objects of one path share their rows. */
    public final String canonicalPath;

    RealmConfiguration(String canonicalPath) {
        this.canonicalPath = canonicalPath;
    }
}
