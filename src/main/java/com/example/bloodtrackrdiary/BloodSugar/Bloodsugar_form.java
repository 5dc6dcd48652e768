/*
 * Form that adds a new blood sugar entry to the BloodSugar table or edits an existing one, chosen
 * by the "ID" intent extra. A nonzero ID fills the fields from the entry's extras and shows the
 * update button. Zero fills name, age, weight and gender from the default extras, plus today's
 * date and the current time, and shows the submit button. The date and time rows open picker
 * dialogs that rewrite their labels. Saving checks the required fields, writes one row through the
 * DiaryDatabaseHelper opened in onCreate and shows a toast; the helper is closed in onDestroy.
 */
package com.example.bloodtrackrdiary.BloodSugar;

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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.bloodsugar.diary.ActivitySetup;
import app.bloodsugar.diary.DiaryDatabaseHelper;

import com.example.bloodtrackrdiary.MainActivity;
import com.studyspring.bloodsugar.diary.diabetesdiary.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Bloodsugar_form extends AppCompatActivity {
    //creating variables for all buttons
    public RadioGroup radioGroup;
    /**
     * checkedRadio is found from the group's checked ID at save time, and its text becomes the
     * GENDER value.
     */
    public RadioButton radioMale, checkedRadio;
    public RadioButton radioFemale;
    public ImageView backButton;
    public ImageView shareButton;
    public String date;
    public String time;
    public String spinnerValue;
    public String patientName;
    public String notes;
    public String age;
    /**
     * concentration, weight and the other plain fields are filled only when a save runs; the Extra
     * fields hold an entry's values passed in for editing, with 0 for missing numbers.
     */
    public int concentration;
    public String sugarType;
    public String gender;
    public int weight;
    /**
     * Row ID of the entry being edited, read from the "ID" extra; 0, the default when the extra is
     * absent, selects new-entry mode.
     */
    public int id;
    public int concentrationExtra;
    public String patientNameExtra;
    public String dateExtra;
    public String timeExtra;
    public String spinnerExtra;
    public String notesExtra;
    public String ageExtra;
    public String sugarTypeExtra;
    public String genderExtra;
    public int weightExtra;

    public Button submitButton ;
    public Button updateButton;
    public DiaryDatabaseHelper dbHelper;
    /**
     * Defaults for a new entry, passed as name_data, age_data, weight_data and gender_data;
     * nameData also decides where a successful insert goes next.
     */
    public String nameData;
    public String ageData;
    public String weightData;
    public String genderData;
    /**
     * Today's date as dd-MM-yyyy, set only in new-entry mode.
     */
    public String formattedDate;
    // here we define values we want spinner
    public String[] categories = { "Fasting", "After Meal(1-2 hour)"};
    /**
     * Both arrays are the spinner choices and are saved as text; a stored SPINNER or SUGAR_TYPE
     * value is reselected only when it matches an entry exactly.
     */
    public String[] sugarCategory = {"Type1", "Type2", "LADA", "MODY", "Gestational diabetes", "other"};

    // generating variable for spinner
    public Spinner spinner;
    public Spinner sugarTypeSpinner;
    public RelativeLayout dateLayout,timeLayout;
    public TextView dateView,timeView;
    /**
     * Each tap on the date or time row builds a fresh dialog and keeps it here.
     */
    public DatePickerDialog datePickerDialog;
    public TimePickerDialog timePickerDialog;

    public EditText patientNameInput,concentrationInput,weightInput,notesInput,ageInput;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so these calls stay ahead of
        // it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_bloodsugar_form);
        ActivitySetup gg =new ActivitySetup(this);
        gg.apply(this);
        // now we getting values of an existing entry from the intent
        patientNameExtra = getIntent().getStringExtra("p_name");
        dateExtra = getIntent().getStringExtra("Date");
        timeExtra = getIntent().getStringExtra("Time");
        notesExtra = getIntent().getStringExtra("Notes");
        spinnerExtra = getIntent().getStringExtra("Spinner");
        // Missing numeric extras default to 0, which the display step below treats as empty.
        weightExtra = getIntent().getIntExtra("Weight",0);
        ageExtra = getIntent().getStringExtra("Age");
        sugarTypeExtra = getIntent().getStringExtra("Sugar_type");
        // genderExtra and genderData both come from the same gender_data key.
        genderExtra = getIntent().getStringExtra("gender_data");
        concentrationExtra = getIntent().getIntExtra("concen",0);
        id=getIntent().getIntExtra("ID",0);

        // here im getting default values for a new entry
        dbHelper =new DiaryDatabaseHelper(this);
        nameData = getIntent().getStringExtra("name_data");
        ageData = getIntent().getStringExtra("age_data");
        weightData = getIntent().getStringExtra("weight_data");
        genderData = getIntent().getStringExtra("gender_data");

        // makes reference to all buttons
        backButton = (ImageView) findViewById(R.id.backbtn_id);
        shareButton = (ImageView) findViewById(R.id.sharebtn_id);
        patientNameInput = (EditText) findViewById(R.id.patentname_bldsugr_id);
        concentrationInput = (EditText) findViewById(R.id.Concentration_bldsugr_id);
        weightInput = (EditText) findViewById(R.id.weight_bldsugr_id);
        notesInput = (EditText) findViewById(R.id.notes_bldsugr_id);
        ageInput = (EditText) findViewById(R.id.age_bldsugr_id);
        spinner = (Spinner) findViewById(R.id.spinerbloodsugar_id);
        sugarTypeSpinner = (Spinner) findViewById(R.id.spinerbloodsugar_sugartype_id);
        dateView = findViewById(R.id.datepickr_id_bs);
        timeView = findViewById(R.id.Timepickr_id_bs);
        dateLayout = findViewById(R.id.date_lyout_id_bs);
        timeLayout = findViewById(R.id.time_lyout_id_bs);
        submitButton = (Button)findViewById(R.id.submit_sugar_id);
        updateButton =(Button)findViewById(R.id.update_sugar_id);
        radioGroup = findViewById(R.id.radioGroup);
        radioMale = findViewById(R.id.radioMale_sugar_id);
        radioFemale = findViewById(R.id.radioFemale_sugar_id);

        // setting back button and perform action to call main layout
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent userInfoIntent = new Intent(Bloodsugar_form.this, MainActivity.class);
                startActivity(userInfoIntent);
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent si = new Intent(Intent.ACTION_SEND);
                si.setType("text/plain");
                si.putExtra(Intent.EXTRA_SUBJECT, "Download Blood Tracker Diary");
                si.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id="+getPackageName());
                startActivity(Intent.createChooser(si, "choose one"));
            }
        });

        // now setting values from the intent
        if (id !=0){
            // In edit mode the name comes from p_name; otherwise it comes from the name_data
            // default.
            patientNameInput.setText(patientNameExtra);
        }
        else {
            patientNameInput.setText(nameData);
        }

        if (id !=0){
            // Edit mode needs gender_data, because switching on a null String throws
            // NullPointerException. Any value other than Male or Female leaves both radios
            // unchecked.
            switch(genderExtra)
            {
                case "Male" : radioMale.setChecked(true);
                    break;
                case "Female" : radioFemale.setChecked(true);
                    break;
                default:
                    break;
            }
        }
        // The number fields are cleared only when both extras are 0; otherwise both are shown, so
        // concentration 0 with weight 70 displays "0" and "70".
        if (concentrationExtra ==0 && weightExtra ==0) {
            concentrationInput.setText("");
            weightInput.setText("");
        }
        else {
            concentrationInput.setText("" + concentrationExtra);
            weightInput.setText("" + weightExtra);
        }


        // This test is id > 0 while the others use id != 0, so a negative ID gets the edit name,
        // gender and update button, but today's date, the current time and the default age and
        // weight.
        if (id > 0){
            dateView.setText(dateExtra);
            timeView.setText(timeExtra);
            notesInput.setText(notesExtra);
            ageInput.setText(ageExtra);
        }
        else {
            Calendar calendar= Calendar.getInstance();
            // Defaults are today as dd-MM-yyyy and now as 24-hour HH:mm, both in the device
            // locale.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat=new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            String date = simpleDateFormat.format(new Date());
            formattedDate = date;
            dateView.setText(formattedDate);

            Calendar c= Calendar.getInstance();
            @SuppressLint("SimpleDateFormat") SimpleDateFormat df=new SimpleDateFormat("HH:mm",Locale.getDefault());
            String time= df.format(new Date());
            timeView.setText(time);

            ageInput.setText(ageData);
            // In new-entry mode the weight default replaces whatever the number step above wrote.
            weightInput.setText(weightData);
            if (genderData != null) {
                switch (genderData) {
                    case "Male":
                        radioMale.setChecked(true);
                        break;
                    case "Female":
                        radioFemale.setChecked(true);
                        break;
                    default:
                        break;
                }
            }
        }

        // creating adapter for each spinner
        ArrayAdapter ad = new ArrayAdapter(this, android.R.layout.simple_spinner_item, categories);
        ad.setDropDownViewResource(android.R.layout
                .simple_spinner_dropdown_item);
        spinner.setAdapter(ad);
        // setting values of spinner
        List<String> categories1 = Arrays.asList(categories);
        // indexOf gives -1 when the extra is missing or matches no category; the same holds for
        // the sugar type below.
        spinner.setSelection(categories1.indexOf(spinnerExtra));

        // for sugar type spinner
        ArrayAdapter ad1 = new ArrayAdapter(this, android.R.layout.simple_spinner_item, sugarCategory);
        ad1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sugarTypeSpinner.setAdapter(ad1);
        // setting values to spinner
        List<String> sugarSpinner = Arrays.asList(sugarCategory);
        sugarTypeSpinner.setSelection(sugarSpinner.indexOf(sugarTypeExtra));

        dateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Calendar today = Calendar.getInstance();
                today.add(Calendar.DATE,30);

                // Initializing a new date picker dialog

                Calendar.getInstance();
                // Get the instance of a Date
                final Calendar c = Calendar.getInstance();

                // Year and month are read before the one-day add and the day after it, so on the
                // 15th the day value is 16.
                int year = c.get(Calendar.YEAR);
                int month =  c.get(Calendar.MONTH);
                c.add(Calendar.DATE, 1);
                int date = c.get(Calendar.DAY_OF_MONTH);

                // The listener rewrites the label once a date is picked; the start values passed
                // here are replaced by the updateDate call below.
                datePickerDialog = new DatePickerDialog(Bloodsugar_form.this,new DatePickerDialog.
                        OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {

                        // monthOfYear counts from 0, so dayOfMonth 5 and monthOfYear 2 give "5/3/"
                        // followed by the year, with no zero padding, unlike the dd-MM-yyyy
                        // default.
                        dateView.setText(dayOfMonth+"/"+(monthOfYear+1)+"/"+year);
                    }
                }, date, month,year);

                datePickerDialog.updateDate(year,month,date);
                // Days after the current moment cannot be chosen in the picker.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();

            }
        });
        // now set click listener for submit button
        if (id != 0) {
            // Edit mode: only the update button is shown, and it rewrites the existing row.
            submitButton.setVisibility(View.GONE);
            updateButton.setVisibility(View.VISIBLE);
            updateButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // A gender must be checked. With none, the ID is -1, no view is found, and
                    // reading checkedRadio's text below throws.
                    checkedRadio = (RadioButton) findViewById(radioGroup.getCheckedRadioButtonId());
                    patientName = patientNameInput.getText().toString();
                    spinnerValue = spinner.getSelectedItem().toString();
                    notes = notesInput.getText().toString();
                    // Empty notes are stored as "None", here and on insert.
                    if(notes.equals(""))
                        notes="None";
                    date = dateView.getText().toString();
                    time = timeView.getText().toString();
                    // Editing requires only concentration and weight; the name may be empty and is
                    // saved as typed, not upper-cased.
                    if (isFieldEmpty(concentrationInput) || isFieldEmpty(weightInput)) {
                        if(isFieldEmpty(concentrationInput))
                            concentrationInput.setError("please Enter value");
                        if(isFieldEmpty(weightInput))
                            weightInput.setError("please Enter value");
                        return;
                    }
                    // Empty fields stop above; past that, both fields must hold whole numbers
                    // here or parseInt throws NumberFormatException.
                    concentration = Integer.parseInt(concentrationInput.getText().toString());
                    weight = Integer.parseInt(weightInput.getText().toString());
                    sugarType = sugarTypeSpinner.getSelectedItem().toString();
                    gender = checkedRadio.getText().toString();
                    age = ageInput.getText().toString();
                    // updating the entry with this ID in the BloodSugar table
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("PATIENT_NAME", patientName);
                    values.put("DATE", date);
                    values.put("TIME", time);
                    values.put("CONCENTRATION", concentration);
                    values.put("SPINNER", spinnerValue);
                    values.put("WEIGHT", weight);
                    values.put("NOTES", notes);
                    values.put("AGE", age);
                    values.put("SUGAR_TYPE", sugarType);
                    values.put("GENDER", gender);
                    // Only the row whose ID column equals id is rewritten, and all ten columns are
                    // replaced with the form's values.
                    int status = db.update("BloodSugar", values, "ID=" + id, null) == -1 ? 0 : 1;
                    Toast.makeText(Bloodsugar_form.this, status ==1 ? "data updated successfully" : "data updation failed", Toast.LENGTH_SHORT).show();
                    // finish returns to the screen that opened the form.
                    finish();
                }
            });
        }else{
            // New-entry mode: only the submit button is shown, and it inserts a row.
            updateButton.setVisibility(View.GONE);
            submitButton.setVisibility(View.VISIBLE);
            submitButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    // here (!) mark means NOT operation
                    if (!isFieldEmpty(concentrationInput) && !isFieldEmpty(weightInput) && !isFieldEmpty(patientNameInput)){
                    // Defining checked radio button value
                    checkedRadio = (RadioButton) findViewById(radioGroup.getCheckedRadioButtonId());

                    sugarType = sugarTypeSpinner.getSelectedItem().toString();
                    gender = checkedRadio.getText().toString();
                    age = ageInput.getText().toString();
                    //let getting all from the edit text inputs
                    patientName = patientNameInput.getText().toString().toUpperCase();
                    spinnerValue = spinner.getSelectedItem().toString();
                    notes = notesInput.getText().toString();
                    if(notes.equals(""))
                        notes="None";
                    date = dateView.getText().toString();
                    time = timeView.getText().toString();
                    // parseInt throws for text that is not a whole number or lies outside int
                    // range, such as 3000000000.
                    concentration = Integer.parseInt(concentrationInput.getText().toString());
                    weight = Integer.parseInt(weightInput.getText().toString());

                    // inserting the entry into the BloodSugar table
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("PATIENT_NAME", patientName);
                    values.put("DATE", date);
                    values.put("TIME", time);
                    values.put("CONCENTRATION", concentration);
                    values.put("SPINNER", spinnerValue);
                    values.put("WEIGHT", weight);
                    values.put("NOTES", notes);
                    values.put("AGE", age);
                    values.put("SUGAR_TYPE", sugarType);
                    values.put("GENDER", gender);
                    // insert returns the new row ID, or -1 when the write fails.
                    long status = db.insert("BloodSugar", null, values);
                    Toast.makeText(Bloodsugar_form.this, status !=-1 ? "data inserted successfully" : "data insertion failed", Toast.LENGTH_SHORT).show();

                    // Without a name_data default the full history screen opens; with one, the
                    // form closes and returns to its caller.
                    if(nameData == null) {
                        Intent userInfoIntent = new Intent(Bloodsugar_form.this, BloodsugarFullhistory_form.class);
                        startActivity(userInfoIntent);
                    }
                    else
                        finish();

                }

                    else {
                        // Each empty required field gets its own error, so all missing values show
                        // at once.
                        if(isFieldEmpty(concentrationInput))
                            concentrationInput.setError("please Enter value");
                        if(isFieldEmpty(weightInput))
                            weightInput.setError("please Enter value");
                        if(isFieldEmpty(patientNameInput))
                            patientNameInput.setError("please Enter value");

                    }

                }
            });

        }

        // The time picker opens at the current hour and minute in 12-hour mode, while the label is
        // always written in 24-hour form.
        timeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // For Initializing a new time picker dialog
                final Calendar c= Calendar.getInstance();
                int hour=c.get(Calendar.HOUR_OF_DAY);
                int minute=c.get(Calendar.MINUTE);

                timePickerDialog = new TimePickerDialog(Bloodsugar_form.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay,int minute) {

                        String am_pm;
                        if (hourOfDay < 12) {
                            am_pm="AM";
                        } else {
                            am_pm="PM";
                        }
                        
                        // Written as HH:mm, the same as the default text: 14 and 5 give "14:05".
                        timeView.setText(String.format(Locale.getDefault(), "%02d:%02d", hourOfDay, minute));
                    }
                },hour,minute,false);

                timePickerDialog.show();

            }
        });

    }

    /**
     * Returns true only for zero-length text; it is used for any input field, not just weight.
     */
    public boolean isFieldEmpty(EditText weightEditText) {
        CharSequence concen= weightEditText.getText().toString();
        return TextUtils.isEmpty(concen);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the helper created in onCreate once the screen goes away.
        dbHelper.close();
    }
}
