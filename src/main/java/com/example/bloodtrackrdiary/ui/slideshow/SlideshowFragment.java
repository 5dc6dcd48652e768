/*
 * Sets up the slideshow screen by fetching a view model stored for this fragment, inflating
 * fragment_slideshow and registering an observer that copies each text value into the
 * text_slideshow label.
 */
package com.example.bloodtrackrdiary.ui.slideshow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

import app.diary.core.ui.slideshow.SlideshowViewModel;

import com.studyspring.bloodsugar.diary.diabetesdiary.R;

public class SlideshowFragment extends Fragment {

    public SlideshowViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container, Bundle savedInstanceState) {

        // Reuse the view model kept in this fragment's store, or create and store a new one
        viewModel = new ViewModelProvider(this).get(SlideshowViewModel.class);

        View view = inflater.inflate(R.layout.fragment_slideshow, container, false);
        final TextView textView = view.findViewById(R.id.text_slideshow);
        // Registered with this fragment as lifecycle owner, so updates follow its lifecycle;
        // values arrive untyped and are cast to String before display.
        this.viewModel.text.observe(
                this, s -> textView.setText((String) s));

        return view;
    }
}
