package app.status.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import status.data.StatusFile
import status.data.StatusRepository

/**
 * The preview's lists by the type StatusPreviewActivity gets: type 0 previews the available
 * statuses ([videos]), type 1 the saved ones ([images]).
 */
class StatusPreviewViewModel(private val statusRepository: StatusRepository) : ViewModel() {

    val videos by lazy {
        viewModelScope.async(Dispatchers.IO) {
            statusRepository.getAllStatuses()
        }
    }

    val images by lazy {
        viewModelScope.async(Dispatchers.IO) {
            statusRepository.getSavedStatuses()
        }
    }

    /** Copies the status to Saved_Statuses; false when the copy fails. */
    suspend fun saveStatus(statusFile: StatusFile): Boolean =
        statusRepository.copyToSaved(statusFile)

    fun deleteSavedStatusAsync(statusFile: StatusFile) =
        viewModelScope.async(Dispatchers.IO) {
            statusRepository.deleteSaved(statusFile.name)
        }
}
