// Stand-in for Realm (io.realm), whose native core cannot run on this JVM: a small in-memory store with only the members the app and its proxy call.
package io.realm.internal;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class OsSchemaInfo {

    /** Points at a map from class name to the nativePtr of its object schema. */
    public final long nativePtr;

    public OsSchemaInfo(Collection<OsObjectSchemaInfo> objectSchemaInfoList) {
        Map<String, Long> classes = new HashMap<>();
        for (OsObjectSchemaInfo info : objectSchemaInfoList) {
            classes.put(info.getClassName(), info.nativePtr);
        }
        nativePtr = NativeObjects.add(classes);
    }

    public static long nativeGetObjectSchemaInfo(long nativePtr, String className) {
        return NativeObjects.<Map<String, Long>>get(nativePtr).get(className);
    }
}
