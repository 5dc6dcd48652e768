package com.example.bloodtrackrdiary.BloodSugar;

import static diary.DiaryData.clickInRow;
import static diary.DiaryData.column;
import static diary.DiaryData.reading;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.studyspring.bloodsugar.diary.diabetesdiary.R;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * One patient's readings, with another patient's reading stored between them.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryDetailTest {

    int older = reading("ANN", 95, "Fasting", "Type1", "Female");
    int other = reading("BOB", 210, "After Meal(1-2 hour)", "Type2", "Male");
    int newer = reading("ANN", 130, "Fasting", "LADA", "Female");

    HistoryDetail open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HistoryDetail.class).putExtra("data", "ANN");
        return Robolectric.buildActivity(HistoryDetail.class, intent).setup().get();
    }

    @Test
    public void historyNamesEachPatientOnceAndOpensTheirDetail() {
        BloodsugarFullhistory_form history = Robolectric.buildActivity(BloodsugarFullhistory_form.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView names = history.findViewById(R.id.hstry_data_iddddd);
        assertEquals(2, names.getAdapter().getItemCount());
        Intent detail = clickInRow(names, 1, R.id.main_histry_id);
        assertEquals("BOB", detail.getStringExtra("data"));
        assertEquals(HistoryDetail.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void editOpensTheFormWithThatPatientsReading() {
        RecyclerView rows = open().findViewById(R.id.histry_detail_id);
        assertEquals(2, rows.getAdapter().getItemCount());
        Intent edit = clickInRow(rows, 1, R.id.main_data_lyout_id);
        assertEquals(older, edit.getIntExtra("ID", 0));
        assertEquals("Type1", edit.getStringExtra("Sugar_type"));
        assertEquals("Female", edit.getStringExtra("gender_data"));
        assertEquals(95, edit.getIntExtra("concen", 0));
    }

    @Test
    public void deleteRemovesThatReadingAndKeepsTheRowsInStep() {
        RecyclerView rows = open().findViewById(R.id.histry_detail_id);
        clickInRow(rows, 0, R.id.deletebutton_sgr_id);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(Arrays.asList(String.valueOf(older), String.valueOf(other)), column("BloodSugar", "ID"));
        assertEquals(1, rows.getAdapter().getItemCount());
        Intent edit = clickInRow(rows, 0, R.id.main_data_lyout_id);
        assertEquals(older, edit.getIntExtra("ID", 0));
        assertEquals("Type1", edit.getStringExtra("Sugar_type"));
    }

    @Test
    public void answeringNoKeepsTheReading() {
        RecyclerView rows = open().findViewById(R.id.histry_detail_id);
        clickInRow(rows, 0, R.id.deletebutton_sgr_id);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(3, column("BloodSugar", "ID").size());
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    @Test
    public void chartButtonShowsTheRanges() {
        RecyclerView rows = open().findViewById(R.id.histry_detail_id);
        clickInRow(rows, 0, R.id.chart_layout_id);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void addButtonCarriesThePatientsDetails() {
        HistoryDetail detail = open();
        detail.findViewById(R.id.floatingbtn_bloodgrouphistory_id).performClick();
        Intent add = shadowOf(detail).getNextStartedActivity();
        assertEquals("ANN", add.getStringExtra("name_data"));
        assertEquals("Female", add.getStringExtra("gender_data"));
    }

    @Test
    public void pdfFolderListsTheSavedFiles() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "BloodSugarHistory");
        folder.mkdirs();
        new File(folder, "sugarhistory1.pdf").createNewFile();
        HistoryDetail detail = open();
        detail.findViewById(R.id.pdffolder_id).performClick();
        Intent files = shadowOf(detail).getNextStartedActivity();
        AllSaveFiles saved = Robolectric.buildActivity(AllSaveFiles.class, files).setup().get();
        ListView list = saved.findViewById(R.id.saved_files_list);
        assertEquals(Collections.singletonList("sugarhistory1.pdf"), Collections.singletonList(list.getAdapter().getItem(0)));
        assertEquals(1, list.getAdapter().getCount());
    }
}
