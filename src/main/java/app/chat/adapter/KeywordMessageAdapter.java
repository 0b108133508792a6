/*
 * Lists messages that matched a keyword. Each row is bound with its message and the keyword, and
 * tapping the row's card opens the full chat. items starts as an empty list, and this class has no
 * setter, so callers replace the field directly.
 */
package app.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AbstractSearchResultBinding;
import app.watcher.model.WAChatMessage;

import com.iquitos.droid.auto.recover.R;

import java.util.Collections;
import java.util.List;

public final class KeywordMessageAdapter extends RecyclerView.Adapter<KeywordMessageAdapter.KeywordViewHolder> {
    public final String keyword;
    public List<WAChatMessage> items;

    public final class KeywordViewHolder extends RecyclerView.ViewHolder {
        public final AbstractSearchResultBinding binding;

        public KeywordViewHolder(AbstractSearchResultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final Context context;

    public KeywordMessageAdapter(Context context, String keywordName) {
        this.context = context;
        this.keyword = keywordName;
        this.items = Collections.emptyList();
    }

    @Override
    public KeywordViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with the parent's context; the context passed to the constructor is kept for
        // OpenChatClickListener.
        Context context = viewGroup.getContext();
        AbstractSearchResultBinding binding = (AbstractSearchResultBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.list_item_keyword_message, viewGroup, false);
        return new KeywordViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(KeywordViewHolder keywordViewHolder, int position) {
        keywordViewHolder.binding.setMessageItem(this.items.get(position));
        // Every row gets the same keyword, which is fixed at construction.
        keywordViewHolder.binding.setHighlightedText(this.keyword);
        // A new OpenChatClickListener is created on each bind with the current position, so a tap
        // opens the chat of the message now at that index.
        keywordViewHolder.binding.rootCard.setOnClickListener(new OpenChatClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
