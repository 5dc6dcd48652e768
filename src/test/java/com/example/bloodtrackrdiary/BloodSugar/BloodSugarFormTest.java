package com.example.bloodtrackrdiary.BloodSugar;

import static diary.DiaryData.column;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.studyspring.bloodsugar.diary.diabetesdiary.R;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Runs Bloodsugar_form through Robolectric. One test fills name, concentration and weight, picks a
 * time in the dialog, saves, and reads back each column of the BloodSugar table. The other test
 * submits with only weight filled. It checks that the two empty required fields get errors and
 * that no row is written.
 */
@RunWith(RobolectricTestRunner.class)
public class BloodSugarFormTest {

    @Test
    public void savingAReadingStoresItAndOpensTheHistory() {
        // setup() runs create, start, resume and visible, so every view exists before the fields
        // are filled.
        Bloodsugar_form form = Robolectric.buildActivity(Bloodsugar_form.class).setup().get();
        ((EditText) form.findViewById(R.id.patentname_bldsugr_id)).setText("ann");
        ((EditText) form.findViewById(R.id.Concentration_bldsugr_id)).setText("110");
        ((EditText) form.findViewById(R.id.weight_bldsugr_id)).setText("62");
        form.findViewById(R.id.time_lyout_id_bs).performClick();
        // Clicking the time row shows a TimePickerDialog. getLatestDialog hands it back, so the
        // time can be set directly.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(14, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs pending main-looper work from closing the dialog before the form is submitted.
        ShadowLooper.idleMainLooper();
        form.findViewById(R.id.submit_sugar_id).performClick();

        // "ann" was typed but "ANN" is stored, so the form upper-cases patient names.
        assertEquals(Collections.singletonList("ANN"), column("BloodSugar", "PATIENT_NAME"));
        // A picked time is stored as HH:mm, the form's default for a new reading.
        assertEquals(Collections.singletonList("14:05"), column("BloodSugar", "TIME"));
        assertEquals(Collections.singletonList("110"), column("BloodSugar", "CONCENTRATION"));
        // Fasting, None and Male are the values stored when the type spinner, notes and gender are
        // left untouched.
        assertEquals(Collections.singletonList("Fasting"), column("BloodSugar", "SPINNER"));
        assertEquals(Collections.singletonList("None"), column("BloodSugar", "NOTES"));
        assertEquals(Collections.singletonList("Male"), column("BloodSugar", "GENDER"));
        // After saving, the form starts BloodsugarFullhistory_form.
        assertEquals(BloodsugarFullhistory_form.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyRequiredFieldsAreMarkedAndNothingIsSaved() {
        Bloodsugar_form form = Robolectric.buildActivity(Bloodsugar_form.class).setup().get();
        ((EditText) form.findViewById(R.id.weight_bldsugr_id)).setText("62");
        form.findViewById(R.id.submit_sugar_id).performClick();

        assertNotNull(((EditText) form.findViewById(R.id.patentname_bldsugr_id)).getError());
        assertNotNull(((EditText) form.findViewById(R.id.Concentration_bldsugr_id)).getError());
        // Weight was filled, so it has no error; the check marks only the empty fields.
        assertEquals(null, ((EditText) form.findViewById(R.id.weight_bldsugr_id)).getError());
        // An empty ID column means the failed submit inserted nothing.
        assertTrue(column("BloodSugar", "ID").isEmpty());
    }
}
