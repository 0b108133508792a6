package app.cleaner.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cleaner.whatsapp.MediaRepository
import app.media.repository.ChatDataSource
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
    val mediaRepository: ChatDataSource
) : ViewModel() {

    /**
     * All files from [cleanerRepository], loaded on the IO dispatcher the
     * first time this property is accessed.
     */
    val allFiles by lazy {
        // lazy makes all callers share one Deferred, so getFolders runs once. viewModelScope
        // cancels it when the ViewModel is cleared.
        viewModelScope.async(Dispatchers.IO) {
            cleanerRepository.getFolders()
        }
    }

}
