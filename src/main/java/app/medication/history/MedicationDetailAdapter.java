/*
 * Shows each medication entry as a RecyclerView row from parallel lists that share one index. Bind
 * shows six of the fields and wires delete and edit buttons to DeleteClickListener and
 * EditClickListener, each holding this adapter and the row position. Those listeners read the ids,
 * the database helper and the remaining lists directly from the public fields here. The lists must
 * therefore stay aligned and at least as long as patientNames, which sets the row count.
 */
package app.medication.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bloodsugar.diary.DiaryDatabaseHelper;

import com.studyspring.bloodsugar.diary.diabetesdiary.R;

import java.util.List;

public class MedicationDetailAdapter extends RecyclerView.Adapter<MedicationDetailAdapter.MedicationDetailViewHolder> {

    /**
     * Database row ids; DeleteClickListener uses them in its DELETE and EditClickListener passes
     * them as the "ID" extra.
     */
    public List<Integer> ids;

    public List<String> patientNames;

    /**
     * times, doctors and patientNames are not shown in a row, but EditClickListener reads them.
     */
    public List<String> dates;
    public List<String> times;
    public List<String> medicineNames;
    public List<String> measuredValues;
    public List<String> dosages;
    public List<String> doctors;
    public List<String> mealTypes;
    public List<String> timeTypes;

    /**
     * Helper created from the constructor's context; DeleteClickListener opens a writable database
     * from it.
     */
    public DiaryDatabaseHelper database;

    @Override
    public MedicationDetailAdapter.MedicationDetailViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View detail_data_view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recyclrview_medication_fulldetail, viewGroup, false);
        MedicationDetailViewHolder p_holder=new MedicationDetailViewHolder(detail_data_view);

        return p_holder;
    }

    /**
     * Every text view kept by the holder is overwritten here, so recycled rows show no stale text.
     */
    @Override
    public void onBindViewHolder(MedicationDetailAdapter.MedicationDetailViewHolder holder, int position) {

        holder.dateView.setText(dates.get(position));
        holder.measuredView.setText(measuredValues.get(position));
        holder.nameView.setText(medicineNames.get(position));
        holder.dosageView.setText(dosages.get(position));
        holder.mealTypeView.setText(mealTypes.get(position));
        holder.timeTypeView.setText(timeTypes.get(position));

        // Both listeners capture position at bind time; they read the lists when tapped, not when
        // bound.
        holder.deleteButton.setOnClickListener(new DeleteClickListener(this,position));
        holder.updateButton.setOnClickListener(new EditClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        // Row count comes from patientNames, so each list read in bind or by the listeners must
        // have at least this many entries.
        return patientNames.size();
    }

    /**
     * Keeps the caller's list references without copying them.
     */
    public MedicationDetailAdapter(Context context, List<Integer> ids, List<String> patientNames, List<String> dates, List<String> times,List<String> medicineNames, List<String> measuredValues,List<String> dosages,List<String> doctors,List<String> mealTypes,List<String> timeTypes){
        this.ids=ids;
        this.patientNames =patientNames;
        this.dates=dates;
        this.times=times;
        this.medicineNames=medicineNames;
        this.measuredValues=measuredValues;
        this.dosages=dosages;
        this.doctors=doctors;
        this.mealTypes=mealTypes;
        this.timeTypes=timeTypes;
        database=new DiaryDatabaseHelper(context);
    }


    public class MedicationDetailViewHolder extends RecyclerView.ViewHolder {
        public TextView dateView,measuredView,dosageView,nameView,
                mealTypeView,timeTypeView;
        public ImageView deleteButton,updateButton;
        /**
         * Views looked up into local variables are not kept, so bind never changes their text from
         * what the layout holds.
         */
        public MedicationDetailViewHolder(View itemView) {
            super(itemView);
            TextView idView=(TextView) itemView.findViewById(R.id.id_rv_medication_id);
            TextView patientNameView=(TextView) itemView.findViewById(R.id.patientname_rv_medication_id);
            dateView=(TextView) itemView.findViewById(R.id.date_rv_medication_id);
            TextView timeView=(TextView)itemView.findViewById(R.id.time_rv_medication_id);
            nameView=(TextView)itemView.findViewById(R.id.showtextname_medication_id);
            measuredView=(TextView) itemView.findViewById(R.id.showtext_spinrmeasured_medi_id);
            dosageView=(TextView)itemView.findViewById(R.id.showtext_Dosage_medi_id);
            TextView doctorView=(TextView)itemView.findViewById(R.id.showtext_d_name_id);
            timeTypeView=(TextView)itemView.findViewById(R.id.timetype_d_name_id);
            mealTypeView=(TextView)itemView.findViewById(R.id.mealtype_d_name_id);
            deleteButton=(ImageView) itemView.findViewById(R.id.del_timeltype_id);
            updateButton=(ImageView)itemView.findViewById(R.id.updatetype_d_name_id);
            RelativeLayout mainLayout=(RelativeLayout)itemView.findViewById(R.id.main_data_lyout_medication_id);
        }
    }

}
