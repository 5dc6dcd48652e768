package com.example.bloodtrackrdiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.example.bloodtrackrdiary.BloodSugar.BloodSugar;
import com.example.bloodtrackrdiary.BloodSugar.BloodsugarFullhistory_form;
import com.example.bloodtrackrdiary.DietAndTips.DietAndTip;
import com.example.bloodtrackrdiary.Medication.Medication;
import com.example.bloodtrackrdiary.Statistics.Statistics_Data;
import com.google.android.material.navigation.NavigationView;
import com.studyspring.bloodsugar.diary.diabetesdiary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void splashOpensTheMainScreenAfterItsDelay() {
        Splashscreen splash = Robolectric.buildActivity(Splashscreen.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void tilesOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] tiles = {R.id.BloodSugar_id, R.id.BloodSugar_history_id, R.id.medication_id, R.id.dietANDtips_id, R.id.statistics_id};
        Class<?>[] screens = {BloodSugar.class, BloodsugarFullhistory_form.class, Medication.class, DietAndTip.class, Statistics_Data.class};
        for (int i = 0; i < tiles.length; i++) {
            main.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // The nav host shows the start destination's text.
        assertEquals("This is home fragment", ((TextView) main.findViewById(R.id.text_home)).getText().toString());
    }

    @Test
    public void backAndTheDrawerExitGoThroughTheExitDialog() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ok_id).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        NavigationView drawer = main.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(R.id.nav_exit, 0);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.rate_id).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void shareFromTheDrawerOffersTheAppLink() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_Share, 0);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + main.getPackageName()));
    }
}
