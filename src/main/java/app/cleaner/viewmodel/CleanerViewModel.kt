package app.cleaner.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cleaner.whatsapp.MediaFile
import app.cleaner.whatsapp.MediaRepository
import app.cleaner.whatsapp.MediaType
import app.cleaner.whatsapp.MessageDirection
import app.media.repository.MediaDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * ViewModel that loads the cleaner's files from [cleanerRepository] and
 * exposes them to the UI.
 */
class CleanerViewModel(
    @JvmField
    val cleanerRepository: MediaRepository,
    @JvmField
    val mediaRepository: MediaDataSource
) : ViewModel() {

    /**
     * All folders from [cleanerRepository], loaded on the IO dispatcher the
     * first time this property is accessed.
     */
    val folders by lazy {
        // lazy makes all callers share one Deferred, so getFolders runs once. viewModelScope
        // cancels it when the ViewModel is cleared.
        viewModelScope.async(Dispatchers.IO) {
            cleanerRepository.getFolders()
        }
    }

    /** The files of one category in one direction, newest first. */
    fun getFileItems(mediaType: MediaType, sourceType: MessageDirection) =
        viewModelScope.async(Dispatchers.IO) { GetFileItemsCoroutine(this@CleanerViewModel, mediaType, sourceType)() }

    /** Deletes the files from disk; yields the ones that are gone. */
    fun deleteFileItems(files: List<MediaFile>) =
        viewModelScope.async(Dispatchers.IO) { DeleteFileItemsCoroutine(this@CleanerViewModel, files)() }

    /** Records the files' names as restricted media, so the media observer leaves them alone. */
    fun insertRestrictedFiles(files: List<MediaFile>) =
        viewModelScope.async(Dispatchers.IO) { InsertRestrictedFilesCoroutine(this@CleanerViewModel, files)() }

    /** Empties the restricted media. */
    fun deleteAllRestrictedFiles() =
        viewModelScope.async(Dispatchers.IO) { DeleteAllRestrictedFilesCoroutine(this@CleanerViewModel)() }

}
