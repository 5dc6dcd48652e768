/*
 * Hosts the blood sugar screen: after inflating its layout, it puts a SugarPagerAdapter on the
 * view pager, built from the support fragment manager and this activity. It then links the tab
 * layout to that pager, so tapping a tab and swiping a page stay in step.
 */
package com.example.bloodtrackrdiary.BloodSugar;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import app.bloodsugar.diary.SugarPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.studyspring.bloodsugar.diary.diabetesdiary.R;

import java.util.ArrayList;

public class BloodSugar extends AppCompatActivity {
    public BloodSugar() {
        new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood_sugar);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager_bloodsugar);
        viewPager.setAdapter(new SugarPagerAdapter(this.getSupportFragmentManager(),BloodSugar.this));
        TabLayout tabLayout = (TabLayout) findViewById(R.id.simpleTabLayout_bloodsugar_id);
        tabLayout.setupWithViewPager(viewPager);
    }
}
