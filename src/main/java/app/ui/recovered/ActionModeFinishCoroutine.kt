package app.ui.recovered

import android.view.ActionMode
import androidx.lifecycle.viewModelScope
import g.k.a.c.h0.h
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

private suspend fun RecoveredChatsFragment.finishActionMode(mode: ActionMode?) {

    // Copied first so the delete runs on a snapshot even if the selection changes meanwhile.
    val messageList: MutableList<RecoveredMessagesItem> = selectedMessages.toMutableList()

    // Run an asynchronous task via coroutine, to delete all messages that have been selected
    messagesViewModel.viewModelScope.async(Dispatchers.IO) {
        deleteChats(messagesViewModel,messageList)
    }.await()  // wait until said task finishes, and then do the work below it

    withContext(Dispatchers.Main) {
        h.a("Delete successful")
    }

    // The action mode is finished only after the delete has completed.
    mode?.finish()
}
