package b.insurance.app.data;

import io.realm.Realm;

/**
 * Gives the health card the Realm its records are read from.
 */
public class HealthCardRepository {

    public Realm realm;

    public HealthCardRepository(Realm realm) {
        this.realm = realm;
    }
}
