/*
 * Reacts to the base observer's file events for the watched media folder. Each added file is
 * copied into a matching path under backupDir and recorded once. Each removed file that has a
 * record and is not on the restricted list is marked recovered and announced. Repository calls run
 * in the order shown, and a failed copy ends the handler before anything is written.
 */
package app.storage.observer

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.preference.PreferenceManager
import app.io.FileCopier
import app.media.repository.MediaDataSource
import app.warm.core.NotificationChannels
import app.watcher.model.MediaSource
import app.watcher.model.MediaType
import app.watcher.model.WAMediaItem
import com.iquitos.droid.auto.recover.R
import com.talredor.iquitos.warm.WarmInitProvider
import java.io.File
import java.io.IOException

/**
 * Backs up every file WhatsApp writes under [waMediaDir] into [backupDir] and records it; when
 * WhatsApp deletes a recorded file that the app's own cleaner did not delete, the backup is
 * marked recovered and a notification on DELETED_MEDIA_CHANNEL opens the media tab.
 */
class WAStorageObserverImpl(
    waMediaDir: File,
    private val backupDir: File,
    private val mediaRepository: MediaDataSource
) : WaStorageObserver(waMediaDir) {

    override suspend fun onFileAdded(file: File, mediaType: MediaType, mediaSource: MediaSource) {
        // The timestamp is the time the event was handled, not the file's own modification time.
        val item = WAMediaItem(null, file.name, mediaType, System.currentTimeMillis(), false, mediaSource)
        try {
            // resolveFile gives the item's backup path, and only its parent directory is passed,
            // so the copy keeps the original file name. If that path has no parent, !! throws.
            FileCopier.copyFileToDirectory(file, item.resolveFile(backupDir).parentFile!!)
        } catch (e: IOException) {
            // Gone or unreadable before it could be copied: nothing to keep.
            return
        }
        // A file written again keeps its one row; only the copy is refreshed.
        if (!mediaRepository.hasMatchingMedia(item.fullName, mediaType, mediaSource)) {
            mediaRepository.insertMedia(item)
        }
        // Pruning runs after every successful copy, even when no row was inserted.
        mediaRepository.deleteOldMedia()
    }

    override suspend fun onFileRemoved(file: File, mediaType: MediaType, mediaSource: MediaSource) {
        val name = file.name
        // Only files that already have a row count; any other removal leaves the database
        // unchanged and shows nothing.
        if (!mediaRepository.hasMatchingMedia(name, mediaType, mediaSource)) return
        // The cleaner's own deletions are no recovery.
        if (mediaRepository.isRestricted(name)) return
        mediaRepository.markRecovered(name, mediaType, mediaSource)
        // With no application context the row is still marked recovered, but no notification is
        // shown.
        notifyRecovered(WarmInitProvider.appContext ?: return, name)
    }

    private fun notifyRecovered(context: Context, name: String) {
        val enabled = PreferenceManager.getDefaultSharedPreferences(context)
            .getBoolean(context.getString(R.string.key_preference_notification_deleted_media), true)
        if (!enabled) return
        val notification = NotificationCompat.Builder(context, "DELETED_MEDIA_CHANNEL")
            .setSmallIcon(NotificationChannels.notificationIcon)
            .setContentTitle(context.getString(R.string.deleted_media_notification_channel_name))
            .setContentText(name)
            .setContentIntent(WarmInitProvider.pendingIntentFactory?.createPendingIntent(context))
            .setAutoCancel(true)
            .build()
        // The id is the file name's hash, so a second deletion of the same name replaces the
        // earlier notification instead of adding one. Different names with equal hashes also
        // replace each other.
        NotificationManagerCompat.from(context).notify(name.hashCode(), notification)
    }
}
