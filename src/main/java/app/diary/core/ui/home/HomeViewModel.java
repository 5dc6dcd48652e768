/*
 * Publishes one constant string through LiveData typed read-only, so observers receive it but
 * cannot replace it.
 */
package app.diary.core.ui.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the text that HomeFragment shows.
 */
public class HomeViewModel extends ViewModel {
    public final LiveData<String> text = new MutableLiveData<>("This is home fragment");
}
