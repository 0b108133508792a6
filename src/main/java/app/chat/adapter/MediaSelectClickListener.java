/*
 * Sends a media item to the owner's delete or share callback. Kind 0 means delete and kind 1 means
 * share, which differs from the other media listeners, where these are kinds 1 and 2.
 */
package app.chat.adapter;

import android.view.View;

import app.chat.adapter.MediaAdapter.MediaActionListener;
import app.watcher.model.WAMediaItem;

public final class MediaSelectClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object item;

    /**
     * The owner is cast to MediaActionListener on every click, so it must be one or null. Null
     * makes the click a no-op.
     */
    public MediaSelectClickListener(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MediaActionListener mediaActionListener = (MediaActionListener) this.owner;
                if (mediaActionListener != null) {
                    mediaActionListener.onDelete((WAMediaItem) this.item);
                    return;
                }
                return;
            case 1:
                MediaActionListener mediaActionListener2 = (MediaActionListener) this.owner;
                if (mediaActionListener2 != null) {
                    mediaActionListener2.onShare((WAMediaItem) this.item);
                    return;
                }
                return;
            default:
                // Any other kind throws a NullPointerException, since throwing null does so.
                throw null;
        }
    }
}
