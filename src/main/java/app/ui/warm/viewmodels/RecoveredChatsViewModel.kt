package app.ui.warm.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media.repository.ChatRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class RecoveredChatsViewModel(
    val waChatRepository: ChatRepository
) : ViewModel() {

    /**
     * Nothing loads until first read; each Deferred is created once and shared by all later
     * readers.
     */
    val allChats by lazy {
        viewModelScope.async(Dispatchers.IO) { waChatRepository.getChats() }
    }

    val allMessages by lazy {
        viewModelScope.async(Dispatchers.IO) { waChatRepository.getMessages() }
    }
}
