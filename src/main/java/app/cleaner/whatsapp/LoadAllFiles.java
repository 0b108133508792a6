/*
 * Runs one background reload of the folder list of a MediaFolderLiveData. invoke makes a fresh
 * instance through create and runs invokeSuspend on it right away. invokeSuspend lists the entries
 * of the live data's directory and turns each into a MediaFolder. The folder's type comes from
 * MediaPaths.whatsAppLabelToCategory, or is OTHER when the name has no match. Folders typed OTHER
 * are dropped and the rest are sorted by file count, largest first. The result is stored in the
 * live data's folders field and posted, and an empty list is posted when the directory cannot be
 * listed.
 */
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
    // Set only on instances made by create; an instance built straight from the constructor keeps
    // it null.
    public CoroutineScope scope;

    // Both its folders field and its published value are replaced at the end of each run.
    public final MediaFolderLiveData liveData;

    public LoadAllFiles(MediaFolderLiveData liveData, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.liveData = liveData;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        // A null completion fails here before any instance is made.
        if (completion == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(completion, "completion");
            throw null;
        }
        // Every start gets a fresh instance carrying the scope in scope, so concurrent loads share no
        // state.
        LoadAllFiles loadAllFiles = new LoadAllFiles(liveData, completion);
        loadAllFiles.scope = (CoroutineScope) value;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) loadAllFiles;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The body never suspends, so this returns Unit.INSTANCE after the whole load has finished
        // on the calling thread.
        return ((LoadAllFiles) (Object) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the resume value carries a failure, it is rethrown here and nothing is loaded.
        kotlin.ResultKt.throwOnFailure(result);
        MediaFolderLiveData mediaFolderLiveData = this.liveData;
        // listFiles gives null when the path is not a readable directory, which leads to the
        // empty-list branch at the end.
        File[] listFiles = mediaFolderLiveData.directory.listFiles();
        List folderList;
        if (listFiles != null) {
            File[] folderFiles = listFiles;
            ArrayList folders = new ArrayList(folderFiles.length);
            for (File file : folderFiles) {
                // Count the files of the folder and of its subfolders, skipping .nomedia files
                int fileCount = 0;
                // For a plain file this is null, so its fileCount stays 0.
                File[] entries = file.listFiles();
                if (entries != null) {
                    int count = 0;
                    for (File entry : entries) {
                        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(entry, "it");
                        if (entry.isFile()) {
                            String name = entry.getName();
                            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(name, "it.name");
                            // This is a case-sensitive prefix test, so names such as ".nomedia"
                            // and ".nomedia.bak" are both skipped.
                            if (!kotlin.text.StringsKt.startsWith(name, ".nomedia", false)) {
                                count++;
                            }
                        } else {
                            // The count goes only one level down, and every entry of a subfolder
                            // counts, folders included. For example, a.jpg, .nomedia and Sent
                            // holding b.jpg and c.jpg give 3.
                            File[] subEntries = entry.listFiles();
                            if (subEntries != null) {
                                for (File subEntry : subEntries) {
                                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(subEntry, "it");
                                    String subName = subEntry.getName();
                                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(subName, "it.name");
                                    if (!kotlin.text.StringsKt.startsWith(subName, ".nomedia", false)) {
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
                // The lookup uses the bare folder name, so an unknown name falls back to OTHER and
                // is filtered out below.
                MediaType mediaType = MediaPaths.whatsAppLabelToCategory.get(file.getName());
                if (mediaType == null) {
                    mediaType = MediaType.OTHER;
                }
                folders.add(new MediaFolder(absolutePath, mediaType, app.analytics.AnalyticsLogger.folderSize(file), (long) fileCount));
            }
            ArrayList knownFolders = new ArrayList();
            for (Object folder : folders) {
                if (!(((MediaFolder) folder).type == MediaType.OTHER)) {
                    knownFolders.add(folder);
                }
            }
            // sortedWith returns a new list. Counts 3, 10 and 5 come out as 10, 5, 3.
            List sorted = kotlin.collections.CollectionsKt.sortedWith(knownFolders, new FileCountComparator());
            if (sorted != null) {
                // The same mutable list is kept in folders and posted, so later edits to folders
                // change the published object.
                folderList = kotlin.collections.CollectionsKt.toMutableList((Collection) sorted);
                mediaFolderLiveData.folders = folderList;
                // postValue is used because the body runs on the scope's background dispatcher,
                // not the main thread.
                this.liveData.postValue(this.liveData.folders);
                return Unit.INSTANCE;
            }
        }
        // Reached only when listFiles returned null.
        folderList = new ArrayList();
        mediaFolderLiveData.folders = folderList;
        this.liveData.postValue(this.liveData.folders);
        return Unit.INSTANCE;
    }
}
