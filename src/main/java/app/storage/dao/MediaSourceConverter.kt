/*
 * Stores each MediaSource as its enum ordinal, so reordering the enum changes what stored ids
 * mean. An id outside the enum's range throws ArrayIndexOutOfBoundsException.
 */
package app.storage.dao

import app.watcher.model.MediaSource

/**
 * Stores a MediaSource as its position in the enum in media_items.source.
 */
class MediaSourceConverter {
    fun toSourceId(source: MediaSource): Long = source.ordinal.toLong()

    fun fromSourceId(id: Int): MediaSource = MediaSource.values()[id]
}
