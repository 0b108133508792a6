/*
 * Chooses the notification icon id once, when the class first initializes, and builds
 * NotificationChannel objects from a name, description, importance and channel id.
 */
package app.warm.core;

import android.app.NotificationChannel;

import com.talredor.iquitos.warm.WarmInitProvider;

public final class NotificationChannels {

    public static final int notificationIcon;

    static {
        // Read only during static initialization, so an iconProvider set after this class loads is
        // never seen and notificationIcon stays fixed.
        final IconProvider iconProvider = WarmInitProvider.iconProvider;
        if (iconProvider != null) {
            notificationIcon = iconProvider.getIconResId();
        } else {
            // Fallback to known drawable resource
            notificationIcon = DrawableIds.fallback_ic_launcher_foreground;
        }
    }

    public static final NotificationChannels NONE = null;

    /**
     * Note the order: channelId is last here but first in the NotificationChannel constructor.
     */
    public static NotificationChannel createChannel(String name, String description, int importance, String channelId) {
        NotificationChannel channel = new NotificationChannel(channelId, name, importance);
        channel.setDescription(description);
        return channel;
    }
}
