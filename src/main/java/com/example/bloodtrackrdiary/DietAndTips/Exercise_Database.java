/*
 * Shows the exercise screen full screen with no title bar, and its back image opens DietAndTip;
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

public class Exercise_Database extends AppCompatActivity {

    public ImageView backButton;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requested before setContentView, because window features cannot be changed once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_exercise__database);

        new ActivitySetup(this).apply(this);


        backButton = findViewById(R.id.backbtn_id_header);
        // Opens DietAndTip through a new intent without calling finish(), so this activity is not
        // closed by the tap.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Exercise_Database.this, DietAndTip.class);
                startActivity(intent);
            }
        });

    }
}
