/*
 * Robolectric tests of the health card screen, built over the Realm rows that SaveDetailTask
 * writes. Before each test two one-record answers are saved: the first replaces whatever rows
 * exist and the second is appended. The employee_code preference then points at the second, so
 * every test starts from the same two rows with the second one current. The tests check the card's
 * fields, the replace rule, Realm proxy equality, each branch of the PDF download, the FAQ menu
 * item and the back press.
 */
package com.pribedor.vivocust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import app.data.local.model.GalnoToModel;

import b.insurance.app.data.DetailSaver;
import b.insurance.app.data.SaveDetailTask;
import b.insurance.app.util.PreferenceUtil;

import io.realm.Realm;

import java.io.File;
import java.nio.file.Files;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The health card: stored records, the proxy's rules, download, FAQs and the review. */
@RunWith(RobolectricTestRunner.class)
public class HealthCardTest {

    /**
     * Deleted before every test, so a file found here was written by that test's download.
     */
    private static final File PDF = new File("/sdcard/Healthcard.pdf");
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Flipped by the saver's listener on the main thread; save clears it first, so each wait sees
     * only its own task.
     */
    private boolean saved;

    @Before
    public void storeTwoEmployees() throws Exception {
        new File("/sdcard").mkdirs();
        PDF.delete();
        // With replace true the delete runs first, so rows left by any earlier test are gone and
        // exactly two remain after the next line.
        save(true, "{'Employee_code':'E1001','Name_of_the_employee':'Asha Patel','Policy_Number':'HC-1','nominee':'Ravi'}");
        save(false, "{'Employee_code':'E1002','Name_of_the_employee':'Kiran Shah','Policy_Number':'HC-2','nominee':'Meena',"
                + "'policy_date':'01/04/2026','expiry_date':'31/03/2027','sumInsured':'300000'}");
        // The card picks its record by this code, here the second employee.
        PreferenceUtil.putString(app, "employee_code", "E1002");
    }

    private void save(boolean replace, String record) throws Exception {
        saved = false;
        // Wraps the record in the GetDetail array that DetailSaver reads; org.json accepts the
        // single quotes.
        new SaveDetailTask(new DetailSaver(app, () -> saved = true), replace, new JSONObject("{'GetDetail':[" + record + "]}")).execute();
        // waitFor idles the main looper while polling, which lets onPostExecute run and call the
        // listener.
        NetworkTest.waitFor(() -> saved);
    }

    private HealthCardActivity start() {
        return Robolectric.buildActivity(HealthCardActivity.class).setup().get();
    }

    @Test
    public void showsOnlyTheCurrentEmployeesRecord() {
        HealthCardActivity card = start();
        assertEquals("Kiran Shah", card.nameView.getText().toString());
        assertEquals("HC-2", card.healthCardNoView.getText().toString());
        assertEquals("Meena", card.nomineeNameView.getText().toString());
        // The row holds 300000; the card shows it grouped as 300,000.
        assertEquals("300,000", card.sumInsuredField.getText().toString());
        assertEquals("Valid From : 01/04/2026", card.validFromView.getText().toString());
        assertEquals("To : 31/03/2027", card.validToView.getText().toString());
    }

    @Test
    public void replacingSaveDropsEarlierRecords() throws Exception {
        save(true, "{'Employee_code':'E1003','Name_of_the_employee':'Dev Rao'}");
        // The replacing save removed both earlier rows and left only E1003, which does not match
        // the stored code E1002, so no record is found.
        assertEquals(0, start().records.size());
    }

