package app.ui.warm.viewmodels

import app.watcher.model.WAChatMessage

class MarkAsDeletedContinuation(
    private val viewModel: RecoveredChatsViewModel,
    private val message: WAChatMessage
) {

    /**
     * Passes true; MarkAsNotDeletedContinuation passes false for the same repository call.
     */
    suspend fun markAsDeleted() {
        viewModel.waChatRepository.setMessageSaved(message, true)
    }

}
