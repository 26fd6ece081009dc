// Stand-in for Realm (io.realm), whose native core cannot run on this JVM: a small in-memory store with only the members the app and its proxy call.
package io.realm;

/** Marks a class whose objects Realm stores. */
public interface RealmModel {
}
