/*
 * Lists medication names as RecyclerView rows, one row per list entry. Tapping a row's layout
 * opens the detail screen through OpenDetailListener, which reads the name back from this
 * adapter's public list by position.
 */
package app.medication.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.studyspring.bloodsugar.diary.diabetesdiary.R;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    /**
     * Replaced by the constructor with the caller's list itself, not a copy.
     */
    public List<String> medications=new ArrayList<>();

    @Override
    public HistoryAdapter.HistoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View detail_data_view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.history_recyclrview_medication, viewGroup, false);
        HistoryViewHolder p_holder=new HistoryViewHolder(detail_data_view);


        return p_holder;
    }

    @Override
    public void onBindViewHolder(HistoryAdapter.HistoryViewHolder holder, final int position) {

        holder.nameView.setText(medications.get(position));

        // The listener keeps the bind-time position and looks the name up when it is tapped.
        holder.rowLayout.setOnClickListener(new OpenDetailListener(this,position));

    }

    @Override
    public int getItemCount()
    {
        return medications.size();
    }

    /**
     * The context argument is not stored.
     */
    public HistoryAdapter(Context context,List<String> medications){

        this.medications=medications;

    }


    /**
     * Finds the row layout and name view once per inflated row.
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout rowLayout;
        public TextView nameView;

        public HistoryViewHolder(View itemView) {
            super(itemView);

            rowLayout=(RelativeLayout)itemView.findViewById(R.id.main_histry_id);
            nameView=(TextView)itemView.findViewById(R.id.hstroydata_id);

        }

    }

}
