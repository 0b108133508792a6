package app.watcher.model

/**
 * A watched word (table watcher_keyword, column key); isMonitoring turns its notifications on.
 */
data class WatcherKeyword(
    @JvmField val id: Long? = null,
    @JvmField val keyword: String,
    @JvmField val isMonitoring: Boolean = false
)
