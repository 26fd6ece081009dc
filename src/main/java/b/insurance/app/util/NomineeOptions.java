package b.insurance.app.util;

/**
 * The nominee relations offered on the detail form.
 */
public class NomineeOptions {

    public static String[] relations = {"Spouse", "Father", "Mother", "Son", "Daughter", "Brother", "Sister"};
}
