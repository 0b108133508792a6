/*
 * Supplies recovered media to the UI from a single query started on IO, and runs deletes and
 * gallery saves on the same scope. All of them are cancelled when the ViewModel is cleared.
 */
package app.ui.warm.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.media.repository.MediaDataSource
import app.watcher.model.WAMediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class RecoveredMediasViewModel(private val mediaRepository: MediaDataSource) : ViewModel() {

    /**
     * The backed-up media whose original WhatsApp deleted, newest first. Loads once on first read;
     * the media tab and the preview share it.
     */
    val allMedia = lazy {
        // The Deferred holds a LiveData, and the filter and sort run again on every list the
        // repository emits.
        viewModelScope.async(Dispatchers.IO) {
            mediaRepository.getAllMedias().map { medias ->
                medias.filter { it.isRecovered }.sortedWith(DescendingDateComparator<WAMediaItem>())
            }
        }
    }

    /**
     * The first read forces the lazy and starts the query; later reads get the same Deferred.
     */
    val knownMedias by allMedia

    /** Deletes the item's row and its backup file. */
    fun deleteMediaAsync(item: WAMediaItem) =
        viewModelScope.async(Dispatchers.IO) { mediaRepository.deleteMedia(item) }

    /** Copies the backup into the gallery folder; false when that failed. */
    fun saveMedia(item: WAMediaItem) =
        viewModelScope.async(Dispatchers.IO) { mediaRepository.copyToSavedDirectory(item) }
}
