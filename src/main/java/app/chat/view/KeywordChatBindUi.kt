package app.chat.view

import android.view.View
import android.widget.TextView
import app.databinding.ViewIds
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.talredor.iquitos.mainapp.ui.warm.activities.KeywordChatActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun KeywordChatActivity.bindKeywordChatUi() {
    watcherViewModel.allChats.value.await()
        .observe(this) { chats ->
            if (chats != null) {
                // The shimmer is hidden on every non-null delivery, before the chat for the
                // keyword is looked up.
                findViewById<ShimmerFrameLayout>(ViewIds.shimmer_view_container).apply {
                    stopShimmer(); visibility =
                    View.GONE
                }
                val keyword = keywordName
                // If no chat matches the keyword, or it has no messages, the list is empty and the
                // empty-state animation and heading are shown.
                keywordChats = chats.find { it.key.keyword == keyword }?.messages?.sortedWith(
                    TimestampComparator()
                ) ?: listOf()
                findViewById<LottieAnimationView>(ViewIds.avEmptyKeywordChat).visibility =
                    if (keywordChats.isEmpty()) View.VISIBLE else View.GONE
                findViewById<TextView>(ViewIds.tvEmptyKeywordChatHeading).visibility =
                    if (keywordChats.isEmpty()) View.VISIBLE else View.GONE
                keywordChatAdapter.items = keywordChats
                keywordChatAdapter.notifyDataSetChanged()
            }
        }
}

/**
 * The coroutine KeywordChatActivity launches to list the messages that contain its keyword.
 */
class KeywordChatBindUi(
    private val activity: KeywordChatActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.bindKeywordChatUi()
}
