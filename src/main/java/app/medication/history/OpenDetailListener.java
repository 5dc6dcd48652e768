/*
 * Opens MedicationHistory_detail when a medication name row is tapped. It passes the name as the
 * "data" extra, read from the adapter's list at the index captured when the row was bound.
 */
package app.medication.history;

import android.content.Intent;
import android.view.View;

import com.example.bloodtrackrdiary.Medication.MedicationHistory_detail;

public class OpenDetailListener implements View.OnClickListener {

    public final HistoryAdapter  adapter;
    public final int position;

    public OpenDetailListener(final HistoryAdapter adapter, final int position){
        this.adapter=adapter;
        this.position=position;
    }


    @Override
    public void onClick(View view) {

        Intent intent = new Intent(view.getContext(), MedicationHistory_detail.class);
        intent.putExtra("data",adapter.medications.get(position));
        view.getContext().startActivity(intent);
    }
}
