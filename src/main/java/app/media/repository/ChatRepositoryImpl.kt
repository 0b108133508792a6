package app.media.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.storage.dao.MediaDao
import app.watcher.model.WAChatMessage
import chat.model.WAChat

class ChatRepositoryImpl(private val chatMessageDao: MediaDao) : ChatRepository {

    override suspend fun getChats(): LiveData<List<WAChat>> =
        chatMessageDao.getAllMedia().map { messages ->
            messages.groupBy { it.name }.map { (name, chatMessages) -> WAChat(name, chatMessages) }
        }

    override suspend fun getMessages(): LiveData<List<WAChatMessage>> = chatMessageDao.getAllMedia()

    override suspend fun insertMessage(message: WAChatMessage): Long = chatMessageDao.insert(message)

    override suspend fun setMessageSaved(message: WAChatMessage, isDeleted: Boolean) =
        chatMessageDao.updateFlag(message.messageId, isDeleted)

    override suspend fun deleteMessage(message: WAChatMessage) = chatMessageDao.delete(message)

    override suspend fun deleteChats(chats: List<WAChat>) =
        chatMessageDao.deleteAll(chats.flatMap { it.chatMessages })

    override suspend fun deleteMessages(name: String, text: String) = chatMessageDao.findByKeys(name, text)

    override suspend fun markMessages(name: String, text: String, isDeleted: Boolean, limit: Int) =
        chatMessageDao.updateMediaEntry(name, text, isDeleted, limit)
}