    @Test
    public void proxiesOfOneRowAreEqualAndReadNullsBack() {
        Realm realm = Realm.getDefaultInstance();
        GalnoToModel first = realm.where(GalnoToModel.class).equalTo("Employee_code", "E1001").findAll().get(0);
        GalnoToModel again = realm.where(GalnoToModel.class).equalTo("Employee_code", "E1001").findAll().get(0);
        // Each query hands out a new proxy object, yet two proxies of one row compare equal and
        // share a hash code, while a proxy of another row does not.
        assertNotSame(first, again);
        assertEquals(first, again);
        assertEquals(first.hashCode(), again.hashCode());
        assertTrue(!first.equals(realm.where(GalnoToModel.class).equalTo("Employee_code", "E1002").findAll().get(0)));
        // rate was absent from the saved JSON, so it reads back as null.
        assertNull(first.getRate());
        realm.beginTransaction();
        // The write through one proxy is seen through the other, since both read the same stored
        // row.
        first.setNominee(null);
        realm.commitTransaction();
        assertNull(again.getNominee());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void downloadWithPermissionWritesPdfAndOpensIt() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HealthCardActivity card = start();
        shadowOf(card).clickMenuItem(R.id.download);
        // A PDF file starts with the %PDF header.
        assertTrue(new String(Files.readAllBytes(PDF.toPath())).startsWith("%PDF"));
        try (PDDocument pdf = Loader.loadPDF(PDF)) {
            assertEquals(1, pdf.getNumberOfPages());
            // The single page is exactly as wide as the screen in pixels; the tolerance is zero.
            assertEquals(card.getResources().getDisplayMetrics().widthPixels, pdf.getPage(0).getMediaBox().getWidth(), 0);
        }
        AlertDialog success = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(card.getString(R.string.successful_download), NetworkTest.title(success));
        success.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work queued by the click, here starting the viewer.
        shadowOf(Looper.getMainLooper()).idle();
        Intent viewer = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        // The file is handed over as a content URI of the app's provider, not as a file path.
        assertEquals("com.pribedor.vivocust.provider", viewer.getData().getAuthority());
    }

    @Test
    public void downloadWithoutPermissionWalksTheBranches() {
        HealthCardActivity card = start();
        shadowOf(card).clickMenuItem(R.id.download);
        // Without the permission, the menu item only requests it, with request code 100.
        assertEquals(100, shadowOf(card).getLastRequestedPermission().requestCode);
        card.onRequestPermissionsResult(100, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(card.getString(R.string.permission_enable), ShadowToast.getTextOfLatestToast());

        // After a denial, with no rationale flagged, a second click offers a dialog whose button
        // opens the app's details in Settings.
        shadowOf(card).clickMenuItem(R.id.download);
        AlertDialog settings = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(card.getString(R.string.storage_permission), NetworkTest.title(settings));
        settings.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(card).getNextStartedActivity().getAction());

        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        shadowOf(card).clickMenuItem(R.id.download);
        AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
        // Once a rationale is flagged, the click shows a new dialog; its button asks again, and
        // granting through the callback writes the file.
        assertNotSame(settings, rationale);
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        card.onRequestPermissionsResult(shadowOf(card).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(PDF.isFile());
    }

    @Test
    public void downloadThatCannotWriteToastsAndClaimsNoSuccess() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A directory at the PDF's path makes the write fail, so the error toast appears and no
        // success dialog is shown.
        PDF.mkdir();
        HealthCardActivity card = start();
        shadowOf(card).clickMenuItem(R.id.download);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Something wrong: "));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void faqsMenuOpensFaqScreen() {
        HealthCardActivity card = start();
        shadowOf(card).clickMenuItem(R.id.faqs);
        Intent faqs = shadowOf(card).getNextStartedActivity();
        assertEquals(FaqAct.class.getName(), faqs.getComponent().getClassName());
        FaqAct screen = Robolectric.buildActivity(FaqAct.class, faqs).setup().get();
        assertEquals("FAQs", screen.getSupportActionBar().getTitle());
    }

    @Test
    public void backAfterReviewRequestLaunchesReviewFlow() {
        HealthCardActivity card = start();
        // Idling first lets the work queued during start finish before back is pressed; the back
        // press then shows the review toast and finishes the screen.
        shadowOf(Looper.getMainLooper()).idle();
        card.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Review successful !", ShadowToast.getTextOfLatestToast());
        assertTrue(card.isFinishing());
    }
}
