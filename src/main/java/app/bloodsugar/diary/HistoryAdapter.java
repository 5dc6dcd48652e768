/*
 * Shows a list of strings in a RecyclerView, one history_recyclrview row per item, and makes each
 * row open a detail screen for its item through OpenDetailListener. The adapter keeps the caller's
 * list by reference, so later changes to it appear only after a notify call.
 */
package app.bloodsugar.diary;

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
     * The constructor replaces this initial empty list with the caller's list; the Context
     * argument is not stored.
     */
    public List<String> items = new ArrayList<>();

    public HistoryAdapter(final Context context, final List<String> items) {
        this.items = items;

    }

    @Override
    public HistoryViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View itemView = inflater.inflate(R.layout.history_recyclrview, parent, false);

        return new HistoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final HistoryViewHolder holder, final int position) {
        final String item = items.get(position);
        holder.itemText.setText(item);
        // A new listener is made on every bind so that it carries this row's position; a recycled
        // holder gets a listener for its new position.
        holder.itemLayout.setOnClickListener(new OpenDetailListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout itemLayout;
        public TextView itemText;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.main_histry_id);
            itemText = itemView.findViewById(R.id.hstroydata_id);
        }
    }
}
