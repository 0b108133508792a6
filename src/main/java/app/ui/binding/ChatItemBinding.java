package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import chat.model.WAChat;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.iquitos.droid.auto.recover.R;

import app.util.DateTextFormatter;
import app.watcher.model.WAChatMessage;

public class ChatItemBinding extends AbstractChatItemBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks contactInfo, bit 2 messageItem and bit 4 a full rebind; a() adds 8 or 16 only to
     * its local copy.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.spaceTop, 4);
        sViewsWithIds.put(R.id.ivChatDp, 5);
        sViewsWithIds.put(R.id.tvChatDpText, 6);
        sViewsWithIds.put(R.id.spaceBottom, 7);
        sViewsWithIds.put(R.id.view, 8);
    }

    public ChatItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, sViewsWithIds));
    }

    private ChatItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots follow the layout, not the argument order: messageText is slot 1, timeText slot 2,
        // statusText slot 3.
        super(dataBindingComponent, view, 0, (MaterialCardView) bindings[0], (ImageView) bindings[5], (Space) bindings[7], (Space) bindings[4], (TextView) bindings[6], (TextView) bindings[2], (MaterialTextView) bindings[1], (TextView) bindings[3], (View) bindings[8]);
        this.mDirtyFlags = -1;
        this.avatarCard.setTag(null);
        this.timeText.setTag(null);
        this.messageText.setTag(null);
        this.statusText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setContactInfo(WAChat waChat) {
        this.contactInfo = waChat;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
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
            // Bit 4 lies in both masks 5 and 6, so every view is refreshed.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setMessageItem(WAChatMessage wAChatMessage) {
        this.messageItem = wAChatMessage;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WAChat wAChat = this.contactInfo;
        WAChatMessage wAChatMessage = this.messageItem;
        // Mask 5 means contactInfo changed or a full rebind; no contact gives a null name.
        String str2 = ((j & 5) == 0 || wAChat == null) ? null : wAChat.chatName;
        int i = 0;
        long j2 = j & 6;
        String str;
        long date;
        if (j2 != 0) {
            if (wAChatMessage != null) {
                str = wAChatMessage.text;
                date = wAChatMessage.date;
            } else {
                // Without a message the date is 0.
                date = 0;
                str = null;
            }
            if (str == null) {
                i = 1;
            }
            if (j2 != 0) {
                j |= i != 0 ? 16 : 8;
            }
        } else {
            date = 0;
            str = null;
        }
        // A null message text is shown as an empty string.
        String str3 = (6 & j) != 0 ? (i != 0 ? "" : str) : null;
        if ((6 & j) != 0) {
            // The message text goes into timeText and its date into statusText; the chat name goes
            // into messageText.
            TextViewBindingAdapter.setText(this.timeText, str3);
            DateTextFormatter.setDateLabel(this.statusText, date);
        }
        if ((j & 5) != 0) {
            TextViewBindingAdapter.setText(this.messageText, str2);
        }
    }

    /**
     * Sets a layout variable by its id: 1 contactInfo, 2 messageItem.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            setContactInfo((WAChat) variable);
        } else if (variableId == 2) {
            setMessageItem((WAChatMessage) variable);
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
