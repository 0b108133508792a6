/*
 * Suspending block run in a coroutine scope. It waits for the view model's deferred LiveData of
 * statuses, keeps that LiveData in statusesLiveData and binds each list it emits to the fragment's
 * grid adapter. The completion argument is accepted and dropped.
 */
package app.fragment

import android.view.View
import androidx.lifecycle.Observer
import app.databinding.ViewIds
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the available statuses into the fragment's grid: the list replaces the adapter's on each
 * change, and the shimmer goes once the first list is there.
 */
class LoadStatusesCoroutine(
    private val fragment: StatusSaverFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val statuses = fragment.viewModel.statuses.await()
        fragment.statusesLiveData = statuses
        // Observing with the view's lifecycle owner stops updates once the view is destroyed.
        // Every emission stops and hides the shimmer again, then swaps in the whole list.
        statuses.observe(fragment.viewLifecycleOwner, Observer { list ->
            val shimmer = fragment.findCachedViewById(ViewIds.shimmer_view_container) as ShimmerFrameLayout
            shimmer.stopShimmer()
            shimmer.visibility = View.GONE
            fragment.statusAdapter.statuses = list
            fragment.statusAdapter.notifyDataSetChanged()
        })
    }
}
