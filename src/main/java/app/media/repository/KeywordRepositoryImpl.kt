/*
 * Implements KeywordRepository with two DAOs. getKeywordChats joins the LiveData of both tables in
 * memory through a MediatorLiveData, while inserts and monitoring changes go straight to the
 * keyword DAO.
 */
package app.media.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.storage.dao.WatcherKeywordDao
import app.storage.dao.ChatMessageDao
import app.watcher.model.KeywordWithMessages
import app.watcher.model.WAChatMessage
import app.watcher.model.WatcherKeyword

class KeywordRepositoryImpl(
    private val chatMessageDao: ChatMessageDao,
    private val keywordDao: WatcherKeywordDao
) : KeywordRepository {

    override suspend fun getKeywordChats(): LiveData<List<KeywordWithMessages>> {
        val keywords = keywordDao.getAll()
        val messages = chatMessageDao.getAllMessages()
        return MediatorLiveData<List<KeywordWithMessages>>().apply {
            // Published once both tables were read, and again on every change of either.
            fun join(keys: List<WatcherKeyword>?, chats: List<WAChatMessage>?) {
                // Nothing is published until both sources have emitted, so observers never see
                // keywords without their messages.
                if (keys == null || chats == null) return
                // Every keyword yields an entry, even when nothing matches. For example, the
                // keyword "hi" matches "Oh HI there".
                value = keys.map { key ->
                    KeywordWithMessages(key, chats.filter { it.text.contains(key.keyword, ignoreCase = true) })
                }
            }
            // Each callback pairs its new value with the latest value of the other source.
            addSource(keywords) { join(it, messages.value) }
            addSource(messages) { join(keywords.value, it) }
        }
    }

    override suspend fun insertKeyword(keyword: WatcherKeyword): Long = keywordDao.insert(keyword)

    override suspend fun setMonitoring(keyword: String, isMonitoring: Boolean) =
        keywordDao.setStatusByName(keyword, isMonitoring)
}
