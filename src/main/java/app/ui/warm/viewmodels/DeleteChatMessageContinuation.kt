package app.ui.warm.viewmodels

import app.watcher.model.WAChatMessage

class DeleteChatMessageContinuation(
    private val viewModel: RecoveredChatsViewModel,
    private val message: WAChatMessage
) {

    /**
     * Suspends in the caller's context; no dispatcher switch happens here.
     */
    suspend fun deleteMessage() {
        viewModel.waChatRepository.deleteMessage(message)
    }

}
