/*
 * Supplies the launcher notification drawable resource id to any code that asks an IconProvider
 * for an icon.
 */
package app.util;

import com.iquitos.droid.auto.recover.R;

import app.warm.core.IconProvider;

public final class NotificationIconProvider implements IconProvider {
    public static final NotificationIconProvider INSTANCE = new NotificationIconProvider();


    @Override
    public int getIconResId() {
        return R.drawable.ic_launcher_notification;
    }

}
