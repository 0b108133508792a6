package app.cleaner.whatsapp;

import androidx.lifecycle.LiveData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import p.a.c0;
import p.a.d1;
import p.a.n0;

/**
 * Live list of the media folders of the WhatsApp media directory, reloaded when the directory changes.
 */
public final class MediaFolderLiveData extends LiveData<List<? extends MediaFolder>> implements c0 {
    public d1 job;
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
            w.q.c.i.a("whatsappMediaDirectory");
            throw null;
        }
    }

    @Override
    public void c() {
        // Each call builds a new job. h() always uses the latest one.
        this.job = g.k.a.c.h0.h.a(null, 1, null);
        // The job is set before watching starts, so an event arriving at once already has a scope
        // for refresh.
        this.observer.startWatching();
        g.k.a.c.h0.h.b(this, null, null, new LoadAllFiles(this, null), 3, null);
    }

    @Override
    public void d() {
        // A null job means c() never ran, and this throws.
        d1 currentJob = this.job;
        if (currentJob != null) {
            g.k.a.c.h0.h.a(currentJob, null, 1, null);
            // Watching stops after the job is handled, so events stop reaching refresh.
            this.observer.stopWatching();
            return;
        }
        w.q.c.i.b("job");
        throw null;
    }

    @Override
    public w.o.f h() {
        // Like d(), this needs c() to have run first. Otherwise it throws.
        w.o.f context = this.job;
        if (context != null) {
            return context.plus(n0.b_3);
        }
        w.q.c.i.b("job");
        throw null;
    }

    /**
     * Reloads the media folders in the background.
     */
    public static final void refresh(MediaFolderLiveData mediaFolderLiveData) {
        // Nothing here waits for or cancels a load that is already running.
        g.k.a.c.h0.h.b(mediaFolderLiveData, null, null, new LoadAllFiles(mediaFolderLiveData, null), 3, null);
    }
}
