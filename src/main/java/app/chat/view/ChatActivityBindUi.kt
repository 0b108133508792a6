package app.chat.view

import android.view.View
import app.databinding.ViewIds
import com.facebook.shimmer.ShimmerFrameLayout
import com.talredor.iquitos.mainapp.ui.warm.activities.ChatActivity

internal suspend fun ChatActivity.bindChatActivityUi() {
    messagesViewModel.allMessages.value.await()
        .observe(this) {
            if (it != null) {
                // When chatName is null, chatMessages keeps its earlier value, and that value is
                // still passed to the adapter and scroll.
                chatName?.let {name-> chatMessages = it.filter { it.name == name } }
                findViewById<ShimmerFrameLayout>(ViewIds.shimmer_view_container).apply {
                    visibility = View.GONE
                    stopShimmer()
                }
                messageAdapter.setMessages(chatMessages)
                scrollToKeywordMessage(chatMessages)
            }
        }
}
