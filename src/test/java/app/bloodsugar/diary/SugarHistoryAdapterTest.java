/*
 * Checks SugarHistoryAdapter's labelling by binding a one-row adapter for a single reading. It
 * reads back three things: the label text, the mmol/L text and the glucose text color. The test
 * values sit on each side of the thresholds. This shows that a reading equal to a bound takes the
 * higher label, and that non-fasting readings use a separate pair of bounds.
 */
package app.bloodsugar.diary;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The labels a reading gets: Fasting readings against 100 and 126, all others against 140 and 200.
 */
@RunWith(RobolectricTestRunner.class)
public class SugarHistoryAdapterTest {

    /**
     * Builds a real view holder under a bare FrameLayout parent and binds position 0. It returns
     * {label, mmol/L text, glucose color as #rrggbb}.
     */
    String[] label(String measured, int mgdl) {
        List<String> one = Collections.singletonList("x");
        // Each of the twelve lists has exactly one element, so position 0 is valid in all of them.
        // Only the mg/dL value and the measurement type vary between calls.
        SugarHistoryAdapter adapter = new SugarHistoryAdapter(RuntimeEnvironment.getApplication(),
                Collections.singletonList(1), one, one, one, Collections.singletonList(mgdl),
                Collections.singletonList(measured), Collections.singletonList(70), one, one, one, one);
        SugarHistoryAdapter.SugarViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(row, 0);
        // Masking with 0xffffff drops the alpha byte, so the color prints as six hex digits. For
        // example, an opaque 0xffc91111 becomes #c91111.
        return new String[]{row.typeView.getText().toString(), row.mmolView.getText().toString(),
                String.format("#%06x", row.glucoseView.getCurrentTextColor() & 0xffffff)};
    }

    @Test
    public void fastingReadingsAreLabelledAgainst100And126() {
        List<String> labels = new ArrayList<>();
        // 99 and 100 straddle the first bound, and 125 and 126 the second. Since 100 is
        // Pre-diabetic and 126 is Diabetic, each bound belongs to the higher label.
        for (int mgdl : new int[]{99, 100, 125, 126}) {
            labels.add(label("Fasting", mgdl)[0]);
        }
        assertEquals(Arrays.asList("Normal", "Pre-diabetic", "Pre-diabetic", "Diabetic"), labels);
        // 126 mg/dL divided by 18 gives exactly 7.0 mmol/L.
        assertEquals("7.0", label("Fasting", 126)[1]);
        assertEquals("#c91111", label("Fasting", 126)[2]);
        assertEquals("#7bb17f", label("Fasting", 99)[2]);
    }

    @Test
    public void otherReadingsAreLabelledAgainst140And200() {
        List<String> labels = new ArrayList<>();
        // 125 would be Pre-diabetic under the fasting bounds but is Normal here, showing the
        // non-fasting pair 140 and 200 is used. 139/140 and 199/200 test each edge.
        for (int mgdl : new int[]{125, 139, 140, 199, 200}) {
            labels.add(label("After Meal(1-2 hour)", mgdl)[0]);
        }
        assertEquals(Arrays.asList("Normal", "Normal", "Pre-diabetic", "Pre-diabetic", "Diabetic"), labels);
        // 150 falls between 140 and 200, so it gets the middle band's color.
        assertEquals("#b672e1", label("After Meal(1-2 hour)", 150)[2]);
    }
}
