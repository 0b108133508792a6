/*
 * Abstract data-binding base for a layout that holds only a PlayerView. It keeps the reference the
 * subclass passes in.
 */
package app.player.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PlayerViewBinding extends ViewDataBinding {

    public final PlayerView playerView;

    public PlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            PlayerView playerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
    }

}
