/*
 * Collects a person's details, checks them in a fixed order on submit, and, once all checks pass
 * and the network is up, asks the server through the Retrofit APIInterface to send an OTP to the
 * entered mobile number; SendOtpCallback handles the reply. gender is set by onRadioButtonClicked
 * and the date of birth by a date picker. The submit check reads nominee but never assigns it, so
 * it stays null until something outside this class sets it. checkImei posts the stored employee
 * code for verification and either hides the form, shows it, or saves the returned details through
 * SaveDetailTask, whose completion reaches onDetailSaved and opens HealthCardActivity. checkImei
 * relies on apiService, formLayout and sumInsuredField, which onCreate sets up.
 */
package com.pribedor.vivocust;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import b.insurance.app.NomineeSelectedListener;
import b.insurance.app.SendOtpCallback;
import b.insurance.app.AmountTextWatcher;
import b.insurance.app.adapter.HintSpinnerAdapter;
import b.insurance.app.callback.DialogActionListener;
import b.insurance.app.data.DetailSaver;
import b.insurance.app.data.OnDetailSavedListener;
import b.insurance.app.data.SaveDetailTask;
import b.insurance.app.util.AppUtil;
import b.insurance.app.util.NomineeOptions;
import b.insurance.app.util.PreferenceUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.pribedor.vivocust.network.APIInterface;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

public class Home extends AppCompatActivity implements View.OnClickListener, OnDetailSavedListener {


    public TextInputEditText idView;
    public MaterialButton submitButton, nextButton;
    public APIInterface apiService;
    public String deviceId, referralId, sentImei;
    public LinearLayout formLayout;
    public Context context;
    public String planValue, relText;
    /**
     * Starts empty, so submit fails the gender check until a radio button has been checked.
     */
    public String gender = "";
    public TextInputEditText nomineeField, emailField, contactField, sumInsuredField, nameField, dobField;
    /**
     * Submit is refused while this is null; nothing in this class assigns it.
     */
    public String nominee;
    public TextInputLayout nameLayout;
    public BottomSheetDialog bottomSheetDialog;
    public TextView titleView;

    public String emailRegex = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";


    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // Only the first failing check is reported, with a toast and focus on that field where
            // one applies; the OTP request is sent only when every check passes.
            case R.id.submit:

                if (nameField.getText().toString().isEmpty()) {
                    AppUtil.showToast(context, getString(R.string.please_enter) + " " + getString(R.string.name));
                    AppUtil.requestFocus(nameField, context);
                } else if (gender.isEmpty()) {
                    AppUtil.showToast(context, getString(R.string.please_select) + " " + getString(R.string.gender));

                } else if (dobField.getText().toString().isEmpty()) {
                    AppUtil.showToast(context, getString(R.string.please_enter) + " " + getString(R.string.date_of_birth));
                    AppUtil.requestFocus(dobField, context);
                } else if (sumInsuredField.getText().toString().isEmpty()) {
                    AppUtil.showToast(context, getString(R.string.please_enter) + " " + getString(R.string.sumInsured));
                    AppUtil.requestFocus(sumInsuredField, context);
                } else if (nomineeField.getText().toString().isEmpty()) {
                    AppUtil.showToast(Home.this, getString(R.string.please_enter) + " " + getString(R.string.nomineeName));

                    AppUtil.requestFocus(nomineeField, Home.this);
                } else if (nominee == null) {
                    // A nominee relation has to be chosen in the spinner as well as the nominee
                    // name typed above.
                    AppUtil.showToast(Home.this, getString(R.string.please_enter) + " " + getString(R.string.nominee));
                    AppUtil.requestFocus(nomineeSpinner, Home.this);
                } else if (!emailField.getText().toString().matches(emailRegex)) {
                    // matches needs the whole text to fit emailRegex, so an empty email also fails
                    // here.
                    AppUtil.showToast(context, getString(R.string.please_enter) + " Proper " + getString(R.string.email_id));
                    AppUtil.requestFocus(emailField, context);
                } else if (contactField.getText().toString().isEmpty() || contactField.length() < 10) {
                    // The number must have at least 10 characters, so "98765" is rejected; longer
                    // input is not limited by this check.
                    AppUtil.showToast(context, getString(R.string.please_enter) + " valid " + getString(R.string.contact_no));
                    AppUtil.requestFocus(contactField, context);
                } else {
                    // Without a network only a toast is shown and no progress indicator appears.
                    if (AppUtil.isNetworkAvailable(Home.this)) {
                        AppUtil.showProgress(Home.this);
                        JsonObject object = new JsonObject();
                        object.addProperty("MobileNo", contactField.getText().toString());
                        // Only the mobile number is filled in; the email is sent empty and the
                        // module name is fixed.
                        object.addProperty("EmailID", "");
                        object.addProperty("Modules", "vivo Gujarat");
                        // The request runs asynchronously, and SendOtpCallback receives this
                        // activity to handle the reply.
                        apiService.sendOtp(object).enqueue(new SendOtpCallback(Home.this));
                    } else {
                        AppUtil.showToast(context, getString(R.string.no_internet));
                    }

                }
                break;

