/*
 * Binds a chat contact and one of its messages to a chat list row: the chat name goes into
 * nameText, the message text into messageText and a formatted date into timeText. The two setters
 * and invalidateAll mark bits under the object lock and request a rebind. executeBindings reads
 * and clears the bits, then refreshes only what changed: a contact change updates only the name, a
 * message change only the text and time, and a full rebind does both.
 */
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
     * Bit 1 marks contactInfo, bit 2 messageItem, bit 4 a full rebind; a rebind adds 8 or 16 only to
     * its local copy.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 8 are found through this id table. Slots 0 to 3, the root card and the three
        // text views bound here, are found without it.
        sViewsWithIds.put(R.id.spaceTop, 4);
        sViewsWithIds.put(R.id.ivChatDp, 5);
        sViewsWithIds.put(R.id.tvChatDpText, 6);
        sViewsWithIds.put(R.id.spaceBottom, 7);
        sViewsWithIds.put(R.id.view, 8);
    }

    public ChatItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    private ChatItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots follow the layout, not the argument order: nameText is slot 1, messageText slot 2,
        // timeText slot 3.
        super(bindingComponent, view, 0, (MaterialCardView) bindings[0], (ImageView) bindings[5], (Space) bindings[7], (Space) bindings[4], (TextView) bindings[6], (TextView) bindings[2], (MaterialTextView) bindings[1], (TextView) bindings[3], (View) bindings[8]);
        // Every bit is set until invalidateAll, just below, narrows them to the full-rebind bit 4.
        this.mDirtyFlags = -1;
        this.avatarCard.setTag(null);
        this.messageText.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setContactInfo(WAChat contactInfo) {
        this.contactInfo = contactInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Property ids 1 and 2 are the same ids that setVariable dispatches on.
        notifyPropertyChanged(1);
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
            // This overwrites any pending contact or message bits, and bit 4 still refreshes every
            // bound view.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setMessageItem(WAChatMessage message) {
        this.messageItem = message;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset under the lock, so a setter that runs during this
            // pass keeps its bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WAChat contact = this.contactInfo;
        WAChatMessage message = this.messageItem;
        // The name is read only when the contact or a full rebind is pending, and a null contact
        // clears nameText. Example: flags 2 (message only) gives 2 & 5 == 0, so the name is
        // neither read nor written.
        String name = ((dirtyFlags & 5) == 0 || contact == null) ? null : contact.chatName;
        int textIsNull = 0;
        long messageFlags = dirtyFlags & 6;
        String text;
        long date;
        if (messageFlags != 0) {
            // A null message binds as date 0 with null text, which is shown as an empty string.
            if (message != null) {
                text = message.text;
                date = message.date;
            } else {
                date = 0;
                text = null;
            }
            if (text == null) {
                textIsNull = 1;
            }
            if (messageFlags != 0) {
                dirtyFlags |= textIsNull != 0 ? 16 : 8;
            }
        } else {
            date = 0;
            text = null;
        }
        // This shows an empty string in place of a null message text.
        String shownText = (6 & dirtyFlags) != 0 ? (textIsNull != 0 ? "" : text) : null;
        if ((6 & dirtyFlags) != 0) {
            // The message text goes into messageText and its date into timeText; the chat name goes
            // into nameText.
            TextViewBindingAdapter.setText(this.messageText, shownText);
            DateTextFormatter.setDateLabel(this.timeText, date);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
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
