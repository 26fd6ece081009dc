/*
 * Screen that shows the activity_faq layout and titles the action bar with the faqs string,
 * skipping the title when there is no action bar.
 */
package com.pribedor.vivocust;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The FAQs: questions and answers from the string resources.
 */
public class FaqAct extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.faqs);
        }
    }
}
