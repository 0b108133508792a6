/*
 * Passes the given files to the cleaner repository's deleteFiles and returns its result unchanged.
 */
package app.cleaner.viewmodel

import app.cleaner.whatsapp.MediaFile

class DeleteFileItemsCoroutine(
    private val viewModel: CleanerViewModel,
    private val files: List<MediaFile>,
) {
    suspend operator fun invoke() =
        viewModel.cleanerRepository.deleteFiles(files)
}
