package app.cleaner.ui

import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.talredor.iquitos.mainapp.R

/**
 * Loads the fragment's files for its media and source type, then updates the list, empty state and
 * shimmer.
 */
class BindUiCoroutine(private val fragment: CleanerFilesFragment) {
    suspend operator fun invoke() {

        with(fragment) {
            val mType = mediaType
            val srcType = sourceType
            items = cleanerViewModel.getFileItems(
                mediaType = mType, sourceType = srcType
            ).await().toMutableList()

            filesAdapter.setItems(items)

            // Both empty-state views are shown only when no items were returned.
            listOf(
                getCachedView(R.id.avNoFiles) as LottieAnimationView,
                getCachedView(R.id.tvNoFilesHeading) as TextView
            ).forEach { v ->
                v.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
            }

            (getCachedView(R.id.shimmer_view_container) as ShimmerFrameLayout).hideShimmer()
            (getCachedView(R.id.shimmer_view_container) as ShimmerFrameLayout).visibility = View.GONE
        }
    }

}
