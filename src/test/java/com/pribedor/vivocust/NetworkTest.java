/*
 * Robolectric tests of Home's network path against an InsurerServer started on EMPLOYEES before
 * each test and stopped after it. A valid Submit sends the OTP, and SendOtpCallback then calls
 * checkImei; a known code leads to a stored record and a started health card. The other tests
 * cover being offline, a refused number, an unknown code and a code that is not enrolled. Answers
 * come back through the main looper, so every wait goes through waitFor, which HealthCardTest also
 * uses.
 */
package com.pribedor.vivocust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import b.insurance.app.util.PreferenceUtil;

import insurer.InsurerServer;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Send OTP and verification against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    private InsurerServer server;

    @Before
    public void startServer() throws Exception {
        // A new server per test, so its otps map starts empty.
        server = new InsurerServer(InsurerServer.EMPLOYEES);
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls for at most 10 seconds, idling the main looper every 10 ms so Retrofit callbacks
        // posted there can run; the final assert fails the test if the deadline passes first.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static String title(Dialog dialog) {
        // AlertDialog has no title getter, so the title is read from appcompat's alertTitle view.
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    private Home startWithCode(String employeeCode) {
        // Set before the activity is built, so the code is in place for checkImei.
        PreferenceUtil.putString(RuntimeEnvironment.getApplication(), "employee_code", employeeCode);
        return Robolectric.buildActivity(Home.class).setup().get();
    }

    private void fillAndSubmit(Home home, String contact) {
        home.nameField.setText("Asha Patel");
        home.findViewById(R.id.radioFemale).performClick();
        home.dobField.setText("14/03/1990");
        home.sumInsuredField.setText("500000");
        home.nomineeField.setText("Ravi Patel");
        home.nomineeSpinner.setSelection(1);
        // Idling delivers the spinner's selection, so nominee is set before Submit.
        shadowOf(Looper.getMainLooper()).idle();
        home.emailField.setText("asha.patel@example.com");
        home.contactField.setText(contact);
        home.submitButton.performClick();
    }

    private void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, isNetworkAvailable returns false.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    @Test
    public void validFormSendsOtpThenStoresEmployeeAndOpensCard() throws Exception {
        Home home = startWithCode("E1001");
        fillAndSubmit(home, "9876543210");
        // The progress dialog shows while the request is in flight.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertTrue(server.otps.containsKey("9876543210"));
        // The code is still stored after verification.
        assertEquals("E1001", PreferenceUtil.getString(home, "employee_code", ""));
        Intent card = shadowOf(home).getNextStartedActivity();
        // The card built from the started intent shows the first employee, whose record
        // verification stored in Realm.
        HealthCardActivity activity = Robolectric.buildActivity(HealthCardActivity.class, card).setup().get();
        assertEquals("Asha Patel", activity.nameView.getText().toString());
    }

    @Test
    public void offlineSubmitToastsNoInternet() {
        Home home = startWithCode("E1001");
        goOffline();
        fillAndSubmit(home, "9876543210");
        assertEquals(home.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        // The offline check runs before any request, so the server recorded no OTP.
        assertTrue(server.otps.isEmpty());
    }

    @Test
    public void rejectedNumberIsToldAndNotVerified() throws Exception {
        Home home = startWithCode("E1001");
        // The server answers a number with a dash with Bad Request, so SendOtpCallback toasts that
        // message and never verifies.
        fillAndSubmit(home, "98765-4321");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Could not send the OTP: Bad Request", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(home).peekNextStartedActivity());
    }

    @Test
    public void unknownCodeShowsExitDialogThatClearsCodeAndFinishes() throws Exception {
        Home home = startWithCode("X9999");
        // checkImei is called directly, skipping the OTP.
        home.checkImei();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Employee code not found", title(dialog));
        assertEquals(View.GONE, home.formLayout.getVisibility());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The key is left holding an empty string, since the null default is not what comes back.
        assertEquals("", PreferenceUtil.getString(home, "employee_code", null));
        assertTrue(home.isFinishing());
    }

    @Test
    public void notEnrolledCodeShowsFormWithSumInsured() throws Exception {
        Home home = startWithCode("E3001");
        // Hidden first, so reaching VISIBLE proves the check showed the form; its sum insured
        // shows as 200,000.
        home.formLayout.setVisibility(View.GONE);
        home.checkImei();
        waitFor(() -> home.formLayout.getVisibility() == View.VISIBLE);
        assertEquals("200,000", home.sumInsuredField.getText().toString());
    }

    @Test
    public void offlineVerifyHidesFormAndRetriesFromDialog() {
        Home home = startWithCode("E1001");
        goOffline();
        // Offline, the check hides the form and offers a retry dialog.
        home.checkImei();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("No internet connection!", title(dialog));
        assertEquals(View.GONE, home.formLayout.getVisibility());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Retrying while still offline shows a new dialog with the same title.
        assertTrue(ShadowDialog.getLatestDialog() != dialog);
        assertEquals("No internet connection!", title(ShadowDialog.getLatestDialog()));
    }
}
