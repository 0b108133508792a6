package app.warm.core;

/**
 * When WarmInitProvider.iconProvider is non-null, its result becomes
 * NotificationChannels.notificationIcon.
 */
public interface IconProvider {
    int getIconResId();
}
