/*
 * Binds one blood sugar record per row from eleven parallel lists that all share the same index.
 * The row count comes from patientNames alone, so every other list needs at least that many
 * entries, or get(position) throws IndexOutOfBoundsException while binding. The lists are stored
 * by reference, so changes the caller makes to them show up here. Each bound row gets an
 * EditSugarClickListener that holds this adapter and the row position and reads the lists when
 * tapped.
 */
package app.bloodsugar.diary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.studyspring.bloodsugar.diary.diabetesdiary.R;

import java.util.ArrayList;
import java.util.List;

public class SugarAdapter extends RecyclerView.Adapter<SugarAdapter.SugarViewHolder>{


    /**
     * The empty list is replaced by the constructor's argument.
     */
    public List<Integer> ids = new ArrayList<>();
    public List<String> patientNames;
    public List<String> dates;
    public List<String> times;
    public List<Integer> concentrations;
    public List<String> measures;
    public List<Integer> weights;
    public List<String> notes;
    public List<String> ages;
    public List<String> sugarTypes;
    public List<String> genders;


    /**
     * Many parameters share a type, so the order matters: swapping dates and times still compiles
     * but shows each value in the other's column.
     */
    public SugarAdapter(Context context, List<Integer> ids,List<String> patientNames,List<String> dates,List<String> times,List<Integer> concentrations,List<String> measures,List<Integer> weights,List<String> notes, List<String> ages,List<String> sugarTypes,List<String> genders){
        this.ids = ids;
        this.patientNames = patientNames;
        this.dates = dates;
        this.times = times;
        this.concentrations = concentrations;
        this.measures = measures;
        this.weights = weights;
        this.notes = notes;
        this.ages = ages;
        this.sugarTypes = sugarTypes;
        this.genders = genders;


         new DiaryDatabaseHelper(context);
    }


    @Override
    public SugarViewHolder onCreateViewHolder(ViewGroup parent, int i) {
       // attachToRoot is false because RecyclerView adds the row view to the parent itself.
       View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_sugar, parent, false);
        SugarViewHolder svh = new SugarViewHolder(v);
        return svh;
    }

    @Override
    public void onBindViewHolder(SugarViewHolder holder, int position) {
        holder.patientName.setText(patientNames.get(position));
        holder.date.setText(dates.get(position));
        holder.time.setText(times.get(position));
        // Concatenating with "" turns the Integer into text, so 120 shows as "120". Passing an int
        // to setText directly would look it up as a string resource id.
        holder.concentration.setText(""+concentrations.get(position));
        holder.measure.setText(measures.get(position));
        holder.weight.setText(""+weights.get(position));
        holder.notes.setText(notes.get(position));
        holder.age.setText(ages.get(position));
        holder.sugarType.setText(sugarTypes.get(position));
        holder.gender.setText(genders.get(position));

        //        adding main Click Listener to edit and add new blood sugar records
        holder.mainLayout.setOnClickListener(new EditSugarClickListener(this, position));

    }

    @Override
    public int getItemCount() {
        // Only patientNames sets the count.
        return patientNames.size();
    }

    /**
     * Looks up each row's views once when the row is inflated, so binding only sets text.
     */
    public class SugarViewHolder extends RecyclerView.ViewHolder{

        public TextView patientName;
        public TextView date;
        public TextView time;
        public TextView concentration;
        public TextView measure;
        public TextView weight;
        public TextView notes;
        public TextView age;
        public TextView sugarType;
        public TextView gender;
        public RelativeLayout mainLayout;


        public SugarViewHolder(View view){
            super(view);
            TextView id = (TextView) view.findViewById(R.id.id_rv_sugar_id);
            patientName = (TextView) view.findViewById(R.id.patientname_rv_sugar_id);
            date = (TextView) view.findViewById(R.id.date_rv_sugar_id);
            time = (TextView) view.findViewById(R.id.time_rv_sugar_id);
            concentration = (TextView) view.findViewById(R.id.showtext_conc_id);
            measure = (TextView) view.findViewById(R.id.showtext_spinrmeasured_id);
            weight = (TextView) view.findViewById(R.id.showtext_weight_id);
            notes = (TextView) view.findViewById(R.id.showtext_notes_id);
            age = (TextView) view.findViewById(R.id.showtext_age_id);
            sugarType = (TextView) view.findViewById(R.id.showtext_sugartype_id);
            gender = (TextView) view.findViewById(R.id.showtext_gender_id);

            // The cast requires the element with this id in recyclerview_sugar to be a
            // RelativeLayout, or the holder throws ClassCastException when it is created.
            mainLayout = (RelativeLayout) view.findViewById(R.id.main_data_lyout_id);

            ImageView deleteBtn = (ImageView) view.findViewById(R.id.deletebutton_sgr_id);

        }
    }
}
