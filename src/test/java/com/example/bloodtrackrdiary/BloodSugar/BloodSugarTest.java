package com.example.bloodtrackrdiary.BloodSugar;

import static diary.DiaryData.clickInRow;
import static diary.DiaryData.reading;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.studyspring.bloodsugar.diary.diabetesdiary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Stores two readings, opens the all-readings list, and clicks the newest row. The edit intent
 * from that click is then used to start Bloodsugar_form, and the test checks that the form shows
 * that reading's gender, sugar type and measurement type.
 */
@RunWith(RobolectricTestRunner.class)
public class BloodSugarTest {

    @Test
    public void aRowOfAllReadingsOpensItInTheForm() {
        reading("ANN", 95, "Fasting", "Type1", "Female");
        int bob = reading("BOB", 210, "After Meal(1-2 hour)", "Type2", "Male");
        BloodSugar all = Robolectric.buildActivity(BloodSugar.class).setup().get();
        // Runs posted main-looper work so the list's adapter holds its rows before they are
        // counted.
        ShadowLooper.idleMainLooper();
        RecyclerView rows = all.findViewById(R.id.bloodsugar_recyclerView_id);
        assertEquals(2, rows.getAdapter().getItemCount());

        // Row 0 is BOB's reading, the one stored last, because the list is newest first.
        Intent edit = clickInRow(rows, 0, R.id.main_data_lyout_id);
        assertEquals(bob, edit.getIntExtra("ID", 0));
        // Started with the captured intent, the form fills the radio button and both spinners from
        // the reading the intent names by ID.
        Bloodsugar_form form = Robolectric.buildActivity(Bloodsugar_form.class, edit).setup().get();
        assertTrue(((RadioButton) form.findViewById(R.id.radioMale_sugar_id)).isChecked());
        assertEquals("Type2", ((Spinner) form.findViewById(R.id.spinerbloodsugar_sugartype_id)).getSelectedItem());
        assertEquals("After Meal(1-2 hour)", ((Spinner) form.findViewById(R.id.spinerbloodsugar_id)).getSelectedItem());
    }
}
