/*
 * Shows the distinct values returned by getPatientNameRecords, in first-seen order, through a
 * HistoryAdapter. loadHistory rebuilds the helper, the layout manager and the adapter every time
 * it runs, and it needs rootView, which onCreateView sets before its first call. When the fragment
 * becomes visible to the user, it is detached and reattached so that its view, and the list, are
 * built again.
 */
package app.bloodsugar.diary;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentManager;

import com.studyspring.bloodsugar.diary.diabetesdiary.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class HistoryFragment extends Fragment {
    public DiaryDatabaseHelper dbHelper;
    public View rootView;
    public static HistoryAdapter historyAdapter;
    public List<String> dates = new ArrayList<>();
    /**
     * Built from dates with duplicates dropped; this is the list the adapter shows.
     */
    public List<String> uniqueDates;

    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.history_bloodsugar_frgmnt,container,false);

        rootView = view;
        loadHistory();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart and onResume both reload from the database.
        loadHistory();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadHistory();
    }

    /**
     * Precondition: rootView is non-null, which onCreateView guarantees for the calls made from
     * the lifecycle methods.
     */
    public void loadHistory()
    {
        dbHelper = new DiaryDatabaseHelper(rootView.getContext());

        recyclerView = rootView.findViewById(R.id.hstry_data_iddddd);

        // For example, records A, B, A, C show as A, B, C.
        dates = dbHelper.getPatientNameRecords();
        // Closed straight after the read, since dates already holds every result.
        dbHelper.close();
        // keeps the first occurrence of each entry, in order
        uniqueDates = new ArrayList<>(new LinkedHashSet<String>(dates));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(rootView.getContext());
        recyclerView.setLayoutManager(linearLayoutManager);

        historyAdapter = new HistoryAdapter(getContext(),uniqueDates);
        recyclerView.setAdapter(historyAdapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser) {
            // refresh this fragment
            FragmentManager fragmentManager = getParentFragmentManager();
            // Detach then attach in one transaction tears down and recreates the view, so
            // onCreateView and loadHistory run again.
            fragmentManager.beginTransaction().detach(this).attach(this).commit();
            Log.i("IsRefresh","Yes");
        }
    }
}
