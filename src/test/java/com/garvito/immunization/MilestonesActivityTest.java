/*
 * Checks MilestonesActivity when nothing has been stored. Both header fields show NO, the schedule
 * starts from today, back and up both lead to DateselectActivity, the options menu inflates empty,
 * and the ads slot gets one AdView. The text and assertRow helpers are static so
 * DateselectActivityTest can reuse them.
 */
package com.garvito.immunization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class MilestonesActivityTest {

    /**
     * JUnit creates a new instance for each test, so every test gets a freshly set-up activity.
     * Robolectric also resets the shared preferences between tests, which is why nothing is stored
     * here.
     */
    private final MilestonesActivity screen = Robolectric.buildActivity(MilestonesActivity.class).setup().get();

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Calls getView with a null convertView, so the adapter inflates a new row for that position.
     * The icon is compared by the resource id its drawable was created from.
     */
    static void assertRow(MilestonesActivity screen, int position, String name, String date, int icon) {
        ListView list = screen.findViewById(R.id.milestone);
        View row = list.getAdapter().getView(position, null, list);
        assertEquals(name, text(row.findViewById(R.id.injname)));
        assertEquals(date, text(row.findViewById(R.id.injdated)));
        assertEquals(icon, shadowOf(((ImageView) row.findViewById(R.id.injimg)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void withNothingStoredShowsNoAndCountsFromToday() {
        assertEquals("NO", text(screen.findViewById(R.id.babnamenow)));
        assertEquals("NO", text(screen.findViewById(R.id.babydatenow)));
        assertRow(screen, 0, "BCG", new SimpleDateFormat("dd-MM-yyyy").format(new Date()), R.drawable.inj);
    }

    @Test
    public void backAndUpOpenTheDateScreen() {
        assertTrue((screen.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // Each started intent is consumed by getNextStartedActivity, so the up-button check below
        // sees only its own intent.
        screen.onBackPressed();
        assertEquals(DateselectActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // clickMenuItem returns true only if onOptionsItemSelected reports that it handled the
        // item.
        assertTrue(shadowOf(screen).clickMenuItem(android.R.id.home));
        assertEquals(DateselectActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void inflatesAnEmptyMenu() {
        // RoboMenu is an in-memory Menu, so size shows exactly how many items the inflation added.
        RoboMenu menu = new RoboMenu(screen);
        assertTrue(screen.onCreateOptionsMenu(menu));
        assertEquals(0, menu.size());
    }

    @Test
    public void putsAnAdViewInTheAdsSlot() {
        LinearLayout ads = screen.findViewById(R.id.ads);
        assertEquals(1, ads.getChildCount());
        assertTrue(ads.getChildAt(0) instanceof AdView);
    }
}
