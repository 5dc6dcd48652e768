package diary;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.bloodsugar.diary.DiaryDatabaseHelper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Rows for the tests, written the way the forms write them, and small look-ups on the app.
 */
public class DiaryData {

    public static DiaryDatabaseHelper database() {
        return new DiaryDatabaseHelper(RuntimeEnvironment.getApplication());
    }

    /** Adds a BloodSugar row and returns its ID. */
    public static int reading(String patient, int mgdl, String measured, String sugarType, String gender) {
        ContentValues values = new ContentValues();
        values.put("PATIENT_NAME", patient);
        values.put("DATE", "01-02-2026");
        values.put("TIME", "08:00");
        values.put("CONCENTRATION", mgdl);
        values.put("SPINNER", measured);
        values.put("WEIGHT", 70);
        values.put("NOTES", "None");
        values.put("AGE", "40");
        values.put("SUGAR_TYPE", sugarType);
        values.put("GENDER", gender);
        return (int) database().getWritableDatabase().insert("BloodSugar", null, values);
    }

    /** Adds a MEDICATION row and returns its ID. */
    public static int medication(String patient, String medicine, String mealType, String timeOfDay) {
        ContentValues values = new ContentValues();
        values.put("PATIENT_NAME", patient);
        values.put("MEDICINE_NAME", medicine);
        values.put("UNIT_MEASURED", "mg");
        values.put("DOSAGE", "500");
        values.put("DATE_MEDI", "01-02-2026");
        values.put("TIME_MEDI", "08:00");
        values.put("DOCTOR_NAME", "DR " + patient);
        values.put("MEAL_TYPE_DATA", mealType);
        values.put("SPINNER_TIME_DATA", timeOfDay);
        return (int) database().getWritableDatabase().insert("MEDICATION", null, values);
    }

    /** The given column of every row of a table, in ID order. */
    public static List<String> column(String table, String column) {
        List<String> values = new ArrayList<>();
        Cursor cursor = database().getReadableDatabase().query(table, new String[]{column}, null, null, null, null, "ID");
        while (cursor.moveToNext()) {
            values.add(cursor.getString(0));
        }
        cursor.close();
        return values;
    }

    /** Row i of a list, laid out as on a phone's screen. */
    public static View row(RecyclerView list, int row) {
        ShadowLooper.idleMainLooper();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(row).itemView;
    }

    /** Clicks a view inside row i of a list and returns the screen it starts, if any. */
    public static Intent clickInRow(RecyclerView list, int row, int viewId) {
        row(list, row).findViewById(viewId).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
