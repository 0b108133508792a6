/*
 * RecyclerView adapter for StatusFile previews, in the same shape as StatusAdapter, but with its
 * own holder, listener interface and click class. Each bind sets the file on the data binding,
 * shows the play icon only when mediaType is 1, and installs an ItemClickListener that forwards
 * the tapped file to SavedStatusListener. The caller sets the public statuses and listener fields;
 * with no listener set, taps are ignored.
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

public final class StatusListAdapter extends RecyclerView.Adapter<StatusListAdapter.SavedStatusViewHolder> {

    public SavedStatusListener listener;
    /**
     * Empty until the owner assigns a list; getItemCount and every bind read this field directly.
     */
    public List<StatusFile> statuses = (List) EmptyList.INSTANCE;

    public StatusListAdapter(Context context) {}

    @Override
    public void onBindViewHolder(SavedStatusViewHolder viewHolder, int position) {
        viewHolder.binding.setImageFile(statuses.get(position));
        ImageView ivPlay = viewHolder.binding.playIcon;
        // Media type 1 shows the play icon.
        ivPlay.setVisibility(statuses.get(position).mediaType == 1 ? View.VISIBLE : View.GONE);
        // The position is captured here but the list is read at click time, so a replaced list is
        // indexed with the old position.
        viewHolder.binding.imageView.setOnClickListener(new ItemClickListener(this, position));
    }

    @Override
    public SavedStatusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout is inflated without attaching, because RecyclerView attaches holder views
        // itself.
        AbstractImagePreviewBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.list_item_saved_status,
                parent,
                false
        );
        return new SavedStatusViewHolder(
                binding
        );
    }

    @Override
    public int getItemCount() {
        return statuses.size();
    }


    /**
     * Keeps the binding so that each rebind can update the same inflated views without looking
     * them up again.
     */
    public final class SavedStatusViewHolder extends RecyclerView.ViewHolder {
        public final AbstractImagePreviewBinding binding;

        public SavedStatusViewHolder(AbstractImagePreviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface SavedStatusListener {
        void onStatusClicked(StatusFile statusFile);
    }
}
