/*
 * Shows blood-sugar readings as RecyclerView rows, one row per index across a set of parallel
 * lists handed in by the caller. Each bind fills a recycled holder with the date, time and measure
 * type, then grades the mg/dL value against fasting or non-fasting thresholds. It shows the value
 * in mg/dL and in mmol/L and colours both by grade. It also attaches chart, delete and edit click
 * handlers built from this adapter and the row index. All the lists share one index, so they must
 * stay the same length and in the same order.
 */
package app.bloodsugar.diary;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.KeyBuilder;

import com.studyspring.bloodsugar.diary.diabetesdiary.R;

import java.util.List;

public class SugarHistoryAdapter extends RecyclerView.Adapter<SugarHistoryAdapter.SugarViewHolder> {

    /**
     * Row ids, held by index next to the other lists; nothing in this class reads them, but they
     * are public for code holding the adapter.
     */
    public List<Integer> ids;

    public List<String> names;
    public List<String> dates;
    public List<String> times;
    public List<Integer> glucoseValues;
    public List<String> measureTypes;
    public List<Integer> doctors;
    public List<String> dosages;
    public List<String> mealTypes;
    public List<String> timeTypes;
    public Context context;

    /**
     * Database helper created once per adapter from the given context and exposed publicly.
     */
    public DiaryDatabaseHelper dbHelper;

    /**
     * Stores the caller's list references as given rather than copies, so later changes the caller
     * makes to them show up here after a notify call.
     */
    public SugarHistoryAdapter(Context context, List<Integer> ids, List<String> names, List<String> dates, List<String> times, List<Integer> glucoseValues,
    List<String> measureTypes, List<Integer> doctors, List<String> dosages, List<String> mealTypes, List<String> timeTypes, List<String> patientNames) {
    this.context=context;
        this.ids = ids;
        this.names = names;
        this.dates = dates;
        this.times = times;
        this.glucoseValues = glucoseValues;
        this.measureTypes = measureTypes;
        this.doctors = doctors;
        this.dosages = dosages;
        this.mealTypes = mealTypes;
        this.timeTypes = timeTypes;
        this.patientNames = patientNames;
        dbHelper=new DiaryDatabaseHelper(context);
    }

    /**
     * Declared after the constructor but assigned in it like the other lists.
     */
    public List<String> patientNames;


