package com.example.bloodtrackrdiary.ui.home;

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

import app.diary.core.ui.home.HomeViewModel;
import app.shared.util.text.KeyBuilder;

import com.studyspring.bloodsugar.diary.diabetesdiary.R;

/**
 * Inflates fragment_home and shows each value of the view model's text in text_home.
 */
public class HomeFragment extends Fragment {

    public HomeViewModel viewModel;

    @Override
    public View M(LayoutInflater inflater,
                  ViewGroup container, Bundle savedInstanceState) {

        // Reuse the view model kept in this fragment's store, or create and store a new one
        e0 store = h();
        a0 factory = k();
        // This is null for local and anonymous classes, which have no canonical name to key on.
        String canonicalName = HomeViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Other fragments use the same prefix; the class name keeps their keys distinct within a
        // store.
        String key = KeyBuilder.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        y model = store.a.get(key);
        // This is also false for a missing entry, since isInstance(null) is false.
        if (HomeViewModel.class.isInstance(model)) {
            if (factory instanceof d0) {
                ((d0) factory).b(model);
            }
        } else {
            model = factory instanceof b0
                    ? ((b0) factory).c(key, HomeViewModel.class)
                    : factory.a(HomeViewModel.class);
            y previous = store.a.put(key, model);
            if (previous != null) {
                previous.a();
            }
        }
        viewModel = (HomeViewModel) model;
        // attachToRoot is false: container only supplies layout parameters, and the caller
        // attaches the view.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        final TextView textView = view.findViewById(R.id.text_home);
        viewModel.text.d(this, s -> textView.setText((String) s));
        return view;
    }
}
