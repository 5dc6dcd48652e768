/*
 * Lets the user add a medication record or edit an existing one, and writes it to the MEDICATION
 * table through DiaryDatabaseHelper. The mode is chosen once in onCreate from the integer "ID"
 * extra: a value above 0 means edit, and the form is filled from string extras and saved with an
 * update; otherwise name and doctor extras prefill the form and it is saved with an insert. Three
 * spinners, a date dialog and a time dialog fill shared fields that the save handlers read when
 * clicked. The helper is opened in onCreate and closed in onDestroy.
 */
package com.example.bloodtrackrdiary.Medication;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.bloodsugar.diary.ActivitySetup;
import app.bloodsugar.diary.DiaryDatabaseHelper;
import com.studyspring.bloodsugar.diary.diabetesdiary.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A single screen handles both create and edit; all state lives in public fields shared between
 * onCreate and the anonymous listeners it registers.
 */
public class Medication_form extends AppCompatActivity {

    public EditText patientNameEdit, concentrationEdit, dosageEdit, notesEdit;

    public DiaryDatabaseHelper databaseHelper;

    public RelativeLayout timeLayout, dateLayout;
    public TextView dateText, timeText, unitText;
    public DatePickerDialog datePickerDialog;
    public TimePickerDialog timePickerDialog;
    public Spinner unitSpinner, timeTypeSpinner, mealTypeSpinner;
    public ImageView backButton;
    public String selectedUnit, selectedMealType, selectedTimeType;
    /**
     * The "...Extra" fields hold values passed in for editing; the others hold what is read from
     * the form at save time and written as columns.
     */
    public String patientName, medicineName, dosage, date, time, doctorName, unitMeasured, mealTypeData, timeTypeData, ptntNameExtra, medicineNmExtra, dstgExtra, dateExtra, timeExtra, doctorExtra, unitExtra, mealTypeExtra, timeTypeExtra;
    public Button submitButton, updateButton;
    /**
     * Zero, the default when no "ID" extra is passed, selects create mode; any positive value is
     * the row id to update.
     */
    public int medicationId;

    /**
     * Prefill values for a new record, read from the "name_data" and "doctor_data" extras; either
     * may be null if the caller omits it.
     */
    public String nameStr = null, doctorStr = null;

    /**
     * The order here fixes each unit's spinner position, so getPosition on a stored unit string
     * depends on the same spelling, e.g. "mL" maps to position 2.
     */
    public String[] units = {"mg", "unit", "mL", "tablet"};


    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, so these two calls have to stay
        // ahead of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_medication_form);

        new ActivitySetup(this).apply(this);

        databaseHelper = new DiaryDatabaseHelper(this);


        mealTypeSpinner = findViewById(R.id.MealType_medi_id);

        patientNameEdit = findViewById(R.id.patentname_medication_id);
        concentrationEdit = findViewById(R.id.Concentration_medication_id);
        dosageEdit = findViewById(R.id.Dosage_medication_id);
        notesEdit = findViewById(R.id.notes_bldsugr_id);

        unitSpinner = findViewById(R.id.spinerbloodsugar_id);

        dateText = findViewById(R.id.datepickr_id_medication);
        timeText = findViewById(R.id.Timepickr_id_medication);
        unitText = findViewById(R.id.selected_unit_id);

        dateLayout = findViewById(R.id.date_lyout_id_medication);
        timeLayout = findViewById(R.id.time_lyout_id_medication);


        timeTypeSpinner = findViewById(R.id.TimeType_medi_id);

        backButton = findViewById(R.id.backbtn_id);

        submitButton = findViewById(R.id.submit_medication_id);
        updateButton = findViewById(R.id.update_medication_id);

