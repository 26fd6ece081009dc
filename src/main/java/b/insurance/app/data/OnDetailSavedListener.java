package b.insurance.app.data;

/**
 * Told on the main thread once the employee's records are stored.
 */
public interface OnDetailSavedListener {

    void onDetailSaved();
}
