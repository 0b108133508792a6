package app.watcher.model

/**
 * Where a media file sits in its type folder: the folder itself, Sent or Private.
 */
enum class MediaSource {
    RECEIVED,
    SENT,
    PRIVATE
}
