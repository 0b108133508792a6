/*
 * Status repository over three directories: regular, business and saved. Each directory gets one
 * StatusLiveData, created lazily through DirectoryLiveDataFactory and cached by its Lazy, so
 * repeated gets return the same object. The all-statuses source is a MediatorLiveData fed by the
 * regular and business live data, and asking for it forces both. Copy and delete act on the saved
 * directory directly and return without suspending. The saved live data learns of a change only
 * through its own directory observer.
 */
package status.data;

import androidx.lifecycle.LiveData;

import kotlin.LazyKt;

import java.io.File;
import java.io.IOException;
import java.util.List;

import androidx.lifecycle.MediatorLiveData;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatusRepositoryImpl implements StatusRepository {
    public final File businessStatusDirectory;
    public final kotlin.Lazy businessStatusLiveData;
    public final kotlin.Lazy allStatusesLiveData;
    public final File savedStatusDirectory;
    public final kotlin.Lazy savedStatusLiveData;
    public final File statusDirectory;
    public final kotlin.Lazy statusLiveData;

    public StatusRepositoryImpl(File statusDirectory, File businessStatusDirectory, File savedStatusDirectory) {
        if (statusDirectory == null) {
            Intrinsics.checkParameterIsNotNull(statusDirectory, "statusDirectory");
            throw null;
        }
        if (businessStatusDirectory == null) {
            Intrinsics.checkParameterIsNotNull(businessStatusDirectory, "businessStatusDirectory");
            throw null;
        }
        if (savedStatusDirectory == null) {
            Intrinsics.checkParameterIsNotNull(savedStatusDirectory, "savedStatusDirectory");
            throw null;
        }
        this.statusDirectory = statusDirectory;
        this.businessStatusDirectory = businessStatusDirectory;
        this.savedStatusDirectory = savedStatusDirectory;
        // In DirectoryLiveDataFactory, kind 2 selects statusDirectory and kind 0 selects
        // businessStatusDirectory.
        this.statusLiveData = LazyKt.lazy(new DirectoryLiveDataFactory(2, this));
        this.businessStatusLiveData = LazyKt.lazy(new DirectoryLiveDataFactory(0, this));

        // Combines the regular and the business status lists into one source.
        final class MergedStatusesFactory extends Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                MediatorLiveData merged = new MediatorLiveData<>();
                // Each source is registered with its own MergedListObserver, which carries index 0
                // for regular or 1 for business statuses, plus the merged target and this
                // repository.
                merged.addSource((StatusLiveData) StatusRepositoryImpl.this.statusLiveData.getValue(), new MergedListObserver(0, merged, StatusRepositoryImpl.this));
                merged.addSource((StatusLiveData) StatusRepositoryImpl.this.businessStatusLiveData.getValue(), new MergedListObserver(1, merged, StatusRepositoryImpl.this));
                return merged;
            }

            MergedStatusesFactory() {
                super(0);
            }
        }
        this.allStatusesLiveData = LazyKt.lazy(new MergedStatusesFactory());
        this.savedStatusLiveData = LazyKt.lazy(new DirectoryLiveDataFactory(1, this));
    }

    @Override
    public Object getSavedStatuses(kotlin.coroutines.Continuation<? super LiveData<List<StatusFile>>> continuation) {
        return (StatusLiveData) this.savedStatusLiveData.getValue();
    }

    @Override
    public Object getAllStatuses(kotlin.coroutines.Continuation<? super LiveData<List<StatusFile>>> continuation) {
        return (MediatorLiveData) this.allStatusesLiveData.getValue();
    }

    @Override
    public Object copyToSaved(StatusFile statusFile, kotlin.coroutines.Continuation<? super Boolean> continuation) {
        try {
            // Copies the file into the saved directory under its own name. An IOException or
            // NullPointerException during the copy yields false instead of propagating.
            org.apache.commons.io.FileUtils.copyFileToDirectory(statusFile, this.savedStatusDirectory);
            return true;
        } catch (NullPointerException e) {
            return false;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public Object deleteSaved(String name, kotlin.coroutines.Continuation<? super Boolean> continuation) {
        // For example, name a.jpg deletes savedStatusDirectory/a.jpg. File.delete returns false
        // when the file is missing or cannot be removed.
        return new File(this.savedStatusDirectory, name).delete();
    }
}
