package com.example.bloodtrackrdiary.ui.send;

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

import app.diary.core.ui.send.SendViewModel;
import app.shared.util.text.KeyBuilder;

import com.studyspring.bloodsugar.diary.diabetesdiary.R;

public class SendFragment extends Fragment {

    public SendViewModel viewModel;

    @Override
    public View M(LayoutInflater inflater,
                  ViewGroup container, Bundle savedInstanceState) {

        // Reuse the view model kept in this fragment's store, or create and store a new one
        e0 store = h();
        a0 factory = k();
        String canonicalName = SendViewModel.class.getCanonicalName();
        // Local and anonymous classes have a null canonical name, so no key could be built.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = KeyBuilder.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        y model = store.a.get(key);
        if (SendViewModel.class.isInstance(model)) {
            if (factory instanceof d0) {
                ((d0) factory).b(model);
            }
        } else {
            // Factories of type b0 receive the key as well as the class; others receive only the
            // class.
            model = factory instanceof b0
                    ? ((b0) factory).c(key, SendViewModel.class)
                    : factory.a(SendViewModel.class);
            y previous = store.a.put(key, model);
            // put returns any value it displaced; that value gets a() before being dropped.
            if (previous != null) {
                previous.a();
            }
        }
        viewModel = (SendViewModel) model;

        // The view is not attached here; the container only provides layout parameters.
        View view = inflater.inflate(R.layout.fragment_send, container, false);

        final TextView textView = view.findViewById(R.id.text_send);
        this.viewModel.text.d(
                this, s -> textView.setText((String) s));

        return view;
    }
}
