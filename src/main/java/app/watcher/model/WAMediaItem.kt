package app.watcher.model

import app.deferred.MediaCategory
import app.media.folders.MediaFolders
import com.talredor.iquitos.warm.WarmInitProvider
import java.io.File

/**
 * A WhatsApp media file the app backed up (table media_items). fullName is the file name;
 * isRecovered is set once WhatsApp deleted the original, so only the backup is left.
 */
data class WAMediaItem(
    @JvmField val messageId: Long? = null,
    @JvmField val fullName: String,
    @JvmField val type: MediaType,
    @JvmField val createdAt: Long,
    @JvmField val isRecovered: Boolean = false,
    @JvmField val source: MediaSource
) : app.deferred.MediaSource {

    /** The backup copy under the app's `<filesDir>/Media`. */
    fun resolveFile(): File = resolveFile(File(WarmInitProvider.databaseFile, "Media"))

    /** The backup copy under [backupDir], laid out like WhatsApp's: `Images/Sent/name`. */
    fun resolveFile(backupDir: File): File {
        val typeDir = File(backupDir, MediaFolders.typeFolderNames.getValue(type))
        return when (source) {
            MediaSource.RECEIVED -> File(typeDir, fullName)
            MediaSource.SENT -> File(File(typeDir, "Sent"), fullName)
            MediaSource.PRIVATE -> File(File(typeDir, "Private"), fullName)
        }
    }

    override fun file(): File = resolveFile()

    /** The preview's kind of media. */
    override fun type(): MediaCategory = when (type) {
        MediaType.IMAGE, MediaType.WALLPAPER, MediaType.STICKER, MediaType.PROFILE_PHOTO -> MediaCategory.IMAGE
        MediaType.VIDEO -> MediaCategory.VIDEO
        MediaType.GIF -> MediaCategory.GIF
        MediaType.AUDIO, MediaType.VOICE -> MediaCategory.AUDIO
        MediaType.DOCUMENT -> MediaCategory.DOCUMENT
        MediaType.OTHER -> MediaCategory.OTHER
    }
}
