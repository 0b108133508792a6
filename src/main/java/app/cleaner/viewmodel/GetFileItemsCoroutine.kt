/*
 * Loads one media type's files for one message direction from the cleaner repository, returning
 * them unchanged.
 */
package app.cleaner.viewmodel

import app.cleaner.whatsapp.MediaType
import app.cleaner.whatsapp.MessageDirection

class GetFileItemsCoroutine(
    private val viewModel: CleanerViewModel,
    private val filter: MediaType,
    private val options: MessageDirection
) {
    suspend operator fun invoke() =
        viewModel.cleanerRepository.loadFiles(filter, options)
}
