/*
 * Checks what happens when a settings dialog's OK button or the battery-optimisation listener is
 * tapped: each starts the system settings screen, then the app's OverlayActivity over it with a
 * guide for that screen. Both steps run on one plain AppCompatActivity and read back the two
 * intents each action started, in pairs, through its ShadowActivity.
 */
package app.monitor.dialogs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.talredor.iquitos.mainapp.ui.warm.activities.OverlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import app.util.FeedbackHelper.AutoStartType;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SettingsGuideTest {

    @Test
    public void settingsScreensOpenWithTheOverlayGuideForThem() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        // show() returns the AlertDialog, so its positive button can be clicked directly.
        AlertDialog dialog = SettingsDialogBuilder.builder(NotificationAccessText.INSTANCE, activity, false, 2, null).show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs any work the click posted to the main looper before the started intents are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric hands back the started activities last first: the guide opens over the settings
        assertGuide(shadow.getNextStartedActivity(), AutoStartType.NOTIFICATION_ACCESS);
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", shadow.getNextStartedActivity().getAction());

        // No maker screen for power saving on this device: the system's battery settings instead
        new BatteryOptimisationClickListener(activity).onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        assertGuide(shadow.getNextStartedActivity(), AutoStartType.COMMON_DEVICE_BATTERY_SAVER);
        assertEquals("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS", shadow.getNextStartedActivity().getAction());
    }

    /**
     * The guide's type goes as an int extra keyed by AutoStartType.COMPANION.toString(); the
     * default of -1 makes a missing extra fail, unless a type's code is -1.
     */
    private static void assertGuide(Intent intent, AutoStartType type) {
        assertEquals(OverlayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(type.code, intent.getIntExtra(AutoStartType.COMPANION.toString(), -1));
    }
}
