/*
 * Base binding for one search result row: it holds the matched message and the search text to
 * highlight, plus the card and the sender, message and time views. Subclasses implement both
 * setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.watcher.model.WAChatMessage;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractSearchResultBinding extends ViewDataBinding {
    /**
     * Search text whose first case-insensitive match in the message text SearchResultBinding draws
     * in colour.
     */
    public String highlightedText;
    public WAChatMessage messageItem;
    public final MaterialTextView messageText;
    public final MaterialCardView rootCard;
    public final MaterialTextView senderText;
    public final MaterialTextView timeText;

    public abstract void setHighlightedText(String highlightedText);

    public abstract void setMessageItem(WAChatMessage messageItem);

    public AbstractSearchResultBinding(Object bindingComponent, View view, int localFieldCount, MaterialCardView rootCard, MaterialTextView senderText, MaterialTextView messageText, MaterialTextView timeText) {
        super(bindingComponent, view, localFieldCount);
        this.rootCard = rootCard;
        this.senderText = senderText;
        this.messageText = messageText;
        this.timeText = timeText;
    }
}
