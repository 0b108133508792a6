package app.watcher.model

/**
 * A watched keyword with the chat messages whose text contains it.
 */
data class KeywordWithMessages(
    @JvmField val key: WatcherKeyword,
    @JvmField val messages: List<WAChatMessage>
)
