/*
 * Suspending access to the watched keywords: a live join of keywords with their matching messages,
 * an insert, and a switch for monitoring.
 */
package app.media.repository

import androidx.lifecycle.LiveData
import app.watcher.model.KeywordWithMessages
import app.watcher.model.WatcherKeyword

/**
 * The watched keywords (watcher_keyword) and the chat messages that contain them. Implemented by
 * KeywordRepositoryImpl.
 */
interface KeywordRepository {
    /** Each keyword with the messages whose text contains it, ignoring case. */
    suspend fun getKeywordChats(): LiveData<List<KeywordWithMessages>>

    suspend fun insertKeyword(keyword: WatcherKeyword): Long

    /**
     * Finds the keyword by its text, not by an id.
     */
    suspend fun setMonitoring(keyword: String, isMonitoring: Boolean)
}
