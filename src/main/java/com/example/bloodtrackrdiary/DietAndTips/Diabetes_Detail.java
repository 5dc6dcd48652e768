/*
 * Shows the diabetes detail screen full screen with no title bar, and its back image opens
 * DietAndTip; everything is set up once in onCreate.
 */
package com.example.bloodtrackrdiary.DietAndTips;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.bloodsugar.diary.ActivitySetup;

import com.studyspring.bloodsugar.diary.diabetesdiary.R;

public class Diabetes_Detail extends AppCompatActivity {

    public ImageView backButton;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title feature is requested before setContentView because window features cannot be
        // requested once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_diabetes__detail);

        new ActivitySetup(this).apply(this);

        backButton = findViewById(R.id.backbtn_id_diettipsdetails);
        // A plain intent to DietAndTip is started and finish() is not called, so this screen is
        // not closed here.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Diabetes_Detail.this, DietAndTip.class);
                startActivity(intent);
            }
        });




    }
}
