/*
 * Abstract data-binding base for the playback controls layout, whose constructor hands the binding
 * component, root view and local field count to ViewDataBinding.
 */
package app.player.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public abstract class ControlsBinding extends ViewDataBinding {

    public ControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           ImageButton pauseButton, ImageButton playButton,
                           DefaultTimeBar timeBar) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
