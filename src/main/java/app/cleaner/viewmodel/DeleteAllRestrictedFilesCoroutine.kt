/*
 * Clears all restricted media via the view model's media repository.
 */
package app.cleaner.viewmodel

class DeleteAllRestrictedFilesCoroutine(
    private val viewModel: CleanerViewModel
) {
    suspend operator fun invoke(): Boolean {
        viewModel.mediaRepository.deleteAllRestricted()
        return true
    }
}
