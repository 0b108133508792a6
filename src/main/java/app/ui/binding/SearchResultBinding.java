package app.ui.binding;

import android.graphics.Color;
import android.text.SpannableString;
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
     * Bit 1 marks messageItem, bit 2 highlightedText and bit 4 a full rebind; masks 5 and 7 select
     * what to redraw.
     */
    public long mDirtyFlags;

    @Override
    public void setHighlightedText(String str) {
        this.highlightedText = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public SearchResultBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private SearchResultBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (MaterialCardView) bindings[0], (MaterialTextView) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.rootCard.setTag(null);
        this.senderText.setTag(null);
        this.messageText.setTag(null);
        this.timeText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setMessageItem(WAChatMessage wAChatMessage) {
        this.messageItem = wAChatMessage;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String str;
        long j;
        long j2;
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WAChatMessage wAChatMessage = this.messageItem;
        String str2 = this.highlightedText;
        String str3 = null;
        if ((7 & j2) != 0) {
            if (wAChatMessage != null) {
                str3 = wAChatMessage.text;
            }
            // Sender and date are read only under mask 5, so a change to the search text alone
            // leaves them untouched.
            if ((j2 & 5) == 0 || wAChatMessage == null) {
                str = null;
                j = 0;
            } else {
                long j3 = wAChatMessage.date;
                str = wAChatMessage.name;
                j = j3;
            }
        } else {
            j = 0;
            str = null;
        }
        if ((j2 & 5) != 0) {
            TextViewBindingAdapter.setText(this.senderText, str);
            DateTextFormatter.setDateLabel(this.timeText, j);
        }
        if ((j2 & 7) != 0) {
            // Colours the first case-insensitive occurrence of the search text
            TextView textView = this.messageText;
            // Needs a non-null highlightedText, whose length is read below without a check.
            SpannableString spannableString = new SpannableString(str3);
            int start = StringsKt.indexOf(str3, str2, 0, true);
            // end is inclusive: a match at 6 of length 3 gives end 8 and a span from 6 to 9.
            int end = str2.length() + start - 1;
            // A negative start means no match, and the text is shown without colour.
            if (start >= 0 && end < str3.length()) {
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text added at either edge is not
                // coloured.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#34B7F1")), start, end + 1, 33);
            }
            textView.setText(spannableString);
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
