package app.ui.warm.viewmodels

import app.watcher.model.WAChatMessage

/**
 * Keeps the caller's list reference, not a copy, until the repository call.
 */
class DeleteChatsContinuation(
    private val viewModel: RecoveredChatsViewModel,
    private val chats: List<WAChatMessage>
) {

    suspend fun deleteChats() {
        viewModel.waChatRepository.saveChats(chats)
    }

}
