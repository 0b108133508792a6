package app.cleaner.whatsapp;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Handles loading and deleting media files of WhatsApp media directory.
 */
public interface MediaRepository {
    /**
     * Provides live data of media folders.
     *
     * @return {@link MediaFolderLiveData} object containing folders
     */
    Object getFolders(kotlin.coroutines.Continuation<? super LiveData<List<MediaFolder>>> continuation);

    /**
     * Loads list of media files by the type in the given message direction.
     *
     * @param type message media type
     * @param direction required direction of message
     * @return a list of {@link MediaFile} in the WhatsApp directory
     */
    Object loadFiles(MediaType type, MessageDirection direction, kotlin.coroutines.Continuation<? super List<MediaFile>> continuation);

    /**
     * Deletes files given in {@link List} parameter.
     * Returns {@link List} of deleted files.
     *
     * @param files
     * @return a list of deleted files
     */
    Object deleteFiles(List<MediaFile> files, kotlin.coroutines.Continuation<? super List<MediaFile>> continuation);
}
