package app.ui.recovered

import android.view.ActionMode
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsLogger
import app.ui.warm.viewmodels.DeleteChatsContinuation
import chat.model.WAChat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

private suspend fun RecoveredMessagesFragment.deleteSelectedChats(mode: ActionMode?) {

    // Copied first so the delete runs on a snapshot even if the selection changes meanwhile.
    val messageList: MutableList<WAChat> = selectedMessages.toMutableList()

    // Run an asynchronous task via coroutine, to delete all messages that have been selected
    viewModel.viewModelScope.async(Dispatchers.IO) {
        DeleteChatsContinuation(viewModel, messageList).deleteChats()
    }.await()  // wait until said task finishes, and then do the work below it

    withContext(Dispatchers.Main) {
        AnalyticsLogger.showToast("Delete successful")
    }

    // The action mode is finished only after the delete has completed.
    mode?.finish()
}

/**
 * The coroutine RecoveredMessagesFragment launches once the delete is confirmed: it deletes the
 * selected chats, then finishes the action mode.
 */
class DeleteSelectedCoroutine(
    private val fragment: RecoveredMessagesFragment,
    private val mode: ActionMode?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.deleteSelectedChats(mode)
}
