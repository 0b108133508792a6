/*
 * Suspending access to backed-up media and to names deleted by the cleaner. It covers LiveData
 * reads of both, inserts and deletes, checks for matching or restricted entries, and copying an
 * item to the saved folder.
 */
package app.media.repository

import androidx.lifecycle.LiveData
import app.watcher.model.MediaSource
import app.watcher.model.MediaType
import app.watcher.model.RestrictedMedia
import app.watcher.model.WAMediaItem

/**
 * The backed-up WhatsApp media (media_items) and the names the app's cleaner deleted
 * (restricted_media). Implemented by MediaRepositoryImpl.
 */
interface MediaDataSource {
    suspend fun markRecovered(name: String, type: MediaType, source: MediaSource)

    /**
     * A match needs all three of name, type and source.
     */
    suspend fun hasMatchingMedia(name: String, type: MediaType, source: MediaSource): Boolean

    suspend fun getRestrictedMedias(): LiveData<List<RestrictedMedia>>

    /** True when the app's cleaner deleted a file of this name. */
    suspend fun isRestricted(name: String): Boolean

    suspend fun copyToSavedDirectory(waMediaItem: WAMediaItem): Boolean

    suspend fun saveRestrictedMedias(medias: List<RestrictedMedia>)

    suspend fun deleteAllRestricted()

    suspend fun getAllMedias(): LiveData<List<WAMediaItem>>

    suspend fun deleteOldMedia()

    suspend fun insertMedia(item: WAMediaItem): Long

    suspend fun deleteMedia(item: WAMediaItem)
}
