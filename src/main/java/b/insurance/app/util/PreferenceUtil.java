package b.insurance.app.util;

import android.content.Context;

/**
 * Reads and writes the app's preferences, such as the employee code and the sum insured.
 */
public class PreferenceUtil {

    private static final String PREFS_NAME = "vivocust";

    public static String getString(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
