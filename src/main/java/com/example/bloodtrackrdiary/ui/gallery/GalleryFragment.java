/*
 * Shows the gallery screen: onCreateView fetches the fragment-scoped view model, inflates the
 * layout and binds the model's text to the text_gallery label, so each new text value replaces the
 * label's content.
 */
package com.example.bloodtrackrdiary.ui.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

import app.diary.core.ui.gallery.GalleryViewModel;

import com.studyspring.bloodsugar.diary.diabetesdiary.R;

public class GalleryFragment extends Fragment {

    public GalleryViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container, Bundle savedInstanceState) {

        // Reuse the view model kept in this fragment's store, or create and store a new one
        viewModel = new ViewModelProvider(this).get(GalleryViewModel.class);

        // Passing false lets container supply layout parameters while the fragment system attaches
        // the returned view itself.
        View view = inflater.inflate(R.layout.fragment_gallery, container, false);

        final TextView textView = view.findViewById(R.id.text_gallery);
        this.viewModel.text.observe(
                this, s -> textView.setText((String) s));

        return view;
    }
}
