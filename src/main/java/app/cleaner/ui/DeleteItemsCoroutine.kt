/*
 * Replaces the stored restricted files with the given files, then deletes those files' items. Each
 * await finishes before the next call starts, and the last call's list is returned.
 */
package app.cleaner.ui

import app.cleaner.whatsapp.MediaFile
import kotlinx.coroutines.CoroutineScope

class DeleteItemsCoroutine(private val fragment: CleanerFilesFragment,
                           private val files: List<MediaFile>) : suspend (CoroutineScope) -> List<MediaFile> {
    override suspend operator fun invoke(scope: CoroutineScope) = run {
        fragment.cleanerViewModel.deleteAllRestrictedFiles().await()
        fragment.cleanerViewModel.insertRestrictedFiles(files).await()
        fragment.cleanerViewModel.deleteFileItems(files).await()
    }
}
