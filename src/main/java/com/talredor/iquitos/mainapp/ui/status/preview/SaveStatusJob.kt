package com.talredor.iquitos.mainapp.ui.status.preview

import app.status.viewmodels.StatusPreviewViewModel
import status.data.StatusFile

/** Copies the previewed status to Saved_Statuses; true when the copy is there. */
suspend fun saveStatusJob(viewModel: StatusPreviewViewModel, statusFile: StatusFile): Boolean =
    viewModel.saveStatus(statusFile)
