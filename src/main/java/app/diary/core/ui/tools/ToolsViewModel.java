/*
 * Wraps a constant placeholder string in LiveData declared read-only, so it can be observed but
 * not reset.
 */
package app.diary.core.ui.tools;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the text that ToolsFragment shows.
 */
public class ToolsViewModel extends ViewModel {
    public final LiveData<String> text = new MutableLiveData<>("This is tools fragment");
}
