/*
 * Handles clicks on document-style entries in the media list. Kind 0 opens the item, kind 1 sends
 * it to the owner's delete callback, and kind 2 sends it to the owner's share callback. Opening
 * takes one of two paths. The in-app preview activity is started with the message id, or the
 * resolved file path is handed to an external viewer through a view intent built by FileUtilsKt.
 * When no installed app can take that intent, a toast tells the user instead of the click
 * crashing.
 */
package app.chat.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.iquitos.droid.auto.recover.R;
import com.talredor.iquitos.mainapp.ui.warm.activities.RecoveredMediaPreviewActivity;

import app.chat.adapter.MediaAdapter.MediaActionListener;
import app.chat.adapter.MediaAdapter;
import app.common.FileUtilsKt;
import app.analytics.AnalyticsLogger;
import app.deferred.MediaCategory;
import app.watcher.model.WAMediaItem;

public final class MediaOpenClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object item;

    /**
     * For kind 0, owner must be a MediaAdapter.DocumentViewHolder. For kinds 1 and 2 it must be a
     * MediaActionListener or null.
     */
    public MediaOpenClickListener(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Audio is previewed in the app; other media is opened by an external viewer.
                if (((WAMediaItem) this.item).type() == MediaCategory.AUDIO) {
                    Context context = ((MediaAdapter.DocumentViewHolder) this.owner).adapter.context;
                    if (context != null) {
                        context.startActivity(new Intent(((MediaAdapter.DocumentViewHolder) this.owner).adapter.context, RecoveredMediaPreviewActivity.class).putExtra("EXTRA_MEDIA_ID", ((WAMediaItem) this.item).messageId));
                        return;
                    }
                    return;
                }
                // The external viewer path takes its context from the holder's itemView, not from
                // the adapter as the audio path does.
                View itemView = ((MediaAdapter.DocumentViewHolder) this.owner).itemView;
                Context itemContext = itemView.getContext();
                // resolveFile() gives the file on disk. Its path, rather than the message id, is
                // what the view intent carries.
                String path = ((WAMediaItem) this.item).resolveFile().getPath();
                if (itemContext != null) {
                    try {
                        // The authority string must match a content provider declared for the app,
                        // since the helper builds the view intent with it.
                        itemContext.startActivity(FileUtilsKt.createViewFileIntent(itemContext, path, "com.iquitos.droid.auto.recover.provider"));
                        return;
                    } catch (ActivityNotFoundException exception) {
                        String string = itemContext.getString(R.string.app_not_found);
                        // If getString returns null, no toast is shown.
                        if (string != null) {
                            AnalyticsLogger.showToast(string);
                            return;
                        }
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                MediaActionListener mediaActionListener = (MediaActionListener) this.owner;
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
                // Unknown kinds end in a NullPointerException from throwing null.
                throw null;
        }
    }
}
