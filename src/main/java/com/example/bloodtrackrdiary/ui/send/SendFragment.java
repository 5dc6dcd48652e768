/*
 * Creates the send screen's view: the view model kept for this fragment supplies text, and an
 * observer copies every emitted value onto the text_send label of the freshly inflated layout.
 */
package com.example.bloodtrackrdiary.ui.send;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

import app.diary.core.ui.send.SendViewModel;

import com.studyspring.bloodsugar.diary.diabetesdiary.R;

public class SendFragment extends Fragment {

    public SendViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container, Bundle savedInstanceState) {

        // Reuse the view model kept in this fragment's store, or create and store a new one
        viewModel = new ViewModelProvider(this).get(SendViewModel.class);

        View view = inflater.inflate(R.layout.fragment_send, container, false);

        // The label is captured by the observer lambda below, which writes to it whenever new text
        // arrives.
        final TextView textView = view.findViewById(R.id.text_send);
        this.viewModel.text.observe(
                this, s -> textView.setText((String) s));

        return view;
    }
}
