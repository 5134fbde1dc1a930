/*
 * Second screen of the app: it inflates activity_second, hides the action bar, and makes the guide
 * button start GuideActivity with an explicit intent that carries no extras; this activity is not
 * finished, so back returns to it.
 */
package com.calraria.watchlivepsl.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.calraria.watchlivepsl.R;

/**
 * Opened by MainActivity's start button; its guide button opens GuideActivity.
 */
public class SecondActivity extends AppCompatActivity {

    Button guideBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
        getSupportActionBar().hide();

        // Looked up only after setContentView, because findViewById finds nothing before the
        // layout is inflated.
        guideBtn = findViewById(R.id.guideBtn);
        guideBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SecondActivity.this, GuideActivity.class);
                startActivity(intent);
            }
        });
    }
}
