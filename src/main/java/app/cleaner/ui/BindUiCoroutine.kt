/*
 * Loads the files for the fragment's current media and source type through its view model, keeps
 * them in allFiles and the adapter, shows the empty-state views only when nothing was found, and
 * then hides the shimmer placeholder once loading has finished.
 */
package app.cleaner.ui

import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.talredor.iquitos.mainapp.R
import kotlinx.coroutines.CoroutineScope

class BindUiCoroutine(private val fragment: CleanerFilesFragment) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {

        with(fragment) {
            val mType = mediaType
            val srcType = sourceType
            // await suspends until the view model's deferred list arrives, and toMutableList makes
            // a separate mutable copy that the fragment can edit.
            allFiles = cleanerViewModel.getFileItems(
                mediaType = mType, sourceType = srcType
            ).await().toMutableList()

            cleanerInnerDetailsAdapter.setItems(allFiles)

            listOf(
                findCachedViewById(R.id.avNoFiles) as LottieAnimationView,
                findCachedViewById(R.id.tvNoFilesHeading) as TextView
            ).forEach { v ->
                v.visibility = if (allFiles.isEmpty()) View.VISIBLE else View.GONE
            }

            (findCachedViewById(R.id.shimmer_view_container) as ShimmerFrameLayout).hideShimmer()
            (findCachedViewById(R.id.shimmer_view_container) as ShimmerFrameLayout).visibility = View.GONE
        }
    }

}
