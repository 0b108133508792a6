package app.fragment

import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout
import com.iquitos.droid.auto.recover.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine StatusSaverFragment launches to list the statuses: each list the view model
 * publishes goes to the grid, and the shimmer stops once the first one is in.
 */
class LoadStatusesCoroutine(
    private val fragment: StatusSaverFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val statuses = fragment.viewModel.statuses.await()
        fragment.statusesLiveData = statuses
        statuses.observe(fragment.viewLifecycleOwner) { list ->
            if (list != null) {
                fragment.requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).apply {
                    stopShimmer()
                    visibility = View.GONE
                }
                fragment.statusAdapter.statuses = list
                fragment.statusAdapter.notifyDataSetChanged()
            }
        }
    }
}
