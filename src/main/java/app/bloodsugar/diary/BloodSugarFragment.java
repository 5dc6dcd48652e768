/*
 * Shows every stored blood sugar record as a vertical list with a button that opens
 * Bloodsugar_form. Each load runs one DiaryDatabaseHelper query per column into parallel lists and
 * hands them all to a new SugarAdapter, which reads index i of every list as one row. onCreateView
 * loads once and onResume loads again, so a record saved in the form appears when the fragment
 * resumes after that activity closes. The lists and the adapter are static, so every instance of
 * this fragment shares them, and each load replaces them.
 */
package app.bloodsugar.diary;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.bloodtrackrdiary.BloodSugar.Bloodsugar_form;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.studyspring.bloodsugar.diary.diabetesdiary.R;

import java.util.ArrayList;
import java.util.List;

public class BloodSugarFragment extends Fragment {
    /**
     * Rebuilt on every load from the context available at that moment.
     */
    public DiaryDatabaseHelper dbHelper;

//adapter work(p_name,date,time,concen,weight)
    public static SugarAdapter sugarAdapter;
    /**
     * Static, so these lists outlive any one fragment; a load swaps in the lists the helper
     * returns instead of filling these.
     */
    public static List<String> patientNames = new ArrayList<>();
    public static List<String> dates = new ArrayList<>();
    public static List<String> times = new ArrayList<>();
    /**
     * Integers here; SugarAdapter turns them into text when it binds a row.
     */
    public static List<Integer> concentrations = new ArrayList<>();
    /**
     * Sent as the "ID" extra by EditSugarClickListener when a row is tapped.
     */
    public static List<Integer> sugarIds = new ArrayList<>();
    public static List<String> measures = new ArrayList<>();
    public static List<Integer> weights = new ArrayList<>();
    public static List<String> notes = new ArrayList<>();
    public static List<String> ages = new ArrayList<>();
    public static List<String> sugarTypes = new ArrayList<>();
    public static List<String> genders = new ArrayList<>();

    public RecyclerView recyclerView;
    public FloatingActionButton addButton;
    /**
     * The framework recreates fragments through a public no-argument constructor, so this one has
     * to stay.
     */
    public BloodSugarFragment() {
        new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bloodsugar_frgmnt,container,false);

        dbHelper = new DiaryDatabaseHelper(view.getContext());

        recyclerView = view.findViewById(R.id.bloodsugar_recyclerView_id);

        //adding Add button
        addButton = view.findViewById(R.id.floatingbtn_bloodgroup_id);


        // Opens the form with no extras, unlike EditSugarClickListener, which fills in the tapped
        // row's values.
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(view.getContext(), Bloodsugar_form.class);
                startActivity(intent);

            }
        });

        //RecyclerView Code Passing Data(ProcessFlow)(RecyclerView(Adapter)(RecyclerView-ViewHolder)(RecyclerView-Layout))
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext());
        // Without a layout manager the RecyclerView lays out no rows.
        recyclerView.setLayoutManager(linearLayoutManager);

        // The adapter pairs these lists by index, so each getter must return rows in the same
        // order, and none may be shorter than patientNames, whose size sets the row count.
        patientNames = dbHelper.getPatientNames();
        dates = dbHelper.getAllDates();
        times = dbHelper.getAllTimes();
        concentrations = dbHelper.getAllConcentrations();
        measures = dbHelper.getAllSpinnerValues();
        weights = dbHelper.getAllWeights();
        notes = dbHelper.getAllNotes();
        sugarIds = dbHelper.getAllBloodSugarIds();
        ages = dbHelper.getAllAges();
        sugarTypes = dbHelper.getAllSugarTypes();
        genders = dbHelper.getAllGenders();

        // The adapter keeps these same list objects, and the static field now points at this new
        // adapter.
        sugarAdapter = new SugarAdapter(getActivity(),sugarIds,patientNames, dates, times,concentrations,measures, weights, notes,ages,sugarTypes,genders);
        recyclerView.setAdapter(sugarAdapter);


        return view;
    }

    // Reloads all records from the database into the list
    @Override
    public void onResume() {
        // onResume repeats the load from onCreateView but does not inflate a layout. It relies on
        // recyclerView having been set by onCreateView first.
        super.onResume();
        // Uses getContext() because this method has no view parameter.
        dbHelper = new DiaryDatabaseHelper(getContext());

        //RecyclerView Code Passing Data(ProcessFlow)(RecyclerView(Adapter)(RecyclerView-ViewHolder)(RecyclerView-Layout))
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager( getContext());
        recyclerView.setLayoutManager(linearLayoutManager);

        patientNames = dbHelper.getPatientNames();
        dates = dbHelper.getAllDates();
        times = dbHelper.getAllTimes();
        concentrations = dbHelper.getAllConcentrations();
        measures = dbHelper.getAllSpinnerValues();
        weights = dbHelper.getAllWeights();
        notes = dbHelper.getAllNotes();
        sugarIds = dbHelper.getAllBloodSugarIds();
        ages = dbHelper.getAllAges();
        sugarTypes = dbHelper.getAllSugarTypes();
        genders = dbHelper.getAllGenders();

        // Setting a new adapter makes the RecyclerView drop its old rows and bind everything from
        // the freshly loaded lists.
        sugarAdapter = new SugarAdapter(getActivity(),sugarIds,patientNames, dates, times,concentrations,measures, weights, notes,ages,sugarTypes,genders);
        recyclerView.setAdapter(sugarAdapter);
    }
}
