package status.data;

import androidx.lifecycle.LiveData;

import kotlinx.coroutines.BuildersKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

/**
 * Watches one directory and rescans it; it acts as its own coroutine scope, usable only after onActive
 * has set job.
 */
public final class StatusLiveData extends LiveData<List<? extends StatusFile>> implements CoroutineScope {

    public final StatusDirectoryObserver observer;
    public List<StatusFile> statuses = new ArrayList<>();
    public final File directory;
    public Job job;

    public StatusLiveData(File statusDirectory) {
        if (statusDirectory == null) {
            Intrinsics.checkParameterIsNotNull(statusDirectory, "statusDirectory");
            throw null;
        }
        this.directory = statusDirectory;
        this.observer = new StatusDirectoryObserver(this, this.directory.getAbsolutePath());
    }

    // Re-reads the directory in a coroutine and publishes the result.
    public static final void loadStatuses(StatusLiveData statusLiveData) {
        if (statusLiveData != null) {
            BuildersKt.launch(statusLiveData, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadStatusesContinuation(statusLiveData, null));
        } else {
            throw null;
        }
    }

    // Public, so that the directory scan and the observer can publish from their own classes.
    @Override
    public void postValue(List<? extends StatusFile> value) {
        super.postValue(value);
    }

    @Override
    public void onActive() {
        // Replaced on every onActive, so a job cancelled in onInactive does not affect later loads.
        this.job = kotlinx.coroutines.JobKt.Job((Job) null);
        this.observer.startWatching();
        // Initial scan; later scans come from observer events.
        BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadStatusesContinuation(this, null));
    }

    @Override
    public void onInactive() {
        // Calling onInactive before any onActive finds job unset and throws.
        Job currentJob = this.job;
        if (currentJob != null) {
            currentJob.cancel((java.util.concurrent.CancellationException) null);
            this.observer.stopWatching();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("job");
            throw null;
        }
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        // Before onActive has run this throws, so loadStatuses must not be called earlier.
        kotlin.coroutines.CoroutineContext currentJob = this.job;
        if (currentJob != null) {
            return currentJob.plus(Dispatchers.getIO());
        }
        Intrinsics.throwUninitializedPropertyAccessException("job");
        throw null;
    }
}
