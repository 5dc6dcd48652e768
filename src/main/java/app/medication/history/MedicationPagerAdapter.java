/*
 * Gives a ViewPager one page, the medication history fragment, with its title taken from a string
 * resource. The context is kept only for reading that title.
 */
package app.medication.history;

import android.content.Context;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.studyspring.bloodsugar.diary.diabetesdiary.R;

public class MedicationPagerAdapter extends FragmentPagerAdapter {

    public Context context;
    /**
     * Set to 1, so the pager only asks for position 0.
     */
    private int PAGE_COUNT=1;

    public MedicationPagerAdapter(FragmentManager fm, Context context){
        super(fm);
        this.context=context;
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public Fragment getItem(int i) {
        switch (i){
            case 0:

                // A new fragment is made each time the pager asks for one.
                return new MedicationHistoryFragment();


        }

        // Reached only for positions other than 0, which the page count never produces.
        return null;
    }

    @Override
    public CharSequence getPageTitle(int p_position) {

        switch (p_position){
            case 0:

                return context.getString(R.string.Historymedicationfrgment);


        }
        return  null;
    }

}
