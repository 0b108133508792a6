/*
 * Runs inside a coroutine for CleanerFragment. It waits for the view model's media folders, then
 * observes them. On each non-null emission it swaps the loading shimmer for the totals, animates
 * the file count and gives the folders to the list adapter. Because the class is itself a suspend
 * function of a CoroutineScope, an instance can be passed directly as a coroutine body. It writes
 * the fragment's items and reads its adapter and view, so those must be usable whenever the
 * observer fires.
 */
package app.cleaner.ui

import android.animation.ValueAnimator
import android.text.format.Formatter
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.iquitos.droid.auto.recover.R
import app.analytics.AnalyticsLogger
import app.cleaner.whatsapp.MediaFolder
import kotlinx.coroutines.CoroutineScope

/**
 * Holds only the fragment. Each invocation registers one more observer on the items.
 */
class BindMediaFoldersCoroutine(
    private val fragment: CleanerFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the only suspension point is the await.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        // folders is a lazy Deferred, so the first call starts the load and later calls await the
        // same result. The field is set before observe() so other fragment code can read it.
        fragment.items = fragment.cleanerViewModel.folders.await()
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // requireView() is only called while it exists.
        fragment.items.observe(
            fragment.viewLifecycleOwner,
            Observer { categories ->
                categories?.let {
                    // Stopping and hiding the shimmer ends the loading placeholder when the first
                    // non-null list arrives. Later emissions repeat both steps on a view that is
                    // already hidden.
                    fragment.requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
                        .stopShimmer()
                    fragment.requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
                        .visibility = View.GONE
                    // The total is the sum of the category sizes.
                    fragment.requireView()
                        .findViewById<TextView>(R.id.tvTotalSize).text =
                        Formatter.formatShortFileSize(
                            fragment.context,
                            categories.sumOf { it.size })
                    // The count is the sum of fileCount over the folders, not of their byte sizes,
                    // placed into the count_files format. For example, folders of 3 and 5 files
                    // give "8".
                    fragment.requireView()
                        .findViewById<TextView>(R.id.tvTotalNoFiles).text = fragment.getString(
                        R.string.count_files,
                        fragment.sumSizes(list = categories).toString()
                    )
                    // The text set just above is replaced by the animator's frames once it starts.
                    val totalNoFilesView = fragment.requireView().findViewById<TextView>(R.id.tvTotalNoFiles)
                    // ValueAnimator.ofInt takes an Int, so the sum is narrowed here.
                    val rawSize = fragment.sumSizes(list = categories).toInt()
                    // Counts the number shown in tvTotalNoFiles up from zero
                    try {
                        // Counts from 0 to rawSize over 1200 ms, reformatting the text each frame.
                        // With rawSize 0 the text stays at zero.
                        ValueAnimator.ofInt(0, rawSize).apply {
                            // The duration is in milliseconds. ValueAnimator's default
                            // interpolator accelerates and then decelerates, so the count changes
                            // fastest in the middle.
                            duration = 1200
                            // Read once here rather than on every animation frame.
                            val filesFound = fragment.getString(R.string.files_found)
                            // Each emission starts a new animator and cancels none of the earlier
                            // ones. Two quick emissions therefore both write to this view until
                            // the older animator ends.
                            addUpdateListener { animator ->
                                val animatedCount = animator.animatedValue as Int
                                // Drops the count_files format and shows the bare number with
                                // files_found. For example, halfway through a count to 8 the
                                // interpolated value is 4, giving "4 <files_found>".
                                totalNoFilesView.text =
                                    "$animatedCount $filesFound"
                            }
                            // start() returns at once and the frames arrive later, so the adapter
                            // update below runs before the count finishes.
                            start()
                        }
                    } catch (e: Exception) {
                        // A failure while building or starting the animator is only reported, so
                        // the adapter and animation steps still run.
                        e.printStackTrace()
                        // Logging Unit writes the text kotlin.Unit to logcat under
                        // AnalyticsLogger's tag; the exception is not included.
                        AnalyticsLogger.log(Unit)
                    }
                    // The adapter gets the whole list, and notifyDataSetChanged rebinds every row.
                    fragment.adapter.categories = categories
                    fragment.adapter.notifyDataSetChanged()
                    // The cleaner animation appears only once data has arrived, and it stays
                    // visible for later emissions.
                    fragment.requireView()
                        .findViewById<LottieAnimationView>(R.id.avCleaner).visibility = View.VISIBLE
                }
            }
        )
    }
}

/**
 * The number of files in the given media folders, shown as "N files found".
 */
private fun CleanerFragment.sumSizes(list: List<MediaFolder>): Long = list.sumOf { it.fileCount }
