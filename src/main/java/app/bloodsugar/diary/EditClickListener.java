/*
 * Opens Bloodsugar_form to edit one history row. On click it copies the values at the stored
 * position from the SugarHistoryAdapter's parallel lists into intent extras, with the row ID under
 * "ID", and starts the form from the clicked view's context.
 */
package app.bloodsugar.diary;

import android.content.Intent;
import android.view.View;

import com.example.bloodtrackrdiary.BloodSugar.Bloodsugar_form;

 public class EditClickListener implements View.OnClickListener{

    public final SugarHistoryAdapter owner;

    public final int position;

    public EditClickListener(final SugarHistoryAdapter owner, final int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        final Intent intent = new Intent(v.getContext() , Bloodsugar_form.class);
        intent.putExtra("p_name", owner.names.get(position));
        intent.putExtra("Date"        , owner.dates      .get(position));
        intent.putExtra("Time"        , owner.times      .get(position));
        intent.putExtra("Spinner"        , owner.measureTypes      .get(position));
        intent.putExtra("concen"        , owner.glucoseValues      .get(position));
        // Each key is paired with the list shown, not the list its name suggests; for example
        // doctors go under "Weight". Every list must hold more than position items, or get throws.
        intent.putExtra("Weight"        , owner.doctors      .get(position));
        intent.putExtra("Notes", owner.dosages.get(position));
        intent.putExtra("Age", owner.mealTypes.get(position));
        intent.putExtra("Sugar_type", owner.timeTypes.get(position));
        intent.putExtra("gender_data", owner.patientNames.get(position));
        intent.putExtra("ID", owner.ids.get(position));
        v.getContext().startActivity(intent);


    }
}
