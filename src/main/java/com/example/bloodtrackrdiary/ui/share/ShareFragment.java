package com.example.bloodtrackrdiary.ui.share;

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

import app.diary.core.ui.share.ShareViewModel;
import app.shared.util.text.KeyBuilder;

import com.studyspring.bloodsugar.diary.diabetesdiary.R;

public class ShareFragment extends Fragment {

    public ShareViewModel viewModel;

    @Override
    public View M(LayoutInflater inflater,
                  ViewGroup container, Bundle savedInstanceState) {

        // Reuse the view model kept in this fragment's store, or create and store a new one
        e0 store = h();
        a0 factory = k();
        String canonicalName = ShareViewModel.class.getCanonicalName();
        // A null canonical name would give no key, so such classes are rejected.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the prefix plus the canonical name, giving one instance per class per store.
        String key = KeyBuilder.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        y model = store.a.get(key);
        // A stored value of another type, or none at all, leads to creating a new instance.
        if (ShareViewModel.class.isInstance(model)) {
            if (factory instanceof d0) {
                ((d0) factory).b(model);
            }
        } else {
            model = factory instanceof b0
                    ? ((b0) factory).c(key, ShareViewModel.class)
                    : factory.a(ShareViewModel.class);
            // Storing replaces any earlier value under this key, and a() is called on that value.
            y previous = store.a.put(key, model);
            if (previous != null) {
                previous.a();
            }
        }
        viewModel = (ShareViewModel) model;

        // attachToRoot is false, so the caller adds the view to container.
        View view = inflater.inflate(R.layout.fragment_share, container, false);

        final TextView textView = view.findViewById(R.id.text_share);
        this.viewModel.text.d(
                this, s -> textView.setText((String) s));

        return view;
    }
}
