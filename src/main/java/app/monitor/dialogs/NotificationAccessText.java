/*
 * Overrides SettingsDialogBuilder's title and message getters with the notification-access
 * strings, read from resources through the Context given on each call, so the current locale
 * applies.
 */
package app.monitor.dialogs;

import android.content.Context;

import com.iquitos.droid.auto.recover.R;

public final class NotificationAccessText extends SettingsDialogBuilder {
    public static final NotificationAccessText INSTANCE = new NotificationAccessText();

    @Override
    public String getMessage(Context context) {
        return context.getString(R.string.notification_access_alert_dialog_subtitle);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.notification_access_alert_dialog_title);
    }
}
