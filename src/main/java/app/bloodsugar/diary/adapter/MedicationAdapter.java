package app.bloodsugar.diary.adapter;

import android.content.Context;
import android.content.Intent;

import app.bloodsugar.diary.HistoryAdapter;

import com.example.bloodtrackrdiary.Statistics.Statistic_detail;

import java.util.List;

/**
 * One row per patient name, like HistoryAdapter; tapping a row opens that patient's statistics
 * with the name under the "data" extra.
 */
public class MedicationAdapter extends HistoryAdapter {

    public MedicationAdapter(Context context, List<String> names) {
        super(context, names);
    }

    @Override
    public void onBindViewHolder(final HistoryViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        holder.itemLayout.setOnClickListener(view -> {
            Intent intent = new Intent(view.getContext(), Statistic_detail.class);
            intent.putExtra("data", items.get(position));
            view.getContext().startActivity(intent);
        });
    }
}
