package app.ui.warm.viewmodels

import app.watcher.model.WAChatMessage
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DeleteChatMessageContinuation(
    private val viewModel: RecoveredChatsViewModel,
    private val message: WAChatMessage,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    /** Lets callers launch this object as the coroutine block. */
    override suspend fun invoke(scope: CoroutineScope) = deleteMessage()

    /**
     * Suspends in the caller's context; no dispatcher switch happens here.
     */
    suspend fun deleteMessage() {
        viewModel.waChatRepository.deleteMessage(message)
    }

}
