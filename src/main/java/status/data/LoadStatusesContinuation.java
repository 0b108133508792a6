/*
 * Coroutine body that rescans a StatusLiveData's directory and publishes the result.
 * StatusLiveData launches it in its own scope, so it runs on the IO dispatcher under that object's
 * current job. Each launch gets a fresh instance through create, which binds the scope, and invoke
 * chains create with invokeSuspend. The scan keeps only the files that StatusFile classifies as
 * jpg or mp4. It sorts them, stores them in the live data's statuses field and posts that same
 * list.
 */
package status.data;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.app.status_saver.data.StatusLiveData$loadStatuses$1", f = "StatusLiveData.kt", l = {}, m = "invokeSuspend")
public final class LoadStatusesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final StatusLiveData liveData;

    public LoadStatusesContinuation(StatusLiveData statusLiveData, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.liveData = statusLiveData;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Creates a fresh instance bound to the given scope, then runs its body with invokeSuspend.
        return ((LoadStatusesContinuation) (Object) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object scope, kotlin.coroutines.Continuation<?> completion) {
        // Completion is the caller's continuation. A null completion throws before any instance is
        // created.
        if (completion == null) {
            Intrinsics.checkParameterIsNotNull(completion, "completion");
            throw null;
        }
        LoadStatusesContinuation loadStatusesContinuation = new LoadStatusesContinuation(this.liveData, completion);
        loadStatusesContinuation.scope = (CoroutineScope) scope;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) loadStatusesContinuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ArrayList statusFiles;
        // Rethrows if the coroutine was resumed with a failure, so a failed resume never reaches
        // the scan.
        kotlin.ResultKt.throwOnFailure(result);
        StatusLiveData statusLiveData = this.liveData;
        // listFiles returns null when the directory is missing, unreadable or not a directory. In
        // that case an empty list is published instead of failing.
        File[] listFiles = statusLiveData.directory.listFiles();
        if (listFiles != null) {
            int length = listFiles.length;
            ArrayList kept = new ArrayList(length);
            int index = 0;
            while (index < length) {
                File file = listFiles[index];
                boolean keep = true;
                Intrinsics.checkExpressionValueIsNotNull(file, "it");
                StatusFile statusFile = new StatusFile(file);
                // Type 2 means the extension was neither jpg nor mp4. For example, from a.jpg,
                // b.mp4 and notes.txt the scan keeps the first two.
                if (statusFile.mediaType == 2) {
                    keep = false;
                }
                if (keep) {
                    kept.add(statusFile);
                }
                index++;
            }
            statusFiles = kept;
        } else {
            statusFiles = new ArrayList();
        }
        // The field is written before postValue is called, so the field and the value passed to postValue are the
        // same list.
        statusLiveData.statuses = kotlin.collections.CollectionsKt.toMutableList((Collection) app.analytics.AnalyticsLogger.sortedBy((Iterable) statusFiles, true));
        StatusLiveData updatedLiveData = this.liveData;
        // postValue hands the list over to the main thread, because this body runs on a background
        // dispatcher.
        updatedLiveData.postValue(updatedLiveData.statuses);
        return Unit.INSTANCE;
    }
}
