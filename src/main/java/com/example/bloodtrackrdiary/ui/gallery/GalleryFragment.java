package com.example.bloodtrackrdiary.ui.gallery;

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

import app.diary.core.ui.gallery.GalleryViewModel;
import app.shared.util.text.KeyBuilder;

import com.studyspring.bloodsugar.diary.diabetesdiary.R;

/**
 * Each view model class gets one slot in the store, keyed by the fixed prefix plus its canonical
 * name.
 */
public class GalleryFragment extends Fragment {

    public GalleryViewModel viewModel;

    @Override
    public View M(LayoutInflater inflater,
                  ViewGroup container, Bundle savedInstanceState) {

        // Reuse the view model kept in this fragment's store, or create and store a new one
        e0 store = h();
        a0 factory = k();
        // getCanonicalName returns null for local and anonymous classes, so they cannot form a
        // key.
        String canonicalName = GalleryViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = KeyBuilder.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        y model = store.a.get(key);
        // This is also false when the key is absent, because isInstance(null) is false.
        if (GalleryViewModel.class.isInstance(model)) {
            if (factory instanceof d0) {
                ((d0) factory).b(model);
            }
        } else {
            model = factory instanceof b0
                    ? ((b0) factory).c(key, GalleryViewModel.class)
                    : factory.a(GalleryViewModel.class);
            // An entry of another type under the same key is replaced, and a() is called on it.
            y previous = store.a.put(key, model);
            if (previous != null) {
                previous.a();
            }
        }
        viewModel = (GalleryViewModel) model;

        View view = inflater.inflate(R.layout.fragment_gallery, container, false);

        final TextView textView = view.findViewById(R.id.text_gallery);
        this.viewModel.text.d(
                this, s -> textView.setText((String) s));

        return view;
    }
}
