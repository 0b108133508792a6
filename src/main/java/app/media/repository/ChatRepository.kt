/*
 * Suspending operations over the recorded chat messages. Messages can be read as LiveData, either
 * all of them or grouped into chats, inserted, flagged as deleted, and deleted one at a time, by
 * chat list, or by chat name and text.
 */
package app.media.repository

import androidx.lifecycle.LiveData
import app.watcher.model.WAChatMessage
import chat.model.WAChat

/**
 * The recorded chat messages (chat_message). Implemented by ChatRepositoryImpl.
 */
interface ChatRepository {
    /** The messages grouped into chats by name. */
    suspend fun getChats(): LiveData<List<WAChat>>

    /**
     * Every recorded message, not grouped.
     */
    suspend fun getMessages(): LiveData<List<WAChatMessage>>

    suspend fun insertMessage(message: WAChatMessage): Long

    /** Sets the message's deleted flag. */
    suspend fun setMessageSaved(message: WAChatMessage, isDeleted: Boolean)

    suspend fun deleteMessage(message: WAChatMessage)

    /** Deletes every message of the given chats. */
    suspend fun deleteChats(chats: List<WAChat>)

    /** Deletes the messages of chat name whose text is text. */
    suspend fun deleteMessages(name: String, text: String)

    /** Sets the deleted flag on the newest limit messages of chat name whose text is text. */
    suspend fun markMessages(name: String, text: String, isDeleted: Boolean, limit: Int)
}
