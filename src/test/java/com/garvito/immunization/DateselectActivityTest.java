/*
 * Runs the app's full first step under Robolectric. It launches whatever activity the launcher
 * intent names and fills in a name and a date. It clicks save and then checks the stored
 * preferences and the intent that was started. Last, it opens MilestonesActivity from that intent
 * and checks that the schedule is counted from the chosen date.
 */
package com.garvito.immunization;

import static com.garvito.immunization.MilestonesActivityTest.assertRow;
import static com.garvito.immunization.MilestonesActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DateselectActivityTest {

    @Test
    public void recordsTheBabyAndOpensItsSchedule() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The activity comes from the package's launcher intent rather than a named class, so the
        // test also proves that the launcher screen carries the babyname, babydob and save views.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        AppCompatActivity screen = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(AppCompatActivity.class), launch)
                .setup().get();
        ((EditText) screen.findViewById(R.id.babyname)).setText("Asha");
        ((DatePicker) screen.findViewById(R.id.babydob)).updateDate(2020, 10, 30);
        screen.findViewById(R.id.save).performClick();

        SharedPreferences prefs = app.getSharedPreferences(app.getString(R.string.app_name) + "_prefs", Context.MODE_PRIVATE);
        assertEquals("Asha", prefs.getString("babyname", null));
        assertEquals("30-11-2020", prefs.getString("babydob", null));
        // getNextStartedActivity pops the recorded intent, so it returns it only once.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MilestonesActivity.class.getName(), next.getComponent().getClassName());

        // The activity is built from the captured intent, and it reads the preferences that the
        // click just wrote.
        MilestonesActivity milestones = Robolectric.buildActivity(MilestonesActivity.class, next).setup().get();
        assertEquals("Asha", text(milestones.findViewById(R.id.babnamenow)));
        assertEquals("30-11-2020", text(milestones.findViewById(R.id.babydatenow)));
        // Rows 5 and 31 are fixed positions in the adapter's schedule. Their dates follow from the
        // 30-11-2020 birth date, with one row at each end of the range.
        assertRow(milestones, 5, "OPV-3", "08-03-2021", R.drawable.oral);
        assertRow(milestones, 31, "TT", "07-09-2036", R.drawable.inj);
    }
}
