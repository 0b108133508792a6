package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.watcher.model.WAChatMessage;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * highlightedText and messageItem are meant to be set through the subclass setters, which mark
 * them dirty; the four views are fixed at construction.
 */
public abstract class AbstractSearchResultBinding extends ViewDataBinding {
    public String highlightedText;
    public WAChatMessage messageItem;
    public final MaterialTextView messageText;
    public final MaterialCardView rootCard;
    public final MaterialTextView senderText;
    public final MaterialTextView timeText;

    public abstract void setHighlightedText(String highlightedText);

    public abstract void setMessageItem(WAChatMessage messageItem);

    /**
     * Argument order is root card, sender, message text, time.
     */
    public AbstractSearchResultBinding(Object obj, View view, int i, MaterialCardView materialCardView, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3) {
        super(obj, view, i);
        this.rootCard = materialCardView;
        this.senderText = materialTextView;
        this.messageText = materialTextView2;
        this.timeText = materialTextView3;
    }
}
