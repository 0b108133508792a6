package app.ui.warm.viewmodels

import app.watcher.model.WAChatMessage
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class MarkAsNotDeletedContinuation(
    private val viewModel: RecoveredChatsViewModel,
    private val message: WAChatMessage,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    /** Lets callers launch this object as the coroutine block. */
    override suspend fun invoke(scope: CoroutineScope) = markAsNotDeleted()

    /**
     * Suspends in the caller's context; no dispatcher switch happens here.
     */
    suspend fun markAsNotDeleted() {
        viewModel.waChatRepository.setMessageSaved(message, false)
    }

}
