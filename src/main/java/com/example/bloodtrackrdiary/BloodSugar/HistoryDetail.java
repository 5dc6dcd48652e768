/*
 * Shows one patient's blood-sugar history, where the patient is named by the "data" extra of the
 * starting Intent. It fills eleven static lists from DiaryDatabaseHelper and hands them to a
 * SugarHistoryAdapter in a vertical RecyclerView. It also shows the age, weight and gender read
 * from the patient's last BloodSugar row. One button draws the patient's rows as a table into a
 * multi-page PDF saved under external storage; others open the saved-files screen, the full
 * history screen, or Bloodsugar_form prefilled with the patient. onResume and onRestart reload the
 * lists and rebuild the adapter, reusing patientsData_array as filled by onCreate, so onCreate
 * must run first.
 */
package com.example.bloodtrackrdiary.BloodSugar;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.bloodsugar.diary.BannerAds;
import app.bloodsugar.diary.DiaryDatabaseHelper;
import app.bloodsugar.diary.SugarHistoryAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.studyspring.bloodsugar.diary.diabetesdiary.R;

import java.io.File;
import java.io.FileOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class HistoryDetail extends AppCompatActivity {

    /**
     * Static, so the adapter and these lists hold whatever the latest onCreate, onRestart or
     * onResume loaded, for any class to read; each reload replaces the list objects rather than
     * clearing them.
     */
    public static SugarHistoryAdapter adapter;
    public static List<String> date_recv = new ArrayList<>();
    public static List<String> Time_recv = new ArrayList<>();
    public static List<String> meas_recv = new ArrayList<>();
    public static List<Integer> MgSugar_recv = new ArrayList<>();

    /**
     * Row IDs from getBloodSugarIdList; the adapter receives them as its first list, next to the
     * other per-patient lists.
     */
    public static List<Integer> Encript_ID = new ArrayList<>();

    public static List<String> note_recv = new ArrayList<>();

    public static List<Integer> wei_recv = new ArrayList<>();
    public static List<String> rem_recv = new ArrayList<>();


    public static List<String> age_recv = new ArrayList<>();
    public static List<String> meal_recv = new ArrayList<>();
    public static List<String> gender_recv = new ArrayList<>();

    public RecyclerView HistoryList;
    public String patientName = null;
    public ImageView makePdf_btn,back_btn,PDF_folderbtn;
    public FloatingActionButton addbtnFlotingInbloodGroup;
    public DiaryDatabaseHelper myDbHelper;
    // current column position while drawing the PDF table
    public int x;
    /**
     * Age, weight and gender, in that order. It is set only in onCreate, then read by onResume,
     * onRestart and the add button, so those depend on onCreate having run.
     */
    public String[] patientsData_array;
    public TextView showName, agetext, weighttext, gender_text;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_history_detail);
        // The starting Intent must carry a "data" extra; if it is absent, getStringExtra returns
        // null and toString throws.
        patientName = getIntent().getStringExtra("data").toString();
        BannerAds mGoogleBannerAds = new BannerAds(HistoryDetail.this);
        mGoogleBannerAds.loadBanner(this);

        makePdf_btn = findViewById(R.id.makepdf_id);
        PDF_folderbtn = findViewById(R.id.pdffolder_id);

        back_btn = findViewById(R.id.backbtn_id_histrydetail);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HistoryDetail.this,BloodsugarFullhistory_form.class);
                startActivity(intent);
            }
        });

        myDbHelper = new DiaryDatabaseHelper(this);
        showName = findViewById(R.id.id_showname);
        agetext = findViewById(R.id.id_age);
        weighttext = findViewById(R.id.id_weight);
        gender_text = findViewById(R.id.id_gender);


        // Each per-patient list comes from its own query on patientName. Encript_ID, age_recv,
        // meal_recv and gender_recv as well.
        date_recv = myDbHelper.getBloodSugarPatientNames(patientName);
        Time_recv = myDbHelper.getDatesByPatient(patientName);
        meas_recv = myDbHelper.getTimesByPatient(patientName);
        MgSugar_recv = myDbHelper.getConcentrationsByPatient(patientName);
        note_recv = myDbHelper.getSpinnerValuesByPatient(patientName);
        wei_recv = myDbHelper.getWeightsByPatient(patientName);
        rem_recv = myDbHelper.getNotesByPatient(patientName);
        Encript_ID = myDbHelper.getBloodSugarIdList(patientName);
        age_recv = myDbHelper.getAgesByPatient(patientName);
        meal_recv = myDbHelper.getSugarTypesByPatient(patientName);
        gender_recv = myDbHelper.getGendersByPatient(patientName);


        String[] permissions = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // requestPermissions returns at once and shows the dialog; the answer arrives later
        // through the activity's callback, so the PDF button can be pressed before access is
        // decided.
        ActivityCompat.requestPermissions(HistoryDetail.this,permissions, 0);



        makePdf_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("NewApi")
            public void onClick(View view) {
                PdfDocument document = new PdfDocument();
                // Each page is 1000 x 6000. Rows start at y=100 and step by 50, so
                // rows up to y=5950 fit on it: 118 rows.
                PdfDocument.PageInfo pageInfoI = new PdfDocument.PageInfo.Builder(1000, 6000, 1).create();

                PdfDocument.Page page = document.startPage(pageInfoI);
                Paint paint = new Paint();
                paint.setColor(Color.RED);

                Canvas canvasSOS = page.getCanvas();

                List<String[]> cursorDataList = new ArrayList<>();
                // Reads every column of this patient's rows in ID order; each row becomes six
                // strings, matching the six headings drawn below.
                SQLiteDatabase pdfDb = myDbHelper.getWritableDatabase();
                Cursor pdfCursor = pdfDb.rawQuery("SELECT * FROM BloodSugar WHERE PATIENT_NAME=? ORDER BY ID Asc",
                        new String[]{patientName});
                // On an empty result, isAfterLast is already true, so no rows are collected and
                // the PDF holds only the heading line.
                pdfCursor.moveToFirst();
                // Column 4 is used twice: as text under MG/DL, and parsed as an int and divided by
                // 18.0 under MMOL/L. For example, "126" gives 7.0. Text that is not an integer
                // makes parseInt throw, which ends the click handler before anything is saved.
                while (!pdfCursor.isAfterLast()) {
                    // last column converts mg/dL to mmol/L
                    cursorDataList.add(new String[]{String.valueOf(pdfCursor.getInt(0)), pdfCursor.getString(2),
                            pdfCursor.getString(3), pdfCursor.getString(5), pdfCursor.getString(4),
                            String.valueOf(Integer.parseInt(pdfCursor.getString(4)) / 18.0F)});
                    pdfCursor.moveToNext();
                }
                pdfCursor.close();

                // The heading row sits at y=50 on the first page only; later pages start their
                // rows at y=100 with no heading.
                int y = 50;
                int columnWidth = 150;
                // Columns start at x=150 and step by 150, so the six cells land at 150, 300, 450,
                // 600, 750 and 900 on the 1000-wide page.
                x=columnWidth;
                canvasSOS.drawText("ID", x, y, paint);
                x += columnWidth;
                canvasSOS.drawText("Date", x, y, paint);
                x += columnWidth;
                canvasSOS.drawText("Time", x, y, paint);
                x += columnWidth;
                canvasSOS.drawText("Mea", x, y, paint);
                x += columnWidth;
                canvasSOS.drawText("MG/DL", x, y, paint);
                x += columnWidth;
                canvasSOS.drawText("MMOL/L", x, y, paint);



                y = 100;
                // x goes back to the first column for the data rows, and again after each row
                // below.
                x = columnWidth;

                paint.setColor(Color.BLACK);

                // With 120 rows, rows 1 to 118 fill page 1 at y=100 through 5950. After row 118, y
                // is 6000, so row 119 finishes page 1 and starts page 2 at y=100.
                for (int i = 0; i < cursorDataList.size(); i++) {
                    String[] rowData = cursorDataList.get(i);
                    // A row past y=5950 starts the next page, again at y=100.
                    if (y > 5950) {
                        document.finishPage(page);
                        // The new page number is one more than the finished page's, so pages are
                        // numbered 1, 2, 3 in order.
                        page = document.startPage(new PdfDocument.PageInfo.Builder(1000, 6000, page.getInfo().getPageNumber() + 1).create());
                        y = 100;
                    }

                    for (int j = 0; j < rowData.length; j++) {
                        String Textt = String.valueOf(rowData[j]);
                        // The canvas is fetched from the current page each time; canvasSOS belongs
                        // only to the first page.
                        page.getCanvas().drawText(Textt, x, y, paint);
                        x += columnWidth;
                    }
                    x = columnWidth;
                    y = y + 50;
                }
                // Closes the last page whether or not it got rows; every page must be finished
                // before writeTo.
                document.finishPage(page);



                // A folder under the external storage root; mkdirs also creates missing parents,
                // and its result is not checked here.
                String folder_main = Environment.getExternalStorageDirectory().getPath()+"/BloodSugarHistory/";
                File f = new File(folder_main);

                if (!f.exists()){
                    f.mkdirs();
                }

                SimpleDateFormat sdf = null;
                // Parses a bare year in the default time zone, so "2012" and "2013" become local
                // midnight on the first of January of each year.
                sdf = new SimpleDateFormat("yyyy");

                // file name suffix is a random timestamp within the year 2012
                Date start = null;
                try {
                    start = sdf.parse("2012");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // If the parse failed, start is still null here and getTime throws.
                long firstTime = start.getTime();
                Date end = null;
                try {
                    end = sdf.parse("2013");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                long lastTime = end.getTime();
                final double random = new Random().nextDouble();
                // random lies in [0, 1) and scales the millisecond span between the two dates. For
                // example, 0.5 gives a value near the middle of 2012. The file name repeats only
                // if the same value comes up twice.
                long FinalRandNumberS = firstTime + (long) (random * (lastTime - firstTime));
                String sugar = folder_main+"sugarhistory"+FinalRandNumberS+".pdf";

                File filepath = new File(sugar);
                try {
                    // Any exception from opening or writing the file is shown in the toast instead
                    // of propagating; document.close below runs in both cases.
                    document.writeTo(new FileOutputStream(filepath));
                    Toast.makeText(HistoryDetail.this, "Done...\nExternalStorage/BloodSugarDiary", Toast.LENGTH_LONG).show();
                } catch (Exception ex) {
                    Toast.makeText(HistoryDetail.this, "Something wrong: " + ex.toString(), Toast.LENGTH_LONG).show();
                }
                document.close();
            }
        });


        PDF_folderbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("NewApi")
            public void onClick(View arg0) {
                Intent intent = new Intent(HistoryDetail.this, AllSaveFiles.class);
                startActivity(intent);
            }
        });



        // A second query, without ORDER BY, fills the header fields. The "last" row is the last
        // one in whatever order SQLite returns them.
        SQLiteOpenHelper myHelper = myDbHelper;
        SQLiteDatabase db = myHelper.getWritableDatabase();

        Cursor cursor;
        String query_view_details = "SELECT * FROM BloodSugar where PATIENT_NAME=?";
        cursor = db.rawQuery(query_view_details, new String[]{patientName});
        cursor.moveToFirst();

        String age=null;
        String weight=null;
        String gender=null;

        // keeps the values of the last matching row
        while (!cursor.isAfterLast()) {

            // Columns 8, 6 and 10 are taken as age, weight and gender; if no row matches, all
            // three stay null.
            age = cursor.getString(8);
            weight = cursor.getString(6);
            gender = cursor.getString(10);


            cursor.moveToNext();
        }
        cursor.close();
        this.patientsData_array = new String[]{age, weight, gender};
        showName.setText(patientName);
        agetext.setText(patientsData_array[0]);
        weighttext.setText(patientsData_array[1]);
        gender_text.setText(patientsData_array[2]);


        // The list view and adapter are set up after the header fields so the screen shows both on
        // first display.
        HistoryList = findViewById(R.id.histry_detail_id);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        HistoryList.setLayoutManager(layoutManager);



        // The lists go to the adapter in this fixed order, which must match the
        // SugarHistoryAdapter constructor's parameters.
        adapter = new SugarHistoryAdapter(HistoryDetail.this, Encript_ID, date_recv,Time_recv,meas_recv,MgSugar_recv,note_recv,wei_recv,rem_recv, age_recv, meal_recv, gender_recv);
        HistoryList.setAdapter(adapter);



        addbtnFlotingInbloodGroup = (FloatingActionButton) findViewById(R.id.floatingbtn_bloodgrouphistory_id);
        // The add button forwards the name and the three patientsData_array values to
        // Bloodsugar_form. It reads the array at click time.
        addbtnFlotingInbloodGroup.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent mainIntent = new Intent(v.getContext(), Bloodsugar_form.class);

                mainIntent.putExtra("name_data", patientName);
                mainIntent.putExtra("age_data", patientsData_array[0]);
                mainIntent.putExtra("weight_data", patientsData_array[1]);
                mainIntent.putExtra("gender_data", patientsData_array[2]);


                startActivity(mainIntent);
            }
        });


    }




    @Override
    public void onRestart() {
        super.onRestart();

        // Launches a fresh copy of this screen with the same Intent and finishes this one. The
        // rest of this method still runs in the finishing instance.
        startActivity(getIntent());
        finish();



        patientName = getIntent().getStringExtra("data").toString();

        // Closes the old helper before a new one replaces it, so the lists below come from the new
        // helper.
        myDbHelper.close();
        myDbHelper = new DiaryDatabaseHelper(this);
        showName = findViewById(R.id.id_showname);
        showName.setText(patientName);

        String patient  = patientName;


        date_recv = this.myDbHelper.getBloodSugarPatientNames(patient);
        Time_recv = this.myDbHelper.getDatesByPatient(patient);
        meas_recv = this.myDbHelper.getTimesByPatient(patient);
        MgSugar_recv = this.myDbHelper.getConcentrationsByPatient(patient);
        note_recv = this.myDbHelper.getSpinnerValuesByPatient(patient);
        wei_recv = this.myDbHelper.getWeightsByPatient(patient);
        rem_recv = this.myDbHelper.getNotesByPatient(patient);
        Encript_ID = this.myDbHelper.getBloodSugarIdList(patient);
        age_recv = this.myDbHelper.getAgesByPatient(patient);
        meal_recv = this.myDbHelper.getSugarTypesByPatient(patient);
        gender_recv = this.myDbHelper.getGendersByPatient(patient);


        showName.setText(patientName);
        // patientsData_array is not queried again here; these are the values from onCreate.
        agetext.setText(this.patientsData_array[0]);
        weighttext.setText(this.patientsData_array[1]);
        gender_text.setText(this.patientsData_array[2]);


        HistoryList = findViewById(R.id.histry_detail_id);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        HistoryList.setLayoutManager(layoutManager);

        // A new adapter replaces the static one and the one currently attached to the list.
        adapter = new SugarHistoryAdapter(HistoryDetail.this, Encript_ID, date_recv,Time_recv,meas_recv,MgSugar_recv,note_recv,wei_recv,rem_recv, age_recv, meal_recv, gender_recv);
        HistoryList.setAdapter(adapter);


        addbtnFlotingInbloodGroup = (FloatingActionButton) findViewById(R.id.floatingbtn_bloodgrouphistory_id);
        // Replaces the earlier listener with one that does the same thing.
        addbtnFlotingInbloodGroup.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent mainIntent = new Intent(v.getContext(), Bloodsugar_form.class);

                mainIntent.putExtra("name_data", patientName);
                mainIntent.putExtra("age_data", patientsData_array[0]);
                mainIntent.putExtra("weight_data", patientsData_array[1]);
                mainIntent.putExtra("gender_data", patientsData_array[2]);


                startActivity(mainIntent);
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();

        // onResume runs after onCreate and after every return to this screen. This reloads the
        // lists so rows added from Bloodsugar_form appear. age_recv, meal_recv and gender_recv are
        // reloaded with them.
        patientName = getIntent().getStringExtra("data").toString();

        // The helper from onCreate or a previous resume is closed before this one takes over.
        myDbHelper.close();
        myDbHelper = new DiaryDatabaseHelper(this);
        showName = findViewById(R.id.id_showname);
        showName.setText(patientName);

        String patient = "";

        patient  = patientName;


        date_recv = this.myDbHelper.getBloodSugarPatientNames(patient);
        Time_recv = this.myDbHelper.getDatesByPatient(patient);
        meas_recv = this.myDbHelper.getTimesByPatient(patient);
        MgSugar_recv = this.myDbHelper.getConcentrationsByPatient(patient);
        note_recv = this.myDbHelper.getSpinnerValuesByPatient(patient);
        wei_recv = this.myDbHelper.getWeightsByPatient(patient);
        rem_recv = this.myDbHelper.getNotesByPatient(patient);
        Encript_ID = this.myDbHelper.getBloodSugarIdList(patient);
        age_recv = this.myDbHelper.getAgesByPatient(patient);
        meal_recv = this.myDbHelper.getSugarTypesByPatient(patient);
        gender_recv = this.myDbHelper.getGendersByPatient(patient);


        showName.setText(patientName);
        // Header values still come from onCreate's query; a weight entered in Bloodsugar_form
        // shows here only after onCreate runs again.
        agetext.setText(this.patientsData_array[0]);
        weighttext.setText(this.patientsData_array[1]);
        gender_text.setText(this.patientsData_array[2]);


        HistoryList = findViewById(R.id.histry_detail_id);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        HistoryList.setLayoutManager(layoutManager);

        // Because onResume follows onCreate directly, the first display builds the adapter twice;
        // each later return to this screen builds it once from the reloaded lists.
        adapter = new SugarHistoryAdapter(HistoryDetail.this, Encript_ID, date_recv,Time_recv,meas_recv,MgSugar_recv,note_recv,wei_recv,rem_recv, age_recv, meal_recv, gender_recv);
        HistoryList.setAdapter(adapter);


        addbtnFlotingInbloodGroup = (FloatingActionButton) findViewById(R.id.floatingbtn_bloodgrouphistory_id);
        // Attaching again overrides the listener from onCreate; behaviour is unchanged.
        addbtnFlotingInbloodGroup.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent mainIntent = new Intent(v.getContext(), Bloodsugar_form.class);

                mainIntent.putExtra("name_data", patientName);
                mainIntent.putExtra("age_data", patientsData_array[0]);
                mainIntent.putExtra("weight_data", patientsData_array[1]);
                mainIntent.putExtra("gender_data", patientsData_array[2]);


                startActivity(mainIntent);
            }
        });

    }

}
