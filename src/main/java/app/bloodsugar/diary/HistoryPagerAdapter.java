package app.bloodsugar.diary;

import android.content.Context;

import androidx.fragment.app.Fragment;

import b.m.b.r;
import b.m.b.w;

import com.studyspring.bloodsugar.diary.diabetesdiary.R;

/**
 * Single page: only index 0 has a title and a HistoryFragment.
 */
public class HistoryPagerAdapter extends w {
    public Context context;
    public HistoryPagerAdapter(r fm,Context ctx) {
        super(fm);
        context = ctx;
    }

    @Override
    public int c() {
        return 1;
    }



    @Override
    public CharSequence d(int i) {
        switch (i){
            case 0:
                return  context.getString(R.string.historyBloodSugarfrgment);

        }
        // Any index other than 0 yields null, here and in the method below.
        return null;
    }

    @Override
    public Fragment f(int i) {
        switch (i){
            case 0:
                return new HistoryFragment();

        }
        return null;
    }
}
