/*
 * Gives the preview screen its two status lists plus save and delete actions. Each list is fetched
 * once on the IO dispatcher, the first time it is read. The result is kept as a Deferred in
 * viewModelScope, so the fetch is cancelled when the ViewModel is cleared and the list is never
 * refreshed.
 */
package app.status.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import status.data.StatusFile
import status.data.StatusRepository

/**
 * The preview's lists by the type StatusPreviewActivity gets: type 0 previews the available
 * statuses ([statuses]), type 1 the saved ones ([savedStatuses]).
 */
class StatusPreviewViewModel(private val statusRepository: StatusRepository) : ViewModel() {

    /**
     * lazy is synchronized by default, so concurrent first reads share one Deferred, and async
     * starts the fetch at once.
     */
    val statuses by lazy {
        viewModelScope.async(Dispatchers.IO) {
            statusRepository.getAllStatuses()
        }
    }

    val savedStatuses by lazy {
        viewModelScope.async(Dispatchers.IO) {
            statusRepository.getSavedStatuses()
        }
    }

    /** Copies the status to Saved_Statuses; false when the copy fails. */
    suspend fun saveStatus(statusFile: StatusFile): Boolean =
        statusRepository.copyToSaved(statusFile)

    /**
     * Every call starts a separate delete on IO, keyed only by the file's name; callers await the
     * Deferred for the repository's result.
     */
    fun deleteSavedStatusAsync(statusFile: StatusFile) =
        viewModelScope.async(Dispatchers.IO) {
            statusRepository.deleteSaved(statusFile.name)
        }
}
