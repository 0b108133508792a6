package app.watcher.model

/**
 * One notification text of a chat (table chat_message). name is the chat (contact or group),
 * isDeleted marks a message that was deleted for everyone in WhatsApp.
 */
data class WAChatMessage(
    @JvmField val messageId: Long? = null,
    @JvmField val text: String,
    @JvmField val date: Long,
    @JvmField val isDeleted: Boolean = false,
    @JvmField val name: String,
    @JvmField val isGroupMessage: Boolean = false
)
