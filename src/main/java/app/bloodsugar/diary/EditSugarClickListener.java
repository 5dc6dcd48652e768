/*
 * Opens Bloodsugar_form for one row, copying that row's values from the adapter's parallel lists
 * into intent extras. The lists are read at click time, not at bind time, so the values sent are
 * whatever the adapter holds at that index when the row is tapped.
 */
package app.bloodsugar.diary;

import android.content.Intent;
import android.view.View;

import com.example.bloodtrackrdiary.BloodSugar.Bloodsugar_form;

public class EditSugarClickListener implements View.OnClickListener {
    public final SugarAdapter adapter;
    /**
     * Set when the row is bound. SugarAdapter makes a new listener on every bind, so a recycled
     * row view gets its current position.
     */
    public final int position;

    public EditSugarClickListener(SugarAdapter adapter,int position)
    {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View view) {

        Intent intent = new Intent(view.getContext(), Bloodsugar_form.class);
        // These keys must match the ones the form reads.
        intent.putExtra("p_name", adapter.patientNames.get(position));
        intent.putExtra("Date", adapter.dates.get(position));
        intent.putExtra("Time", adapter.times.get(position));
        intent.putExtra("Spinner", adapter.measures.get(position));
        intent.putExtra("concen", adapter.concentrations.get(position));
        intent.putExtra("Weight", adapter.weights.get(position));
        intent.putExtra("Notes", adapter.notes.get(position));
        intent.putExtra("Age", adapter.ages.get(position));
        intent.putExtra("Sugar_type", adapter.sugarTypes.get(position));
        intent.putExtra("gender_data", adapter.genders.get(position));
        // The entry from the adapter's ids list, which BloodSugarFragment fills from
        // getAllBloodSugarIds.
        intent.putExtra("ID",adapter.ids.get(position));
        // Uses the tapped view's context, so the form starts from whatever activity hosts the
        // list.
        view.getContext().startActivity(intent);

    }
}
