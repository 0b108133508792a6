package app.watcher.model

/**
 * Kind of a WhatsApp media file, decided by its folder. code is stored in media_items.type and
 * used as the adapter's view type.
 */
enum class MediaType(@JvmField val code: Int) {
    IMAGE(0),
    DOCUMENT(1),
    VIDEO(2),
    STICKER(3),
    VOICE(4),
    WALLPAPER(5),
    GIF(6),
    AUDIO(7),
    PROFILE_PHOTO(8),
    OTHER(9)
}
