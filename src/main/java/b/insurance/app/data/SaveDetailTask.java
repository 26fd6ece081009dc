/*
 * Runs DetailSaver.save on the AsyncTask worker thread with the replace flag and answer given at
 * construction, then hands the outcome to onPostExecute on the main thread.
 */
package b.insurance.app.data;

import android.os.AsyncTask;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Saves the records off the main thread, then tells the saver's listener on the main thread.
 */
public class SaveDetailTask extends AsyncTask<Void, Void, Boolean> {

    public DetailSaver saver;
    public boolean replace;
    public JSONObject answer;

    public SaveDetailTask(DetailSaver saver, boolean replace, JSONObject answer) {
        this.saver = saver;
        this.replace = replace;
        this.answer = answer;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            saver.save(replace, answer);
            return true;
        } catch (JSONException ex) {
            Log.d("SaveDetail", "" + ex);
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean saved) {
        // A JSONException, such as a missing "GetDetail" array, only logs and returns false, so
        // the listener is never called.
        if (saved) {
            saver.listener.onDetailSaved();
        }
    }
}
