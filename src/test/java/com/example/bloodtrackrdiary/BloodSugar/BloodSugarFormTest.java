package com.example.bloodtrackrdiary.BloodSugar;

import static diary.DiaryData.column;
import static diary.DiaryData.reading;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;

import com.studyspring.bloodsugar.diary.diabetesdiary.R;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BloodSugarFormTest {

    @Test
    public void savingAReadingStoresItAndOpensTheHistory() {
        Bloodsugar_form form = Robolectric.buildActivity(Bloodsugar_form.class).setup().get();
        ((EditText) form.findViewById(R.id.patentname_bldsugr_id)).setText("ann");
        ((EditText) form.findViewById(R.id.Concentration_bldsugr_id)).setText("110");
        ((EditText) form.findViewById(R.id.weight_bldsugr_id)).setText("62");
        form.findViewById(R.id.submit_sugar_id).performClick();

        assertEquals(Collections.singletonList("ANN"), column("BloodSugar", "PATIENT_NAME"));
        assertEquals(Collections.singletonList("110"), column("BloodSugar", "CONCENTRATION"));
        assertEquals(Collections.singletonList("Fasting"), column("BloodSugar", "SPINNER"));
        assertEquals(Collections.singletonList("None"), column("BloodSugar", "NOTES"));
        assertEquals(Collections.singletonList("Male"), column("BloodSugar", "GENDER"));
        assertEquals(BloodsugarFullhistory_form.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyRequiredFieldsAreMarkedAndNothingIsSaved() {
        Bloodsugar_form form = Robolectric.buildActivity(Bloodsugar_form.class).setup().get();
        ((EditText) form.findViewById(R.id.weight_bldsugr_id)).setText("62");
        form.findViewById(R.id.submit_sugar_id).performClick();

        assertNotNull(((EditText) form.findViewById(R.id.patentname_bldsugr_id)).getError());
        assertNotNull(((EditText) form.findViewById(R.id.Concentration_bldsugr_id)).getError());
        assertEquals(null, ((EditText) form.findViewById(R.id.weight_bldsugr_id)).getError());
        assertTrue(column("BloodSugar", "ID").isEmpty());
    }

    @Test
    public void editModeFillsTheFormAndUpdatesThatReading() {
        reading("BOB", 150, "Fasting", "Type2", "Male");
        int id = reading("ANN", 95, "Fasting", "Type1", "Female");
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), Bloodsugar_form.class)
                .putExtra("ID", id).putExtra("p_name", "ANN").putExtra("concen", 95).putExtra("Weight", 70)
                .putExtra("Spinner", "Fasting").putExtra("Sugar_type", "Type1").putExtra("gender_data", "Female")
                .putExtra("Age", "40").putExtra("Notes", "None").putExtra("Date", "01-02-2026").putExtra("Time", "08:00");
        Bloodsugar_form form = Robolectric.buildActivity(Bloodsugar_form.class, edit).setup().get();
        assertTrue(((RadioButton) form.findViewById(R.id.radioFemale_sugar_id)).isChecked());
        ((EditText) form.findViewById(R.id.Concentration_bldsugr_id)).setText("101");
        form.findViewById(R.id.update_sugar_id).performClick();

        assertEquals(Arrays.asList("150", "101"), column("BloodSugar", "CONCENTRATION"));
        assertEquals(Arrays.asList("Male", "Female"), column("BloodSugar", "GENDER"));
        assertTrue(form.isFinishing());
    }
}
