/*
 * Binds chat messages to data-bound rows. When a keyword was given, it also replaces the title
 * text with the message text and gives the first case-insensitive match a background highlight.
 * setMessages swaps in a new list and redraws every row; the list starts empty. Each bind also
 * attaches a long-click listener built from this adapter and the row position. listener holds the
 * callbacks for marking a message deleted or not deleted, or removing it.
 */
package app.chat.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AbstractTimestampBinding;
import app.watcher.model.WAChatMessage;

import com.iquitos.droid.auto.recover.R;

import java.util.Collections;
import java.util.List;

import kotlin.text.StringsKt;

public final class ChatMessageAdapter extends RecyclerView.Adapter<ChatMessageAdapter.MessageViewHolder> {
    public MessageActionListener listener;
    /**
     * Null turns highlighting off and leaves the title as the binding set it.
     */
    public final String keyword;
    public List<WAChatMessage> messages;

    public final Context context;

    public final class MessageViewHolder extends RecyclerView.ViewHolder {
        public final AbstractTimestampBinding binding;

        public MessageViewHolder(AbstractTimestampBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    public interface MessageActionListener {
         void onMarkAsNotDeleted(WAChatMessage message);

         void onRemoveMessage(WAChatMessage message);

         void onMarkAsDeleted(WAChatMessage message);
    }
    public ChatMessageAdapter(Context context, String keyword) {
        this.context = context;
        this.keyword = keyword;
        this.messages = Collections.emptyList();
    }

    public final void setMessages(List<WAChatMessage> messages) {
        this.messages = messages;
        // Redraws every row, because the old and new lists are not compared.
        notifyDataSetChanged();
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Context context = viewGroup.getContext();
        AbstractTimestampBinding binding = (AbstractTimestampBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.list_item_chat_message, viewGroup, false);
        return new MessageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MessageViewHolder messageViewHolder, int position) {
        // The binding fills the row from the message; the keyword branch below then replaces the
        // title text.
        messageViewHolder.binding.setMessageItem(this.messages.get(position));
        String keyword = this.keyword;
        if (keyword != null) {
            TextView textView = messageViewHolder.binding.titleText;
            CharSequence text = this.messages.get(position).text;
            SpannableString spannableString = new SpannableString(text);
            // Highlight the first case-insensitive match of the keyword
            int start = StringsKt.indexOf(text, keyword, 0, true);
            // length holds the index of the last matched character, not a length. For keyword
            // "cat" found at 4 it is 3 + 4 - 1 = 6, and the span below ends at 7, exclusive.
            int length = keyword.length() + start - 1;
            // With no match, start is -1 and nothing is highlighted; the second test keeps the
            // span inside the text.
            if (start >= 0 && length < text.length()) {
                Integer fallbackColor = Color.MAGENTA;
                Integer num = null;
                try {
                    Context context = this.context;
                    if (context != null) {
                        Resources resources = context.getResources();
                        if (resources != null) {
                            // If the colour resource is missing, the highlight falls back to
                            // magenta.
                            num = resources.getColor(R.color.recovered_chat_span_color);
                        }
                    }
                } catch (Resources.NotFoundException ignored) {
				}
                int color = num != null ? num : fallbackColor;
                spannableString.setSpan(new BackgroundColorSpan(color), start, length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(spannableString);
        }
        messageViewHolder.binding.rootLayout.setOnLongClickListener(new MessageLongClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.messages.size();
    }
}
