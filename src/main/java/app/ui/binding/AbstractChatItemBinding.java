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

/**
 * Only the card and the four text views are kept as fields; the image, spaces and trailing view
 * arguments are dropped.
 */
public abstract class AbstractChatItemBinding extends ViewDataBinding {
    public final MaterialCardView avatarCard;
    /**
     * contactInfo and messageItem are meant to be set through the subclass setters, which also
     * mark them dirty.
     */
    public WAChat contactInfo;
    public WAChatMessage messageItem;
    public final MaterialTextView messageText;
    public final TextView nameText;
    public final TextView statusText;
    public final TextView timeText;

    public abstract void setContactInfo(WAChat waChat);

    public abstract void setMessageItem(WAChatMessage messageItem);

    public AbstractChatItemBinding(Object obj, View view, int i, MaterialCardView materialCardView, ImageView imageView, Space space, Space space2, TextView textView, TextView textView2, MaterialTextView materialTextView, TextView textView3, View view2) {
        super(obj, view, i);
        this.avatarCard = materialCardView;
        this.nameText = textView;
        this.timeText = textView2;
        this.messageText = materialTextView;
        this.statusText = textView3;
    }
}
