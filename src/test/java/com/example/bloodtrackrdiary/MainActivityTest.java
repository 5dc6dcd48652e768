/*
 * Checks, under Robolectric, the launch flow and the main screen's navigation. The splash must
 * hand over to MainActivity only after its delay, and each home tile must start its own screen.
 * Back and the drawer's exit item must both go through one exit dialog, and the drawer's share,
 * rate and more-apps items must build intents around the app's package. Each test builds a fresh
 * MainActivity and reads what it started from the activity's shadow, which hands back started
 * intents one at a time in the order they were fired.
 */
package com.example.bloodtrackrdiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.Menu;
import android.widget.TextView;

import com.example.bloodtrackrdiary.BloodSugar.Bloodsugar_form;
import com.example.bloodtrackrdiary.BloodSugar.BloodsugarFullhistory_form;
import com.example.bloodtrackrdiary.DietAndTips.DietAndTip;
import com.example.bloodtrackrdiary.Medication.Medication;
import com.example.bloodtrackrdiary.Statistics.Statistics_Data;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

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
        // Back is pressed during the wait to show that it does not end the splash early.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        // Two seconds in, nothing has been started yet; one more second brings the handover, so
        // the delay lies between two and three seconds.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The splash closes itself once it has started the main screen.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void tilesOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The two arrays are paired by index: tile i must start screens[i], so a new tile needs
        // its screen at the same position.
        int[] tiles = {R.id.BloodSugar_id, R.id.BloodSugar_history_id, R.id.medication_id, R.id.dietANDtips_id, R.id.statistics_id};
        Class<?>[] screens = {Bloodsugar_form.class, BloodsugarFullhistory_form.class, Medication.class, DietAndTip.class, Statistics_Data.class};
        for (int i = 0; i < tiles.length; i++) {
            main.findViewById(tiles[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the click it just made.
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
        // OK only dismisses the dialog and leaves the activity running.
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        NavigationView drawer = main.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(R.id.nav_exit, 0);
        // The exit item shows the very same dialog object again, which is why the earlier
        // reference can still be checked.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.rate_id).performClick();
        // The button with id rate_id in that dialog is the one that ends the activity.
        assertTrue(main.isFinishing());
    }

    @Test
    public void drawerOpensAndClosesAndItsLinksPointAtTheApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        main.findViewById(R.id.btn_drawer_id).performClick();
        // The drawer slides rather than opening at once, so its state is only checked after settle
        // has drawn enough frames.
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        main.findViewById(R.id.btn_drawer_id).performClick();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        menu.performIdentifierAction(R.id.nav_Share, 0);
        // Share goes through a chooser, so the started intent wraps the real share intent in
        // EXTRA_INTENT, and that inner intent's text must end with the app's package id.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + main.getPackageName()));
        menu.performIdentifierAction(R.id.nav_rate_us, 0);
        assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());

        // With no store app, More apps opens the store's search on the web.
        shadowOf(main.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:DemoApps"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.View";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, browser);
        menu.performIdentifierAction(R.id.nav_More, 0);
        assertEquals(web.getDataString(), shadowOf(main).getNextStartedActivity().getDataString());
    }

    /** Lets the drawer's slide run to its end: it moves a step each time it is drawn. */
    void settle(DrawerLayout drawer) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        // Sixty frames of 16 ms give about 960 ms of main-looper time, and each frame draws the
        // whole view tree on a 1080×1920 bitmap so the slide advances.
        for (int frame = 0; frame < 60; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawer.getRootView().draw(canvas);
        }
    }
}
