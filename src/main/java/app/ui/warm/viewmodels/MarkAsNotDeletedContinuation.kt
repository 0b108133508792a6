package app.ui.warm.viewmodels

import app.watcher.model.WAChatMessage

class MarkAsNotDeletedContinuation(
    private val viewModel: RecoveredChatsViewModel,
    private val message: WAChatMessage
) {

    /**
     * Suspends in the caller's context; no dispatcher switch happens here.
     */
    suspend fun markAsNotDeleted() {
        viewModel.waChatRepository.setMessageSaved(message, false)
    }

}