        // for update medication
        Intent intent = getIntent();
        // Read before any listener or prefill logic because every later branch between edit and
        // create keys off this value.
        medicationId = intent.getIntExtra("ID", 0);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the Medication screen with a new intent; this activity is not finished
                // here.
                Intent intent = new Intent(Medication_form.this, Medication.class);
                startActivity(intent);

            }
        });

        nameStr = getIntent().getStringExtra("name_data");
        doctorStr = getIntent().getStringExtra("doctor_data");

        // When editing, fill the form from the passed record
        if (medicationId > 0) {

            // In edit mode each of these nine extras must be present, since toString is called
            // directly on the result of getStringExtra.
            ptntNameExtra = getIntent().getStringExtra("p_name").toString();
            medicineNmExtra = getIntent().getStringExtra("medicine_name").toString();
            dstgExtra = getIntent().getStringExtra("dosage").toString();
            dateExtra = getIntent().getStringExtra("Date").toString();
            timeExtra = getIntent().getStringExtra("Time").toString();
            doctorExtra = getIntent().getStringExtra("doctor").toString();
            unitExtra = getIntent().getStringExtra("Spinner").toString();
            mealTypeExtra = getIntent().getStringExtra("Spinner_meal").toString();
            timeTypeExtra = getIntent().getStringExtra("Spinner_time").toString();

            // Only the four text fields are filled here; date and time are set later, and the
            // three spinners are positioned from the extras once their adapters exist.
            patientNameEdit.setText(ptntNameExtra);
            concentrationEdit.setText(medicineNmExtra);
            dosageEdit.setText(dstgExtra);
            notesEdit.setText(doctorExtra);


        } else {
            patientNameEdit.setText(nameStr);

            notesEdit.setText(doctorStr);
        }

        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(Medication_form.this, android.R.layout.simple_spinner_item, units);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        unitSpinner.setAdapter(adapter1);

        // Finds the stored unit's index in the adapter so an edited record opens on its saved
        // unit, e.g. "tablet" gives position 3.
        int spinnerUnitPosition = adapter1.getPosition(unitExtra);
        unitSpinner.setSelection(spinnerUnitPosition);

        unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Keeps selectedUnit and the visible unit label in step with the spinner; the
                // update path saves this field as it is.
                selectedUnit = unitSpinner.getSelectedItem().toString();
                unitText.setText(selectedUnit);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });


        String[] mealType = {"Before Meal", "After Meal"};
        ArrayAdapter<String> adapter2 = new ArrayAdapter<>(Medication_form.this, android.R.layout.simple_spinner_item, mealType);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mealTypeSpinner.setAdapter(adapter2);

        List<String> mealTypeList = Arrays.asList(mealType);
        // Maps the stored meal-type text back to its index in this array, e.g. "After Meal" gives
        // 1.
        int mealTypeIndex = mealTypeList.indexOf(mealTypeExtra);
        mealTypeSpinner.setSelection(mealTypeIndex);


        mealTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Only this listener sets selectedMealType, and both save paths store that field
                // unchanged.
                selectedMealType = mealTypeSpinner.getSelectedItem().toString();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });


        String[] timeType = {"Morning", "Afternoon", "Evening", "Night"};
        ArrayAdapter<String> adapter3 = new ArrayAdapter<>(Medication_form.this, android.R.layout.simple_spinner_item, timeType);
        adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        timeTypeSpinner.setAdapter(adapter3);

        List<String> timeTypeList = Arrays.asList(timeType);
        // Same lookup as for meal type: "Evening" in the extra gives index 2.
        int timeTypeIndex = timeTypeList.indexOf(timeTypeExtra);
        timeTypeSpinner.setSelection(timeTypeIndex);

        timeTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Only this listener sets selectedTimeType, and both save paths store that field
                // unchanged.
                selectedTimeType = timeTypeSpinner.getSelectedItem().toString();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });


        dateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This calendar, moved 30 days ahead, is not read anywhere below.
                Calendar c = Calendar.getInstance();
                c.add(Calendar.DAY_OF_MONTH, 30);

                Calendar.getInstance();
                Calendar now = Calendar.getInstance();

                // Year and month are read before now is moved forward by one day, and the day of
                // month is read after, so the three values are taken from two different instants.
                int year = now.get(Calendar.YEAR);
                int month = now.get(Calendar.MONTH);
                now.add(Calendar.DATE, 1);
                int day = now.get(Calendar.DAY_OF_MONTH);
                datePickerDialog = new DatePickerDialog(Medication_form.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {


                                // monthOfYear is zero-based, so 1 is added; the text is
                                // day/month/year with no zero padding, unlike the dd-MM-yyyy
                                // default written when the form opens.
                                dateText.setText(dayOfMonth + "/" + (monthOfYear + 1)
                                        + "/" + year);
                            }
                        }, day, month, year);
                // Limits the picker to the present moment or earlier.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                // Places the picker on the year, month and day computed above, replacing the
                // values given to the constructor.
                datePickerDialog.updateDate(year, month, day);
                datePickerDialog.show();
            }
        });

        timeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Calendar calendar = Calendar.getInstance();
                // The dialog opens on the current hour and minute; the final false in the
                // constructor asks for a 12-hour picker.
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                timePickerDialog = new TimePickerDialog(Medication_form.this,
                        new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {

                                String amPm;

                                // Hours 0 to 11 are labelled AM and 12 to 23 PM, but the 24-hour
                                // value is kept and minutes are not padded, so 14 and 5 give "14:5
                                // PM".
                                if (selectedHour < 12) {
                                    amPm = "AM";
                                } else {
                                    amPm = "PM";
                                }

                                timeText.setText(selectedHour + ":" + selectedMinute + " " + amPm);
                            }
                        }, hour, minute, false);
                timePickerDialog.show();
            }
        });

        // In edit mode the stored date and time strings are shown as they came in; otherwise the
        // current date and time are filled in.
        if (medicationId > 0) {

            dateText.setText(dateExtra);
            timeText.setText(timeExtra);
        } else {

            Calendar.getInstance();
            // New records start with today's date in dd-MM-yyyy form and the time in 24-hour HH:mm
            // form, both using the device locale.
            String currentDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                    .format(new Date());
            dateText.setText(currentDate);

            Calendar.getInstance();
            String currentTime = new SimpleDateFormat("HH:mm", Locale.getDefault())
                    .format(new Date());
            timeText.setText(currentTime);

        }

        if (medicationId > 0) {
            // Only one of the two buttons is visible at a time, matching the mode chosen from the
            // id.
            updateButton.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.GONE);
            updateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // The edit path saves without the empty-field checks used for a new record, so
                    // blank text fields are written as empty strings.
                    patientName = patientNameEdit.getText().toString().toUpperCase();
                    medicineName = concentrationEdit.getText().toString();
                    dosage = dosageEdit.getText().toString();
                    date = dateText.getText().toString();
                    time = timeText.getText().toString();
                    doctorName = notesEdit.getText().toString();
                    // The unit, meal type and time type come from fields set by the spinner
                    // listeners, not from the spinners directly.
                    unitMeasured = selectedUnit;
                    mealTypeData = selectedMealType;
                    timeTypeData = selectedTimeType;

                    SQLiteDatabase db = databaseHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("PATIENT_NAME", patientName);
                    values.put("MEDICINE_NAME", medicineName);
                    values.put("UNIT_MEASURED", unitMeasured);
                    values.put("DOSAGE", dosage);
                    values.put("DATE_MEDI", date);
                    values.put("TIME_MEDI", time);
                    values.put("DOCTOR_NAME", doctorName);
                    values.put("MEAL_TYPE_DATA", mealTypeData);
                    values.put("SPINNER_TIME_DATA", timeTypeData);

                    // Rewrites only the row whose ID equals the id passed in; update returns the
                    // number of rows changed, which is compared with -1 to choose the message.
                    boolean issueAdded = db.update("MEDICATION", values, "ID=" + medicationId, null) != -1;
                    Toast.makeText(Medication_form.this, issueAdded ? "Data updated Successfully" : "Data updation failed", Toast.LENGTH_SHORT).show();

                    // The activity closes after the toast whether or not the update succeeded.
                    finish();

                }
            });
        } else {
            submitButton.setVisibility(View.VISIBLE);
            updateButton.setVisibility(View.GONE);
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // All four text fields must hold at least one character; a field of spaces
                    // only counts as filled.
                    if (!isTextEmpty(patientNameEdit) && !isTextEmpty(concentrationEdit) && !isTextEmpty(dosageEdit) && !isTextEmpty(notesEdit)) {

                        // The unit is re-read from the spinner at click time here, unlike the edit
                        // path, which uses the listener's value.
                        selectedUnit = unitSpinner.getSelectedItem().toString();

                        // The patient name is stored in upper case, so "abc" is saved as "ABC".
                        patientName = patientNameEdit.getText().toString().toUpperCase();
                        medicineName = concentrationEdit.getText().toString();
                        dosage = dosageEdit.getText().toString();
                        date = dateText.getText().toString();
                        time = timeText.getText().toString();
                        doctorName = notesEdit.getText().toString();
                        unitMeasured = selectedUnit;
                        mealTypeData = selectedMealType;
                        timeTypeData = selectedTimeType;

                        SQLiteDatabase db = databaseHelper.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("PATIENT_NAME", patientName);
                        values.put("MEDICINE_NAME", medicineName);
                        values.put("UNIT_MEASURED", unitMeasured);
                        values.put("DOSAGE", dosage);
                        values.put("DATE_MEDI", date);
                        values.put("TIME_MEDI", time);
                        values.put("DOCTOR_NAME", doctorName);
                        values.put("MEAL_TYPE_DATA", mealTypeData);
                        values.put("SPINNER_TIME_DATA", timeTypeData);

                        // insert returns the new row id, or -1 on failure, which picks the message
                        // shown.
                        boolean issueAdded = db.insert("MEDICATION", null, values) != -1;
                        Toast.makeText(Medication_form.this, issueAdded ? "Data inserted Successfully" : "Data insertion failed", Toast.LENGTH_SHORT).show();

                        finish();
                    } else {

                        // Each empty field is checked on its own so every missing value gets its
                        // error mark in one click, not just the first.
                        if (isTextEmpty(patientNameEdit)) {
                            patientNameEdit.setError("please Enter value");
                        }

                        if (isTextEmpty(concentrationEdit)) {
                            concentrationEdit.setError("please Enter value");
                        }
                        if (isTextEmpty(dosageEdit)) {
                            dosageEdit.setError("please Enter value");
                        }
                        if (isTextEmpty(notesEdit)) {
                            notesEdit.setError("please Enter value");
                        }
                    }

                }
            });
        }


    }

    /**
     * Returns true only when the field has no characters; whitespace is not trimmed.
     */
    public boolean isTextEmpty(EditText editText) {
        String text = editText.getText().toString();
        return TextUtils.isEmpty(text);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the helper opened in onCreate once this screen is torn down.
        databaseHelper.close();
    }

}
