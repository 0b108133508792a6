/*
 * Declares the keyword table's reads and writes: an observable list of every row, plus switching
 * watching on or off by keyword text or by row id.
 */
package app.storage.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.watcher.model.WatcherKeyword;

public interface WatcherKeywordDao extends BaseDao<WatcherKeyword> {
    LiveData<List<WatcherKeyword>> getAll();

    /**
     * Sets the enabled status on entries matched by name rather than by id.
     */
    void setStatusByName(String name, boolean enabled);

    void setStatusById(Long id, boolean enabled);
}
