package chat.model

import app.watcher.model.WAChatMessage

/**
 * One chat (contact or group name) with its recorded messages.
 */
data class WAChat(
    @JvmField val chatName: String,
    @JvmField val chatMessages: List<WAChatMessage>
)
