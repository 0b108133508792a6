/*
 * Holds the two status lists for the saver screen. Each is fetched on the IO dispatcher the first
 * time it is read and kept as a Deferred in viewModelScope. Later reads await the same result, and
 * the work is cancelled when the ViewModel is cleared.
 */
package app.status.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import status.data.StatusFile
import status.data.StatusRepository

class StatusSaverViewModel(private val statusRepository: StatusRepository) : ViewModel() {

    /** The WhatsApp and WhatsApp Business statuses, merged and newest first. */
    val statuses by lazy {
        viewModelScope.async(Dispatchers.IO) {
            statusRepository.getAllStatuses()
        }
    }

    /** The statuses saved to Saved_Statuses, newest first. */
    val savedStatuses by lazy {
        viewModelScope.async(Dispatchers.IO) {
            statusRepository.getSavedStatuses()
        }
    }
}
