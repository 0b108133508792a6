package status.data;

import androidx.lifecycle.LiveData;

import g.k.a.c.h0.h;

import java.io.File;
import java.io.IOException;
import java.util.List;

import t.o.q;

import unnamed.MergedListObserver;

import w.q.c.i;
import w.q.c.j;

/**
 * Serves regular and business statuses merged into one list, plus the saved folder; copy and
 * delete act only on the saved folder.
 */
public final class StatusRepositoryImpl implements StatusRepository {
    public final File businessStatusDirectory;
    public final w.d businessStatusLiveData;
    public final w.d allStatusesLiveData;
    public final File savedStatusDirectory;
    public final w.d savedStatusLiveData;
    public final File statusDirectory;
    public final w.d statusLiveData;

    public StatusRepositoryImpl(File statusDirectory, File businessStatusDirectory, File savedStatusDirectory) {
        // A null directory never gets past these checks: either the call throws or the following
        // throw null raises NullPointerException.
        if (statusDirectory == null) {
            i.a("statusDirectory");
            throw null;
        }
        if (businessStatusDirectory == null) {
            i.a("businessStatusDirectory");
            throw null;
        }
        if (savedStatusDirectory == null) {
            i.a("savedStatusDirectory");
            throw null;
        }
        this.statusDirectory = statusDirectory;
        this.businessStatusDirectory = businessStatusDirectory;
        this.savedStatusDirectory = savedStatusDirectory;
        // Kind codes for DirectoryLiveDataFactory: 2 regular, 0 business, 1 saved. Keep these two
        // before the merged source, whose factory reads both fields.
        this.statusLiveData = h.a(new DirectoryLiveDataFactory(2, this));
        this.businessStatusLiveData = h.a(new DirectoryLiveDataFactory(0, this));

        // Combines the regular and the business status lists into one source.
        final class MergedStatusesFactory extends j implements w.q.b.a {
            @Override
            public Object invoke() {
                q merged = new q<>();
                merged.a((StatusLiveData) StatusRepositoryImpl.this.statusLiveData.getValue(), new MergedListObserver(0, merged, this));
                merged.a((StatusLiveData) StatusRepositoryImpl.this.businessStatusLiveData.getValue(), new MergedListObserver(1, merged, this));
                return merged;
            }

            MergedStatusesFactory() {
                super(0);
            }
        }
        this.allStatusesLiveData = h.a(new MergedStatusesFactory());
        this.savedStatusLiveData = h.a(new DirectoryLiveDataFactory(1, this));
    }

    @Override
    public Object getSavedStatuses(w.o.d<? super LiveData<List<StatusFile>>> continuation) {
        return (StatusLiveData) this.savedStatusLiveData.getValue();
    }

    @Override
    public Object getAllStatuses(w.o.d<? super LiveData<List<StatusFile>>> continuation) {
        return (q) this.allStatusesLiveData.getValue();
    }

    @Override
    public Object copyToSaved(StatusFile statusFile, w.o.d<? super Boolean> continuation) {
        // Only NullPointerException and IOException become false; any other exception from the
        // copy reaches the caller.
        try {
            r.b.a.a.a.a(statusFile, this.savedStatusDirectory);
            return true;
        } catch (NullPointerException e) {
            return false;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public Object deleteSaved(String name, w.o.d<? super Boolean> continuation) {
        // Returns false when nothing with that name exists or it can't be removed; the name is
        // taken relative to the saved folder.
        return new File(this.savedStatusDirectory, name).delete();
    }
}
