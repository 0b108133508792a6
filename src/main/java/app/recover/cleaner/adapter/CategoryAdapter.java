/*
 * Shows one card per MediaFolder with its label, file count, total size and a coloured icon, and
 * reports taps to a listener. The folders live in the public categories field, which starts empty,
 * so nothing is shown until a list is assigned. Each bind creates a CategoryItemClickListener that
 * holds this adapter and the position. On a tap it reads the folder at that index again and hands
 * it to the CategoryClickListener in listener, if one is set.
 */
package app.recover.cleaner.adapter;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.iquitos.droid.auto.recover.R;

import de.hdodenhof.circleimageview.CircleImageView;

import media.di.MediaPaths;
import app.cleaner.whatsapp.MediaFolder;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CategoryAdapter extends RecyclerView.Adapter {
    public final Context context;

    public List<MediaFolder> categories = CollectionsKt.emptyList();
    public CategoryClickListener listener;

    public CategoryAdapter(Context context) {
        this.context = context;
    }

    @Override 
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.list_item_cleaner_fragment, parent, false);
        return new CategoryHolder(view);
    }

    @Override 
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        CategoryAdapter.CategoryHolder holder = (CategoryAdapter.CategoryHolder) viewHolder;
        MediaFolder folder = this.categories.get(position);
        TextView textView = holder.countView;
        Context context = this.context;
        // With no context the text is set to null, which leaves the label blank; otherwise the
        // count is inserted as a string into the details_file_count format.
        textView.setText(context != null ? context.getString(R.string.details_file_count, String.valueOf(folder.fileCount)) : null);
        holder.titleView.setText(MediaPaths.categoryToLabel.get(folder.type));
        textView = holder.sizeView;
        context = this.context;
        // Formatter.formatShortFileSize turns the byte total into a short unit string before it
        // fills the total_file_size format.
        textView.setText(context != null
                ? context.getString(R.string.total_file_size, Formatter.formatShortFileSize(context, folder.size).toString()) : null);
        // Background, border and icon follow the folder's media type.
        CircleImageView iconView = holder.iconView;
        // Ordinal 1 gives blue, 2 orange, 3 lightblue, 4 maroon and 6 purple; any other ordinal,
        // such as 0 or 5, gives green.
        iconView.setCircleBackgroundColor(ContextCompat.getColor(iconView.getContext(), folder.type.ordinal() != 1 ? (folder.type.ordinal() != 2 ? (folder.type.ordinal() != 3 ? (folder.type.ordinal() != 4 ? (folder.type.ordinal() != 6 ? R.color.green : R.color.purple) : R.color.maroon) : R.color.lightblue) : R.color.orange) : R.color.blue));
        iconView = holder.iconView;
        // Same mapping as the background, so the ring always matches the fill.
        iconView.setBorderColor(ContextCompat.getColor(iconView.getContext(), folder.type.ordinal() != 1 ? (folder.type.ordinal() != 2 ? (folder.type.ordinal() != 3 ? (folder.type.ordinal() != 4 ? (folder.type.ordinal() != 6 ? R.color.green : R.color.purple) : R.color.maroon) : R.color.lightblue) : R.color.orange) : R.color.blue));
        iconView = holder.iconView;
        int iconRes;
        // Icons use a different set of ordinals from the colours: 1 video, 2 folder, 3
        // queue_music, 5 camera_iris, 6 library_music, and gallery for the rest. So ordinal 4
        // pairs maroon with the gallery icon, and ordinal 5 pairs green with the camera icon.
        if (folder.type.ordinal() != 1) {
            if (folder.type.ordinal() != 2) {
                if (folder.type.ordinal() != 3) {
                    if (folder.type.ordinal() != 5) {
                        if (folder.type.ordinal() != 6) {
                            iconRes = R.drawable.ic_gallery;
                        } else {
                            iconRes = R.drawable.ic_library_music_black;
                        }
                    } else {
                        iconRes = R.drawable.ic_camera_iris;
                    }
                } else {
                    iconRes = R.drawable.ic_queue_music_black;
                }
            } else {
                iconRes = R.drawable.ic_folder;
            }
        } else {
            iconRes = R.drawable.ic_video;
        }

        iconView.setImageResource(iconRes);
        // The index is fixed at bind time and is read from categories only when the card is
        // tapped.
        holder.cardView.setOnClickListener(new CategoryItemClickListener(this, position));
    }

    @Override 
    public int getItemCount() {
        return this.categories.size();
    }

    public interface CategoryClickListener {
        void onCategoryClicked(MediaFolder folder);
    }

    public final class CategoryHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public  TextView sizeView;
        public TextView countView;
        public CircleImageView iconView;
        public CardView cardView;

        public CategoryHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tvTitle);

            sizeView = itemView.findViewById(R.id.tvTotalFilesSize);

            countView = itemView.findViewById(R.id.tvTotalNoFiles);

            iconView = itemView.findViewById(R.id.civ);

            cardView = itemView.findViewById(R.id.cardView);
        }
    }
}
