/*
 * Holds the keyword repository, which SetIsMonitoringCoroutine reads directly. The keyword chat
 * query starts on the IO dispatcher the first time allChats is read.
 */
package app.ui.warm.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media.repository.KeywordRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class WatcherKeywordViewModel(val keywordRepository: KeywordRepository) : ViewModel() {

    /** Every watched keyword with the messages that contain it; loads once on first read. */
    val allChats = lazy {
        viewModelScope.async(Dispatchers.IO) { keywordRepository.getKeywordChats() }
    }
}
