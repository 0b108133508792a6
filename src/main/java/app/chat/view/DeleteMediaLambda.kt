package app.chat.view

import com.talredor.iquitos.mainapp.ui.warm.activities.RecoveredMediaPreviewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RecoveredMediaPreviewActivity.deleteMedia(media: RecoverMedia) {

    // Suspends until the delete finishes, so logging happens only after it completes.
    this.mediasViewModel.deleteMediaAsync(media).await()
    withContext(Dispatchers.Main) {
        AnalyticsLogger.log("Delete successful")
    }
}
