/*
 * Offers one fixed string as LiveData; the field is final and typed read-only, so observers only
 * read it.
 */
package app.diary.core.ui.slideshow;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the text that SlideshowFragment shows.
 */
public class SlideshowViewModel extends ViewModel {
    public final LiveData<String> text = new MutableLiveData<>("This is slideshow fragment");
}
