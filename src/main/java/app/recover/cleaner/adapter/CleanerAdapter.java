/*
 * Lists the MediaFile items of one category in a RecyclerView. Image, wallpaper, video and GIF
 * categories get thumbnail tiles; others get document cards with name, size, extension, date and
 * type colour. setItems replaces the list and redraws everything. CheckedChangeListener writes
 * into the same public items list, so marks survive view recycling. Each bind attaches a
 * CheckedChangeListener and an OpenFileListener holding this adapter and the row's MediaFile;
 * these open the file or report mark changes to the optional OnItemChangedListener.
 */
package app.recover.cleaner.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.iquitos.droid.auto.recover.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.cleaner.whatsapp.MediaFile;
import app.cleaner.whatsapp.MediaType;
import app.util.StorageUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;

public final class CleanerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Must equal the code of some MediaType, or getItemViewType throws.
     */
    public final int category;
    /**
     * May stay null; mark changes are then only stored in items.
     */
    public OnItemChangedListener listener;

    /**
     * Starts empty, so getItemCount returns 0 until setItems is called.
     */
    public List<MediaFile> items = CollectionsKt.emptyList();

    public void setItems(List<MediaFile> items) {
        this.items = items;
        // A full refresh rebinds every visible row, since no per-item diff is computed.
        notifyDataSetChanged();
    }

    public CleanerAdapter(Context context, int category) {
        this.context = context;
        this.category = category;
    }

    // Every row uses the code of the media type that matches this adapter's category.
    @Override
    public int getItemViewType(int position) {
        for (MediaType mediaType : MediaType.values()) {
            if (mediaType.getCode() == category) {
                return mediaType.getCode();
            }
        }
        // Reached only when no MediaType has the category as its code, so binding any row of such
        // an adapter fails.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The four visual types share the tile layout and MediaHolder; every other code falls
        // through to the document layout and DocHolder.
        if (viewType == MediaType.IMAGE.getCode() || viewType == MediaType.WALLPAPER.getCode()
                || viewType == MediaType.VIDEO.getCode()
                || viewType == MediaType.GIF.getCode()) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_item_cleaner_multimedia, parent, false);
            return new MediaHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.list_item_cleaner_doc, parent, false);
            return new DocHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int viewType = getItemViewType(position);
        // Repeats the test from onCreateViewHolder so that the cast below matches the holder class
        // created for this view type.
        if (viewType == MediaType.IMAGE.getCode() || viewType == MediaType.WALLPAPER.getCode()
                || viewType == MediaType.VIDEO.getCode()
                || viewType == MediaType.GIF.getCode()) {

            MediaHolder holder = (MediaHolder) viewHolder;
            MediaFile details = items.get(position);

            Context context = this.context;
            if (context != null) {
                // Loads the file path into the tile with a cross-fade, and shows the placeholder
                // drawable as a thumbnail request until the full image arrives.
                RequestBuilder<Drawable> load = Glide.with(context).load(details.getPath());

                load.transition(DrawableTransitionOptions.withCrossFade());

                RequestBuilder<Drawable> placeholder = Glide.with(context).load(Integer.valueOf(R.drawable.placeholder));

                load.thumbnail(placeholder);

                load.into(holder.thumbView);
            }
            holder.thumbView.setOnClickListener(new OpenFileListener(0, this, details));

            ImageView imageView = holder.playView;

            int type = getItemViewType(position);
            // The play badge is hidden for IMAGE and WALLPAPER and shown for VIDEO and GIF.
            imageView.setVisibility(type == MediaType.IMAGE.getCode()
                    || type == MediaType.WALLPAPER.getCode() ? View.GONE : View.VISIBLE);

            // The old listener is removed first because a recycled holder still carries the
            // listener of its previous item; without this, setChecked would mark or report the
            // wrong MediaFile.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(details.getMarked());
            holder.checkBox.setOnCheckedChangeListener(new CheckedChangeListener(0, this,
                    holder, details));
        } else {
            DocHolder holder = (DocHolder) viewHolder;
            MediaFile details = items.get(position);

            holder.titleView.setText(details.getName());
            // length() is shortened into a unit string such as kilobytes or megabytes for the size
            // label.
            holder.sizeView.setText(Formatter.formatShortFileSize(context, details.length()));

            // The value from FilenameUtils.getExtension is shown only when it has fewer than four characters. A
            // three-character result is shown, and a four-character one leaves the label blank.
            holder.extView.setText(org.apache.commons.io.FilenameUtils.getExtension(details.getPath()).length() < 4 ? org.apache.commons.io.FilenameUtils.getExtension(details.getPath()) : "");

            // The date is written as day, month and four-digit year separated by dots, in the
            // default locale.
            holder.dateView.setText(new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                    .format(new Date(details.lastModified())));

            // The same StorageUtils.getFileTypeColor value serves as the icon's image resource
            // here and as the colour resource for the extension text below.
            holder.iconView.setImageResource(StorageUtils
                    .getFileTypeColor(details.getPath()));

            Context context = this.context;
            if (context != null) {
                holder.extView.setTextColor(ContextCompat.getColor(context, StorageUtils
                        .getFileTypeColor(details.getPath())));
            }

            // Cleared before the state is restored, for the same recycling reason as on media
            // rows.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(details.getMarked());
            holder.checkBox.setOnCheckedChangeListener(new CheckedChangeListener(1, this,
                    holder, details));

            // The whole document card opens the file, whereas on media rows only the thumbnail
            // does.
            holder.cardView.setOnClickListener(new OpenFileListener(1, this, details));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemChangedListener {
        public void onItemChanged(MediaFile mediaFileDetails);
    }

    public final class DocHolder extends RecyclerView.ViewHolder {
        public TextView dateView;
        public TextView extView;
        public CheckBox checkBox;
        public TextView titleView;
        public CircleImageView iconView;
        public TextView sizeView;
        public CardView cardView;

        public DocHolder(View view) {
            super(view);

            titleView = view.findViewById(R.id.tvTitle);

            sizeView = view.findViewById(R.id.tvTotalFilesSize);

            extView = view.findViewById(R.id.tvExt);

            dateView = view.findViewById(R.id.tvLastModifiedDate);

            cardView = view.findViewById(R.id.cardView);

            checkBox = view.findViewById(R.id.checkbox);

            iconView = view.findViewById(R.id.civ);

            ImageView imageView = view.findViewById(R.id.ivMediaType);
        }
    }

    public final class MediaHolder extends RecyclerView.ViewHolder {
        public ImageView thumbView;
        public CheckBox checkBox;
        public ImageView playView;
        public MediaHolder(View view) {
            super(view);

            thumbView = view.findViewById(R.id.ivItem);

            CardView cardView = view.findViewById(R.id.cardView);

            checkBox = view.findViewById(R.id.checkbox);

            playView = view.findViewById(R.id.ivPlay);
        }
    }
}
