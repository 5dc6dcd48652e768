/*
 * Sets up a full-screen activity whose ViewPager is fed by MedicationPagerAdapter through the
 * support fragment manager. It has two buttons: share sends a plain-text store link through an app
 * chooser, and back starts MainActivity.
 */
package com.example.bloodtrackrdiary.Medication;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.bloodsugar.diary.ActivitySetup;
import app.medication.history.MedicationPagerAdapter;

import com.example.bloodtrackrdiary.MainActivity;
import com.studyspring.bloodsugar.diary.diabetesdiary.R;

/**
 * Medication screen: the medication history pager, with back and share buttons.
 */
public class Medication extends AppCompatActivity {

    public ImageView backButton, shareButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title must be removed before setContentView, because window features cannot be
        // requested once content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_medication);

        new ActivitySetup(this).apply(this);

        ViewPager viewPager = findViewById(R.id.viewpager_medication);
        // The adapter gets the support fragment manager, so the pages are fragments owned by this
        // activity.
        viewPager.setAdapter(new MedicationPagerAdapter(getSupportFragmentManager(), this));

        shareButton = findViewById(R.id.sharebtn_id);
        shareButton.setOnClickListener(view -> {
            Intent si = new Intent(Intent.ACTION_SEND);
            si.setType("text/plain");
            si.putExtra(Intent.EXTRA_SUBJECT, "Download Blood Tracker Diary");
            // The link ends with getPackageName(), so it always points at the installed
            // application id instead of a hard-coded one.
            si.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
            // createChooser shows the app picker on every tap, even if the user has set a default
            // app for plain-text sends.
            startActivity(Intent.createChooser(si, "choose one"));
        });

        backButton = findViewById(R.id.backbtn_id_medication);
        // Back starts MainActivity with an explicit intent and does not call finish() on this
        // screen.
        backButton.setOnClickListener(view -> startActivity(new Intent(Medication.this, MainActivity.class)));
    }
}
