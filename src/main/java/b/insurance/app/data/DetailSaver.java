package b.insurance.app.data;

import android.content.Context;

import app.data.local.model.GalnoToModel;

import com.google.gson.Gson;

import io.realm.Realm;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores the verified employee's records in Realm and tells the listener when done.
 */
public class DetailSaver {

    public OnDetailSavedListener listener;

    public DetailSaver(Context context, OnDetailSavedListener listener) {
        this.listener = listener;
    }

    /**
     * Writes the "GetDetail" records of the answer as rows, in one transaction; with replace, the rows stored before go first.
     */
    public void save(boolean replace, JSONObject answer) throws JSONException {
        GalnoToModel[] records = new Gson().fromJson(answer.getJSONArray("GetDetail").toString(), GalnoToModel[].class);
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            if (replace) {
                realm.delete(GalnoToModel.class);
            }
            realm.insert(Arrays.asList(records));
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }
}
