/*
 * Loads the recovered chat list for RecoveredMessagesFragment and keeps the screen in step with
 * it. Once the chat source is ready, each non-null emission hides the loading shimmer, toggles the
 * empty-state views and hands two sorted copies to the fragment and its adapter.
 * LoadChatsCoroutine wraps this as a suspend lambda that the fragment launches.
 */
package app.ui.recovered

import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import com.iquitos.droid.auto.recover.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun RecoveredMessagesFragment.bindRecoveredChats() {

    // The observer is tied to the view lifecycle, so it reruns on every new list until the view is
    // destroyed. A null list changes nothing and leaves the shimmer running.
    viewModel.allChats.await().observe(viewLifecycleOwner, { list ->
        if (list != null) {
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).apply {
                stopShimmer()
            }
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility =
                View.GONE

            requireView().findViewById<LottieAnimationView>(R.id.avEmptyChat).visibility =
                if (list.isEmpty()) View.VISIBLE else View.GONE
            requireView().findViewById<TextView>(R.id.tvEmptyChatHeading).visibility =
                if (list.isEmpty()) View.VISIBLE else View.GONE
            requireView().findViewById<TextView>(R.id.tvEmptyMessagesListSub).visibility =
                if (list.isEmpty()) View.VISIBLE else View.GONE
            requireView().findViewById<MaterialButton>(R.id.btnHowItWorks).visibility =
                if (list.isEmpty()) View.VISIBLE else View.GONE

            // allMessages is sorted with LastMessageDateComparator.DESC while the adapter gets the same list
            // in ASC order.
            allMessages = list.sortedWith(LastMessageDateComparator(1))
            messagesAdapter.messages = list.sortedWith(LastMessageDateComparator(0))
            // A full refresh, because the whole list is replaced rather than patched.
            messagesAdapter.notifyDataSetChanged()
        }
    })
}

/**
 * The coroutine RecoveredMessagesFragment launches to list its chats.
 */
class LoadChatsCoroutine(
    private val fragment: RecoveredMessagesFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.bindRecoveredChats()
}
