/*
 * Checks three helpers: the MIME type taken from a file's last extension, the date label written
 * into a text view, and file sizes in 1024-based units.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystem;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.common.FileUtilsKt;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FileTypeAndDateTest {

    @Test
    public void mimeTypeFollowsTheExtensionAtTheEnd() {
        assertEquals("audio/mpeg", FileUtilsKt.getMimeType(new File("/WhatsApp/Media/WhatsApp Audio/AUD-1.mp3")));
        assertEquals("image/png", FileUtilsKt.getMimeType(new File("/Media/shot.png")));
        assertEquals("application/zip", FileUtilsKt.getMimeType(new File("/Media/a.zip")));
        // A dot in a folder name does not count; only the file name's last extension does.
        assertEquals("image/jpeg", FileUtilsKt.getMimeType(new File("/Media/.docs/IMG-1.jpg")));
        // An unknown last extension falls back to the wildcard type, even when an earlier
        // extension is known.
        assertEquals("*/*", FileUtilsKt.getMimeType(new File("/Media/notes.pdf.part")));
    }

    @Test
    public void dateLabelIsTimeTodayYesterdayOrTheDate() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        Calendar day = Calendar.getInstance();
        // One day back from now is always yesterday, whatever the hour.
        day.add(Calendar.DAY_OF_MONTH, -1);
        DateTextFormatter.setDateLabel(view, day.getTimeInMillis());
        assertEquals("Yesterday", view.getText().toString());

        // Two days back is shown in the numeric day/month/year form.
        day.add(Calendar.DAY_OF_MONTH, -1);
        DateTextFormatter.setDateLabel(view, day.getTimeInMillis());
        assertEquals(new SimpleDateFormat("dd/MM/yy", Locale.getDefault()).format(day.getTime()), view.getText().toString());

        // DateUtils.isToday reads Robolectric's clock
        long now = ShadowSystem.currentTimeMillis();
        DateTextFormatter.setDateLabel(view, now);
        // A time from today shows only the clock time, in twelve-hour form with AM/PM.
        assertEquals(new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(now), view.getText().toString());
    }

    @Test
    public void fileSizesUseBinaryUnits() {
        // Below 1024 the count stays in bytes.
        assertEquals("512 byte", StorageUtils.formatFileSize(512));
        // 1536 / 1024 = 1.5, shown with one decimal; 1048576 is 1024², exactly one megabyte, shown
        // with none.
        assertEquals("1.5 KB", StorageUtils.formatFileSize(1536));
        assertEquals("1 MB", StorageUtils.formatFileSize(1048576));
    }
}
