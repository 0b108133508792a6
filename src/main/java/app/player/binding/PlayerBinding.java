/*
 * Abstract data-binding base for the player screen. It holds the PlayerView and the name TextView
 * handed in by the subclass, together with the current MediaSource. setFile is left to the
 * subclass, which stores the source and schedules the name text update.
 */
package app.player.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.deferred.MediaSource;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PlayerBinding extends ViewDataBinding {

    public final PlayerView playerView;

    public final TextView nameView;

    /**
     * Read by executeBindings in the subclass and may be null, in which case the name text is
     * cleared.
     */
    public MediaSource file;

    public PlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                         PlayerView playerView,
                         TextView nameView, TextView headingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
        this.nameView = nameView;
    }

    public abstract void setFile(MediaSource file);
}
