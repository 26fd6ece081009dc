/*
 * Shows the stored health card of the current employee and can export it as a one-page PDF.
 * onCreate opens a Realm instance, loads the records whose Employee_code equals the code saved in
 * preferences, and fills the card views. The download menu item checks the storage permission, and
 * once it is granted, savePdf renders pdfLayout to /sdcard/Healthcard.pdf and offers to open it
 * through openPdf. The review info is requested in onCreate and filled in asynchronously;
 * onBackPressed launches the review flow only if it has arrived by then. The Realm instance lives
 * from onCreate until onDestroy closes it.
 */
package com.pribedor.vivocust;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import app.data.local.model.GalnoToModel;

import b.insurance.app.AmountTextWatcher;
import b.insurance.app.callback.DialogActionListener;
import b.insurance.app.data.HealthCardRepository;
import b.insurance.app.util.AppUtil;
import b.insurance.app.util.PreferenceUtil;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class HealthCardActivity extends AppCompatActivity {



    public TextView genderView, nameView, birthDateView, healthCardNoView, nomineeNameView, phoneView, emailView, validToView, titleView, validFromView;
    public EditText sumInsuredField;
    public HealthCardRepository repository;
    public Realm realm;
    public List<GalnoToModel> records;
    /**
     * Preferences named "permissionStatus", keyed by permission name, that record whether the
     * storage permission has been asked for before; onOptionsItemSelected reads the flag to tell a
     * first request from a permanent denial.
     */
    public SharedPreferences permissionPrefs;

    public LinearLayout pdfLayout;
    /**
     * First holds the raw capture of pdfLayout, then the copy scaled to the display size that is
     * drawn onto the PDF page.
     */
    public Bitmap screenBitmap;
    public boolean reviewRequested = false;
    public ReviewManager reviewManager;
    /**
     * Stays null until requestReviewFlow in onCreate succeeds, so a back press before then, or
     * after a failed request, skips the review flow.
     */
    public ReviewInfo reviewInfo;

    /**
     * Opens the exported PDF in an external viewer and does nothing if the file has not been
     * written yet. It is static and takes the activity so the dialog callback in savePdf can call
     * it.
     */
    public static void openPdf(HealthCardActivity task)
    {
        File pdfFile = new File("/sdcard/Healthcard.pdf");
        if (pdfFile.exists()) {
            // FileProvider wraps the file in a content URI under this authority, which must match
            // the provider the app declares; a file outside the provider's configured paths makes
            // this call throw IllegalArgumentException.
            Uri path = FileProvider.getUriForFile(task, "com.pribedor.vivocust.provider", pdfFile);
            Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
            pdfIntent.setDataAndType(path, "application/pdf");
            // Without this flag the viewer app cannot read the content URI.
            pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                task.startActivity(pdfIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(task, R.string.no_app_found, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Draws pdfLayout into a bitmap, stretches it to the display size, and writes it as the single
     * page of a PdfDocument to /sdcard/Healthcard.pdf. On success it shows a dialog whose action
     * opens the file; on an IOException it shows the error in a toast and no dialog.
     */
    public final void savePdf() {
        LinearLayout pdf = pdfLayout;
        // The layout must already be measured, because a width or height of zero makes
        // Bitmap.createBitmap throw IllegalArgumentException.
        Bitmap returnedBitmap = Bitmap.createBitmap(pdf.getWidth(), pdf.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        pdf.draw(canvas);
        screenBitmap = returnedBitmap;

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The page is sized in display pixels, so the PDF page always has the screen's size and
        // not the card's size.
        int convertHeight = metrics.heightPixels, convertWidth = metrics.widthPixels;

        PdfDocument document = new PdfDocument();
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(convertWidth, convertHeight, 1).create();
        PdfDocument.Page page = document.startPage(pageInfo);
        Canvas canvass = page.getCanvas();

        android.graphics.Paint paint = new android.graphics.Paint();
        canvass.drawPaint(paint);


        // The capture is stretched without keeping its aspect ratio, so a 1000x600 layout on a
        // 1080x2280 display fills a 1080x2280 page.
        screenBitmap = Bitmap.createScaledBitmap(screenBitmap, convertWidth, convertHeight, true);

        paint.setColor(Color.BLUE);
        canvass.drawBitmap(screenBitmap, 0, 0, null);
        document.finishPage(page);

        File file = new File("/sdcard/Healthcard.pdf");
        // try-with-resources closes the stream in both cases, and the document is closed on each
        // path before the method returns.
        try (FileOutputStream out = new FileOutputStream(file)) {
            document.writeTo(out);
        } catch (IOException e) {
            Toast.makeText(HealthCardActivity.this, "Something wrong: " + e.toString(), Toast.LENGTH_LONG).show();
            document.close();
            return;
        }
        // close the document
        document.close();
        // The dialog is only reached after a successful write, so its open action always has a
        // file to show.
        AppUtil.showClosableDialog(HealthCardActivity.this, getString(R.string.successful_download), getString(R.string.healthcard_name), getString(R.string.open), new DialogActionListener() {
            @Override
            public void onAction() {
                HealthCardActivity.openPdf(HealthCardActivity.this);
            }
        });
    }

    @Override
    public void onBackPressed() {

        // The review flow is started only if review info has arrived; its result is reported in a
        // toast when the task completes.
        if (reviewInfo!=null){
            // Launch the in-app review flow.
            Task<Void> flow = reviewManager.launchReviewFlow(this, reviewInfo);
            OnCompleteListener<Void> onFlowComplete = result -> {
                String msg;
                if (result.isSuccessful()) {
                    msg = "Review successful !";
                }else {
                    msg = "Something went wrong while reviewing !";
                }
                AppUtil.showToast(HealthCardActivity.this, msg);
            };
            flow.addOnCompleteListener(onFlowComplete);
        }

        // Called whether or not a review flow was started, so the activity goes back without
        // waiting for the review result.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_heath_card);



        ActionBar actionBar = getSupportActionBar();
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        if (actionBar != null) {
            actionBar.setTitle("Health Card");

        }


        // A default Realm instance opened here must be closed in onDestroy; the repository and the
        // query below both use it.
        this.realm = Realm.getDefaultInstance();

        Context context = getApplicationContext();
        if (context == null)
        {
            context = this;
        }

        // The application context is preferred, and the activity is used only if
        // getApplicationContext returns null.
        reviewManager = ReviewManagerFactory.create(context);


        genderView = findViewById(R.id.gender);
        nameView = findViewById(R.id.name_card);
        birthDateView = findViewById(R.id.birth_date);
        sumInsuredField = findViewById(R.id.sum_insured);
        healthCardNoView = findViewById(R.id.halthCardNo);
        nomineeNameView = findViewById(R.id.nominee_name);
        phoneView = findViewById(R.id.phone);
        emailView = findViewById(R.id.email);
        validFromView = findViewById(R.id.validFrom);
        validToView = findViewById(R.id.validTo);
        titleView = findViewById(R.id.title_master);
        pdfLayout = findViewById(R.id.pdf_layout);
        findViewById(R.id.credit_card_back);
        findViewById(R.id.credit_card_front);



        repository = new HealthCardRepository(realm);

        // An empty default makes the query below match only records whose Employee_code is empty.
        String employeeCode = PreferenceUtil.getString(this, "employee_code", "");

        // Query the stored health card records for the current employee code.
        Realm db = repository.realm;
        // The live results are copied into an ArrayList so the loop works on a plain list of the
        // matched objects.
        RealmResults<GalnoToModel> resultSet = db.where(GalnoToModel.class).equalTo("Employee_code", employeeCode).findAll();

        records = new ArrayList<GalnoToModel>(resultSet);

        permissionPrefs = getSharedPreferences("permissionStatus", Context.MODE_PRIVATE);

        // Each record overwrites the same views, so with several matches the last one stays on
        // screen, and with none the views keep their layout defaults.
        for (GalnoToModel record : records) {
            titleView.setText(record.getMasterPolicy());
            nameView.setText(record.getNameOfEmployee());
            birthDateView.setText(record.getDateOfBirth());
            // The watcher is attached before setText so that the sum set here also passes through
            // AmountTextWatcher.
            sumInsuredField.addTextChangedListener(new AmountTextWatcher(sumInsuredField));
            sumInsuredField.setText(record.getSumInsured());
            healthCardNoView.setText(record.getPolicyNumber());
            genderView.setText(record.getGender());
            phoneView.setText(record.getContactNo());
            emailView.setText(record.getEmailId());
            nomineeNameView.setText(record.getNominee());

            // The label is wrapped in a black font tag and the record's value is appended as plain
            // text, e.g. "Valid From : " in black followed by the policy date.
            String start = "<font color=\"#000000\">Valid From : </font>";
            String result = start + record.getPolicyDate2();
            validFromView.setText(Html.fromHtml(result), TextView.BufferType.SPANNABLE);

            String end = "<font color=\"#000000\">To : </font>";
            String res = end + record.getExpiryDate();
            validToView.setText(Html.fromHtml(res), TextView.BufferType.SPANNABLE);

        }


        // Request the review info up front so the review flow can be launched on back press.
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        // Stores the review info for onBackPressed on success; on failure it only shows a toast,
        // leaving reviewInfo null.
        OnCompleteListener<ReviewInfo> onRequestComplete = result -> {
            if (result.isSuccessful()) {
                reviewInfo = result.getResult();
            } else {
                // There was some problem, log or handle the error code.
                AppUtil.showToast(HealthCardActivity.this, "There is some issue try again later!");
            }
        };
        request.addOnCompleteListener(onRequestComplete);

    }


    @Override

    public boolean onOptionsItemSelected(@NonNull MenuItem item) {


        // Without the storage permission one of three paths is taken: a rationale dialog if
        // Android advises one, a direct request if the permission was never asked for, or
        // otherwise a dialog leading to the app settings. With the permission granted it saves the
        // PDF at once.
        if (item.getItemId() == R.id.download) {
            if (ContextCompat.checkSelfPermission(HealthCardActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Request code 100 is matched in onRequestPermissionsResult, which saves the PDF
                // once the permission is granted.
                if (ActivityCompat.shouldShowRequestPermissionRationale(HealthCardActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(HealthCardActivity.this);
                    builder.setTitle(R.string.storage_permission);
                    builder.setCancelable(false);
                    builder.setMessage(getString(R.string.permission_message) + getString(R.string.access_msg));
                    builder.setPositiveButton(R.string.grant, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();

                            ActivityCompat.requestPermissions(HealthCardActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);


                        }

                    });
                    builder.setNegativeButton(R.string.cancle, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();

                        }
                    });
                    builder.show();

                } else if (!permissionPrefs.getBoolean(Manifest.permission.WRITE_EXTERNAL_STORAGE, false)) {
                    // The stored flag is still false, so this is the first request and the system
                    // dialog is shown directly.
                    ActivityCompat.requestPermissions(HealthCardActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                } else {
                    // Reached when the permission was asked for before and no rationale is
                    // advised, so the system will not show its request dialog again and only the
                    // app settings page can grant it.
                    AlertDialog.Builder builder = new AlertDialog.Builder(HealthCardActivity.this);
                    builder.setTitle(R.string.storage_permission);
                    builder.setCancelable(false);
                    builder.setMessage(getString(R.string.permission_message) + getString(R.string.access_msg));
                    builder.setPositiveButton(R.string.grant, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            // Opens this app's details page in the system settings, identified by
                            // a package: URI built from getPackageName.
                            Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            i.setData(uri);
                            startActivity(i);
                        }
                    });
                    builder.setNegativeButton(R.string.cancle, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    builder.show();
                }
                // Set after every non-granted attempt, so a later attempt with no rationale
                // advised goes to the settings dialog. commit writes synchronously before the
                // method returns.
                SharedPreferences.Editor editor = permissionPrefs.edit();
                editor.putBoolean(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
                editor.commit();

            } else {
                // Already granted, so the PDF is written at once without any dialog.
                savePdf();
            }
        } else if (item.getItemId() == R.id.faqs) {
            // Opens the FAQ screen.
            Intent main = new Intent(this, FaqAct.class);
            startActivity(main);
        }
        // Returns true for every item, including ones neither branch handles.
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Saves the PDF if an activity started with request code 101 returns and the storage
        // permission is now granted.
        if (requestCode == 101) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                savePdf();
            }

        }
    }

    @Override
    public void onDestroy() {
        // Closes the Realm instance opened in onCreate; the records loaded from it must not be
        // used after this.
        realm.close();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.bottom_nav_menu, menu);
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 100 matches the requests made from the menu and from the rationale dialog
        // below.
        if (requestCode == 100) {
            // An empty result array is treated as a denial.
            if ((grantResults.length > 0) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                savePdf();

            } else {
                //Show permission explanation dialog...
                if (ActivityCompat.shouldShowRequestPermissionRationale(HealthCardActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // This dialog can be cancelled and its grant button requests again with code
                    // 100, so the user can loop through grant and deny until the rationale is no
                    // longer advised.
                    AlertDialog.Builder builder = new AlertDialog.Builder(HealthCardActivity.this);
                    builder.setTitle(R.string.storage_permission);
                    builder.setCancelable(true);
                    builder.setMessage(getString(R.string.permission_message) + getString(R.string.access_msg));
                    builder.setPositiveButton(R.string.grant, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();

                            ActivityCompat.requestPermissions(HealthCardActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);

                        }

                    });
                    builder.setNegativeButton(R.string.cancle, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();

                        }
                    });
                    builder.show();
                } else {
                    // No rationale is advised after the denial, so only a toast is shown.
                    Toast.makeText(getBaseContext(), R.string.permission_enable, Toast.LENGTH_LONG).show();

                }

            }

        }

    }
}
