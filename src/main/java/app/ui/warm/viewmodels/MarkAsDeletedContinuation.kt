package app.ui.warm.viewmodels

import app.watcher.model.WAChatMessage
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class MarkAsDeletedContinuation(
    private val viewModel: RecoveredChatsViewModel,
    private val message: WAChatMessage,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    /** Lets callers launch this object as the coroutine block. */
    override suspend fun invoke(scope: CoroutineScope) = markAsDeleted()

    /**
     * Passes true; MarkAsNotDeletedContinuation passes false for the same repository call.
     */
    suspend fun markAsDeleted() {
        viewModel.waChatRepository.setMessageSaved(message, true)
    }

}
