package status.data;

import androidx.lifecycle.LiveData;

import g.k.a.c.h0.h;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import p.a.c0;
import p.a.d1;
import p.a.n0;

import w.q.c.i;

/**
 * Watches one directory and rescans it; it acts as its own coroutine scope, usable only after c
 * has set job.
 */
public final class StatusLiveData extends LiveData<List<? extends StatusFile>> implements c0 {

    public final StatusDirectoryObserver observer;
    public List<StatusFile> statuses = new ArrayList<>();
    public final File directory;
    public d1 job;

    public StatusLiveData(File statusDirectory) {
        if (statusDirectory == null) {
            i.a("statusDirectory");
            throw null;
        }
        this.directory = statusDirectory;
        this.observer = new StatusDirectoryObserver(this, this.directory.getAbsolutePath());
    }

    // Re-reads the directory in a coroutine and publishes the result.
    public static final void loadStatuses(StatusLiveData statusLiveData) {
        if (statusLiveData != null) {
            h.b(statusLiveData, null, null, new LoadStatusesContinuation(statusLiveData, null), 3, null);
        } else {
            throw null;
        }
    }

    @Override
    public void c() {
        // Replaced on every c, so a job cancelled in d does not affect later loads.
        this.job = h.a((d1) null, 1, (Object) null);
        this.observer.startWatching();
        // Initial scan; later scans come from observer events.
        h.b(this, null, null, new LoadStatusesContinuation(this, null), 3, null);
    }

    @Override
    public void d() {
        // Calling d before any c finds job unset and throws.
        d1 currentJob = this.job;
        if (currentJob != null) {
            h.a(currentJob, null, 1, null);
            this.observer.stopWatching();
        } else {
            i.b("job");
            throw null;
        }
    }

    @Override
    public w.o.f h() {
        // Before c has run this throws, so loadStatuses must not be called earlier.
        w.o.f currentJob = this.job;
        if (currentJob != null) {
            return currentJob.plus(n0.b);
        }
        i.b("job");
        throw null;
    }
}
