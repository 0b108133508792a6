package app.cleaner.whatsapp;

import android.os.FileObserver;

import java.util.ArrayList;

/**
 * Observes changes in media directory and notifies live data content's change.
 */
public final class MediaDirObserver extends FileObserver {
    public final MediaFolderLiveData owner;

    public MediaDirObserver(MediaFolderLiveData owner, String path) {
        super(path);
        this.owner = owner;
    }

    @Override
    public void onEvent(int event, String path) {
        // Masking with ALL_EVENTS strips flag bits, so a subfolder's CREATE or DELETE still
        // matches. Any other event is ignored.
        switch (event & ALL_EVENTS) {
            case MODIFY:
            case CREATE:
            case DELETE:
                // Runs on the observer's own thread. Each event starts its own full reload.
                MediaFolderLiveData.refresh(owner);
                break;
            case DELETE_SELF:
                // The directory itself is gone, so the stored and the published list are emptied
                // rather than reloaded.
                owner.postValue(owner.folders = new ArrayList<>());
                break;
        }
    }
}
