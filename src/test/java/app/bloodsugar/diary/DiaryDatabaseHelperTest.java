/*
 * Stores readings for two patients in alternation, then checks the helper's per-patient and
 * all-rows getters. Every list comes newest first, and lists for the same patient stay
 * index-aligned, so position i in each list describes one row. Medication rows are added inside
 * the test, again interleaving BOB between two ANN rows, to show the patient filter skips rows
 * that sit between.
 */
package app.bloodsugar.diary;

import static diary.DiaryData.medication;
import static diary.DiaryData.reading;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import diary.DiaryData;

/**
 * Two patients' rows, stored in turn: the lists a screen pairs by position must agree.
 */
@RunWith(RobolectricTestRunner.class)
public class DiaryDatabaseHelperTest {

    /**
     * JUnit creates a new instance for each test, so these initializers insert the three readings
     * again, in this order, before every test. reading() returns the new row's ID.
     */
    DiaryDatabaseHelper database = DiaryData.database();
    int annOlder = reading("ANN", 95, "Fasting", "Type1", "Female");
    /**
     * BOB's reading sits between ANN's two, so any per-patient getter that ignored the name would
     * return three rows.
     */
    int bob = reading("BOB", 210, "After Meal(1-2 hour)", "Type2", "Male");
    int annNewer = reading("ANN", 130, "Fasting", "LADA", "Female");

    @Test
    public void perPatientGettersHoldOnlyThatPatientsRowsNewestFirst() {
        // annNewer was inserted last, so newest-first puts its ID first, followed by annOlder.
        assertEquals(Arrays.asList(annNewer, annOlder), database.getBloodSugarIdList("ANN"));
        assertEquals(Arrays.asList(130, 95), database.getConcentrationsByPatient("ANN"));
        // LADA before Type1 matches the 130-before-95 order above. This is the index alignment
        // screens rely on when they pair lists by position.
        assertEquals(Arrays.asList("LADA", "Type1"), database.getSugarTypesByPatient("ANN"));
        assertEquals(Arrays.asList("Male"), database.getGendersByPatient("BOB"));
        // reading() is given no age, so "40" is the value the DiaryData helper stores for every
        // row.
        assertEquals(Arrays.asList("40"), database.getAgesByPatient("BOB"));

        int older = medication("ANN", "Metformin", "Before Meal", "Morning");
        medication("BOB", "Insulin", "After Meal", "Night");
        int newer = medication("ANN", "Aspirin", "After Meal", "Evening");
        assertEquals(Arrays.asList(newer, older), database.getAllMedicationIds("ANN"));
        assertEquals(Arrays.asList("Aspirin", "Metformin"), database.getMedicineNamesByPatient("ANN"));
        // Meal types and times follow the same Aspirin-then-Metformin order as the names, so index
        // 0 of every medication list is the newer row.
        assertEquals(Arrays.asList("After Meal", "Before Meal"), database.getAllMealTypes("ANN"));
        assertEquals(Arrays.asList("Evening", "Morning"), database.getAllSpinnerTimes("ANN"));
    }

    @Test
    public void allRowGettersHoldEveryRowNewestFirst() {
        // The all-rows getters mix patients in one list, newest first: annNewer, then bob, then
        // annOlder.
        assertEquals(Arrays.asList(annNewer, bob, annOlder), database.getAllBloodSugarIds());
        assertEquals(Arrays.asList("ANN", "BOB", "ANN"), database.getPatientNameRecords());
        assertEquals(Arrays.asList("LADA", "Type2", "Type1"), database.getAllSugarTypes());
        assertEquals(Arrays.asList("Female", "Male", "Female"), database.getAllGenders());
    }
}
