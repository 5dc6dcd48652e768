/*
 * Exercises the medication screens against the app's database through DiaryData. The form saves a
 * new entry or marks empty fields and saves nothing. The per-patient list opens a history detail,
 * whose rows edit or delete single entries. Rows are either typed into the form or inserted
 * directly with DiaryData.medication and read back with column in ID order, so expected lists
 * follow insertion order. The tests rely on each one starting with empty tables.
 */
package com.example.bloodtrackrdiary.Medication;

import static diary.DiaryData.clickInRow;
import static diary.DiaryData.column;
import static diary.DiaryData.medication;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.studyspring.bloodsugar.diary.diabetesdiary.R;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MedicationTest {

    @Test
    public void savedMedicationIsListedUnderItsPatient() {
        Medication_form form = Robolectric.buildActivity(Medication_form.class).setup().get();
        ((EditText) form.findViewById(R.id.patentname_medication_id)).setText("ann");
        ((EditText) form.findViewById(R.id.Concentration_medication_id)).setText("Metformin");
        ((EditText) form.findViewById(R.id.Dosage_medication_id)).setText("500");
        ((EditText) form.findViewById(R.id.notes_bldsugr_id)).setText("Dr Lee");
        form.findViewById(R.id.submit_medication_id).performClick();
        // The name is stored upper-cased: "ann" typed becomes "ANN".
        assertEquals(Collections.singletonList("ANN"), column("MEDICATION", "PATIENT_NAME"));
        // Unit, meal type and time of day were never set, so these are the form's defaults.
        assertEquals(Collections.singletonList("mg"), column("MEDICATION", "UNIT_MEASURED"));
        assertEquals(Collections.singletonList("Before Meal"), column("MEDICATION", "MEAL_TYPE_DATA"));
        assertEquals(Collections.singletonList("Morning"), column("MEDICATION", "SPINNER_TIME_DATA"));
        assertTrue(form.isFinishing());

        Medication screen = Robolectric.buildActivity(Medication.class).setup().get();
        ShadowLooper.idleMainLooper();
        Intent detail = clickInRow(screen.findViewById(R.id.histrydata_recyclrview1), 0, R.id.main_histry_id);
        // The list passes the patient's name to the detail under the key "data".
        assertEquals("ANN", detail.getStringExtra("data"));
        MedicationHistory_detail history = Robolectric.buildActivity(MedicationHistory_detail.class, detail).setup().get();
        // The text typed into notes_bldsugr_id is what the detail shows as the doctor's name.
        assertEquals("Dr Lee", ((TextView) history.findViewById(R.id.doctor_name_show_id)).getText().toString());
    }

    @Test
    public void emptyFieldsAreMarkedAndNothingIsSaved() {
        Medication_form form = Robolectric.buildActivity(Medication_form.class).setup().get();
        ((EditText) form.findViewById(R.id.patentname_medication_id)).setText("ann");
        form.findViewById(R.id.submit_medication_id).performClick();
        // Only the name was filled, so the empty dosage field carries an error and no row is
        // written.
        assertNotNull(((EditText) form.findViewById(R.id.Dosage_medication_id)).getError());
        assertTrue(column("MEDICATION", "ID").isEmpty());
    }

    /**
     * Opens the history detail for one patient the way the list does, with the name under "data",
     * and returns its list of entries.
     */
    RecyclerView detailOf(String patient) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MedicationHistory_detail.class).putExtra("data", patient);
        return Robolectric.buildActivity(MedicationHistory_detail.class, intent).setup().get().findViewById(R.id.histry_detail_id_medi);
    }

    @Test
    public void editAndDeleteActOnThatPatientsEntries() {
        int older = medication("ANN", "Metformin", "Before Meal", "Morning");
        int other = medication("BOB", "Insulin", "After Meal", "Night");
        // Two ANN rows and one BOB row, so ANN's detail must list exactly two.
        medication("ANN", "Aspirin", "After Meal", "Evening");
        RecyclerView rows = detailOf("ANN");
        assertEquals(2, rows.getAdapter().getItemCount());
        Intent edit = clickInRow(rows, 1, R.id.updatetype_d_name_id);
        // Row 1 holds the older ANN entry, so the detail lists newest first: Aspirin at 0,
        // Metformin at 1.
        assertEquals(older, edit.getIntExtra("ID", 0));
        assertEquals("Before Meal", edit.getStringExtra("Spinner_meal"));
        assertEquals("Morning", edit.getStringExtra("Spinner_time"));

        clickInRow(rows, 0, R.id.del_timeltype_id);
        // Deleting only happens once the confirmation dialog's positive button is pressed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Only the newest ANN row is gone; the older ANN row and BOB's row keep their IDs.
        assertEquals(Arrays.asList(String.valueOf(older), String.valueOf(other)), column("MEDICATION", "ID"));
        // The same list object is reused, so it refreshes in place after the delete and now shows
        // Metformin at position 0.
        edit = clickInRow(rows, 0, R.id.updatetype_d_name_id);
        assertEquals(older, edit.getIntExtra("ID", 0));
        assertEquals("Metformin", edit.getStringExtra("medicine_name"));
    }

    @Test
    public void editModeUpdatesThatEntry() {
        int id = medication("ANN", "Metformin", "Before Meal", "Morning");
        Intent edit = clickInRow(detailOf("ANN"), 0, R.id.updatetype_d_name_id);
        // Started with the edit intent, the form opens prefilled from that entry's extras.
        Medication_form form = Robolectric.buildActivity(Medication_form.class, edit).setup().get();
        assertEquals("Metformin", ((EditText) form.findViewById(R.id.Concentration_medication_id)).getText().toString());
        ((EditText) form.findViewById(R.id.Dosage_medication_id)).setText("850");
        form.findViewById(R.id.update_medication_id).performClick();
        assertEquals(Collections.singletonList("850"), column("MEDICATION", "DOSAGE"));
        // The update changes the dosage on the existing row, so there is still one row and it
        // keeps its ID.
        assertEquals(Collections.singletonList(String.valueOf(id)), column("MEDICATION", "ID"));
    }
}
