/*
 * Builds the home screen by pairing a view model held for this fragment with the inflated
 * fragment_home layout, whose text_home label mirrors the model's text.
 */
package com.example.bloodtrackrdiary.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

import app.diary.core.ui.home.HomeViewModel;

import com.studyspring.bloodsugar.diary.diabetesdiary.R;

public class HomeFragment extends Fragment {

    public HomeViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container, Bundle savedInstanceState) {

        // Reuse the view model kept in this fragment's store, or create and store a new one
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        final TextView textView = view.findViewById(R.id.text_home);
        // The observer is bound to this fragment as lifecycle owner; each value is cast to String,
        // so a non-String value would throw ClassCastException.
        viewModel.text.observe(this, s -> textView.setText((String) s));
        return view;
    }
}
