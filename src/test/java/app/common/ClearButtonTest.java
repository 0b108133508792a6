/*
 * Covers the clear button that addClearButton puts on an EditText. Its icon appears as the right
 * compound drawable once the field has text. A touch released over that icon empties the field and
 * removes the icon. A second case checks that resource ids in ViewIds and DrawableIds resolve to
 * the expected entry names.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import com.iquitos.droid.auto.recover.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ClearButtonTest {

    @Test
    public void clearIconShowsWithTextAndATapOnItEmptiesTheField() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText field = new EditText(activity);
        app.util.ExtensionsKt.addClearButton(field, R.drawable.ic_clear);
        // The field is given a 400-pixel width so a touch at x = 399 lands on the right edge,
        // where the icon is drawn.
        field.layout(0, 0, 400, 80);

        field.setText("+49 151");
        // Index 2 of getCompoundDrawables is the right-hand drawable.
        assertNotNull(field.getCompoundDrawables()[2]);

        long now = SystemClock.uptimeMillis();
        // Only an ACTION_UP is sent. It is enough to trigger the clear when it falls over the
        // icon.
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 399f, 40f, 0));
        assertEquals("", field.getText().toString());
        assertNull(field.getCompoundDrawables()[2]);
    }

    @Test
    public void pinnedIdsKeepTheirNames() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // These ids are referenced from constant classes, so their entry names must still match
        // the resources.
        assertEquals("drawer_layout", activity.getResources().getResourceEntryName(app.databinding.ViewIds.drawer_layout));
        assertEquals("fallback_ic_launcher_foreground",
                activity.getResources().getResourceEntryName(app.warm.core.DrawableIds.fallback_ic_launcher_foreground));
    }
}
