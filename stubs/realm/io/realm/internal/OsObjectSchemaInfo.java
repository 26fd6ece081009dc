// Stand-in for Realm (io.realm), whose native core cannot run on this JVM: a small in-memory store with only the members the app and its proxy call.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

public class OsObjectSchemaInfo {

    /** What a nativePtr points at: a class name and its column names in order. */
    static final class ObjectSchema {
        final String className;
        final List<String> columns = new ArrayList<>();

        ObjectSchema(String className) {
            this.className = className;
        }
    }

    public final long nativePtr;

    public OsObjectSchemaInfo(String className) {
        this(NativeObjects.add(new ObjectSchema(className)));
    }

    public OsObjectSchemaInfo(long nativePtr) {
        this.nativePtr = nativePtr;
    }

    public String getClassName() {
        return NativeObjects.<ObjectSchema>get(nativePtr).className;
    }

    public static void nativeAddProperties(long nativePtr, long[] persistedPropertyPtrs, long[] computedPropertyPtrs) {
        ObjectSchema schema = NativeObjects.get(nativePtr);
        for (long propertyPtr : persistedPropertyPtrs) {
            schema.columns.add(NativeObjects.get(propertyPtr));
        }
    }

    public static final class Builder {
        public final String className;
        public final long[] persistedPropertyPtrArray;
        public final long[] computedPropertyPtrArray;
        public int persistedPropertyPtrCursor = 0;
        public int computedPropertyPtrCursor = 0;

        public Builder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
            this.className = className;
            this.persistedPropertyPtrArray = new long[persistedPropertyCapacity];
            this.computedPropertyPtrArray = new long[computedPropertyCapacity];
        }

        /** Only the column name is kept: the store holds every column as a nullable string. */
        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            persistedPropertyPtrArray[persistedPropertyPtrCursor++] = NativeObjects.add(name);
            return this;
        }
    }
}
