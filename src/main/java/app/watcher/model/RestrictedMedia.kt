package app.watcher.model

/**
 * A media file name the app's own cleaner deleted (table restricted_media), so that its
 * disappearance is not reported as a recovery.
 */
data class RestrictedMedia(
    @JvmField val id: Long? = null,
    @JvmField val fullname: String
)
