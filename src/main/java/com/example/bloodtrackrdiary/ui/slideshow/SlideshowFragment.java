package com.example.bloodtrackrdiary.ui.slideshow;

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

import app.diary.core.ui.slideshow.SlideshowViewModel;
import app.shared.util.text.KeyBuilder;

import com.studyspring.bloodsugar.diary.diabetesdiary.R;

public class SlideshowFragment extends Fragment {

    public SlideshowViewModel viewModel;

    @Override
    public View M(LayoutInflater inflater,
                  ViewGroup container, Bundle savedInstanceState) {

        // Reuse the view model kept in this fragment's store, or create and store a new one
        e0 store = h();
        a0 factory = k();
        String canonicalName = SlideshowViewModel.class.getCanonicalName();
        // getCanonicalName is null for local and anonymous classes, and the key depends on it.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = KeyBuilder.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        y model = store.a.get(key);
        if (SlideshowViewModel.class.isInstance(model)) {
            // On the reuse path the existing instance is kept and, for a d0 factory, passed to its
            // b().
            if (factory instanceof d0) {
                ((d0) factory).b(model);
            }
        } else {
            // b0 factories get the key too; any other factory gets only the class.
            model = factory instanceof b0
                    ? ((b0) factory).c(key, SlideshowViewModel.class)
                    : factory.a(SlideshowViewModel.class);
            y previous = store.a.put(key, model);
            if (previous != null) {
                previous.a();
            }
        }
        viewModel = (SlideshowViewModel) model;

        // The view is inflated without attaching; container only supplies layout parameters.
        View view = inflater.inflate(R.layout.fragment_slideshow, container, false);
        final TextView textView = view.findViewById(R.id.text_slideshow);
        // The lambda captures textView, and each value it receives is cast to String.
        this.viewModel.text.d(
                this, s -> textView.setText((String) s));

        return view;
    }
}
