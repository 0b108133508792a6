package app.cleaner.viewmodel

import app.cleaner.whatsapp.MediaFile
import app.watcher.model.RestrictedMedia

class InsertRestrictedFilesCoroutine(
    private val viewModel: CleanerViewModel,
    private val files: List<MediaFile>
) {
    suspend operator fun invoke(): Boolean {
        // Only each file's name is copied into RestrictedMedia. An empty list still calls
        // saveRestrictedMedias.
        viewModel.mediaRepository.saveRestrictedMedias(files.map {
            RestrictedMedia(
                null,
                fullname = it.name
            )
        })
        // Always true when saveRestrictedMedias returns without throwing.
        return true
    }
}
