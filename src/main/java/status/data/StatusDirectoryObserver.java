package status.data;

import android.os.FileObserver;

import java.util.ArrayList;

public final class StatusDirectoryObserver extends FileObserver {
    public final StatusLiveData liveData;

    public StatusDirectoryObserver(StatusLiveData statusLiveData, String path) {
        super(path);
        this.liveData = statusLiveData;
    }

    @Override
    public void onEvent(int event, String path) {
        // Masking with ALL_EVENTS keeps only the event bits, dropping flags such as IN_ISDIR. Modify,
        // create or move in, and delete or move out trigger a rescan.
        int eventType = event & FileObserver.ALL_EVENTS;
        if (eventType == FileObserver.MODIFY) {
            StatusLiveData.loadStatuses(this.liveData);
        } else if (eventType == FileObserver.CREATE || eventType == FileObserver.MOVED_TO) {
            StatusLiveData.loadStatuses(this.liveData);
        } else if (eventType == FileObserver.DELETE || eventType == FileObserver.MOVED_FROM) {
            StatusLiveData.loadStatuses(this.liveData);
        } else if (eventType == FileObserver.DELETE_SELF) {
            // Deletion of the watched directory itself empties the stored and the published list.
            this.liveData.postValue(this.liveData.statuses = new ArrayList<>());
        }
    }
}
