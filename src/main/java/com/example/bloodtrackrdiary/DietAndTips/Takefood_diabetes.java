/*
 * Shows the take-food screen full screen with no title bar, and its back image opens DietAndTip;
 * all setup is done once in onCreate.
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

public class Takefood_diabetes extends AppCompatActivity {


    public ImageView backButton;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These must run before setContentView, since window features cannot be requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_takefood_diabetes);

        new ActivitySetup(this).apply(this);


        backButton = findViewById(R.id.backbtn_id_header);
        // Starts DietAndTip with a plain intent; finish() is not called, so this screen is not
        // closed here.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Takefood_diabetes.this, DietAndTip.class);
                startActivity(intent);
            }
        });



    }
}
