/*
 * Builds a full-screen menu activity in which each entry view launches one fixed tips activity.
 * openOnClick binds a prebuilt Intent to a view id. A back button starts MainActivity.
 */
package com.example.bloodtrackrdiary.DietAndTips;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.bloodsugar.diary.ActivitySetup;

import com.example.bloodtrackrdiary.MainActivity;
import com.studyspring.bloodsugar.diary.diabetesdiary.R;

/**
 * Diet & Tips menu: each entry opens one tips screen; the back button opens MainActivity.
 */
public class DietAndTip extends AppCompatActivity {

    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to run before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_diet_and_tip);

        new ActivitySetup(this).apply(this);

        backButton = findViewById(R.id.backbtn_id);
        backButton.setOnClickListener(view -> startActivity(new Intent(DietAndTip.this, MainActivity.class)));

        openOnClick(R.id.diabetes_intro_id, new Intent(this, Diabeties_intro.class));
        openOnClick(R.id.diabetes_detail_id, new Intent(this, Diabetes_Detail.class));
        openOnClick(R.id.takefood_id, new Intent(this, Takefood_diabetes.class));
        // Only the avoid-food screen gets an extra: "food" set to "avoid".
        openOnClick(R.id.avoidfood_id, new Intent(this, Avoidfood_detail.class).putExtra("food", "avoid"));
        openOnClick(R.id.exercise_id, new Intent(this, Exercise_Database.class));
    }

    public void openOnClick(int entryId, final Intent intent) {
        // The intent is built once in onCreate and reused on every tap. If the id is missing from
        // the layout, findViewById returns null and this line throws a NullPointerException.
        findViewById(entryId).setOnClickListener(view -> startActivity(intent));
    }
}
