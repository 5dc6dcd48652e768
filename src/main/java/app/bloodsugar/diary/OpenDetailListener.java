/*
 * Starts the HistoryDetail screen when a history row is clicked, passing that row's string from
 * HistoryAdapter.items under the "data" extra; the position is fixed when onBindViewHolder creates
 * the listener.
 */
package app.bloodsugar.diary;

import android.content.Intent;
import android.view.View;

import com.example.bloodtrackrdiary.BloodSugar.HistoryDetail;

public class OpenDetailListener implements View.OnClickListener {

    public final HistoryAdapter adapter;
    public final int position;

    public OpenDetailListener(final HistoryAdapter adapter
            ,final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        final Intent intent = new Intent(v.getContext() , HistoryDetail.class);
        intent.putExtra("data" , adapter.items.get(position));
        v.getContext().startActivity(intent);
    }
}
