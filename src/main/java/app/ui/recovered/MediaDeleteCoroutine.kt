package app.ui.recovered

import app.watcher.model.WAMediaItem
import g.k.a.c.h0.h
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun RecoveredMediasFragment.deleteMedia(item: WAMediaItem){

    // Suspends until the delete finishes, so the message appears only afterwards.
    mediasViewModel.deleteMediaAsync(item).await()

    withContext(Dispatchers.Main) {
        h.a("Delete successful")
    }
}
