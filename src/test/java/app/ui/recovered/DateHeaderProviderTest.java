/*
 * Checks how DateHeaderProvider splits a newest-first list of media items into day sections. Only
 * the first item of each local day starts a section, and its title is Today, Yesterday or a
 * day-and-month date. The device clock is first set to the real time, so the provider's today is
 * the same day as the midnight the test computes.
 */
package app.ui.recovered;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.watcher.model.MediaSource;
import app.watcher.model.MediaType;
import app.watcher.model.WAMediaItem;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DateHeaderProviderTest {

    /**
     * The items differ only in their time, so the time alone decides the sections.
     */
    private static WAMediaItem at(long time) {
        return new WAMediaItem(null, "IMG-1.jpg", MediaType.IMAGE, time, true, MediaSource.RECEIVED);
    }

    @Test
    public void aSectionStartsOnEachLocalDayUnderTodayYesterdayOrTheDate() {
        // Robolectric's device clock starts in 1970: set it to now, as on a phone
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        long today = midnight.getTimeInMillis();
        // Today's midnight minus 864,000,000 ms (ten days) plus 43,200,000 ms (twelve hours) is
        // noon ten days back, well away from either edge of that day.
        long tenDaysAgo = today - 10L * 24 * 3600 * 1000 + 12 * 3600 * 1000;
        // The list is newest first: two items after today's midnight, then one a minute before it,
        // which falls on yesterday, then one ten days back.
        DateHeaderProvider headers = new DateHeaderProvider(Arrays.asList(
                at(today + 120000), at(today + 60000), at(today - 60000), at(tenDaysAgo)));

        assertEquals("Today", headers.getSectionHeader(0).getTitle());
        // Position 1 has the same date as position 0, so it starts no section.
        assertFalse(headers.isSection(1));
        assertTrue(headers.isSection(2));
        assertEquals("Yesterday", headers.getSectionHeader(2).getTitle());
        assertTrue(headers.isSection(3));
        assertEquals(new SimpleDateFormat("d MMMM", Locale.getDefault()).format(new Date(tenDaysAgo)),
                headers.getSectionHeader(3).getTitle());
    }
}
