/*
 * Merges two status streams into one LiveData. Each instance observes one source list and combines
 * it with the last value of the other stream held by the repository. Kind 0 observes the regular
 * statuses and kind 1 the business statuses. The combined list is sorted and set on the
 * MediatorLiveData, so every change on either side republishes the full merged list.
 */
package status.data;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import app.analytics.AnalyticsLogger;
import status.data.StatusLiveData;

// Merges the observed list with the current value of the other source and publishes it sorted.
public final class MergedListObserver<T> implements Observer {
    public final Object source;
    public final Object owner;

    /**
     * Source must be the MediatorLiveData to publish into, and owner the StatusRepositoryImpl
     * whose other stream is read.
     */
    public MergedListObserver(int kind, Object source, Object owner) {
        this.kind = kind;
        this.source = source;
        this.owner = owner;
    }

    public final int kind;

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                List it = (List) value;
                // setValue on LiveData must run on the main thread, which holds when this observer
                // is driven by a MediatorLiveData source.
                MutableLiveData liveData = (MediatorLiveData) this.source;
                // A new list is built on every change, so observers always receive a fresh
                // instance and the incoming list is never modified.
                ArrayList arrayList = new ArrayList();
                arrayList.addAll(it);
                // The other stream's current value is read directly. A null statuses list is
                // treated as empty, so the merge still publishes the observed items alone.
                List list = (List) ((StatusLiveData) ((status.data.StatusRepositoryImpl) this.owner).businessStatusLiveData.getValue()).statuses;
                if (list != null) {
                    arrayList.addAll(list);
                }
                // Sorting after the concatenation makes the final order independent of which
                // stream was added first.
                AnalyticsLogger.sort(arrayList, true);
                liveData.setValue(arrayList);
                return;
            case 1:
                List it2 = (List) value;
                MutableLiveData liveData2 = (MediatorLiveData) this.source;
                ArrayList arrayList2 = new ArrayList();
                List list2 = (List) ((StatusLiveData) ((status.data.StatusRepositoryImpl) this.owner).statusLiveData.getValue()).statuses;
                if (list2 != null) {
                    arrayList2.addAll(list2);
                }
                // The observed business items go after the regular ones, the reverse of kind 0,
                // before the same sort evens this out.
                arrayList2.addAll(it2);
                AnalyticsLogger.sort(arrayList2, true);
                liveData2.setValue(arrayList2);
                return;
            default:
                // Any other kind throws a NullPointerException from throwing null.
                throw null;
        }
    }
}
