package b.insurance.app;

import android.view.View;
import android.widget.AdapterView;

import com.pribedor.vivocust.Home;

/**
 * Sets the chosen relation as the form's nominee; the hint row's item is null, so it leaves none chosen.
 */
public class NomineeSelectedListener implements AdapterView.OnItemSelectedListener {

    public Home home;

    public NomineeSelectedListener(Home home) {
        this.home = home;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        home.nominee = (String) parent.getItemAtPosition(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
