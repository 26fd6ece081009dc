// Stand-in for Realm (io.realm), whose native core cannot run on this JVM: a small in-memory store with only the members the app and its proxy call.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * The store's "native" objects: every nativePtr, property pointer and schema pointer is a handle into this list.
 */
final class NativeObjects {

    private static final List<Object> objects = new ArrayList<>();

    private NativeObjects() {
    }

    static synchronized long add(Object object) {
        objects.add(object);
        return objects.size();
    }

    @SuppressWarnings("unchecked")
    static synchronized <T> T get(long nativePtr) {
        return (T) objects.get((int) nativePtr - 1);
    }
}
