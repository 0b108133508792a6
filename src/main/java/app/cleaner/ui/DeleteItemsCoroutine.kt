package app.cleaner.ui

class DeleteItemsCoroutine(private val fragment: CleanerFilesFragment,
                           private val files: List<CleanerFile>) {
    /**
     * Each step is awaited, so the restricted set is fully replaced before the file items are
     * deleted.
     */
    suspend operator fun invoke() = run {
        fragment.cleanerViewModel.deleteAllRestrictedFiles().await()
        fragment.cleanerViewModel.insertRestrictedFiles(files).await()
        fragment.cleanerViewModel.deleteFileItems(files).await()
    }
}
