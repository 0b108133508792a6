/*
 * Saves the files as restricted media records, in one batch, through the media repository.
 */
package app.cleaner.viewmodel

import app.cleaner.whatsapp.MediaFile
import app.watcher.model.RestrictedMedia

class InsertRestrictedFilesCoroutine(
    private val viewModel: CleanerViewModel,
    private val files: List<MediaFile>
) {
    suspend operator fun invoke(): Boolean {
        viewModel.mediaRepository.saveRestrictedMedias(files.map {
            // Each record gets only the file name and a null first argument.
            RestrictedMedia(
                null,
                fullname = it.name
            )
        })
        return true
    }
}
