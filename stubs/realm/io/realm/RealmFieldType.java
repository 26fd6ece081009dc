// Stand-in for Realm (io.realm), whose native core cannot run on this JVM: a small in-memory store with only the members the app and its proxy call.
package io.realm;

/** The column types the models use. */
public enum RealmFieldType {
    STRING
}
