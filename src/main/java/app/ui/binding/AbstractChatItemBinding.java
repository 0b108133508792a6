/*
 * Base binding for a chat list row: it holds the contact and message variables and the card and
 * text views they fill. Subclasses implement both setters, which store the variable and schedule a
 * rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import chat.model.WAChat;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.watcher.model.WAChatMessage;

public abstract class AbstractChatItemBinding extends ViewDataBinding {
    public final MaterialCardView avatarCard;
    public WAChat contactInfo;
    public WAChatMessage messageItem;
    public final MaterialTextView nameText;
    public final TextView avatarText;
    public final TextView timeText;
    public final TextView messageText;

    public abstract void setContactInfo(WAChat contactInfo);

    public abstract void setMessageItem(WAChatMessage messageItem);

    /**
     * Of the nine views passed in, four are not stored: the avatar image, both spacers and the
     * divider; the other five become the final fields above.
     */
    public AbstractChatItemBinding(Object bindingComponent, View view, int localFieldCount, MaterialCardView avatarCard, ImageView avatarImage, Space spaceBottom, Space spaceTop, TextView avatarText, TextView messageText, MaterialTextView nameText, TextView timeText, View divider) {
        super(bindingComponent, view, localFieldCount);
        this.avatarCard = avatarCard;
        this.avatarText = avatarText;
        this.messageText = messageText;
        this.nameText = nameText;
        this.timeText = timeText;
    }
}
