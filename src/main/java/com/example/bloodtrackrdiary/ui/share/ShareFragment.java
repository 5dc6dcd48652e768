/*
 * Builds the share screen: the fragment-scoped view model's text is observed and written into
 * text_share inside the inflated fragment_share layout, which onCreateView returns for the
 * fragment to display.
 */
package com.example.bloodtrackrdiary.ui.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

import app.diary.core.ui.share.ShareViewModel;

import com.studyspring.bloodsugar.diary.diabetesdiary.R;

public class ShareFragment extends Fragment {

    public ShareViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container, Bundle savedInstanceState) {

        // Reuse the view model kept in this fragment's store, or create and store a new one
        viewModel = new ViewModelProvider(this).get(ShareViewModel.class);

        // The inflated tree is not attached here, because attachToRoot is false; it is added to
        // container after onCreateView returns.
        View view = inflater.inflate(R.layout.fragment_share, container, false);

        final TextView textView = view.findViewById(R.id.text_share);
        this.viewModel.text.observe(
                this, s -> textView.setText((String) s));

        return view;
    }
}
