/*
 * Owns the local SQLite file with two tables, BloodSugar for readings and MEDICATION for
 * prescriptions, both keyed by an autoincrement ID and linked only by the PATIENT_NAME text. Each
 * getter runs one SELECT and copies a single column, read by position, into a list. The getters
 * that share a table and a filter use the same ORDER BY ID DESC, so their lists line up index by
 * index and callers can build one row from the i-th entry of several lists, as long as no row is
 * added or deleted between the calls.
 */
package app.bloodsugar.diary;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DiaryDatabaseHelper extends SQLiteOpenHelper {
    public DiaryDatabaseHelper(Context context) {
        // Every instance opens the same file whatever Context is passed; raising the version
        // number 1 makes SQLiteOpenHelper call onUpgrade, which wipes both tables.
        super(context, "BloodGlucoseTracker.db", null, 1);

    }

    @Override
    public void onCreate(SQLiteDatabase sq) {

        // Column order here fixes the indices the getters read: 0 ID, 1 PATIENT_NAME, 2 DATE, 3
        // TIME, 4 CONCENTRATION, 5 SPINNER, 6 WEIGHT, 7 NOTES, 8 AGE, 9 SUGAR_TYPE, 10 GENDER.
        // Inserting or moving a column shifts every later index used below.
        sq.execSQL("CREATE TABLE BloodSugar(ID INTEGER PRIMARY KEY AUTOINCREMENT,PATIENT_NAME TEXT,DATE TEXT,TIME TEXT,CONCENTRATION INTEGER,SPINNER TEXT,WEIGHT INTEGER,NOTES TEXT,AGE TEXT,SUGAR_TYPE TEXT,GENDER TEXT)");
        // MEDICATION indices are 0 ID, 1 PATIENT_NAME, 2 MEDICINE_NAME, 3 UNIT_MEASURED, 4 DOSAGE,
        // 5 DATE_MEDI, 6 TIME_MEDI, 7 DOCTOR_NAME, 8 MEAL_TYPE_DATA, 9 SPINNER_TIME_DATA; there is
        // no foreign key to BloodSugar.
        sq.execSQL("CREATE TABLE MEDICATION(ID INTEGER PRIMARY KEY AUTOINCREMENT ,PATIENT_NAME TEXT,MEDICINE_NAME TEXT,UNIT_MEASURED TEXT,DOSAGE TEXT,DATE_MEDI TEXT,TIME_MEDI TEXT,DOCTOR_NAME TEXT,MEAL_TYPE_DATA TEXT,SPINNER_TIME_DATA TEXT)");

    }

    @Override
    public void onUpgrade(SQLiteDatabase sq, int i, int i1) {
        // No rows survive an upgrade: both tables are dropped whatever the old and new versions
        // are, and onCreate rebuilds them empty.
        sq.execSQL("DROP TABLE IF EXISTS " + "BloodSugar");
        sq.execSQL("DROP TABLE IF EXISTS " + "MEDICATION");
        onCreate(sq);

    }

    /**
     * Each getter follows this pattern: run the query, move from the first row until past the
     * last, copy one column per row, close the cursor. On an empty result moveToFirst fails and
     * isAfterLast is already true, so the loop is skipped and an empty list comes back. Here the
     * column is 7, NOTES, across all patients.
     */
    public List<String> getAllNotes(){
        List<String> items = new ArrayList<>();
        // A writable handle is opened even for reads and is not closed here; SQLiteOpenHelper
        // hands back the same open database on later calls.
        SQLiteDatabase sq1 = this.getWritableDatabase();
        // AUTOINCREMENT IDs only grow, so ID DESC puts the newest reading first; for example rows
        // with IDs 3, 7 and 5 come back in the order 7, 5, 3.
        String data = "SELECT * FROM BloodSugar ORDER BY ID DESC";
        Cursor cursor = sq1.rawQuery(data,null);


        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
        items.add(cursor.getString(7));
        cursor.moveToNext();
        }
        cursor.close();
        return items;

    }

    /**
     * The patient name is passed as a bound argument, so it is never spliced into the SQL text.
     */
    public List<String> getNotesByPatient(String patientName) {
        List<String> notes = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * FROM BloodSugar WHERE PATIENT_NAME=? ORDER BY ID DESC";
        // String.valueOf on a String resolves to valueOf(Object), so a null name becomes the text
        // "null" and matches only a patient stored under that text instead of throwing; the same
        // holds in every filtered getter below.
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(patientName)});

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            notes.add(cursor.getString(7)); // Assuming column index 7 is NOTES
            cursor.moveToNext();
        }
        cursor.close();
        return notes;
    }


    /**
     * Returns SUGAR_TYPE, column 9, for all rows, in the same newest-first order as getAllNotes,
     * so index i in both refers to the same reading.
     */
    public List<String> getAllSugarTypes(){
        List<String> items2 = new ArrayList<>();
        SQLiteDatabase sq1 = this.getWritableDatabase();
        String data = "SELECT * FROM BloodSugar ORDER BY ID DESC";
        Cursor cursor = sq1.rawQuery(data,null);


        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            items2.add(cursor.getString(9));
            cursor.moveToNext();
        }
        cursor.close();
        return items2;

    }

    /**
     * The per-patient counterpart of getAllSugarTypes; its positions match getNotesByPatient and
     * the other BloodSugar getters filtered by the same name.
     */
    public List<String> getSugarTypesByPatient(String patientName) {
        List<String> sugarTypes = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * FROM BloodSugar WHERE PATIENT_NAME=? ORDER BY ID DESC";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(patientName)});

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            sugarTypes.add(cursor.getString(9)); // Assuming column index 9 is SUGAR_TYPE
            cursor.moveToNext();
        }
        cursor.close();
        return sugarTypes;
    }

    /**
     * Reads MEDICATION rather than BloodSugar, filtered to one patient, and returns column 9,
     * SPINNER_TIME_DATA.
     */
    public List<String> getAllSpinnerTimes(String patientName){
        List<String> until = new ArrayList<>();
        SQLiteDatabase sq1 = this.getWritableDatabase();
        String data = "SELECT * FROM MEDICATION WHERE PATIENT_NAME=? ORDER BY ID DESC";
        Cursor cursor = sq1.rawQuery(data,new String[]{String.valueOf(patientName)});


        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            until.add(cursor.getString(9));
            cursor.moveToNext();
        }
        cursor.close();
        return until;

    }

    /**
     * Returns PATIENT_NAME, column 1, once per BloodSugar row, so a name repeats for each of that
     * patient's readings.
     */
    public List<String> getPatientNameRecords(){
        List<String> items1 = new ArrayList<>();
        List<String> items2 = new ArrayList<>();
        SQLiteDatabase sq1 = this.getWritableDatabase();
        String data = "SELECT * FROM BloodSugar ORDER BY ID DESC";
        Cursor cursor = sq1.rawQuery(data,null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            items2.add(cursor.getString(1));
            // items1 becomes the same list object as items2 on the first row; with no rows the
            // first empty list is returned, so either way the caller gets the names newest first.
            items1 = items2;
            cursor.moveToNext();
        }
        cursor.close();
        return items1;

    }

    /**
     * CONCENTRATION, column 4, is read with getInt, giving one integer per reading, newest first.
     */
    public List<Integer> getAllConcentrations(){
        List<Integer> items = new ArrayList<>();
        SQLiteDatabase sq1 = this.getWritableDatabase();
        String data = "SELECT * FROM BloodSugar ORDER BY ID DESC";
        Cursor cursor = sq1.rawQuery(data,null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            items.add(cursor.getInt(4));
            cursor.moveToNext();
        }
        cursor.close();
        return items;

    }
    /**
     * Index i here belongs to the same reading as index i of getDatesByPatient and
     * getTimesByPatient for the same name.
     */
    public List<Integer> getConcentrationsByPatient(String patientName) {
        List<Integer> concentrations = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * FROM BloodSugar WHERE PATIENT_NAME=? ORDER BY ID DESC";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(patientName)});

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            concentrations.add(cursor.getInt(4)); // Assuming column index 4 is CONCENTRATION
            cursor.moveToNext();
        }
        cursor.close();
        return concentrations;
    }


    /**
     * Returns DATE, column 2, as stored text; the items1/items2 handling gives the same result as
     * in getPatientNameRecords.
     */
    public List<String> getAllDates(){
        List<String> items1 = new ArrayList<>();
        List<String> items2 = new ArrayList<>();
        SQLiteDatabase sq1 = this.getWritableDatabase();
        String data = "SELECT * FROM BloodSugar ORDER BY ID DESC";
        Cursor cursor = sq1.rawQuery(data,null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            items2.add(cursor.getString(2));
            items1 = items2;
            cursor.moveToNext();
        }
        cursor.close();
        return items1;

    }

    public List<String> getDatesByPatient(String patientName) {
        List<String> dates = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * FROM BloodSugar WHERE PATIENT_NAME=? ORDER BY ID DESC";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(patientName)});

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            dates.add(cursor.getString(2)); // Assuming column index 2 is DATE
            cursor.moveToNext();
        }
        cursor.close();
        return dates;
    }
    /**
     * MEDICATION getters for one patient share this filter and order, so this list lines up with
     * getMedicineNamesByPatient, getMedicationTimesByPatient and the rest.
     */
    public List<String> getMedicationDatesByPatient(String patientName) {
        List<String> medicationDates = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * FROM MEDICATION WHERE PATIENT_NAME=? ORDER BY ID DESC";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(patientName)});

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            medicationDates.add(cursor.getString(5)); // Assuming column index 5 is DATE_MEDI
            cursor.moveToNext();
        }
        cursor.close();
        return medicationDates;
    }

    public List<String> getDoctorNamesByPatient(String patientName) {
        List<String> doctorNames = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * FROM MEDICATION WHERE PATIENT_NAME=? ORDER BY ID DESC";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(patientName)});

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            doctorNames.add(cursor.getString(7)); // Assuming column index 7 is DOCTOR_NAME
            cursor.moveToNext();
        }
        cursor.close();
        return doctorNames;
    }

    public List<String> getMedicationDosagesByPatient(String patientName) {
        List<String> medicationDosages = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * FROM MEDICATION WHERE PATIENT_NAME=? ORDER BY ID DESC";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(patientName)});

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            medicationDosages.add(cursor.getString(4)); // Assuming column index 4 is DOSAGE
            cursor.moveToNext();
        }
        cursor.close();
        return medicationDosages;
    }


    /**
     * IDs, column 0, of all BloodSugar rows newest first; index i here is the key of the reading
     * at index i in the other unfiltered BloodSugar lists, which is how a list position maps back
     * to a row.
     */
    public List<Integer> getAllBloodSugarIds(){
        List<Integer> textValue = new ArrayList<>();
        SQLiteDatabase sq1 = this.getWritableDatabase();
        String data = "SELECT * FROM BloodSugar ORDER BY ID DESC";
        Cursor cursor = sq1.rawQuery(data,null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()){

            textValue.add(cursor.getInt(0));
            cursor.moveToNext();
        }
        cursor.close();
        return textValue;

    }

    /**
     * Same as getAllBloodSugarIds but limited to one patient.
     */
    public List<Integer> getBloodSugarIdList(String patientName){
        List<Integer> textValue = new ArrayList<>();
        SQLiteDatabase sq1 = this.getWritableDatabase();
        String data = "SELECT * FROM BloodSugar WHERE PATIENT_NAME=? ORDER BY ID DESC";
        Cursor cursor = sq1.rawQuery(data,new String[]{String.valueOf(patientName)});

        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            textValue.add(cursor.getInt(0)); // Assuming ID column index is 0
            cursor.moveToNext();
        }
        cursor.close();
        return textValue;

    }

    /**
     * Returns MEDICATION IDs, limited to one patient, newest first, aligned with the other
     * per-patient MEDICATION lists.
     */
    public List<Integer> getAllMedicationIds(String patientName){
        List<Integer> until = new ArrayList<>();
        SQLiteDatabase sq1 = this.getWritableDatabase();
        String data = "SELECT * FROM MEDICATION WHERE PATIENT_NAME=? ORDER BY ID DESC";
        Cursor cursor = sq1.rawQuery(data,new String[]{String.valueOf(patientName)});


        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            until.add(cursor.getInt(0));
            cursor.moveToNext();
        }
        cursor.close();
        return until;

    }

    /**
     * Returns SPINNER, column 5, for every BloodSugar row.
     */
    public List<String> getAllSpinnerValues() {
        List<String> until = new ArrayList<>();
        SQLiteDatabase sq1 = this.getWritableDatabase();
        String data = "SELECT * FROM BloodSugar ORDER BY ID DESC";
        Cursor cursor = sq1.rawQuery(data,null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            until.add(cursor.getString(5));
            cursor.moveToNext();
        }
        cursor.close();
        return until;
    }

    /**
     * Per-patient version of getAllSpinnerValues, still column 5.
     */
    public List<String> getSpinnerValuesByPatient(String name) {
        List<String> until = new ArrayList<>();
        SQLiteDatabase sq1 = this.getWritableDatabase();
        String data = "SELECT * FROM BloodSugar WHERE PATIENT_NAME=? ORDER BY ID DESC";
        Cursor cursor = sq1.rawQuery(data,new String[]{String.valueOf(name)});

        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            until.add(cursor.getString(5));
            cursor.moveToNext();
        }
        cursor.close();
        return until;
    }

    /**
     * Returns UNIT_MEASURED, column 3, from MEDICATION.
     */
    public List<String> getUnitsMeasuredByPatient(String patientName) {
        List<String> unitsMeasured = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * FROM MEDICATION WHERE PATIENT_NAME=? ORDER BY ID DESC";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(patientName)});

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            unitsMeasured.add(cursor.getString(3)); // Assuming column index 3 is UNIT_MEASURED
            cursor.moveToNext();
        }
        cursor.close();
        return unitsMeasured;
    }
    /**
     * Reads MEDICATION filtered to one patient and returns column 8, MEAL_TYPE_DATA.
     */
    public List<String> getAllMealTypes(String patientName){
        List<String> until = new ArrayList<>();
        SQLiteDatabase sq1 = this.getWritableDatabase();
        String data = "SELECT * FROM MEDICATION WHERE PATIENT_NAME=? ORDER BY ID DESC";
        Cursor cursor = sq1.rawQuery(data,new String[]{String.valueOf(patientName)});


        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            until.add(cursor.getString(8));
            cursor.moveToNext();
        }
        cursor.close();
        return until;

    }

    /**
     * Returns MEDICINE_NAME, column 2, one entry per prescription row.
     */
    public List<String> getMedicineNamesByPatient(String patientName) {
        List<String> medicineNames = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * FROM MEDICATION WHERE PATIENT_NAME=? ORDER BY ID DESC";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(patientName)});

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            medicineNames.add(cursor.getString(2)); // Assuming column index 2 is MEDICINE_NAME
            cursor.moveToNext();
        }
        cursor.close();
        return medicineNames;
    }



    /**
     * Appends names straight into one list, giving the same result as getPatientNameRecords.
     */
    public  List<String> getPatientNames(){
        List<String> items = new ArrayList<>();
        SQLiteDatabase sq1 = this.getWritableDatabase();
        String data = "SELECT * FROM BloodSugar ORDER BY ID DESC";
        Cursor cursor = sq1.rawQuery(data,null);



        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            items.add(cursor.getString(1));

            cursor.moveToNext();
        }
        cursor.close();
        return items;

    }

    /**
     * Returns the given name once per matching BloodSugar row, so the list's size is that
     * patient's reading count; a patient with three readings yields three copies of the name.
     */
    public  List<String> getBloodSugarPatientNames(String name){
        List<String> items = new ArrayList<>();
        SQLiteDatabase sq1 = this.getWritableDatabase();
        String data = "SELECT * FROM BloodSugar WHERE PATIENT_NAME=? ORDER BY ID DESC";
        Cursor cursor = sq1.rawQuery(data,new String[]{String.valueOf(name)});



        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            items.add(cursor.getString(1));

            cursor.moveToNext();
        }
        cursor.close();
        return items;

    }
    /**
     * The same per-row repetition as getBloodSugarPatientNames, counted over MEDICATION rows.
     */
    public  List<String> getMedicationPatientNames(String name){
        List<String> nemes = new ArrayList<>();
        SQLiteDatabase sq1 = this.getWritableDatabase();
        String data = "SELECT * FROM MEDICATION WHERE PATIENT_NAME=? ORDER BY ID DESC";
        Cursor cursor = sq1.rawQuery(data,new String[]{String.valueOf(name)});



        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            nemes.add(cursor.getString(1));

            cursor.moveToNext();
        }
        cursor.close();
        return nemes;

    }

    /**
     * Returns TIME, column 3, as stored text for every reading.
     */
    public List<String> getAllTimes(){
        List<String> items3 = new ArrayList<>();
        SQLiteDatabase sq1 = this.getWritableDatabase();
        String data = "SELECT * FROM BloodSugar ORDER BY ID DESC";
        Cursor cursor = sq1.rawQuery(data,null);


        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            items3.add(cursor.getString(3));

            cursor.moveToNext();
        }
        cursor.close();
        return items3;

    }

    public List<String> getTimesByPatient(String patientName) {
        List<String> times = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * FROM BloodSugar WHERE PATIENT_NAME=?  ORDER BY ID DESC";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(patientName)});

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            times.add(cursor.getString(3)); // Assuming column index 3 is TIME
            cursor.moveToNext();
        }
        cursor.close();
        return times;
    }

    /**
     * Returns TIME_MEDI, column 6, per prescription.
     */
    public List<String> getMedicationTimesByPatient(String patientName) {
        List<String> medicationTimes = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * FROM MEDICATION WHERE PATIENT_NAME=?  ORDER BY ID DESC";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(patientName)});

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            medicationTimes.add(cursor.getString(6)); // Assuming column index 6 is TIME_MEDI
            cursor.moveToNext();
        }
        cursor.close();
        return medicationTimes;
    }
    /**
     * Returns WEIGHT, column 6, read with getInt.
     */
    public  List<Integer> getAllWeights(){
        List<Integer> Onces = new ArrayList<>();
        SQLiteDatabase sq1 = this.getWritableDatabase();
        String data = "SELECT * FROM BloodSugar ORDER BY ID DESC";
        Cursor cursor = sq1.rawQuery(data,null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            Onces.add(cursor.getInt(6));
            cursor.moveToNext();
        }
        cursor.close();
        return Onces;

    }

    public List<Integer> getWeightsByPatient(String patientName) {
        List<Integer> weights = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * FROM BloodSugar WHERE PATIENT_NAME=? ORDER BY ID DESC";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(patientName)});

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            weights.add(cursor.getInt(6)); // Assuming column index 6 is WEIGHT
            cursor.moveToNext();
        }
        cursor.close();
        return weights;
    }


    /**
     * AGE, column 8, is declared TEXT, so it is returned as strings rather than numbers.
     */
    public  List<String> getAllAges(){
        List<String> items = new ArrayList<>();
        SQLiteDatabase sq1 = this.getWritableDatabase();
        String data = "SELECT * FROM BloodSugar ORDER BY ID DESC";
        Cursor cursor = sq1.rawQuery(data,null);


        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            items.add(cursor.getString(8));
            cursor.moveToNext();
        }
        cursor.close();
        return items;

    }

    public List<String> getAgesByPatient(String patientName) {
        List<String> ages = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * FROM BloodSugar WHERE PATIENT_NAME=? ORDER BY ID DESC";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(patientName)});

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            ages.add(cursor.getString(8)); // Assuming column index 8 is AGE
            cursor.moveToNext();
        }
        cursor.close();
        return ages;
    }

    /**
     * Returns a single DOCTOR_NAME, column 7: the loop overwrites item on each row, so the last
     * row visited wins, and with no ORDER BY that order is left to SQLite. No matching row leaves
     * item null.
     */
    public String getDoctorNameByPatient(String name){
        String item = null;
        SQLiteDatabase sq1 = this.getWritableDatabase();

        String data = "SELECT * FROM MEDICATION where PATIENT_NAME=?";
        Cursor cursor = sq1.rawQuery(data,new String[]{String.valueOf(name)});



        cursor.moveToFirst();
        while (!cursor.isAfterLast()){

            item = cursor.getString(7);
            cursor.moveToNext();
        }
        cursor.close();
        return item;

    }

    /**
     * Returns GENDER, column 10, for every reading, newest first.
     */
    public  List<String>getAllGenders(){
        List<String> items = new ArrayList<>();
        SQLiteDatabase sq1 = this.getWritableDatabase();
        String data = "SELECT * FROM BloodSugar ORDER BY ID DESC";
        Cursor cursor = sq1.rawQuery(data,null);


        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            items.add(cursor.getString(10));
            cursor.moveToNext();
        }
        cursor.close();
        return items;

    }

    /**
     * Per-patient version of getAllGenders, aligned with the other BloodSugar getters filtered by
     * the same name.
     */
    public List<String> getGendersByPatient(String patientName) {
        List<String> genders = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * FROM BloodSugar WHERE PATIENT_NAME=? ORDER BY ID DESC";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(patientName)});

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            genders.add(cursor.getString(10)); // Assuming column index 10 is GENDER
            cursor.moveToNext();
        }
        cursor.close();
        return genders;
    }







}
