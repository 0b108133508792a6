/*
 * Grid adapter that shows a list of StatusFile previews and reports taps back to a
 * StatusItemListener. onCreateViewHolder inflates one data-bound preview cell. onBindViewHolder
 * pushes the file into the binding, shows the play icon only for media type 1, and attaches a
 * StatusClickListener for that position. The listener and the list are public fields that the
 * owning screen assigns.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AbstractImagePreviewBinding;

import com.iquitos.droid.auto.recover.R;

import java.util.List;

import status.data.StatusFile;

import androidx.databinding.DataBindingUtil;

import kotlin.collections.EmptyList;

public final class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.StatusViewHolder> {

    public StatusItemListener listener;
    /**
     * Starts as Kotlin's empty list, so getItemCount is 0 until a real list is assigned; assigning
     * this field does not notify the RecyclerView by itself.
     */
    public List<StatusFile> statuses = (List) EmptyList.INSTANCE;

    public StatusAdapter(Context context) {}

    @Override
    public void onBindViewHolder(StatusViewHolder holder, int position) {
        holder.binding.setImageFile(statuses.get(position));
        ImageView ivPlay = holder.binding.playIcon;
        // Media type 1 shows the play icon.
        ivPlay.setVisibility(statuses.get(position).mediaType == 1 ? View.VISIBLE : View.GONE);
        // A new listener is created on each bind so it carries that bind's position; the item is
        // looked up only when clicked, so it indexes whatever list is in this field at that
        // moment.
        holder.binding.imageView.setOnClickListener(new StatusClickListener(this, position));
    }

    @Override
    public StatusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        AbstractImagePreviewBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.list_item_saved_status,
                parent,
                false
        );
        return new StatusViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return statuses.size();
    }

    public final class StatusViewHolder extends RecyclerView.ViewHolder {
        public final AbstractImagePreviewBinding binding;

        public StatusViewHolder(AbstractImagePreviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface StatusItemListener {
        void onStatusClicked(StatusFile statusFile);
    }
}
