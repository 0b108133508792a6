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
        // Masking with 4095 keeps only the event bits, dropping flags such as IN_ISDIR. Modify,
        // create or move in, and delete or move out trigger a rescan.
        int i = event & 4095;
        if (i == 2) {
            StatusLiveData.loadStatuses(this.liveData);
        } else if (i == 256 || i == 128) {
            StatusLiveData.loadStatuses(this.liveData);
        } else if (i == 512 || i == 64) {
            StatusLiveData.loadStatuses(this.liveData);
        } else if (i == 1024) {
            // Deletion of the watched directory itself empties the stored and the published list.
            this.liveData.postValue(this.liveData.statuses = new ArrayList<>());
        }
    }
}
