/*
 * Lists each patient name once in a vertical RecyclerView, with an ad, a back button and a share
 * button. Names come from DiaryDatabaseHelper.getPatientNameRecords and pass through a
 * LinkedHashSet, which drops repeats but keeps the order in which each name first appears. The
 * de-duplicated list is what MedicationAdapter receives.
 */
package com.example.bloodtrackrdiary.Statistics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.bloodsugar.diary.AdHelper;
import app.bloodsugar.diary.adapter.MedicationAdapter;
import app.bloodsugar.diary.DiaryDatabaseHelper;

import com.example.bloodtrackrdiary.MainActivity;
import com.studyspring.bloodsugar.diary.diabetesdiary.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class Statistics_Data extends AppCompatActivity {
    // Declare MedicationAdapter as a member variable
    public MedicationAdapter adapter;
    public DiaryDatabaseHelper dbHelper;
    public ImageView backButton;

    public RecyclerView recyclerView;
    /**
     * Raw names as returned by the helper, repeats included.
     */
    public List<String> medications = new ArrayList<>();
    /**
     * Each name appears once, in first-seen order.
     */
    public List<String> uniqueMedications= new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_statistics__data);

        AdHelper adHelper = new AdHelper(this);
        adHelper.loadAd(this);


        //BackButton.........................................................

        backButton = findViewById(R.id.backbtn_id_headr);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts MainActivity without finishing this screen.
                Intent intent= new Intent(Statistics_Data.this, MainActivity.class);
                startActivity(intent);

            }
        });

        //Share Button....................................................
        ImageView sharebtnId = findViewById(R.id.sharebtn_id);
        sharebtnId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share intent carries plain text with a subject and a message built from this
                // app's package name.
                Intent sharebtn_txt = new Intent(Intent.ACTION_SEND);
                sharebtn_txt.setType("text/plain");
                sharebtn_txt.putExtra(Intent.EXTRA_SUBJECT,"Download Blood Tracker Diary");
                sharebtn_txt.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id="+ getPackageName()+"" );
                // createChooser makes the system show an app picker on every share instead of
                // using a default app.
                startActivity(Intent.createChooser(sharebtn_txt, "choose one"));

            }
        });

        // Initialize the MedicationAdapter and set the layout manager for the RecyclerView
        dbHelper = new DiaryDatabaseHelper(this);
        medications = dbHelper.getPatientNameRecords();
        // Example: X, Y, X becomes X, Y, because the second X is already in the set.
        uniqueMedications= new ArrayList<>(new LinkedHashSet<>(medications));


        recyclerView = findViewById(R.id.medication_recyclerView_id);
        RecyclerView.LayoutManager reLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(reLayoutManager);
        // The adapter receives the de-duplicated names, so each patient appears as one row.
        adapter = new MedicationAdapter(this, uniqueMedications);
        recyclerView.setAdapter(adapter);

    }
}
