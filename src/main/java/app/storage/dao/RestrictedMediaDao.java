/*
 * Tracks full names in restricted_media. Callers observe the table as LiveData, change it through
 * bulk insert and delete-all, and ask how many rows hold a given name.
 */
package app.storage.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.watcher.model.RestrictedMedia;

/**
 * The restricted_media table. Implemented by RestrictedMediaDaoImpl.
 */
public interface RestrictedMediaDao {
    LiveData<List<RestrictedMedia>> getAllRestricted();

    void insertAll(List<RestrictedMedia> medias);

    void deleteAll();

    /**
     * Number of rows naming fullName: above 0 when the app's cleaner deleted that file.
     */
    int countByName(String fullName);
}
