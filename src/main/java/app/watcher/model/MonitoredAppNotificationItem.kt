package app.watcher.model

/**
 * One recorded notification of a monitored app (table monitored_app_notification).
 */
data class MonitoredAppNotificationItem(
    @JvmField val id: Long? = null,
    @JvmField val appId: String,
    @JvmField val title: String,
    @JvmField val subtext: String,
    @JvmField val content: String,
    @JvmField val date: Long
)
