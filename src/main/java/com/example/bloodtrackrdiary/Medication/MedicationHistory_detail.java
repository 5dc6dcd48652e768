/*
 * Shows the history of entries for one medicine, named by the "data" extra, as a vertical
 * RecyclerView list. Each column of that list comes from DiaryDatabaseHelper as its own list keyed
 * by the medicine name, and the ten lists and the adapter are kept in static fields that every
 * instance of this activity shares. onCreate builds the screen and fetches the data; onRestart
 * repeats the lookups and installs a new adapter. The floating button passes the medicine and
 * doctor names on to Medication_form.
 */
package com.example.bloodtrackrdiary.Medication;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bloodsugar.diary.ActivitySetup;
import app.medication.history.MedicationDetailAdapter;
import app.bloodsugar.diary.DiaryDatabaseHelper;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.studyspring.bloodsugar.diary.diabetesdiary.R;

import java.util.ArrayList;
import java.util.List;

public class MedicationHistory_detail extends AppCompatActivity {


    public FloatingActionButton addButton;
    public RecyclerView historyRecycler;
    public TextView medicineNameText, doctorNameText;
    public ImageView backButton;
    public String medicineName, doctorName;
    public DiaryDatabaseHelper dbHelper;

    /**
     * The adapter receives these lists side by side and reads them by position, so index i across
     * all lists forms one row; this relies on the helper returning them in matching order and
     * length. Being static, they are overwritten on every load.
     */
    public static List<String> entryNames = new ArrayList<>();
    public static List<String> entryDoses = new ArrayList<>();
    public static List<String> entryTimes = new ArrayList<>();
    public static List<String> entryNotes = new ArrayList<>();

    public static List<Integer> entryIds = new ArrayList<>();
    public static List<String> entryDates = new ArrayList<>();
    public static List<String> entryDays = new ArrayList<>();
    public static List<String> entryWeeks = new ArrayList<>();
    public static List<String> entryStatuses = new ArrayList<>();
    public static List<String> entryReminders = new ArrayList<>();

    /**
     * Static, and replaced with a new instance on each run of onCreate or onRestart.
     */
    public static MedicationDetailAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_medication_history_detail);

        new ActivitySetup(this).apply(this);

        doctorNameText = findViewById(R.id.doctor_name_show_id);
        // Requires the "data" string extra. The medicine name is both the heading text and the key
        // for every database query below.
        medicineName = getIntent().getStringExtra("data").toString();
        medicineNameText = findViewById(R.id.id_showname);
        medicineNameText.setText(medicineName);
        dbHelper = new DiaryDatabaseHelper(this);

        backButton = findViewById(R.id.backbtn_id_medidetail);

        historyRecycler = findViewById(R.id.histry_detail_id_medi);
        // Each field is filled from the helper method on its own line. The adapter takes the lists
        // by argument position, so any change here must keep each field paired with the right
        // constructor argument.
        entryNames = dbHelper.getMedicationPatientNames(medicineName);
        entryDoses = dbHelper.getMedicationDatesByPatient(medicineName);
        entryTimes = dbHelper.getMedicationTimesByPatient(medicineName);
        entryNotes = dbHelper.getMedicineNamesByPatient(medicineName);
        entryDates = dbHelper.getUnitsMeasuredByPatient(medicineName);



        entryDays = dbHelper.getMedicationDosagesByPatient(medicineName);
        entryWeeks = dbHelper.getDoctorNamesByPatient(medicineName);

        entryIds = dbHelper.getAllMedicationIds(medicineName);
        entryStatuses = dbHelper.getAllMealTypes(medicineName);
        entryReminders = dbHelper.getAllSpinnerTimes(medicineName);


        // One doctor name for the medicine, shown in the header and passed on to Medication_form.
        doctorName = dbHelper.getDoctorNameByPatient(medicineName);

        doctorNameText.setText(doctorName);

        // Opens Medication through a new intent without calling finish(), so this activity is not
        // closed by the tap.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(MedicationHistory_detail.this, Medication.class);
                startActivity(intent);
            }
        });

        addButton = findViewById(R.id.floatingbtn_medicationhistory_id);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                // Sends the current values under "name_data" and "doctor_data". Both fields are
                // read when the tap happens, so they reflect the latest load.
                Intent intent = new Intent(MedicationHistory_detail.this, Medication_form.class);
                intent.putExtra("name_data", medicineName);
                intent.putExtra("doctor_data", doctorName);
                startActivity(intent);
            }
        });



        LinearLayoutManager linearLayoutManagerSugar = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

        historyRecycler.setLayoutManager(linearLayoutManagerSugar);


        // Ids come first, then the nine string lists, in the order the MedicationDetailAdapter
        // constructor expects.
        adapter = new MedicationDetailAdapter(MedicationHistory_detail.this, entryIds, entryNames, entryDoses, entryTimes, entryNotes, entryDates, entryDays, entryWeeks, entryStatuses, entryReminders);

        historyRecycler.setAdapter(adapter);






    }

    // Reloads the history from the database when returning to this screen
    @Override
    public void onRestart() {
        super.onRestart();

        // getIntent still returns the intent that started this activity, so the same medicine name
        // is queried again.
        doctorNameText = findViewById(R.id.doctor_name_show_id);
        medicineName = getIntent().getStringExtra("data").toString();
        medicineNameText = findViewById(R.id.id_showname);
        medicineNameText.setText(medicineName);
        dbHelper = new DiaryDatabaseHelper(this);


        historyRecycler = findViewById(R.id.histry_detail_id_medi);
        entryNames = dbHelper.getMedicationPatientNames(medicineName);
        entryDoses = dbHelper.getMedicationDatesByPatient(medicineName);
        entryTimes = dbHelper.getMedicationTimesByPatient(medicineName);
        entryNotes = dbHelper.getMedicineNamesByPatient(medicineName);
        entryDates = dbHelper.getUnitsMeasuredByPatient(medicineName);

        entryDays = dbHelper.getMedicationDosagesByPatient(medicineName);
        entryWeeks = dbHelper.getDoctorNamesByPatient(medicineName);
        entryIds = dbHelper.getAllMedicationIds(medicineName);
        entryStatuses = dbHelper.getAllMealTypes(medicineName);
        entryReminders = dbHelper.getAllSpinnerTimes(medicineName);

        addButton = findViewById(R.id.floatingbtn_medicationhistory_id);
        // The listener is set before doctorName is refreshed a few lines below. This is harmless
        // because it reads the field only when tapped.
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(MedicationHistory_detail.this, Medication_form.class);
                intent.putExtra("name_data", medicineName);
                intent.putExtra("doctor_data", doctorName);
                startActivity(intent);
            }
        });

        doctorName = dbHelper.getDoctorNameByPatient(medicineName);

        doctorNameText.setText(doctorName);


        LinearLayoutManager linearLayoutManagerSugar = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

        historyRecycler.setLayoutManager(linearLayoutManagerSugar);


        // A new adapter over the freshly fetched lists replaces the one from onCreate, so the list
        // shows the current database rows rather than the earlier ones.
        adapter = new MedicationDetailAdapter(MedicationHistory_detail.this, entryIds, entryNames, entryDoses, entryTimes, entryNotes, entryDates, entryDays, entryWeeks, entryStatuses, entryReminders);

        historyRecycler.setAdapter(adapter);
    }
}
