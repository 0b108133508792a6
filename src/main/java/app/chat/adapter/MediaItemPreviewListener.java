/*
 * Turns a click on an image entry in the media list into one of three actions, chosen by kind: 0
 * opens the in-app preview screen, 1 passes the item to the owner's delete callback, and 2 passes
 * it to the owner's share callback. For kind 0 the owner is the view holder whose adapter supplies
 * the context.
 */
package app.chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.talredor.iquitos.mainapp.ui.warm.activities.RecoveredMediaPreviewActivity;

import app.chat.adapter.MediaAdapter.MediaActionListener;
import app.chat.adapter.MediaAdapter;
import app.watcher.model.WAMediaItem;

public final class MediaItemPreviewListener implements View.OnClickListener {
    public final Object owner;
    public final Object item;

    /**
     * For kind 0, owner must be a MediaAdapter.ImageViewHolder. For kinds 1 and 2 it must be a
     * MediaActionListener or null. Item is always cast to WAMediaItem.
     */
    public MediaItemPreviewListener(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Context context = ((MediaAdapter.ImageViewHolder) this.owner).adapter.context;
                if (context != null) {
                    // Only the message id crosses to the preview screen, under the EXTRA_MEDIA_ID
                    // key.
                    context.startActivity(new Intent(((MediaAdapter.ImageViewHolder) this.owner).adapter.context, RecoveredMediaPreviewActivity.class).putExtra("EXTRA_MEDIA_ID", ((WAMediaItem) this.item).messageId));
                    return;
                }
                return;
            case 1:
                MediaActionListener mediaActionListener = (MediaActionListener) this.owner;
                // With no listener set, the delete click is silently ignored.
                if (mediaActionListener != null) {
                    mediaActionListener.onDelete((WAMediaItem) this.item);
                    return;
                }
                return;
            case 2:
                MediaActionListener mediaActionListener2 = (MediaActionListener) this.owner;
                if (mediaActionListener2 != null) {
                    mediaActionListener2.onShare((WAMediaItem) this.item);
                    return;
                }
                return;
            default:
                // Any kind other than 0, 1 or 2 throws a NullPointerException from throwing null.
                throw null;
        }
    }
}
