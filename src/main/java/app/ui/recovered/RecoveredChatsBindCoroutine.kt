package app.ui.recovered

import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import com.iquitos.droid.auto.recover.R

suspend fun RecoveredChatsFragment.bindRecoveredChats() {

    // Observing with viewLifecycleOwner ties updates to the view's lifetime, so requireView()
    // inside the callback finds a view. A null list is skipped and leaves the shimmer running.
    messagesViewModel.allChats.await().observe(viewLifecycleOwner, { list ->
        if (list != null) {
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).apply {
                stopShimmer()
            }
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility =
                View.GONE

            // The empty-state animation, texts and button are shown only when the list is empty.
            requireView().findViewById<LottieAnimationView>(R.id.avEmptyChat).visibility =
                if (list.isEmpty()) View.VISIBLE else View.GONE
            requireView().findViewById<TextView>(R.id.tvEmptyChatHeading).visibility =
                if (list.isEmpty()) View.VISIBLE else View.GONE
            requireView().findViewById<TextView>(R.id.tvEmptyMessagesListSub).visibility =
                if (list.isEmpty()) View.VISIBLE else View.GONE
            requireView().findViewById<MaterialButton>(R.id.btnHowItWorks).visibility =
                if (list.isEmpty()) View.VISIBLE else View.GONE

            // allMessages is sorted with SizeComparator.DESC while the adapter gets the same list
            // in ASC order.
            allMessages = list.sortedWith(SizeComparator.DESC)
            messagesAdapter.chatsList = list.sortedWith(SizeComparator.ASC)
            messagesAdapter.notifyDataSetChanged()
        }
    })
}
