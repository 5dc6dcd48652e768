/*
 * Produces the tools screen: onCreateView looks up the fragment-scoped view model, inflates
 * fragment_tools, and wires the model's text to the text_tools label so the label shows every new
 * value.
 */
package com.example.bloodtrackrdiary.ui.tools;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

import app.diary.core.ui.tools.ToolsViewModel;

import com.studyspring.bloodsugar.diary.diabetesdiary.R;

public class ToolsFragment extends Fragment {

    public ToolsViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container, Bundle savedInstanceState) {

        // Reuse the view model kept in this fragment's store, or create and store a new one
        viewModel = new ViewModelProvider(this).get(ToolsViewModel.class);

        View view = inflater.inflate(R.layout.fragment_tools, container, false);
        // This lookup must come after inflation, since the label is searched for inside the newly
        // created view tree.
        final TextView textView = view.findViewById(R.id.text_tools);
        this.viewModel.text.observe(
                this, s -> textView.setText((String) s));

        return view;
    }
}
