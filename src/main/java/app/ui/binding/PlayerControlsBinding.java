/*
 * Abstract binding base for a media player control layout; its constructor passes only the binding
 * component, root view and field count to ViewDataBinding and stores none of the control views it
 * receives.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public abstract class PlayerControlsBinding extends ViewDataBinding {
    public PlayerControlsBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout clPosition, ConstraintLayout containerPlayPause, ImageButton exoPause, ImageButton exoPlay, TextView exoPosition, DefaultTimeBar exoProgress, ImageView icAudioType) {
        super(bindingComponent, view, localFieldCount);

    }
}
