package app.galnoto;

/**
 * Marks the Realm proxy of {@link app.data.local.model.GalnoToModel}; its accessors are the model's own.
 */
public interface GalnoToModelRealmProxyInterface {
}
