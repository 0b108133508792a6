/*
 * Serves media data from two DAOs and from the files on disk: rows describe media items and
 * restricted names, and each item's file comes from resolveFile. Reading all items first removes
 * unrecovered rows older than two hours, together with their files, so listing also cleans up.
 * Deleting an item removes its row and then its file.
 */
package app.media.repository

import androidx.lifecycle.LiveData
import app.io.FileCopier
import app.storage.dao.MediaItemDao
import app.storage.dao.RestrictedMediaDao
import app.watcher.model.MediaSource
import app.watcher.model.MediaType
import app.watcher.model.RestrictedMedia
import app.watcher.model.WAMediaItem
import java.io.File
import java.io.IOException

class MediaRepositoryImpl(
    private val waMediaDao: MediaItemDao,
    private val restrictedMediaDao: RestrictedMediaDao,
    private val savedMediaDirectory: File
) : MediaDataSource {
    override suspend fun markRecovered(
        name: String,
        type: MediaType,
        source: MediaSource
    ) = waMediaDao.updateRecovered(name, type, source, true)

    override suspend fun hasMatchingMedia(
        name: String,
        type: MediaType,
        source: MediaSource
    ): Boolean = waMediaDao.countMatching(name, type, source) > 0

    override suspend fun getRestrictedMedias(): LiveData<List<RestrictedMedia>> = restrictedMediaDao.getAllRestricted()

    override suspend fun isRestricted(name: String): Boolean = restrictedMediaDao.countByName(name) > 0

    override suspend fun copyToSavedDirectory(waMediaItem: WAMediaItem): Boolean =
        try {
            FileCopier.copyFileToDirectory(waMediaItem.resolveFile(), savedMediaDirectory)
            true
        } catch (npe: NullPointerException) {
            false
        } catch (io: IOException) {
            false
        }

    override suspend fun saveRestrictedMedias(medias: List<RestrictedMedia>) =
        restrictedMediaDao.insertAll(medias)

    override suspend fun deleteAllRestricted() =
        restrictedMediaDao.deleteAll()

    override suspend fun getAllMedias(): LiveData<List<WAMediaItem>> {
        // The purge runs before the query, so the returned LiveData does not start with stale
        // items.
        deleteOldMedia()
        return waMediaDao.getAll()
    }

    override suspend fun deleteOldMedia() {
        // The cutoff is now minus 7,200,000 ms. Rows are deleted before their files, and the
        // result of File.delete is ignored.
        waMediaDao.getOlderThan(
            System.currentTimeMillis() - (1000 * 60 * 60 * 2), // older than two hours
            false // not recovered
        ).also {
            waMediaDao.deleteAll(it)
            it.forEach { item ->
                item.resolveFile().delete()
            }
        }
    }

    override suspend fun insertMedia(item: WAMediaItem): Long =
        waMediaDao.insert(item)

    override suspend fun deleteMedia(item: WAMediaItem) {
        waMediaDao.delete(item)
        item.resolveFile().delete()
    }
}
