package app.chat.view

import android.view.View
import app.databinding.ViewIds
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.chip.Chip
import com.talredor.iquitos.mainapp.ui.warm.activities.ChatActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun ChatActivity.bindChatActivityUi() {
    messagesViewModel.allMessages.await()
        .observe(this) { messages ->
            if (messages != null) {
                // When chatName is null, chatMessages keeps its earlier value, and that value is
                // still passed to the adapter and scroll.
                chatName?.let {name-> chatMessages = messages.filter { it.name == name } }
                findViewById<ShimmerFrameLayout>(ViewIds.shimmer_view_container).apply {
                    visibility = View.GONE
                    stopShimmer()
                }
                val onlyDeleted = findViewById<Chip>(ViewIds.chipOnlyDeleted).isChecked
                messageAdapter.setMessages(if (onlyDeleted) chatMessages.filter { msg -> msg.isDeleted } else chatMessages)
                scrollToKeywordMessage(this, if (onlyDeleted) chatMessages.filter { msg -> msg.isDeleted } else chatMessages)
            }
        }
}

/**
 * The coroutine ChatActivity launches to list the messages of its chat.
 */
class ChatActivityBindUi(
    private val activity: ChatActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.bindChatActivityUi()
}
