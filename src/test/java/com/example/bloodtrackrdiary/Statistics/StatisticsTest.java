/*
 * Checks the statistics flow: the patient list, one patient's detail and its two line charts, one
 * for fasting readings and one for after-meal readings. Readings are inserted straight into the
 * BloodSugar table. Their DATE values are then rewritten so each one is unique and shows its row
 * ID, which makes the chart labels predictable. points reads a chart back as label=value strings,
 * using each point's x as an index into the bottom axis labels.
 */
package com.example.bloodtrackrdiary.Statistics;

import static diary.DiaryData.clickInRow;
import static diary.DiaryData.reading;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import diary.DiaryData;

import com.studyspring.bloodsugar.diary.diabetesdiary.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    /** The chart's points as "date label=reading". */
    List<String> points(Class<? extends android.app.Activity> chart, Intent intent) {
        LineChartView view = Robolectric.buildActivity(chart, intent).setup().get().findViewById(R.id.chart);
        List<AxisValue> labels = view.getLineChartData().getAxisXBottom().getValues();
        List<String> points = new ArrayList<>();
        for (PointValue point : view.getLineChartData().getLines().get(0).getValues()) {
            // Only the first line of the chart is read. With x 0 labelled "4-02-2026" and y 110.0,
            // this gives "4-02-2026=110".
            points.add(new String(labels.get((int) point.getX()).getLabelAsChars()) + "=" + (int) point.getY());
        }
        return points;
    }

    @Test
    public void aPatientsChartsPlotTheirFastingAndAfterMealReadings() {
        reading("ANN", 95, "Fasting", "Type1", "Female");
        reading("BOB", 150, "Fasting", "Type2", "Male");
        reading("ANN", 180, "After Meal(1-2 hour)", "Type1", "Female");
        reading("ANN", 110, "Fasting", "Type1", "Female");
        // SQLite's || joins the ID and the text, so row 4 gets "4-02-2026", and each label tells
        // which row a point came from.
        DiaryData.database().getWritableDatabase().execSQL("UPDATE BloodSugar SET DATE = ID || '-02-2026'");

        Statistics_Data patients = Robolectric.buildActivity(Statistics_Data.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView names = patients.findViewById(R.id.medication_recyclerView_id);
        // Four readings from two patients give two rows, one per name.
        assertEquals(2, names.getAdapter().getItemCount());
        Intent open = clickInRow(names, 0, R.id.main_histry_id);
        assertEquals(Statistic_detail.class.getName(), open.getComponent().getClassName());
        Statistic_detail detail = Robolectric.buildActivity(Statistic_detail.class, open).setup().get();
        // The detail keeps the chosen name in the static field patientName.
        assertEquals("ANN", Statistic_detail.patientName);

        detail.findViewById(R.id.fasting_graph_id).performClick();
        // Only ANN's fasting readings appear, higher ID first: 110 from row 4, then 95 from row 1.
        // BOB's 150 and ANN's after-meal 180 are left out.
        assertEquals(Arrays.asList("4-02-2026=110", "1-02-2026=95"), points(GraphShow_Fasting.class, shadowOf(detail).getNextStartedActivity()));
        detail.findViewById(R.id.meal_graph_id).performClick();
        // The after-meal chart holds only ANN's 180, from row 3.
        assertEquals(Arrays.asList("3-02-2026=180"), points(GraphShow_meal.class, shadowOf(detail).getNextStartedActivity()));
    }
}
