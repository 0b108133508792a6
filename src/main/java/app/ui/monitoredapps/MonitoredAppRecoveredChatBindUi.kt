package app.ui.monitoredapps

import android.view.View
import android.widget.TextView
import app.databinding.ViewIds
import app.util.AppPreferences
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton

suspend fun MonitoredAppChatFragment.bindRecoveredChatUi() {
    chatViewModel.allNotifications.await()
        .observe(viewLifecycleOwner) { items ->
            val filteredItems =
                items.filter {
                    // Keep only the notifications of the app used in the last session
                    var lastSessionApp: String? = "com.whatsapp"
                    // The preference is read again for every notification inside the filter, not
                    // once per delivery.
                    val store = AppPreferences.lastSessionAppId
                    try {
                        // A stored value of another type throws ClassCastException; the mismatch
                        // is reported and the "com.whatsapp" default is kept.
                        lastSessionApp = store.getValue(AppPreferences.properties[7])
                    } catch (e: ClassCastException) {
                        lastSessionApp = store.defaultValue
                    }
                    it.appId == lastSessionApp
                }
                    .sortedWith(ByTimestampComparator())
            // The loading shimmer is stopped and hidden on every delivery, including an empty one.
            requireView().findViewById<ShimmerFrameLayout>(ViewIds.shimmer_view_container).apply {
                stopShimmer()
                visibility = View.GONE
            }
            // The empty-state views are shown only when no notification belongs to the last
            // session's app.
            requireView().findViewById<LottieAnimationView>(ViewIds.avEmptyChat).visibility =
                if (filteredItems.isEmpty()) View.VISIBLE else View.GONE
            requireView().findViewById<TextView>(ViewIds.tvEmptyChatHeading).visibility =
                if (filteredItems.isEmpty()) View.VISIBLE else View.GONE
            requireView().findViewById<TextView>(ViewIds.tvEmptyMessagesListSub).visibility =
                if (filteredItems.isEmpty()) View.VISIBLE else View.GONE
            requireView().findViewById<MaterialButton>(ViewIds.btnHowItWorks).visibility =
                if (filteredItems.isEmpty()) View.VISIBLE else View.GONE
            chatAdapter.items = filteredItems
            chatAdapter.notifyDataSetChanged()

        }
}

/**
 * The coroutine MonitoredAppChatFragment launches to list the selected app's notifications.
 */
class MonitoredAppRecoveredChatBindUi(
    private val fragment: MonitoredAppChatFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.bindRecoveredChatUi()
}
