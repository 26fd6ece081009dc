package com.pribedor.vivocust;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import b.insurance.app.util.PreferenceUtil;

import com.google.android.material.textfield.TextInputLayout;

import insurer.InsurerServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start (not part of the test run): the stand-in server up, the employee code set as the
 * sign-in step before Home would, Home started from the launcher intent, and what its screen shows printed.
 * mvn -B -q test -Dtest=StartHome [-Demployee_code=E1001]
 */
@RunWith(RobolectricTestRunner.class)
public class StartHome {

    @Test
    public void start() throws Exception {
        InsurerServer server = new InsurerServer(InsurerServer.EMPLOYEES);
        server.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            // Stored before buildActivity, so Home can already find the code when setup() creates
            // it; -Demployee_code overrides the default E1001.
            PreferenceUtil.putString(app, "employee_code", System.getProperty("employee_code", "E1001"));
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // setup() takes Home through create, start and resume, so the form is built before it
            // is printed.
            Home home = Robolectric.buildActivity(Home.class, launcher).setup().get();
            System.out.println("== " + home.getSupportActionBar().getTitle() + " ==");
            print(home.formLayout);
        } finally {
            server.stop();
        }
    }

    private static void print(View view) {
        // Order matters here: CompoundButton extends Button, and TextInputLayout and Spinner are
        // ViewGroups, so each is tested before the broader type. Otherwise a checkbox would print
        // as [label], and a text field would be walked child by child.
        if (view instanceof TextInputLayout) {
            TextInputLayout field = (TextInputLayout) view;
            System.out.println(field.getHint() + ": " + field.getEditText().getText());
        } else if (view instanceof CompoundButton) {
            System.out.println((((CompoundButton) view).isChecked() ? "(x) " : "( ) ") + ((TextView) view).getText());
        } else if (view instanceof Button) {
            System.out.println("[" + ((TextView) view).getText() + "]");
        } else if (view instanceof Spinner) {
            System.out.println(((TextView) ((Spinner) view).getSelectedView()).getText() + " v");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
