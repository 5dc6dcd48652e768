package com.example.bloodtrackrdiary.BloodSugar;

import static diary.DiaryData.column;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.studyspring.bloodsugar.diary.diabetesdiary.R;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
}
