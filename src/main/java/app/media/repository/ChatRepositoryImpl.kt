/*
 * Implements ChatRepository over ChatMessageDao. Each call goes straight to one DAO method, and
 * the chat list is derived from the all-messages LiveData rather than read from a table of its
 * own.
 */
package app.media.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.storage.dao.ChatMessageDao
import app.watcher.model.WAChatMessage
import chat.model.WAChat

class ChatRepositoryImpl(private val chatMessageDao: ChatMessageDao) : ChatRepository {

    /**
     * Recomputed on every emission. groupBy keeps names in first-seen order and messages in list
     * order, so A1, B1, A2 gives chat A with A1 and A2, then chat B with B1.
     */
    override suspend fun getChats(): LiveData<List<WAChat>> =
        chatMessageDao.getAllMessages().map { messages ->
            messages.groupBy { it.name }.map { (name, chatMessages) -> WAChat(name, chatMessages) }
        }

    override suspend fun getMessages(): LiveData<List<WAChatMessage>> = chatMessageDao.getAllMessages()

    override suspend fun insertMessage(message: WAChatMessage): Long = chatMessageDao.insert(message)

    /**
     * Updates by messageId, so only that row changes, whatever the message's other fields hold.
     */
    override suspend fun setMessageSaved(message: WAChatMessage, isDeleted: Boolean) =
        chatMessageDao.updateDeletedById(message.messageId, isDeleted)

    override suspend fun deleteMessage(message: WAChatMessage) = chatMessageDao.delete(message)

    /**
     * The messages of all chats go to the DAO in one deleteAll call, and an empty chat list passes
     * an empty list.
     */
    override suspend fun deleteChats(chats: List<WAChat>) =
        chatMessageDao.deleteAll(chats.flatMap { it.chatMessages })

    override suspend fun deleteMessages(name: String, text: String) = chatMessageDao.deleteByNameAndText(name, text)

    override suspend fun markMessages(name: String, text: String, isDeleted: Boolean, limit: Int) =
        chatMessageDao.updateDeletedBatch(name, text, isDeleted, limit)
}
