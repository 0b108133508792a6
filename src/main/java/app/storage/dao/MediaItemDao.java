/*
 * Declares the media item operations: an id-returning insert, a bulk delete, a one-off filter by
 * age and recovery, an observable full list, and a recovery update and count that are both keyed
 * by name, type and source.
 */
package app.storage.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.watcher.model.MediaSource;
import app.watcher.model.MediaType;
import app.watcher.model.WAMediaItem;

public interface MediaItemDao extends BaseDao<WAMediaItem> {
    long insert(WAMediaItem mediaItem);

    void deleteAll(List<WAMediaItem> items);

    List<WAMediaItem> getOlderThan(long time, boolean isRecovered);

    LiveData<List<WAMediaItem>> getAll();

    void updateRecovered(String fullName, MediaType type, MediaSource source, boolean isRecovered);

    int countMatching(String fullName, MediaType type, MediaSource source);
}
