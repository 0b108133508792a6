/*
 * Suspend-style contract for getting the all-statuses and saved-statuses lists as LiveData,
 * copying a status file into the saved set and deleting a saved one by name, with Boolean results.
 */
package status.data;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface StatusRepository {

    Object copyToSaved(StatusFile statusFile, kotlin.coroutines.Continuation<? super Boolean> continuation);

    Object deleteSaved(String name, kotlin.coroutines.Continuation<? super Boolean> continuation);

    Object getAllStatuses(kotlin.coroutines.Continuation<? super LiveData<List<StatusFile>>> continuation);

    Object getSavedStatuses(kotlin.coroutines.Continuation<? super LiveData<List<StatusFile>>> continuation);
}
