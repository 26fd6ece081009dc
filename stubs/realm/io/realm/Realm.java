// Stand-in for Realm (io.realm), whose native core cannot run on this JVM: a small in-memory store with only the members the app and its proxy call.
package io.realm;

import io.realm.internal.ColumnIndices;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/** The default Realm: one in-memory store shared by the whole process, its tables built from the proxies' schemas. */
public class Realm extends BaseRealm {

    private static final RealmConfiguration defaultConfiguration = new RealmConfiguration("default.realm");
    private static final ReentrantLock writeLock = new ReentrantLock();
    private static final OsSchemaInfo schemaInfo;
    private static final Map<Class<? extends RealmModel>, Table> tables = new HashMap<>();

    static {
        List<OsObjectSchemaInfo> objectSchemas = new ArrayList<>();
        for (Map.Entry<Class<? extends RealmModel>, Class<? extends RealmModel>> model : DefaultRealmModuleMediator.proxies.entrySet()) {
            OsObjectSchemaInfo objectSchema = (OsObjectSchemaInfo) call(() -> model.getValue().getField("expectedObjectSchemaInfo").get(null));
            objectSchemas.add(objectSchema);
            tables.put(model.getKey(), new Table(objectSchema));
        }
        schemaInfo = new OsSchemaInfo(objectSchemas);
    }

    public final RealmSchema schema;

    private Realm() {
        super(defaultConfiguration);
        Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<>();
        for (Class<? extends RealmModel> model : tables.keySet()) {
            columnInfos.put(model, (ColumnInfo) call(() -> proxyOf(model).getMethod("createColumnInfo", OsSchemaInfo.class).invoke(null, schemaInfo)));
        }
        schema = new RealmSchema(new ColumnIndices(columnInfos), tables);
    }

    public static Realm getDefaultInstance() {
        // Each call builds a fresh instance over the same static tables, and no Realm.init or
        // default configuration is needed. Realm, by contrast, throws here until a default
        // configuration exists.
        return new Realm();
    }

    public void beginTransaction() {
        checkIfValid();
        // The lock is reentrant and shared by every instance, so a second beginTransaction on the
        // same thread nests silently. Realm instead throws when the Realm is already in a write
        // transaction.
        writeLock.lock();
    }

    public void commitTransaction() {
        checkIfInTransaction();
        writeLock.unlock();
    }

    /** Writes each object as a new row through its proxy's insert. */
    public void insert(Collection<? extends RealmModel> objects) {
        checkIfInTransaction();
        Map<RealmModel, Long> cache = new HashMap<>();
        for (RealmModel object : objects) {
            Class<?> model = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();
            call(() -> proxyOf(model).getMethod("insert", Realm.class, model, Map.class).invoke(null, this, object, cache));
        }
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfInTransaction();
        schema.getTable(clazz).clear();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    /** A new proxy of clazz bound to row, through the object context its constructor reads. */
    <E extends RealmModel> E get(Class<E> clazz, Row row) {
        RealmObjectContext context = objectContext.get();
        context.realm = this;
        context.row = row;
        context.columnInfo = schema.columnIndices.getColumnInfo(clazz);
        context.acceptDefaultValue = false;
        try {
            return clazz.cast(call(() -> proxyOf(clazz).getConstructor().newInstance()));
        } finally {
            context.realm = null;
            context.row = null;
            context.columnInfo = null;
        }
    }

    private void checkIfInTransaction() {
        checkIfValid();
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    private static Class<? extends RealmModel> proxyOf(Class<?> model) {
        return DefaultRealmModuleMediator.proxies.get(model);
    }

    private interface Reflective {
        Object run() throws ReflectiveOperationException;
    }

    private static Object call(Reflective reflective) {
        try {
            return reflective.run();
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
