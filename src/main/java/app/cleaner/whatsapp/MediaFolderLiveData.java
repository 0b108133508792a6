package app.cleaner.whatsapp;

import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;

/**
 * Live list of the media folders of the WhatsApp media directory, reloaded when the directory changes.
 */
public final class MediaFolderLiveData extends MutableLiveData<List<? extends MediaFolder>> implements CoroutineScope {
    public Job job;
    public List<MediaFolder> folders;
    public final MediaDirObserver observer;
    public final File directory;

    public MediaFolderLiveData(File whatsappMediaDirectory, boolean flag, int mask) {
        // A null directory always ends in an exception.
        if (whatsappMediaDirectory != null) {
            this.directory = whatsappMediaDirectory;
            this.folders = new ArrayList();
            this.observer = new MediaDirObserver(this, this.directory.getAbsolutePath());
        } else {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(whatsappMediaDirectory, "whatsappMediaDirectory");
            throw null;
        }
    }

    @Override
    public void onActive() {
        // Each call builds a new job. getCoroutineContext() always uses the latest one.
        this.job = kotlinx.coroutines.JobKt.Job(null);
        // The job is set before watching starts, so an event arriving at once already has a scope
        // for refresh.
        this.observer.startWatching();
        kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadAllFiles(this, null));
    }

    @Override
    public void onInactive() {
        // A null job means onActive() never ran, and this throws.
        Job currentJob = this.job;
        if (currentJob != null) {
            currentJob.cancel((java.util.concurrent.CancellationException) null);
            // Watching stops after the job is handled, so events stop reaching refresh.
            this.observer.stopWatching();
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("job");
        throw null;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        // Like onInactive(), this needs onActive() to have run first. Otherwise it throws.
        kotlin.coroutines.CoroutineContext context = this.job;
        if (context != null) {
            return context.plus(Dispatchers.getIO());
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("job");
        throw null;
    }

    /**
     * Reloads the media folders in the background.
     */
    public static final void refresh(MediaFolderLiveData mediaFolderLiveData) {
        // Nothing here waits for or cancels a load that is already running.
        kotlinx.coroutines.BuildersKt.launch(mediaFolderLiveData, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadAllFiles(mediaFolderLiveData, null));
    }
}
