/*
 * Shows one patient's name, taken from the "data" extra, and offers buttons that start the fasting
 * and after-meal chart activities. The name is kept in a static field. Because of that, it
 * outlives this activity and is overwritten each time the screen opens. The chart intents carry no
 * extras of their own.
 */
package com.example.bloodtrackrdiary.Statistics;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.bloodsugar.diary.ActivitySetup;

import com.studyspring.bloodsugar.diary.diabetesdiary.R;

/**
 * One patient's statistics: opens the Fasting and the after-meal chart of the patient named by the
 * "data" extra.
 */
public class Statistic_detail extends AppCompatActivity {

    /**
     * GraphShow_Fasting and GraphShow_meal chart this patient.
     */
    public static String patientName;
    public ImageView backButton;
    public TextView nameText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_statistic_detail);

        new ActivitySetup(this).apply(this);

        // A missing "data" extra leaves patientName null. The TextView then shows empty text, and
        // the chart screens read null.
        patientName = getIntent().getStringExtra("data");
        nameText = findViewById(R.id.patient_name_id);
        nameText.setText(patientName);

        backButton = findViewById(R.id.backbtn_id_statistic);
        // Back starts the Statistics_Data list with an explicit intent and does not finish this
        // activity.
        backButton.setOnClickListener(view -> startActivity(new Intent(Statistic_detail.this, Statistics_Data.class)));

        // Neither chart intent carries the name. The chart screens can only learn the patient from
        // the static field set above, so that field must be set before these buttons are tapped.
        findViewById(R.id.fasting_graph_id).setOnClickListener(view -> startActivity(new Intent(Statistic_detail.this, GraphShow_Fasting.class)));
        findViewById(R.id.meal_graph_id).setOnClickListener(view -> startActivity(new Intent(Statistic_detail.this, GraphShow_meal.class)));
    }
}
