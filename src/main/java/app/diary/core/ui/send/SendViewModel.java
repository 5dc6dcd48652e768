/*
 * Exposes a constant string as read-only LiveData, with its value set once when the ViewModel is
 * constructed.
 */
package app.diary.core.ui.send;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the text that SendFragment shows.
 */
public class SendViewModel extends ViewModel {
    public final LiveData<String> text = new MutableLiveData<>("This is send fragment");
}
