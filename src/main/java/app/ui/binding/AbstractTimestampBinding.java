/*
 * Base binding for a message row in a constraint layout with a title and a subtitle text. It holds
 * the message variable and these three views, and subclasses decide how setting the message
 * refreshes them.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.watcher.model.WAChatMessage;

import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractTimestampBinding extends ViewDataBinding {
    public WAChatMessage messageItem;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;

    public abstract void setMessageItem(WAChatMessage messageItem);

    public AbstractTimestampBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout rootLayout, MaterialTextView titleText, MaterialTextView subtitleText) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