            case R.id.dob:
                // The picker opens on today's date, read from a fresh Calendar.
                final Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR); // current year
                int mMonth = c.get(Calendar.MONTH); // current month
                int mDay = c.get(Calendar.DAY_OF_MONTH); // current day


                // date picker dialog
                DatePickerDialog datePickerDialog = new DatePickerDialog(Home.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                // Writes the chosen date as day/month/year. Month is zero-based,
                                // so day 5, month index 0 and year 1990 give "05/01/1990".
                                String dob = String.format("%02d/%02d/%d", dayOfMonth, monthOfYear + 1, year);

                                dobField.setText(dob);


                            }
                        },
                        mYear,
                        mMonth,
                        mDay);


                // Both limits are fixed millisecond offsets before the current time, so only dates
                // between now minus the larger offset and now minus the smaller one can be picked.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 568025136000l);
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - (2051201880000l));
                datePickerDialog.setMessage("Select date as per ID proof");
                datePickerDialog.show();

                break;


        }
    }


    public AppCompatSpinner nomineeSpinner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);


        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setTitle("Detail");

        }

        context = Home.this;
        Calendar calendar = Calendar.getInstance();
        // The API client is created once here and used by both submit and checkImei.
        apiService = AppUtil.getClient(false).create(APIInterface.class);
        getSharedPreferences("permissionStatus", Context.MODE_PRIVATE);

        // Reads the device's ANDROID_ID and logs it.
        deviceId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        Log.e("unique_id", "-->" + deviceId);


        RadioGroup radioGroup;
        radioGroup = findViewById(R.id.radioGroup);

        submitButton = findViewById(R.id.submit);
        submitButton.setOnClickListener(this);
        formLayout = findViewById(R.id.form_layout);
        nomineeSpinner = findViewById(R.id.nominee_spinner);


        nomineeField = findViewById(R.id.nominee);
        nameField = findViewById(R.id.nameForm);
        sumInsuredField = findViewById(R.id.sumInsured);
        // The watcher is attached before the saved sum is set, so the saved value also passes
        // through AmountTextWatcher; the default is an empty string.
        sumInsuredField.addTextChangedListener(new AmountTextWatcher(sumInsuredField));
        sumInsuredField.setText(PreferenceUtil.getString(context, "sumInsured", ""));

        emailField = findViewById(R.id.emailId);


        contactField = findViewById(R.id.contact);


        nameLayout = findViewById(R.id.name_layout);

        TextInputLayout dobLayout = findViewById(R.id.dobLayout);
        dobField = findViewById(R.id.dob);
        dobField.setOnClickListener(this);
        CoordinatorLayout bottomSheetLayout = findViewById(R.id.bottom_sheet);

        // NomineeSelectedListener receives this activity and handles spinner selections.
        nomineeSpinner.setOnItemSelectedListener(new NomineeSelectedListener(Home.this));

        String[] relationList = NomineeOptions.relations;
        String nomineeHint = getString(R.string.nominee);
        ArrayAdapter relationAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, relationList);
        relationAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        // HintSpinnerAdapter wraps the relation adapter to show the nominee hint, using the
        // spinner_row_select layout.
        nomineeSpinner.setAdapter(new HintSpinnerAdapter(relationAdapter, R.layout.spinner_row_select, Home.this, nomineeHint));


        // Sets the hint to "Full Name" on every focus change, whether the field gains or loses
        // focus.
        nameField.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean b) {

                nameLayout.setHint("Full Name");
            }
        });


    }

    /**
     * Verifies the stored employee code with the server and, depending on the reply, hides the
     * form, shows it, or saves the details. Without a network it hides the form and offers a retry
     * that calls this method again.
     */
    public void checkImei() {


        if (AppUtil.isNetworkAvailable(this)) {
            AppUtil.showProgress(this);
            JsonObject object = new JsonObject();
            object.addProperty("HEGIC_NO", "");
            // The stored employee code is sent in the IMEI_NO field, with HEGIC_NO empty and the
            // disclaimer marked accepted.
            object.addProperty("IMEI_NO", PreferenceUtil.getString(context, "employee_code", ""));
            object.addProperty("Disclaimer", "Accepted");
            apiService.verifyImei(object).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    AppUtil.hideProgress();


                    // Retrofit gives a null body for unsuccessful HTTP responses, so those only
                    // hide the progress indicator and show nothing else.
                    if (response.body() != null) {

                                        try {
                                            JSONObject jsonObject = new JSONObject(response.body().string());


                                            JSONArray jsonArray = jsonObject.getJSONArray("GetDetail");
                                            // Only the first element of the GetDetail array is
                                            // read; an empty array throws and ends in the catch
                                            // below.
                                            JSONObject ob = jsonArray.getJSONObject(0);


                                            String message, error;
                                            if (ob.has("Error")) {
                                                message = ob.getString("Message");
                                                error = ob.getString("Error");
                                                // These two error codes hide the form and leave only
                                                // an Exit action, which clears the stored code and
                                                // finishes the activity. Any other error code
                                                // besides IMV001 changes nothing on screen.
                                                if (error.equals("IMI001") || error.equals("AC7005")) {
                                                    formLayout.setVisibility(View.GONE);
                                                    AppUtil.showActionDialog(Home.this, message, "", "Exit", new DialogActionListener() {
                                                        @Override
                                                        public void onAction() {
                                                            // Clearing the stored employee code means the next
                                                            // verification sends an empty code.
                                                            PreferenceUtil.putString(context, "employee_code", "");
                                                            finish();

                                                        }
                                                    });
                                                } else if (error.equals("IMV001")) {
                                                    // IMV001 shows the form and fills the sum insured
                                                    // field from the reply when Sum_Insured is present.
                                                    formLayout.setVisibility(View.VISIBLE);

                                                    String sumInsured = "";
                                                    if (ob.has("Sum_Insured")) {
                                                        sumInsured = ob.getString("Sum_Insured");
                                                        sumInsuredField.setText(sumInsured);
                                                    }

                                                }


                                            } else {

                                                // With no Error key the reply is treated as a match;
                                                // a missing Employee_code key throws into the catch
                                                // below.
                                                String employeeCode = ob.getString("Employee_code");

                                                PreferenceUtil.putString(context, "employee_code", employeeCode);
                                                DetailSaver repository = new DetailSaver(context, Home.this);
                                                // The whole reply is saved, and DetailSaver reports
                                                // back to this activity, which opens the health card
                                                // in onDetailSaved.
                                                new SaveDetailTask(repository, true, jsonObject).execute();

                                            }


                                        } catch (Exception ex) {
                                            // Catches JSON errors and failures while reading the
                                            // body, hides the progress indicator, and shows the
                                            // message in a toast.
                                            AppUtil.hideProgress();
                                            Log.d("ReportData", "" + ex);
                                            AppUtil.showToast(Home.this, "Could not verify the employee: " + ex.getMessage());
                                        }

                                }

                    }


                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Network or conversion failure: the progress indicator is hidden and the
                    // error is shown in a toast.
                    AppUtil.hideProgress();
                    Log.e("Error", "" + t);
                    AppUtil.showToast(Home.this, "Could not verify the employee: " + t.getMessage());
                }
            });


        } else {

            // The form stays hidden until a retry reaches the server.
            formLayout.setVisibility(View.GONE);


            AppUtil.showActionDialog(this, "No internet connection!", "Please try again", "Retry", new DialogActionListener() {
                @Override
                public void onAction() {
                    checkImei();

                }
            });
            AppUtil.showToast(context, getString(R.string.no_internet));
        }

    }


    /**
     * Called once the saved details are stored, and opens HealthCardActivity, which reads them
     * back by employee code.
     */
    @Override
    public void onDetailSaved() {
        Intent intent = new Intent(Home.this, HealthCardActivity.class);
        startActivity(intent);
    }


    /**
     * Updates gender only for a button that is now checked, so clicks on other views leave it
     * unchanged.
     */
    public void onRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // Check which radio button was clicked
        switch (view.getId()) {
            case R.id.radioMale:
                if (checked) {
                    gender = "Male";
                }
                break;

            case R.id.radioFemale:
                if (checked) {
                    gender = "Female";
                }
                break;

        }
    }

}
