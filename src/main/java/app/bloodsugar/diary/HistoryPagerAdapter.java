/*
 * Supplies a pager with exactly one page, a HistoryFragment whose title comes from the
 * historyBloodSugarfrgment string resource.
 */
package app.bloodsugar.diary;

import android.content.Context;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.studyspring.bloodsugar.diary.diabetesdiary.R;

public class HistoryPagerAdapter extends FragmentPagerAdapter {
    public Context context;
    public HistoryPagerAdapter(FragmentManager fm,Context ctx) {
        super(fm);
        context = ctx;
    }

    @Override
    public int getCount() {
        // With the count fixed at one, only index 0 reaches getItem and getPageTitle; the null
        // returns cover any other index.
        return 1;
    }



    @Override
    public CharSequence getPageTitle(int i) {
        switch (i){
            case 0:
                return  context.getString(R.string.historyBloodSugarfrgment);

        }
        return null;
    }

    @Override
    public Fragment getItem(int i) {
        switch (i){
            case 0:
                return new HistoryFragment();

        }
        return null;
    }
}
