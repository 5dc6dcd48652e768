package com.example.bloodtrackrdiary.ui.tools;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import b.o.a0;
import b.o.b0;
import b.o.d0;
import b.o.e0;
import b.o.y;

import app.diary.core.ui.tools.ToolsViewModel;
import app.shared.util.text.KeyBuilder;

import com.studyspring.bloodsugar.diary.diabetesdiary.R;

public class ToolsFragment extends Fragment {

    public ToolsViewModel viewModel;

    @Override
    public View M(LayoutInflater inflater,
                  ViewGroup container, Bundle savedInstanceState) {

        // Reuse the view model kept in this fragment's store, or create and store a new one
        e0 store = h();
        a0 factory = k();
        String canonicalName = ToolsViewModel.class.getCanonicalName();
        // This is null for local and anonymous classes, which cannot be keyed.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key ends with the canonical name, so each view model class gets its own slot in the
        // store.
        String key = KeyBuilder.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        y model = store.a.get(key);
        // This holds only for an existing ToolsViewModel; a missing entry or another type falls
        // through to creation.
        if (ToolsViewModel.class.isInstance(model)) {
            if (factory instanceof d0) {
                ((d0) factory).b(model);
            }
        } else {
            model = factory instanceof b0
                    ? ((b0) factory).c(key, ToolsViewModel.class)
                    : factory.a(ToolsViewModel.class);
            // The displaced value, if any, gets a() before it is lost.
            y previous = store.a.put(key, model);
            if (previous != null) {
                previous.a();
            }
        }
        viewModel = (ToolsViewModel) model;

        View view = inflater.inflate(R.layout.fragment_tools, container, false);
        final TextView textView = view.findViewById(R.id.text_tools);
        this.viewModel.text.d(
                this, s -> textView.setText((String) s));

        return view;
    }
}
