/*
 * Returns the same notification-access title and subtitle resources as NotificationAccessText,
 * looked up again from the given Context each time getTitle or getMessage runs.
 */
package app.monitor.dialogs;

import android.content.Context;

import com.iquitos.droid.auto.recover.R;

public final class NotificationAccessTextAlt extends SettingsDialogBuilder {
    public static final NotificationAccessTextAlt INSTANCE = new NotificationAccessTextAlt();

    @Override
    public String getMessage(Context context) {
        return context.getString(R.string.notification_access_alert_dialog_subtitle);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.notification_access_alert_dialog_title);
    }
}
