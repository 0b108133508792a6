/*
 * Starts OverlayActivity under Robolectric with a plain Application, so none of the app's own
 * startup runs, and checks the guide that each AutoStartType selects. The type is passed as an
 * extra whose key is AutoStartType.COMPANION's string and whose value is the type's code. The
 * guides animate through work posted to the main looper with delays. The tests therefore advance
 * the paused looper's clock with idleFor instead of waiting in real time, and compare views before
 * and after.
 */
package com.talredor.iquitos.mainapp.ui.warm.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Switch;
import android.widget.TextSwitcher;
import android.widget.TextView;


import app.util.FeedbackHelper.AutoStartType;

import com.iquitos.droid.auto.recover.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OverlayActivityTest {

    private static OverlayActivity start(AutoStartType type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OverlayActivity.class);
        // the key and value the senders (NotificationAccessClickListener and the others) put
        intent.putExtra(AutoStartType.COMPANION.toString(), type.code);
        // setup() runs create, start and resume, which is when the guide schedules its first step.
        return Robolectric.buildActivity(OverlayActivity.class, intent).setup().get();
    }

    @Test
    public void notificationAccessGuideTogglesItsSwitchOnceAndNextCloses() {
        OverlayActivity activity = start(AutoStartType.NOTIFICATION_ACCESS);
        Switch toggle = activity.findViewById(R.id.switch_1);
        // Unchecked before any looper time has passed.
        assertEquals(false, toggle.isChecked());

        // 500 ms of looper time is enough for the first toggle to run, after which the switch
        // shows checked and visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(toggle.isChecked());
        assertEquals(View.VISIBLE, toggle.getVisibility());

        // Next closes the guide by finishing the activity.
        activity.findViewById(R.id.btnNext).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aGuideDestroyedWithoutFinishingStopsToggling() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OverlayActivity.class);
        intent.putExtra(AutoStartType.COMPANION.toString(), AutoStartType.NOTIFICATION_ACCESS.code);
        // The controller is kept so the test can take the activity through its lifecycle by hand.
        ActivityController<OverlayActivity> controller = Robolectric.buildActivity(OverlayActivity.class, intent).setup();
        Switch toggle = controller.get().findViewById(R.id.switch_1);
        // as on rotation: the activity goes without finishing
        controller.pause().stop().destroy();
        // This is twice the 500 ms that turned the switch on above. The switch, looked up before
        // destroy, must stay off, so the toggle the guide had scheduled must not run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(false, toggle.isChecked());
    }

    @Test
    public void eachTypeGetsItsOwnGuide() {
        OverlayActivity xiaomi = start(AutoStartType.XIAOMI_BATTERYSAVER);
        // The Xiaomi guide shows its battery saver steps in a TextSwitcher: option 1 at first,
        // then option 2 after 500 ms.
        TextSwitcher option = xiaomi.findViewById(R.id.battery_saver_option);
        assertEquals(xiaomi.getString(R.string.overlay_screen_battery_saver_option_xiomi_1),
                ((TextView) option.getCurrentView()).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(xiaomi.getString(R.string.overlay_screen_battery_saver_option_xiomi_2),
                ((TextView) option.getCurrentView()).getText().toString());

        OverlayActivity huawei = start(AutoStartType.HUAWEI_PROTECTED_APP);
        // The Huawei guide uses the protected app title and has a second switch.
        assertEquals(huawei.getString(R.string.dialog_protected_app_title),
                ((TextView) huawei.findViewById(R.id.tvDesc)).getText().toString());
        assertTrue(huawei.findViewById(R.id.switch_2) != null);

        OverlayActivity oppo = start(AutoStartType.OPPO_BATTERYSAVER);
        // The Oppo layout has no second switch, and its first switch is labelled with the freeze
        // text.
        assertNull(oppo.findViewById(R.id.switch_2));
        assertEquals(oppo.getString(R.string.overlay_freeze_label),
                ((Switch) oppo.findViewById(R.id.switch_1)).getText().toString());
    }
}
