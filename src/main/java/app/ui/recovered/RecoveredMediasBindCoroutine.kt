/*
 * Binds recovered media for RecoveredMediaFragment. After the media source is ready, each non-null
 * emission stores the list on the fragment, switches between the empty-state views and the
 * timeline list, rebuilds the date headers and rebinds the adapter. RecoveredMediasBindCoroutine
 * wraps this as a suspend lambda that the fragment launches.
 */
package app.ui.recovered

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.util.forEach
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.airbnb.lottie.LottieAnimationView
import com.iquitos.droid.auto.recover.R
import xyz.sangcomz.stickytimelineview.TimeLineRecyclerView

private suspend fun RecoveredMediaFragment.bindRecoveredMedias() {
    // Observing with the view lifecycle owner makes this block rerun for every list change while
    // the view exists; a null list is ignored.
    viewModel.knownMedias.await().observe(viewLifecycleOwner, { mediaItemList ->
        if (mediaItemList != null) {
            // Stored first so that the header provider and the adapter below both read the new
            // list.
            mediaItems = mediaItemList
            if (mediaItemList.isEmpty()) {
                requireView().findViewById<LottieAnimationView>(R.id.avEmptyMedia).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvEmptyMediaHeading).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvEmptyMediaSubHeading).visibility =
                    View.VISIBLE
                requireView().findViewById<TimeLineRecyclerView>(R.id.rvMedia).visibility =
                    View.GONE
                // The background color is set only while the fragment is attached to a context.
                context?.let {
                    requireView().findViewById<ConstraintLayout>(R.id.cl).setBackgroundColor(
                        ContextCompat.getColor(it, R.color.backgroundColorDefault))
                }
            } else {
                requireView().findViewById<LottieAnimationView>(R.id.avEmptyMedia).visibility =
                    View.GONE
                requireView().findViewById<TextView>(R.id.tvEmptyMediaHeading).visibility =
                    View.GONE
                requireView().findViewById<TextView>(R.id.tvEmptyMediaSubHeading).visibility =
                    View.GONE
                requireView().findViewById<TimeLineRecyclerView>(R.id.rvMedia).visibility =
                    View.VISIBLE
                context?.let {
                    requireView().findViewById<ConstraintLayout>(R.id.cl).setBackgroundColor(
                        ContextCompat.getColor(it, R.color.backgroundColorDefault))
                }

                // sticky timeline library logic
                val recyclerView = requireView().findViewById<TimeLineRecyclerView>(R.id.rvMedia)
                // Each non-empty emission adds one header decoration, so the last decoration is
                // removed before a new one is added. This keeps repeated emissions from piling up
                // date headers.
                if (recyclerView.itemDecorationCount > 0) {
                    recyclerView.removeItemDecorationAt(recyclerView.itemDecorationCount - 1)
                }
                val dateHeaderProvider = DateHeaderProvider(mediaItems)
                recyclerView.addItemDecoration(dateHeaderProvider)
            }
            // This runs for both empty and non-empty lists, so an empty list also clears the
            // adapter and releases its players.
            mediaAdapter.apply {
                this.items = mediaItems
                // Every player is released and the map is emptied before rebinding, so no
                // entries from the previous list remain.
                players.forEach { _, player -> player.release() }
                players.clear()
                notifyDataSetChanged()
            }
        }
    })
}

/** The media tab's loading, as the coroutine that [RecoveredMediaFragment.loadMediaWithPermission] launches. */
class RecoveredMediasBindCoroutine(
    private val fragment: RecoveredMediaFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.bindRecoveredMedias()
}
