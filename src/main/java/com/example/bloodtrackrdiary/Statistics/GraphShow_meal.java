/*
 * Draws one patient's after-meal (1 to 2 hour) readings as a line chart, following the same steps
 * as the fasting graph with another category and line colour. The patient name comes from the
 * static Statistic_detail.patientName. Two queries with the same filter and descending-ID order
 * fill a date list from column 2 and a reading list from column 4, so positions in both lists line
 * up. Position i then supplies both the bottom-axis label and the point (i, reading). The back
 * button returns to Statistics_Data.
 */
package com.example.bloodtrackrdiary.Statistics;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.bloodsugar.diary.DiaryDatabaseHelper;

import com.studyspring.bloodsugar.diary.diabetesdiary.R;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.Viewport;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.view.LineChartView;

public class GraphShow_meal extends AppCompatActivity {
    public List points = new ArrayList();
    public List axisLabels = new ArrayList();
    public LineChartView chartView;
    public static List<String> dates = new ArrayList<>();
    /**
     * Class-wide lists that each onCreate overwrites with the rows it has just read.
     */
    public static List<Integer> readings = new ArrayList<>();
    public List<String> dateList;
    public List<Integer> readingList;
    public Line chartData;
    public DiaryDatabaseHelper dbHelper;
    public String category;

    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_graph_show_meal);

        //BackButton.........................................................

        backButton = findViewById(R.id.backbtn_id_statsdetail);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a fresh Statistics_Data activity; this screen is not finished here.
                Intent intent= new Intent(GraphShow_meal.this, Statistics_Data.class);
                startActivity(intent);

            }
        });

//Database................
        category="After Meal(1-2 hour)";
        dbHelper = new DiaryDatabaseHelper(this);
        // The category text has to match the stored SPINNER value character for character; a small
        // difference in spacing or brackets finds no rows.
        String columnValue1 = Statistic_detail.patientName;
        String columnValue2 = category;

        // Dates (column 2) of the patient's readings in this category, newest first
        ArrayList<String> dateRecords = new ArrayList<>();
        Cursor cursor = dbHelper.getWritableDatabase()
                .rawQuery("SELECT * FROM BloodSugar WHERE (PATIENT_NAME=? And SPINNER=?) ORDER BY ID DESC",
                        new String[]{String.valueOf(columnValue1), columnValue2});
        // If no rows match, the cursor is after the last row at once and both lists stay empty.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // Column 2 of SELECT * holds the date text shown as the axis label.
            dateRecords.add(cursor.getString(2));
            cursor.moveToNext();
        }
        cursor.close();
        dates = dateRecords;

        // Reading values (column 4) of the same records
        ArrayList<Integer> readingRecords = new ArrayList<>();
        // Same WHERE clause and ordering as the date query, so the n-th reading belongs to the
        // n-th date.
        Cursor readingCursor = dbHelper.getWritableDatabase()
                .rawQuery("SELECT * FROM BloodSugar WHERE(PATIENT_NAME=? And  SPINNER=?)ORDER BY ID DESC",
                        new String[]{String.valueOf(columnValue1), columnValue2});
        readingCursor.moveToFirst();
        while (!readingCursor.isAfterLast()) {
            readingRecords.add(readingCursor.getInt(4));
            readingCursor.moveToNext();
        }
        readingCursor.close();
        // The helper is closed once both result sets have been copied into lists.
        dbHelper.close();
        readings = readingRecords;

        chartView = findViewById(R.id.chart);
        this.dateList = new ArrayList<>(dates);
        this.readingList = new ArrayList<>(readings);

        chartData = new Line(points);
        chartData.setColor(getResources().getColor(R.color.meal_bg));

        //for the x-axis labels..................
        for (int i = 0; i < this.dateList.size(); i++) {
            // x positions are 0, 1, 2 and so on in list order, which places the highest ID at x =
            // 0.
            AxisValue axisValue = new AxisValue(i);
            axisValue.setLabel(this.dateList.get(i).toCharArray());
            this.axisLabels.add(i, axisValue);
        }
        //for the readings of the axis..............
        for (int j = 0; j < this.readingList.size(); j++) {
            // A reading of 140 at index 2 becomes the point (2, 140).
            this.points.add(new PointValue(j, this.readingList.get(j)));
        }

        List lines = new ArrayList();
        lines.add(this.chartData);
        LineChartData data = new LineChartData();
        data.setLines(lines);
        chartView.setLineChartData(data);
        Axis axisX = new Axis();
        Axis axisY = new Axis();
        axisX.setValues(axisLabels == null ? new ArrayList() : axisLabels);

        data.setAxisXBottom(axisX);
        data.setAxisYLeft(axisY);
        axisX.setTextColor(getResources().getColor(R.color.black));
        axisY.setTextColor(getResources().getColor(R.color.black));
        axisY.setTextSize(16);

        // The current view is set to the full maximum viewport, so every point is visible when the
        // screen opens.
        Viewport v = new Viewport(chartView.getMaximumViewport());
        chartView.setMaximumViewport(v);
        chartView.setCurrentViewport(v);

    }
}
