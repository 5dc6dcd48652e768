/*
 * Publishes a fixed placeholder string as LiveData; the read-only declared type keeps callers from
 * posting new values.
 */
package app.diary.core.ui.gallery;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the text that GalleryFragment shows.
 */
public class GalleryViewModel extends ViewModel {
    public final LiveData<String> text = new MutableLiveData<>("This is gallery fragment");
}
