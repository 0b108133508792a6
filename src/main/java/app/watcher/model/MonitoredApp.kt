package app.watcher.model

/**
 * An app whose notifications are recorded (table monitored_app); appId is its package name.
 */
data class MonitoredApp(
    @JvmField val appId: String,
    @JvmField val name: String
)
