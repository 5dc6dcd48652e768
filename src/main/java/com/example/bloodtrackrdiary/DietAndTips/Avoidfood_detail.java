/*
 * Shows the avoid-food detail screen full screen with no title bar, and sends taps on its back
 * image to DietAndTip; all of the setup happens once in onCreate.
 */
package com.example.bloodtrackrdiary.DietAndTips;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.bloodsugar.diary.ActivitySetup;

import com.studyspring.bloodsugar.diary.diabetesdiary.R;

public class Avoidfood_detail extends AppCompatActivity {

    public ImageView backButton;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView adds content, so these two calls
        // have to stay ahead of the layout inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_avoidfood_detail);

        String data = getIntent().getStringExtra("food");

        TextView tv = (TextView) findViewById(R.id.diabetes_foodavoid_id);

        new ActivitySetup(this).apply(this);

        backButton = findViewById(R.id.backbtn_id);
        // Starts DietAndTip with a plain intent and never calls finish(), so this activity is not
        // closed by the tap; the new screen is simply opened on top.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Avoidfood_detail.this, DietAndTip.class);
                startActivity(intent);
            }
        });




    }
}
