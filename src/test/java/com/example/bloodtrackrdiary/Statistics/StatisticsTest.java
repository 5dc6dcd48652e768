package com.example.bloodtrackrdiary.Statistics;

import static diary.DiaryData.clickInRow;
import static diary.DiaryData.reading;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.studyspring.bloodsugar.diary.diabetesdiary.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    List<Float> points(Class<? extends android.app.Activity> chart, Intent intent) {
        LineChartView view = Robolectric.buildActivity(chart, intent).setup().get().findViewById(R.id.chart);
        List<Float> values = new ArrayList<>();
        for (PointValue point : view.getLineChartData().getLines().get(0).getValues()) {
            values.add(point.getY());
        }
        return values;
    }

    @Test
    public void aPatientsChartsPlotTheirFastingAndAfterMealReadings() {
        reading("ANN", 95, "Fasting", "Type1", "Female");
        reading("BOB", 150, "Fasting", "Type2", "Male");
        reading("ANN", 180, "After Meal(1-2 hour)", "Type1", "Female");
        reading("ANN", 110, "Fasting", "Type1", "Female");

        Statistics_Data patients = Robolectric.buildActivity(Statistics_Data.class).setup().get();
        ShadowLooper.idleMainLooper();
        Intent open = clickInRow(patients.findViewById(R.id.medication_recyclerView_id), 0, R.id.main_histry_id);
        assertEquals(Statistic_detail.class.getName(), open.getComponent().getClassName());
        Statistic_detail detail = Robolectric.buildActivity(Statistic_detail.class, open).setup().get();
        assertEquals("ANN", Statistic_detail.patientName);

        detail.findViewById(R.id.fasting_graph_id).performClick();
        assertEquals(Arrays.asList(110f, 95f), points(GraphShow_Fasting.class, shadowOf(detail).getNextStartedActivity()));
        detail.findViewById(R.id.meal_graph_id).performClick();
        assertEquals(Arrays.asList(180f), points(GraphShow_meal.class, shadowOf(detail).getNextStartedActivity()));
    }
}
