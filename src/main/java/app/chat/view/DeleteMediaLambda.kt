/*
 * Deletes a recovered media item through the activity's view model, suspending until the deletion
 * finishes, then logs success on the main thread; DeleteMediaLambda binds an activity and item so
 * calling the instance runs that deletion later.
 */
package app.chat.view

import com.talredor.iquitos.mainapp.ui.warm.activities.RecoveredMediaPreviewActivity
import app.analytics.AnalyticsLogger
import app.watcher.model.WAMediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RecoveredMediaPreviewActivity.deleteMedia(media: WAMediaItem) {

    this.mediasViewModel.deleteMediaAsync(media).await()
    withContext(Dispatchers.Main) {
        AnalyticsLogger.log("Delete successful")
    }
}

/** Deletes [media] once the user confirmed it in [RecoveredMediaPreviewActivity.onActionDelete]. */
class DeleteMediaLambda(private val activity: RecoveredMediaPreviewActivity, private val media: WAMediaItem) {
    suspend operator fun invoke() = activity.deleteMedia(media)
}
