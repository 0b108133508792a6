/*
 * Binds one search hit to a result card: the sender name and formatted date come from the message,
 * and the message text is shown with its first case-insensitive match of the search text in
 * colour. setMessageItem marks bit 1, setHighlightedText marks bit 2 and invalidateAll marks bit
 * 4, each under the object lock followed by a rebind request. executeBindings reads and clears the
 * bits. Sender and date are rewritten on bit 1 or 4, and the message text on any bit, so changing
 * only the search text recolours the text without touching sender or time.
 */
package app.ui.binding;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.util.DateTextFormatter;
import kotlin.text.StringsKt;
import app.watcher.model.WAChatMessage;

public class SearchResultBinding extends AbstractSearchResultBinding {
    /**
     * Pending bits: 1 messageItem, 2 highlightedText, 4 full rebind.
     */
    public long mDirtyFlags;

    @Override
    public void setHighlightedText(String highlightedText) {
        this.highlightedText = highlightedText;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Property id 4 is the same id that setVariable maps to highlightedText.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // This overwrites pending bits, and bit 4 alone refreshes every view.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public SearchResultBinding(DataBindingComponent bindingComponent, View view) {
        // No id table is passed, so all four slots are found without ids: card, sender, message
        // and time, in that order.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private SearchResultBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (MaterialCardView) bindings[0], (MaterialTextView) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.rootCard.setTag(null);
        this.senderText.setTag(null);
        this.messageText.setTag(null);
        this.timeText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setMessageItem(WAChatMessage messageItem) {
        this.messageItem = messageItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Property id 2 is the same id that setVariable maps to messageItem.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        String sender;
        long date;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WAChatMessage messageItem = this.messageItem;
        String highlightedText = this.highlightedText;
        String text = null;
        // The text is read whenever any bit is set, but the sender and date only on bit 1 or 4.
        if ((7 & dirtyFlags) != 0) {
            if (messageItem != null) {
                text = messageItem.text;
            }
            if ((dirtyFlags & 5) == 0 || messageItem == null) {
                sender = null;
                date = 0;
            } else {
                date = messageItem.date;
                sender = messageItem.name;
            }
        } else {
            date = 0;
            sender = null;
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.senderText, sender);
            DateTextFormatter.setDateLabel(this.timeText, date);
        }
        if ((dirtyFlags & 7) != 0) {
            // Colours the first case-insensitive occurrence of the search text
            TextView messageView = this.messageText;
            SpannableString spannableString = new SpannableString(text);
            // Example: with text "Hello World" and search "world", the case-insensitive indexOf
            // gives start 6 and end 6 + 5 - 1 = 10, which is less than 11, so characters 6 to 10
            // are coloured. The span end is exclusive, hence end + 1.
            int start = StringsKt.indexOf(text, highlightedText, 0, true);
            int end = highlightedText.length() + start - 1;
            // With no match start is -1, so no span is added and the plain text is shown.
            if (start >= 0 && end < text.length()) {
                // Text added at either edge is not coloured.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#34B7F1")), start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            messageView.setText(spannableString);
        }
    }

    /**
     * Sets a layout variable by its id: 2 messageItem, 4 highlightedText.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 2) {
            setMessageItem((WAChatMessage) variable);
        } else if (variableId == 4) {
            setHighlightedText((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
