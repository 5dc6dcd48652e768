/*
 * Shows the medication history tab as a list of distinct medication names read from the MEDICATION
 * table. loadMedications reads every row newest first, drops repeated names and installs a fresh
 * HistoryAdapter, which is also published through a static field. It also wires the add button to
 * open Medication_form. The load runs from onCreateView, onStart and onResume, so a new form entry
 * shows up when the user returns. Becoming visible detaches and reattaches the fragment, which
 * rebuilds its view.
 */
package app.medication.history;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bloodsugar.diary.DiaryDatabaseHelper;
import app.util.KeyBuilder;

import androidx.fragment.app.FragmentManager;

import com.example.bloodtrackrdiary.Medication.Medication_form;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.studyspring.bloodsugar.diary.diabetesdiary.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class MedicationHistoryFragment extends Fragment {
    public FloatingActionButton addButton;
    public View rootView;
    public DiaryDatabaseHelper database;
    public RecyclerView recyclerView;
    public List<String> medications=new ArrayList<>();
    public List<String> uniqueMedications;
    /**
     * Static, so it holds the adapter from the most recent load of any instance of this fragment.
     */
    public static HistoryAdapter historyAdapter;

    /**
     * rootView must be set before loadMedications, because that method finds every view through
     * it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_history_medication_frgmnt,container,false);

        loadMedications();

        return rootView;
    }

    /**
     * Together with onStart and onCreateView, this means a fresh fragment queries the table three
     * times before it is first shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadMedications();
    }

    @Override
    public void onStart() {
        super.onStart();
        loadMedications();
    }

    /**
     * Detaching and reattaching destroys the view and builds it again, so onCreateView runs and
     * reloads the list.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {

            // refresh this fragment through a transaction
            FragmentManager fragmentManager = getParentFragmentManager();

            fragmentManager.beginTransaction().detach(this).attach(this).commit();

            Log.i("IsRefresh","Yes");

        }
    }


    /**
     * Each call opens a new helper, reads every row, closes both, and replaces the adapter rather
     * than updating the old one.
     */
    public void loadMedications(){
        recyclerView = (RecyclerView)rootView.findViewById(R.id.histrydata_recyclrview1);

        database=new DiaryDatabaseHelper(rootView.getContext());

        ArrayList<String> name=new ArrayList<>();
        List<String> uniquenames=new ArrayList<>();

        String select_all="SELECT * FROM MEDICATION ORDER BY ID DESC";

        SQLiteDatabase dbe=database.getWritableDatabase();

        Cursor cursor=dbe.rawQuery(select_all,null);

        // On an empty table moveToFirst fails and isAfterLast is already true, so the loop is
        // skipped and the list comes out empty.
        cursor.moveToFirst();

        // collects column 1 of each row
        while (!cursor.isAfterLast()){
            // The helper must advance the cursor, or this loop never ends.
            KeyBuilder.addColumnAndMoveNext(cursor,1,name);

        }
        cursor.close();
        database.close();

        medications=name;
        // LinkedHashSet keeps the first time each name is seen, so with rows read by descending ID
        // as [B, A, B], the list is [B, A], newest first.
        uniqueMedications=new ArrayList<String>(new LinkedHashSet<String>(medications));

        LinearLayoutManager lm=new LinearLayoutManager(rootView.getContext());
        recyclerView.setLayoutManager(lm);

        historyAdapter=new HistoryAdapter(getContext(),uniqueMedications);
        recyclerView.setAdapter(historyAdapter);

        addButton=(FloatingActionButton)rootView.findViewById(R.id.floatingbtn_medication_id);
        // The listener is set again on each load, replacing the previous one.
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(view.getContext(), Medication_form.class);
                startActivity(intent);
            }
        });

    }
}
