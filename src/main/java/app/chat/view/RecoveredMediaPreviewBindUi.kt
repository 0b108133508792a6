package app.chat.view

import app.common.preview.MediaPreviewHelper
import com.talredor.iquitos.mainapp.ui.warm.activities.RecoveredMediaPreviewActivity

internal suspend fun RecoveredMediaPreviewActivity.bindRecoveredMediaPreviewUi() {
    mediasViewModel.allMedia.value.await()
        .observe(this) { medias ->
            // Open at the requested media if it is in the list, otherwise use the default preview
            val index = mediaId?.let { medias.indexOfFirst { media -> media.messageId == it } } ?: -1
            // -1 covers both a null mediaId and a mediaId that matches no media in the list.
            if (index != -1) {
                showMediaAt(medias, index, true)
            } else {
                MediaPreviewHelper.showMediaPreview(this, medias)
            }
        }
}

/** The preview's binding to the recovered media, run once the activity has its view model. */
class RecoveredMediaPreviewBindUi(private val activity: RecoveredMediaPreviewActivity) {
    suspend operator fun invoke() = activity.bindRecoveredMediaPreviewUi()
}
