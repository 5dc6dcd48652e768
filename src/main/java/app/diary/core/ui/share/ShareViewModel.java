/*
 * Holds a single preset string in LiveData that is typed read-only, so observing screens can show
 * but not change it.
 */
package app.diary.core.ui.share;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the text that ShareFragment shows.
 */
public class ShareViewModel extends ViewModel {
    public final LiveData<String> text = new MutableLiveData<>("This is share fragment");
}
