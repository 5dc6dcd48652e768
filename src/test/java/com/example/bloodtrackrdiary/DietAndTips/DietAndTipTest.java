package com.example.bloodtrackrdiary.DietAndTips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.example.bloodtrackrdiary.MainActivity;
import com.studyspring.bloodsugar.diary.diabetesdiary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Walks the Diet & Tips menu. Each of the five entries must start its tips activity, and that
 * activity's back button must start DietAndTip again. The menu's own back button must start
 * MainActivity. A second test checks that the two diabetes-type buttons lead to Types_Diabetes
 * showing different titles in the same TextView.
 */
@RunWith(RobolectricTestRunner.class)
public class DietAndTipTest {

    @Test
    public void eachEntryOpensItsTipsScreenWhoseBackReturnsHere() throws Exception {
        DietAndTip menu = Robolectric.buildActivity(DietAndTip.class).setup().get();
        // entries, backs and screens are parallel arrays: index i of each describes one menu
        // entry.
        int[] entries = {R.id.diabetes_intro_id, R.id.diabetes_detail_id, R.id.takefood_id, R.id.avoidfood_id, R.id.exercise_id};
        // Back button ids differ between screens. Two screens share backbtn_id_header, and
        // Avoidfood_detail uses backbtn_id, the same id as the menu's own back button.
        int[] backs = {R.id.backbtn_id_detailtips, R.id.backbtn_id_diettipsdetails, R.id.backbtn_id_header, R.id.backbtn_id, R.id.backbtn_id_header};
        Class<?>[] screens = {Diabeties_intro.class, Diabetes_Detail.class, Takefood_diabetes.class, Avoidfood_detail.class, Exercise_Database.class};
        for (int i = 0; i < entries.length; i++) {
            menu.findViewById(entries[i]).performClick();
            Intent tips = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), tips.getComponent().getClassName());
            // asSubclass gives buildActivity a Class that extends Activity. The captured intent is
            // passed so each screen receives its extras, such as the "food" extra for
            // Avoidfood_detail.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), tips).setup().get();
            screen.findViewById(backs[i]).performClick();
            assertEquals(DietAndTip.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
        // The menu's back button is checked after the loop, so the intents captured inside the
        // loop belong only to the entries.
        menu.findViewById(R.id.backbtn_id).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachDiabetesTypeGetsItsOwnText() {
        Diabeties_intro intro = Robolectric.buildActivity(Diabeties_intro.class).setup().get();
        String[] titles = new String[2];
        int[] buttons = {R.id.diabetes_Type1_id, R.id.diabetes_Type2_id};
        for (int i = 0; i < 2; i++) {
            // Both buttons start Types_Diabetes, and the started intent decides which type's text
            // that one TextView shows.
            intro.findViewById(buttons[i]).performClick();
            Types_Diabetes type = Robolectric.buildActivity(Types_Diabetes.class, shadowOf(intro).getNextStartedActivity()).setup().get();
            titles[i] = ((TextView) type.findViewById(R.id.diabetes_type1_intro_id)).getText().toString();
        }
        assertEquals("What is type 1 diabetes?", titles[0]);
        assertEquals("What is type 2 diabetes?", titles[1]);
        // Both exact titles are asserted above. This last assert states the intent of the test:
        // the two types must not share text.
        assertNotEquals(titles[0], titles[1]);
    }
}
