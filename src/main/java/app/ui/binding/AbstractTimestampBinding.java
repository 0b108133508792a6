package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.watcher.model.WAChatMessage;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the root layout and two text views; messageItem is meant to be set through setMessageItem
 * so the change is marked dirty.
 */
public abstract class AbstractTimestampBinding extends ViewDataBinding {
    public WAChatMessage messageItem;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;

    public abstract void setMessageItem(WAChatMessage messageItem);

    public AbstractTimestampBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
    }
}
