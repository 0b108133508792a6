/*
 * Converts MediaType to and from its code. An id that matches no code throws
 * NoSuchElementException, and with duplicate codes the first matching constant wins.
 */
package app.storage.dao

import app.watcher.model.MediaType

/**
 * Stores a MediaType as its code in media_items.type.
 */
class MediaTypeConverter {
    fun toMediaTypeId(type: MediaType): Long = type.code.toLong()

    fun fromMediaTypeId(id: Int): MediaType = MediaType.values().first { it.code == id }
}
