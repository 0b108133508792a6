/*
 * Declares the storage operations for WAChatMessage rows. Rows can be removed singly, in bulk, or
 * by chat name and text, and flagged deleted by id or in a batch. All messages can be observed as
 * LiveData.
 */
package app.storage.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.watcher.model.WAChatMessage;

/**
 * The chat_message table. Implemented by ChatMessageDaoImpl.
 */
public interface ChatMessageDao {
    long insert(WAChatMessage message);

    void delete(WAChatMessage message);

    void deleteAll(List<WAChatMessage> messages);

    /**
     * Deletes the messages of chat name whose text equals text.
     */
    void deleteByNameAndText(String name, String text);

    void updateDeletedById(Long id, boolean isDeleted);

    /**
     * Sets is_deleted on the newest limit messages of chat name whose text equals text.
     */
    void updateDeletedBatch(String name, String text, boolean isDeleted, int limit);

    LiveData<List<WAChatMessage>> getAllMessages();
}
