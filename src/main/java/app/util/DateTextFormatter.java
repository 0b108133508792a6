/*
 * Sets a TextView to a short label for a timestamp: the clock time for today, "Yesterday" for the
 * day before, and otherwise a numeric date.
 */
package app.util;

import android.text.format.DateUtils;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class DateTextFormatter {
    /**
     * Uses the 12-hour "hh:mm a" form for today, so 14:05 shows as 02:05 with the locale's PM
     * marker. Other days fall through to the yesterday test and then to the two-digit "dd/MM/yy"
     * form. A null TextView throws.
     */
    public static final void setDateLabel(TextView textView, long timeInMillis) {
        String label;
        if (textView != null) {
            if (DateUtils.isToday(timeInMillis)) {
                label = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(new Date(timeInMillis));
            } else {
                Calendar yesterday = Calendar.getInstance();
                Calendar date = Calendar.getInstance();
                Intrinsics.checkExpressionValueIsNotNull(date, "cdate");
                date.setTimeInMillis(timeInMillis);
                // Subtracting one day rolls back across month and year ends, for example from 1
                // Mar to 28 or 29 Feb.
                yesterday.add(Calendar.DAY_OF_MONTH, -1);
                // Year, month and day are compared one by one, so a timestamp from the same
                // calendar day one year earlier does not count as yesterday.
                if (yesterday.get(Calendar.YEAR) == date.get(Calendar.YEAR) && yesterday.get(Calendar.MONTH) == date.get(Calendar.MONTH)
                        && yesterday.get(Calendar.DAY_OF_MONTH) == date.get(Calendar.DAY_OF_MONTH)) {
                    label = "Yesterday";
                } else {
                    label = new SimpleDateFormat("dd/MM/yy", Locale.getDefault()).format(new Date(timeInMillis));
                }
            }
            textView.setText(label);
            return;
        }
        Intrinsics.checkParameterIsNotNull(textView, "textView");
        throw null;
    }


}
