/*
 * Gives a ViewPager exactly one page: a new BloodSugarFragment, titled from a string resource.
 */
package app.bloodsugar.diary;

import android.content.Context;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.studyspring.bloodsugar.diary.diabetesdiary.R;

public class SugarPagerAdapter extends FragmentPagerAdapter {

        /**
         * Used only to resolve the page title string.
         */
        public Context context;

        public SugarPagerAdapter(FragmentManager fm, Context context)
        {
            super(fm);
            this.context = context;
        }
        @Override
        public int getCount() {
            // With a count of one, the pager asks only for position 0, so the null returns below
            // are reached only for other positions.
            return 1;
        }

        @Override
        public CharSequence getPageTitle(int pos) {
            switch (pos){
                case 0 : return context.getString(R.string.sugarfrgment);
            }
            return null;
        }


        @Override
        public Fragment getItem(int i) {
            switch (i) {
                // A new fragment on each call; the pager itself decides when to call this and keep
                // the result.
                case 0 : return new BloodSugarFragment();
            }

            return null;
        }
    }
