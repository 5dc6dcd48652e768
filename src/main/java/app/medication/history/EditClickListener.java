/*
 * Opens Medication_form for editing when a medication row's edit button is tapped. It reads the
 * row's values from the adapter's parallel lists at the index captured at bind time. It puts those
 * values into the intent under fixed string keys and starts the activity from the tapped view's
 * context.
 */
package app.medication.history;

import android.content.Intent;
import android.view.View;

import com.example.bloodtrackrdiary.Medication.Medication_form;

public class EditClickListener implements View.OnClickListener {

    public final MedicationDetailAdapter  adapter;
    public final int position;

    public EditClickListener(final MedicationDetailAdapter adapter,final int position){
        this.adapter=adapter;
        this.position=position;
    }


    @Override
    public void onClick(View view) {


        Intent intent = new Intent(view.getContext(), Medication_form.class);
        intent.putExtra("p_name", adapter.patientNames.get(position));
        intent.putExtra("Date",adapter.dates.get(position));
        intent.putExtra("Time",adapter.times.get(position));
        // The "Spinner" key carries the row's measuredValues entry.
        intent.putExtra("Spinner",adapter.measuredValues.get(position));
        intent.putExtra("Spinner_meal",adapter.mealTypes.get(position));
        intent.putExtra("Spinner_time",adapter.timeTypes.get(position));

        intent.putExtra("medicine_name",adapter.medicineNames.get(position));
        intent.putExtra("dosage", adapter.dosages.get(position));
        intent.putExtra("doctor", adapter.doctors.get(position));
        // Row id from the database, passed so the opened form can tell which record the values
        // came from.
        intent.putExtra("ID",adapter.ids.get(position));

        view.getContext().startActivity(intent);

    }
}
