/*
 * Shows the full blood sugar history in a full-screen window with no title. A HistoryPagerAdapter
 * fills the view pager, and the share icon offers a link to the app's store listing through a
 * chooser. Both the back icon and the system back key start MainActivity. The window feature and
 * flags are set before the layout is inflated, and views are looked up only after it.
 */
package com.example.bloodtrackrdiary.BloodSugar;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import app.bloodsugar.diary.ActivitySetup;
import app.bloodsugar.diary.HistoryPagerAdapter;

import com.example.bloodtrackrdiary.MainActivity;
import com.studyspring.bloodsugar.diary.diabetesdiary.R;

public class BloodsugarFullhistory_form extends AppCompatActivity {
    public ImageView backButton;
    @Override
    public void onBackPressed() {
        startActivity(new Intent(BloodsugarFullhistory_form.this, MainActivity.class));
    }


    @SuppressLint("WrongViewCast")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so these two calls stay ahead
        // of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_bloodsugar_fullhistory_form);

        ViewPager viewPager = findViewById(R.id.viewpager_bloodsugar);
        viewPager.setAdapter(new HistoryPagerAdapter(getSupportFragmentManager(), this));
        ActivitySetup gg =new ActivitySetup(this);
        gg.apply(this);

        ImageView share = findViewById(R.id.sharebtn_id);
        share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent si = new Intent(Intent.ACTION_SEND);
                si.setType("text/plain");
                si.putExtra(Intent.EXTRA_SUBJECT, "Download Blood Tracker Diary");
                // The shared text is the store listing address built from getPackageName(), so it
                // follows whatever package the app is installed under.
                si.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id="+getPackageName());
                startActivity(Intent.createChooser(si, "choose one"));
            }
        });

        backButton = (ImageView) findViewById(R.id.backbtn_id_bloodsugarhistory);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent userInfoIntent = new Intent(BloodsugarFullhistory_form.this, MainActivity.class);
                startActivity(userInfoIntent);
            }
        });

    }
}
