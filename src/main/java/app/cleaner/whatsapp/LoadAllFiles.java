package app.cleaner.whatsapp;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import p.a.c0;

import w.m;
import w.q.b.p_2;

import media.di.MediaPaths;

/**
 * Loads all media folders of the WhatsApp media directory.
 */
@w.o.j.a.e(c = "com.example.app.cleaner.data.CleanerLiveData$loadAllFiles$1", f = "CleanerLiveData.kt", l = {}, m = "invokeSuspend")
public final class LoadAllFiles extends w.o.j.a.h implements p_2 {
    public c0 p$;

    public final MediaFolderLiveData liveData;

    public LoadAllFiles(MediaFolderLiveData liveData, w.o.d continuation) {
        super(2, continuation);
        this.liveData = liveData;
    }

    @Override
    public final w.o.d<m> a(Object value, w.o.d<?> completion) {
        // A null completion always ends in an exception, and no coroutine is created.
        if (completion == null) {
            w.q.c.i.a("completion");
            throw null;
        }
        // Every start gets a fresh instance carrying the scope in p$, so concurrent loads share no
        // state.
        LoadAllFiles loadAllFiles = new LoadAllFiles(liveData, completion);
        loadAllFiles.p$ = (c0) value;
        return (w.o.d<m>) (w.o.d) loadAllFiles;
    }

    @Override
    public final Object b(Object o, Object o2) {
        return ((LoadAllFiles) a(o, (w.o.d) o2)).d(m.a);
    }

    @Override
    public final Object d(Object result) {
        w.o.i.a suspended = w.o.i.a.COROUTINE_SUSPENDED;
        g.k.a.c.h0.h.d(result);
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
                        w.q.c.i.a(file2, "it");
                        if (file2.isFile()) {
                            String name = file2.getName();
                            w.q.c.i.a(name, "it.name");
                            if (!w.w.f.a(name, ".nomedia", false, 2)) {
                                count++;
                            }
                        } else {
                            File[] listFiles3 = file2.listFiles();
                            if (listFiles3 != null) {
                                for (File file3 : listFiles3) {
                                    w.q.c.i.a(file3, "it");
                                    String name2 = file3.getName();
                                    w.q.c.i.a(name2, "it.name");
                                    if (!w.w.f.a(name2, ".nomedia", false, 2)) {
                                        count++;
                                    }
                                }
                            }
                        }
                    }
                    fileCount = count;
                }
                w.q.c.i.a(file, "it");
                String absolutePath = file.getAbsolutePath();
                if (mediaFolderLiveData == null) {
                    throw null;
                }
                // The folder name is looked up as it stands. Unknown names become OTHER.
                MediaType mediaType = MediaPaths.whatsAppLabelToCategory.get(file.getName());
                if (mediaType == null) {
                    mediaType = MediaType.OTHER;
                }
                arrayList2.add(new MediaFolder(absolutePath, mediaType, g.k.a.c.h0.h.c(file), (long) fileCount));
            }
            ArrayList arrayList3 = new ArrayList();
            for (Object folder : arrayList2) {
                // OTHER folders are dropped, so folders without a known label never reach
                // observers.
                if (!(((MediaFolder) folder).type == MediaType.OTHER)) {
                    arrayList3.add(folder);
                }
            }
            List sorted = w.n.b.a(arrayList3, new FileCountComparator());
            if (sorted != null) {
                folderList = w.n.b.b((Collection) sorted);
                // folders is always replaced with a new list, never changed in place.
                mediaFolderLiveData.folders = folderList;
                this.liveData.a(this.liveData.folders);
                return m.a;
            }
        }
        folderList = new ArrayList();
        mediaFolderLiveData.folders = folderList;
        this.liveData.a(this.liveData.folders);
        return m.a;
    }
}
