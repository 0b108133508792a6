package status.data;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

import p.a.c0;

import w.m;
import w.o.j.a.h;
import w.q.b.p;
import w.q.c.i;

/**
 * Body of one directory scan; each launch gets its own instance.
 */
@w.o.j.a.e(c = "com.example.app.status_saver.data.StatusLiveData$loadStatuses$1", f = "StatusLiveData.kt", l = {}, m = "invokeSuspend")
public final class LoadStatusesContinuation extends h implements p {
    public c0 scope;
    public final StatusLiveData liveData;

    public LoadStatusesContinuation(StatusLiveData statusLiveData, w.o.d completion) {
        super(2, completion);
        this.liveData = statusLiveData;
    }

    @Override
    public final Object b(Object scope, Object completion) {
        // Creates a fresh instance bound to the given scope, then runs its body with m.a.
        return ((LoadStatusesContinuation) (Object) a(scope, (w.o.d) completion)).d(m.a);
    }

    @Override
    public final w.o.d<m> a(Object obj, w.o.d<?> completion) {
        if (completion == null) {
            i.a("completion");
            throw null;
        }
        LoadStatusesContinuation loadStatusesContinuation = new LoadStatusesContinuation(this.liveData, completion);
        loadStatusesContinuation.scope = (c0) obj;
        return (w.o.d<m>) (w.o.d) loadStatusesContinuation;
    }

    @Override
    public final Object d(Object result) {
        ArrayList statusFiles;
        g.k.a.c.h0.h.d(result);
        StatusLiveData statusLiveData = this.liveData;
        // listFiles returns null when the directory is missing, unreadable or not a directory;
        // that yields an empty list, not an error.
        File[] listFiles = statusLiveData.directory.listFiles();
        if (listFiles != null) {
            int length = listFiles.length;
            ArrayList kept = new ArrayList(length);
            int index = 0;
            while (index < length) {
                File file = listFiles[index];
                boolean keep = true;
                i.a(file, "it");
                StatusFile statusFile = new StatusFile(file);
                // Type 2 means neither jpg nor mp4; such files are left out of the list.
                if (statusFile.mediaType == 2) {
                    keep = false;
                }
                if (Boolean.valueOf(keep).booleanValue()) {
                    kept.add(statusFile);
                }
                index++;
            }
            statusFiles = kept;
        } else {
            statusFiles = new ArrayList();
        }
        // The field is written before a is called, so the field and the value passed to a are the
        // same list.
        statusLiveData.statuses = w.n.b.b((Collection) g.k.a.c.h0.h.a((Iterable) statusFiles, true));
        StatusLiveData updatedLiveData = this.liveData;
        updatedLiveData.a(updatedLiveData.statuses);
        return m.a;
    }
}
