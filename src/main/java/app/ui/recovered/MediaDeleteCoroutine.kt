/*
 * Deletes one recovered media item through the fragment's view model and then shows a confirmation
 * toast. MediaDeleteCoroutine wraps this as a suspend lambda that the fragment launches.
 */
package app.ui.recovered

import app.watcher.model.WAMediaItem
import app.analytics.AnalyticsLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

private suspend fun RecoveredMediaFragment.deleteMedia(item: WAMediaItem){

    // Suspends until the deletion finishes, so the toast never appears early; if the deletion
    // throws, no toast is shown.
    viewModel.deleteMediaAsync(item).await()

    withContext(Dispatchers.Main) {
        AnalyticsLogger.showToast("Delete successful")
    }
}

/** Deletes [item] once the user confirmed it: the coroutine that [RecoveredMediaFragment.onDelete] launches. */
class MediaDeleteCoroutine(
    private val fragment: RecoveredMediaFragment,
    private val item: WAMediaItem,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.deleteMedia(item)
}
