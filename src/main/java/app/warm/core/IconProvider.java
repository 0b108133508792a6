package app.warm.core;

/**
 * When WarmInitProvider.warmSettings is non-null, its result becomes
 * NotificationChannels.notificationIcon.
 */
public interface IconProvider {
    int getIconResId();
}
