/*
 * Opens a dialog showing the chart_dialog layout each time the attached view is clicked, using the
 * context held by the given SugarHistoryAdapter.
 */
package app.bloodsugar.diary;

import android.app.Dialog;
import android.view.View;

import com.studyspring.bloodsugar.diary.diabetesdiary.R;

 public class  ChartButtonListener implements View.OnClickListener{
    public final SugarHistoryAdapter adapter;
    public ChartButtonListener(final SugarHistoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Dialog dialog = new Dialog(adapter.context);
        dialog.setContentView(R.layout.chart_dialog);
        dialog.show();

    }

}
