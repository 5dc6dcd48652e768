/*
 * Exercises the per-patient history screens against a table seeded for each test with two ANN
 * readings around one BOB reading. open() starts HistoryDetail for ANN. Tests then click views
 * inside its RecyclerView rows and follow the started intents into Bloodsugar_form or
 * AllSaveFiles. Table effects are checked column by column through DiaryData.column, and the row
 * count is rechecked so the adapter is seen to stay in step with the table. The PDF tests read the
 * written file back with PDFBox and compare its text line by line.
 */
package com.example.bloodtrackrdiary.BloodSugar;

import static diary.DiaryData.clickInRow;
import static diary.DiaryData.column;
import static diary.DiaryData.reading;
import static diary.DiaryData.row;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.studyspring.bloodsugar.diary.diabetesdiary.R;

import java.io.File;
import java.util.Arrays;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * One patient's readings, with another patient's reading stored between them.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryDetailTest {

    /**
     * These run again for each test. BOB's reading between the two ANN readings shows that
     * per-patient queries skip other patients' rows.
     */
    int older = reading("ANN", 95, "Fasting", "Type1", "Female");
    int other = reading("BOB", 210, "After Meal(1-2 hour)", "Type2", "Male");
    int newer = reading("ANN", 130, "Fasting", "LADA", "Female");

    HistoryDetail open() {
        // The "data" extra names the patient whose readings HistoryDetail shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HistoryDetail.class).putExtra("data", "ANN");
        return Robolectric.buildActivity(HistoryDetail.class, intent).setup().get();
    }

    @Test
    public void historyNamesEachPatientOnceNewestFirstAndOpensTheirDetail() {
        // A fourth reading makes BOB the newest patient, so BOB is row 0 and ANN is row 1.
        reading("BOB", 150, "Fasting", "Type2", "Male");
        BloodsugarFullhistory_form history = Robolectric.buildActivity(BloodsugarFullhistory_form.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView names = history.findViewById(R.id.hstry_data_iddddd);
        // Four readings produce only two rows, because each patient is listed once.
        assertEquals(2, names.getAdapter().getItemCount());
        assertEquals("ANN", clickInRow(names, 1, R.id.main_histry_id).getStringExtra("data"));
        Intent detail = clickInRow(names, 0, R.id.main_histry_id);
        // The detail intent carries the name under "data", the same extra open() supplies.
        assertEquals("BOB", detail.getStringExtra("data"));
        assertEquals(HistoryDetail.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void headerRowsAndAddButtonCarryThePatientsValues() {
        HistoryDetail detail = open();
        String[] header = new String[4];
        int[] fields = {R.id.id_showname, R.id.id_age, R.id.id_weight, R.id.id_gender};
        for (int i = 0; i < 4; i++) {
            header[i] = ((TextView) detail.findViewById(fields[i])).getText().toString();
        }
        // Age 40 and weight 70 are not passed to reading(); they come from values the helper
        // stores for every row.
        assertArrayEquals(new String[]{"ANN", "40", "70", "Female"}, header);
        RecyclerView rows = detail.findViewById(R.id.histry_detail_id);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Newest first: 130 comes before 95.
        assertEquals("130", ((TextView) row(rows, 0).findViewById(R.id.showtext_conc_id_mgdl)).getText().toString());
        assertEquals("95", ((TextView) row(rows, 1).findViewById(R.id.showtext_conc_id_mgdl)).getText().toString());

        detail.findViewById(R.id.floatingbtn_bloodgrouphistory_id).performClick();
        Intent add = shadowOf(detail).getNextStartedActivity();
        // The add button passes all four header values on as the name_data, age_data, weight_data
        // and gender_data extras.
        assertArrayEquals(header, new String[]{add.getStringExtra("name_data"), add.getStringExtra("age_data"),
                add.getStringExtra("weight_data"), add.getStringExtra("gender_data")});
    }

    @Test
    public void editFromARowShowsThatReadingAndUpdatesItOnly() {
        // Row 1 is the older ANN reading, 95 mg/dL.
        Intent edit = clickInRow(open().findViewById(R.id.histry_detail_id), 1, R.id.main_data_lyout_id);
        Bloodsugar_form form = Robolectric.buildActivity(Bloodsugar_form.class, edit).setup().get();
        EditText concentration = form.findViewById(R.id.Concentration_bldsugr_id);
        assertEquals("95", concentration.getText().toString());
        assertTrue(((RadioButton) form.findViewById(R.id.radioFemale_sugar_id)).isChecked());
        assertEquals("Type1", ((Spinner) form.findViewById(R.id.spinerbloodsugar_sugartype_id)).getSelectedItem());
        // A cleared number is marked and the update waits for it.
        concentration.setText("");
        form.findViewById(R.id.update_sugar_id).performClick();
        assertNotNull(concentration.getError());
        // The form stays open while the error is shown.
        assertFalse(form.isFinishing());
        concentration.setText("101");
        form.findViewById(R.id.update_sugar_id).performClick();

        // Only the first stored row changed from 95 to 101. BOB's 210 and the newer 130 are
        // untouched, and so are the sugar types.
        assertEquals(Arrays.asList("101", "210", "130"), column("BloodSugar", "CONCENTRATION"));
        assertEquals(Arrays.asList("Type1", "Type2", "LADA"), column("BloodSugar", "SUGAR_TYPE"));
        // A successful update finishes the form.
        assertTrue(form.isFinishing());
    }

    @Test
    public void deleteRemovesThatReadingAndKeepsTheRowsInStep() {
        RecyclerView rows = open().findViewById(R.id.histry_detail_id);
        // Row 0 is the newer reading. Its delete button asks for confirmation in an AlertDialog
        // before deleting.
        clickInRow(rows, 0, R.id.deletebutton_sgr_id);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // Only the newer reading's ID is gone. IDs come back as strings.
        assertEquals(Arrays.asList(String.valueOf(older), String.valueOf(other)), column("BloodSugar", "ID"));
        assertEquals(1, rows.getAdapter().getItemCount());
        Intent edit = clickInRow(rows, 0, R.id.main_data_lyout_id);
        assertEquals(older, edit.getIntExtra("ID", 0));
        // Both the ID and the sugar type of the remaining row belong to the older reading. This
        // shows every per-row list shifted together after the delete.
        assertEquals("Type1", edit.getStringExtra("Sugar_type"));
    }

    @Test
    public void answeringNoKeepsTheReading() {
        RecyclerView rows = open().findViewById(R.id.histry_detail_id);
        clickInRow(rows, 0, R.id.deletebutton_sgr_id);
        // Pressing the negative button dismisses the confirmation without deleting.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // All three stored rows remain, and the list still shows both of ANN's.
        assertEquals(3, column("BloodSugar", "ID").size());
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    @Test
    public void chartButtonShowsTheRanges() {
        RecyclerView rows = open().findViewById(R.id.histry_detail_id);
        // The chart view in a row opens a dialog.
        clickInRow(rows, 0, R.id.chart_layout_id);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pdfHoldsThePatientsTableAndTheFilesScreenListsIt() throws Exception {
        HistoryDetail detail = open();
        detail.findViewById(R.id.makepdf_id).performClick();
        // The PDF is written under BloodSugarHistory on external storage, and exactly one file is
        // expected.
        File[] pdfs = new File(Environment.getExternalStorageDirectory(), "BloodSugarHistory").listFiles();
        assertEquals(1, pdfs.length);
        try (PDDocument pdf = Loader.loadPDF(pdfs[0])) {
            // Unlike the screen, the PDF lists readings oldest first. The MMOL/L column is mg/dL
            // divided by 18, printed as a float: 95/18 gives 5.2777777 and 130/18 gives 7.2222223.
            assertEquals(Arrays.asList("ID Date Time Mea MG/DL MMOL/L",
                    older + " 01-02-2026 08:00 Fasting 95 5.2777777",
                    newer + " 01-02-2026 08:00 Fasting 130 7.2222223"),
                    Arrays.asList(new PDFTextStripper().getText(pdf).trim().split("\\R")));
        }

        detail.findViewById(R.id.pdffolder_id).performClick();
        // The folder button starts AllSaveFiles, and its intent is passed on unchanged.
        Intent files = shadowOf(detail).getNextStartedActivity();
        AllSaveFiles saved = Robolectric.buildActivity(AllSaveFiles.class, files).setup().get();
        ListView list = saved.findViewById(R.id.saved_files_list);
        assertEquals(1, list.getAdapter().getCount());
        // The list shows the file's name, not its path.
        assertEquals(pdfs[0].getName(), list.getAdapter().getItem(0));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pdfRowsPastThePageGoOnANewPage() throws Exception {
        int last = 0;
        // These 120 readings plus the two seeded ones make 122 ANN rows. BOB's row is left out.
        for (int i = 0; i < 120; i++) {
            last = reading("ANN", 100, "Fasting", "Type1", "Female");
        }
        open().findViewById(R.id.makepdf_id).performClick();
        File[] pdfs = new File(Environment.getExternalStorageDirectory(), "BloodSugarHistory").listFiles();
        try (PDDocument pdf = Loader.loadPDF(pdfs[0])) {
            // 122 rows of ANN: 118 fit on the first page, the other 4 go on the second.
            assertEquals(2, pdf.getNumberOfPages());
            PDFTextStripper secondPage = new PDFTextStripper();
            secondPage.setStartPage(2);
            String[] rows = secondPage.getText(pdf).trim().split("\\R");
            // Exactly four lines on page 2 means the continuation page repeats no header.
            assertEquals(4, rows.length);
            // The reading stored last has the highest position in oldest-first order, so it ends
            // the second page. Its line starts with its ID and a space.
            assertTrue(rows[3].startsWith(last + " "));
        }
    }
}
