/*
 * Supplies sticky date headers for a list of WAMediaItem entries. A header starts wherever an
 * item's calendar day differs from the previous item's, and it is titled Today, Yesterday or a
 * day-and-month label. Days are judged in the default time zone and locale, from createdAt read as
 * epoch milliseconds.
 */
package app.ui.recovered;

import android.text.format.DateUtils;

import app.watcher.model.WAMediaItem;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import xyz.sangcomz.stickytimelineview.RecyclerSectionItemDecoration.SectionCallback;
import xyz.sangcomz.stickytimelineview.model.SectionInfo;

import kotlin.jvm.internal.Intrinsics;

public final class DateHeaderProvider implements SectionCallback {
    public final List items;

    public DateHeaderProvider(List items) {
        this.items = items;
    }

    // True when the item falls on another day than the item before it
    @Override
    public boolean isSection(int position) {
        // The item before this one is read as well, so position must be at least 1.
        Date date = new Date(((WAMediaItem) this.items.get(position)).createdAt);
        Date previousDate = new Date(((WAMediaItem) this.items.get(position - 1)).createdAt);
        // Comparing yyyyMMdd strings ignores the time of day, e.g. items at 23:50 and at 00:10 the
        // next morning give different strings and start a new section.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        return !Intrinsics.areEqual(simpleDateFormat.format(date), simpleDateFormat.format(previousDate));
    }

    // Header title: "Today", "Yesterday" or the day and month
    @Override
    public SectionInfo getSectionHeader(int position) {
        String title;
        long timestamp = ((WAMediaItem) this.items.get(position)).createdAt;
        if (DateUtils.isToday(timestamp)) {
            title = "Today";
        } else {
            boolean isYesterday = false;
            // yesterday starts at the current time, but only its year, month and day are compared,
            // so the time of day of either calendar does not matter.
            Calendar yesterday = Calendar.getInstance();
            Calendar cdate = Calendar.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(cdate, "cdate");
            cdate.setTimeInMillis(timestamp);
            // This steps back one day and rolls over month and year ends.
            yesterday.add(Calendar.DATE, -1);
            if (yesterday.get(Calendar.YEAR) == cdate.get(Calendar.YEAR) && yesterday.get(Calendar.MONTH) == cdate.get(Calendar.MONTH) && yesterday.get(Calendar.DATE) == cdate.get(Calendar.DATE)) {
                isYesterday = true;
            }
            if (isYesterday) {
                title = "Yesterday";
            } else {
                Locale locale = Locale.getDefault();
                // Other days show the day number and then the full month name with no year, so the
                // same day in different years gets the same title.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d MMMM", locale);
                Date date = new Date(timestamp);
                String format = simpleDateFormat.format(date);
                Intrinsics.checkExpressionValueIsNotNull(format, "fmt.format(Date(date))");
                title = format;
            }
        }
        return new SectionInfo(title, null, null);
    }
}
