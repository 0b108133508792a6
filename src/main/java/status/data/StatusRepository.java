package status.data;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Callers pass a continuation; copy and delete yield Boolean, the getters yield LiveData lists.
 */
public interface StatusRepository {

    Object copyToSaved(StatusFile statusFile, w.o.d<? super Boolean> continuation);

    Object deleteSaved(String name, w.o.d<? super Boolean> continuation);

    Object getAllStatuses(w.o.d<? super LiveData<List<StatusFile>>> continuation);

    Object getSavedStatuses(w.o.d<? super LiveData<List<StatusFile>>> continuation);
}
