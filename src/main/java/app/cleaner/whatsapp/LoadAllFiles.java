package app.cleaner.whatsapp;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import media.di.MediaPaths;

/**
 * Loads all media folders of the WhatsApp media directory.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.app.cleaner.data.CleanerLiveData$loadAllFiles$1", f = "CleanerLiveData.kt", l = {}, m = "invokeSuspend")
public final class LoadAllFiles extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope p$;

    public final MediaFolderLiveData liveData;

    public LoadAllFiles(MediaFolderLiveData liveData, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.liveData = liveData;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        // A null completion always ends in an exception, and no coroutine is created.
        if (completion == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(completion, "completion");
            throw null;
        }
        // Every start gets a fresh instance carrying the scope in p$, so concurrent loads share no
        // state.
        LoadAllFiles loadAllFiles = new LoadAllFiles(liveData, completion);
        loadAllFiles.p$ = (CoroutineScope) value;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) loadAllFiles;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((LoadAllFiles) (Object) create(o, (kotlin.coroutines.Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(result);
        MediaFolderLiveData mediaFolderLiveData = this.liveData;
        // Null when the directory is missing or cannot be read. That falls through to an empty
        // list.
        File[] listFiles = mediaFolderLiveData.directory.listFiles();
        List folderList;
        if (listFiles != null) {
            File[] folderFiles = listFiles;
            ArrayList arrayList2 = new ArrayList(folderFiles.length);
            for (File file : folderFiles) {
                // Count the files of the folder and of its subfolders, skipping .nomedia files
                int fileCount = 0;
                File[] listFiles2 = file.listFiles();
                if (listFiles2 != null) {
                    int count = 0;
                    // Only one level below each folder is visited. A subfolder's entries count
                    // whether they are files or folders. Example: a.jpg, .nomedia and Sent/{b.jpg,
                    // c.jpg} give 3.
                    for (File file2 : listFiles2) {
                        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(file2, "it");
                        if (file2.isFile()) {
                            String name = file2.getName();
                            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(name, "it.name");
                            if (!kotlin.text.StringsKt.startsWith(name, ".nomedia", false)) {
                                count++;
                            }
                        } else {
                            File[] listFiles3 = file2.listFiles();
                            if (listFiles3 != null) {
                                for (File file3 : listFiles3) {
                                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(file3, "it");
                                    String name2 = file3.getName();
                                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(name2, "it.name");
                                    if (!kotlin.text.StringsKt.startsWith(name2, ".nomedia", false)) {
                                        count++;
                                    }
                                }
                            }
                        }
                    }
                    fileCount = count;
                }
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(file, "it");
                String absolutePath = file.getAbsolutePath();
                if (mediaFolderLiveData == null) {
                    throw null;
                }
                // The folder name is looked up as it stands. Unknown names become OTHER.
                MediaType mediaType = MediaPaths.whatsAppLabelToCategory.get(file.getName());
                if (mediaType == null) {
                    mediaType = MediaType.OTHER;
                }
                arrayList2.add(new MediaFolder(absolutePath, mediaType, app.analytics.AnalyticsLogger.folderSize(file), (long) fileCount));
            }
            ArrayList arrayList3 = new ArrayList();
            for (Object folder : arrayList2) {
                // OTHER folders are dropped, so folders without a known label never reach
                // observers.
                if (!(((MediaFolder) folder).type == MediaType.OTHER)) {
                    arrayList3.add(folder);
                }
            }
            List sorted = kotlin.collections.CollectionsKt.sortedWith(arrayList3, new FileCountComparator());
            if (sorted != null) {
                folderList = kotlin.collections.CollectionsKt.toMutableList((Collection) sorted);
                // folders is always replaced with a new list, never changed in place.
                mediaFolderLiveData.folders = folderList;
                this.liveData.postValue(this.liveData.folders);
                return Unit.INSTANCE;
            }
        }
        folderList = new ArrayList();
        mediaFolderLiveData.folders = folderList;
        this.liveData.postValue(this.liveData.folders);
        return Unit.INSTANCE;
    }
}
