/*
 * Robolectric tests of Home's detail form, each on a freshly set up activity. They cover the
 * starting title, spinner and amount, the gender radios, the date picker, the relation spinner,
 * amount grouping and the order of checks on Submit. No server runs here, and the last test
 * confirms that an invalid form never gets as far as sending.
 */
package com.pribedor.vivocust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import b.insurance.app.util.NomineeOptions;
import b.insurance.app.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Home's form: start, gender, date of birth, relation, amount and the checks on Submit. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private Home start() {
        return Robolectric.buildActivity(Home.class).setup().get();
    }

    @Test
    public void startsWithTitleHintRowAndStoredSumInsured() {
        // Stored before setup, so the form shows it on start, grouped as 500,000.
        PreferenceUtil.putString(RuntimeEnvironment.getApplication(), "sumInsured", "500000");
        Home home = start();
        assertEquals("Detail", home.getSupportActionBar().getTitle());
        // Position 0 is the hint row, so nothing is chosen and the selected view shows the hint
        // text.
        assertEquals(0, home.nomineeSpinner.getSelectedItemPosition());
        assertEquals("Nominee Relation", ((TextView) home.nomineeSpinner.getSelectedView()).getText().toString());
        assertEquals("500,000", home.sumInsuredField.getText().toString());
    }

    @Test
    public void radioButtonsSetGender() {
        Home home = start();
        home.findViewById(R.id.radioMale).performClick();
        assertEquals("Male", home.gender);
        home.findViewById(R.id.radioFemale).performClick();
        assertEquals("Female", home.gender);
    }

    @Test
    public void pickedDateFillsDateOfBirthWithinCodedLimits() {
        Home home = start();
        home.dobField.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker's latest allowed date lies at least 568025136000 ms before now.
        assertTrue(picker.getDatePicker().getMaxDate() <= System.currentTimeMillis() - 568025136000L);
        // DatePicker months count from zero, so month 2 is written as 03, after the day.
        picker.updateDate(1990, 2, 4);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(home.getMainLooper()).idle();
        assertEquals("04/03/1990", home.dobField.getText().toString());
    }

    @Test
    public void relationComesFromSpinnerButNotFromHintRow() {
        Home home = start();
        // The hint row shifts every relation down by one, so position 2 holds relations[1].
        home.nomineeSpinner.setSelection(2);
        shadowOf(home.getMainLooper()).idle();
        assertEquals(NomineeOptions.relations[1], home.nominee);
        // The hint row's item is null, and the listener copies it, clearing the choice.
        home.nomineeSpinner.setSelection(0);
        shadowOf(home.getMainLooper()).idle();
        assertNull(home.nominee);
    }

    @Test
    public void amountIsGroupedAsTypedWithCursorAtEnd() {
        Home home = start();
        home.sumInsuredField.setText("1234567");
        assertEquals("1,234,567", home.sumInsuredField.getText().toString());
        // The text is replaced whole, so the cursor is put after the last of its 9 characters.
        assertEquals(9, home.sumInsuredField.getSelectionStart());
        // Appending goes through the watcher again: the commas are stripped and 12345678 is
        // regrouped.
        home.sumInsuredField.getText().append("8");
        assertEquals("12,345,678", home.sumInsuredField.getText().toString());
    }

    @Test
    public void submitChecksEachFieldInTurnAndSendsNothing() {
        // Submit stops at the first failing check, so each message shows only once the fields
        // before it are valid. Text fields also get the focus, while gender, date of birth and
        // relation have no focus to check.
        Home home = start();
        submitExpecting(home, "Please enter Name", home.nameField);
        home.nameField.setText("Asha Patel");
        submitExpecting(home, "Please select Gender", null);
        home.findViewById(R.id.radioFemale).performClick();
        submitExpecting(home, "Please enter Date of Birth", null);
        home.dobField.setText("14/03/1990");
        submitExpecting(home, "Please enter Sum Insured", home.sumInsuredField);
        home.sumInsuredField.setText("500000");
        submitExpecting(home, "Please enter Nominee Name", home.nomineeField);
        home.nomineeField.setText("Ravi Patel");
        submitExpecting(home, "Please enter Nominee Relation", null);
        home.nomineeSpinner.setSelection(1);
        shadowOf(home.getMainLooper()).idle();
        // This address fails the email check, while the same one ending in .com passes.
        home.emailField.setText("asha@example");
        submitExpecting(home, "Please enter Proper Email ID", home.emailField);
        home.emailField.setText("asha@example.com");
        // Nine digits fail the contact check.
        home.contactField.setText("987654321");
        submitExpecting(home, "Please enter valid Contact No", home.contactField);
        // A valid submit opens a progress dialog, so no dialog at all means nothing was sent.
        assertNull(ShadowDialog.getLatestDialog());
    }

    private void submitExpecting(Home home, String toast, View focused) {
        home.submitButton.performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // Null skips the focus check for inputs that are not text fields.
        if (focused != null) {
            assertTrue(focused.isFocused());
        }
    }
}
