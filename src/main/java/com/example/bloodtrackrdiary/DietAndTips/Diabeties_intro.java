/*
 * Shows the diabetes introduction screen and routes the user onward. The back image opens
 * DietAndTip, while two text views act as buttons that both open Types_Diabetes. The two taps
 * differ only in the "type" extra they attach, and Types_Diabetes uses that string both as its
 * title and to choose which set of text to show.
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

public class Diabeties_intro extends AppCompatActivity {

    public TextView type1Button, type2Button;
    public ImageView backButton;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These window calls come before setContentView, since window features cannot be requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_diabeties_intro);

        new ActivitySetup(this).apply(this);

        backButton = findViewById(R.id.backbtn_id_detailtips);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Diabeties_intro.this , DietAndTip.class);
                startActivity(intent);
            }
        });

        type1Button = (TextView) findViewById(R.id.diabetes_Type1_id);
        type2Button = (TextView) findViewById(R.id.diabetes_Type2_id);

        // The extra must be exactly "Type 1 Diabetes": Types_Diabetes compares it with equals and
        // shows type 1 content only on that match.
        type1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Diabeties_intro.this, Types_Diabetes.class);
                intent.putExtra("type","Type 1 Diabetes");
                startActivity(intent);
            }
        });

        // Types_Diabetes sends any value other than "Type 1 Diabetes" to its type 2 branch, so
        // this string only matters as the displayed title.
        type2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Diabeties_intro.this, Types_Diabetes.class);
                intent.putExtra("type","Type 2 Diabetes");
                startActivity(intent);
            }
        });



    }
}
