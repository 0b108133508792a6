package app.ui.warm.viewmodels

import chat.model.WAChat

/**
 * Keeps the caller's list reference, not a copy, until the repository call.
 */
class DeleteChatsContinuation(
    private val viewModel: RecoveredChatsViewModel,
    private val chats: List<WAChat>
) {

    suspend fun deleteChats() {
        viewModel.waChatRepository.deleteChats(chats)
    }

}