    @Override
    public SugarHistoryAdapter.SugarViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View detail_data_view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.histrydetail_recyclrview, viewGroup, false);
        SugarViewHolder p_holder=new SugarViewHolder(detail_data_view);

        return p_holder;
    }



    /**
     * Called for each visible index; because holders are recycled, every view that varies by row
     * must be set here or it keeps an older row's value.
     */
    @Override
    public void onBindViewHolder(SugarViewHolder sugarViewHolder, final int i) {


        sugarViewHolder.dateView.setText(KeyBuilder.newBuilder("").append(dates.get(i)).toString());
        sugarViewHolder.timeView.setText(KeyBuilder.newBuilder("").append(times.get(i)).toString());

        String str_measure_type=measureTypes.get(i);
        sugarViewHolder.measuredView.setText(str_measure_type);

        int int_glucose=glucoseValues.get(i);

        // Divides by 18 in float to get mmol/L, e.g. 126 mg/dL gives 7.0 and 100 gives 5.5555556,
        // which is shown with all its float digits.
        float mmol_Conc=int_glucose/(float)18;


        // Fasting readings use the cut-offs below 100, 100 to 125, and 126 or more; together these
        // cover every int, so a "Fasting" row never reaches the later branches.
        if ((int_glucose<100) && (str_measure_type.equals("Fasting"))){

            sugarViewHolder.glucoseView.setText(""+int_glucose);
            sugarViewHolder.mmolView.setText(""+"" + mmol_Conc);
            sugarViewHolder.typeView.setText("Normal");
            sugarViewHolder.glucoseView.setTextColor(Color.parseColor("#7bb17f"));
            sugarViewHolder.mmolView.setTextColor(Color.parseColor("#7bb17f"));

        }else if ((int_glucose>=100)&&(int_glucose<=125)&&(str_measure_type.equals("Fasting"))){
            sugarViewHolder.glucoseView.setText(""+int_glucose);
            sugarViewHolder.mmolView.setText(""+"" + mmol_Conc);
            sugarViewHolder.typeView.setText("Pre-diabetic");
            sugarViewHolder.glucoseView.setTextColor(Color.parseColor("#b672e1"));
            sugarViewHolder.mmolView.setTextColor(Color.parseColor("#b672e1"));

        }else if ((int_glucose>=126) && (str_measure_type.equals("Fasting"))){

            sugarViewHolder.glucoseView.setText(""+int_glucose);
            sugarViewHolder.mmolView.setText(""+"" + mmol_Conc);
            sugarViewHolder.typeView.setText("Diabetic");
            sugarViewHolder.glucoseView.setTextColor(Color.parseColor("#c91111"));
            sugarViewHolder.mmolView.setTextColor(Color.parseColor("#c91111"));

        }else if (int_glucose<140){

            sugarViewHolder.glucoseView.setText(""+int_glucose);
            sugarViewHolder.mmolView.setText(""+"" + mmol_Conc);
            sugarViewHolder.typeView.setText("Normal");
            sugarViewHolder.glucoseView.setTextColor(Color.parseColor("#7bb17f"));
            sugarViewHolder.mmolView.setTextColor(Color.parseColor("#7bb17f"));


        }else if ((int_glucose>=140) &&(int_glucose<200)){

            sugarViewHolder.glucoseView.setText(""+int_glucose);
            sugarViewHolder.mmolView.setText(""+"" + mmol_Conc);
            sugarViewHolder.typeView.setText("Pre-diabetic");
            sugarViewHolder.glucoseView.setTextColor(Color.parseColor("#b672e1"));
            sugarViewHolder.mmolView.setTextColor(Color.parseColor("#b672e1"));

        }
        else if (int_glucose>=200){

            sugarViewHolder.glucoseView.setText(""+int_glucose);
            sugarViewHolder.mmolView.setText(""+"" + mmol_Conc);
            sugarViewHolder.typeView.setText("Diabetic");
            sugarViewHolder.glucoseView.setTextColor(Color.parseColor("#c91111"));
            sugarViewHolder.mmolView.setTextColor(Color.parseColor("#c91111"));
        }

        // Any exception here, such as timeTypes being shorter than the other lists, is swallowed,
        // and the view keeps whatever text the recycled holder last had.
        try{
            String  str_sugartype=timeTypes.get(i);
            sugarViewHolder.sugarTypeView.setText(str_sugartype);}
        catch (Exception e){}

        // Each handler captures the index at bind time, so it refers to the row as it was when
        // bound.
        sugarViewHolder.chartLayout.setOnClickListener(new ChartButtonListener(this));
        sugarViewHolder.deleteButton.setOnClickListener(new DeleteClickListener(this,i));
        sugarViewHolder.mainImage.setOnClickListener(new EditClickListener(this,i));

    }



    /**
     * The row count comes from times, so every other list read by index in bind must be at least
     * this long or get(i) throws.
     */
    @Override
    public int getItemCount() {
        return times.size();
    }


    /**
     * Looks up the row's views once per inflated layout so bind can set them without further
     * searches.
     */
    public class SugarViewHolder extends RecyclerView.ViewHolder {

        public TextView dateView,timeView,glucoseView,mmolView,typeView,measuredView,sugarTypeView;
        public RelativeLayout chartLayout;
        public ImageView deleteButton,mainImage;
        public SugarViewHolder(View itemView) {
            super(itemView);

            TextView idView=(TextView) itemView.findViewById(R.id.id_rv_sugar_id);
            dateView=(TextView) itemView.findViewById(R.id.date_rv_sugar_id);
            timeView=(TextView)itemView.findViewById(R.id.time_rv_sugar_id);
            glucoseView=(TextView) itemView.findViewById(R.id.showtext_conc_id_mgdl);
            mmolView=(TextView) itemView.findViewById(R.id.measure_mmol);
            typeView=(TextView) itemView.findViewById(R.id.measure_type_normal);
            chartLayout=(RelativeLayout)itemView.findViewById(R.id.chart_layout_id);
            measuredView=(TextView) itemView.findViewById(R.id.showtext_spinrmeasured_id);
            sugarTypeView=(TextView)itemView.findViewById(R.id.showtext_sugartype_id);
            mainImage=(ImageView)itemView.findViewById(R.id.main_data_lyout_id);
            deleteButton=(ImageView)itemView.findViewById(R.id.deletebutton_sgr_id);

        }
    }

}
