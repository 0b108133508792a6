/*
 * Lists saved media files in rows whose layout depends on the item's MediaType code. Images,
 * wallpapers, stickers and profile photos show a Glide-loaded picture, audio and voice get an
 * ExoPlayer attached to a PlayerView, videos and GIFs show a thumbnail, and documents, other types
 * and any unmatched code use a file card with size and extension. getItemViewType returns the type
 * code; onCreateViewHolder uses it to pick the layout and holder class, and onBindViewHolder reads
 * it back from the holder to fill the row. Audio players are built on first bind and kept in the
 * players map keyed by adapter position, which lets pauseAllPlayersExcept reach every one. Share
 * and delete buttons get click listener objects built from the current MediaActionListener and the
 * item.
 */
package app.chat.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.text.format.Formatter;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.iquitos.droid.auto.recover.R;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.Clock;

import app.watcher.model.MediaType;
import app.watcher.model.WAMediaItem;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Ref;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import org.apache.commons.io.FilenameUtils;


public final class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Players cached by adapter position rather than by item; a later bind of the same position
     * reuses the cached player instead of building another.
     */
    public final SparseArray<SimpleExoPlayer> players;
    /**
     * Starts empty so getItemCount returns 0 before items are assigned; getItemViewType and
     * onBindViewHolder index this list directly.
     */
    public List<WAMediaItem> items = CollectionsKt.emptyList();
    /**
     * May be null; each bind captures its current value into the row's click listeners, so
     * assigning a new listener reaches a row only after it is bound again.
     */
    public MediaActionListener listener;

    public MediaAdapter(Context context) {
        super();
        this.context = context;
        this.players = new SparseArray<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        // The holder class chosen here must match the cast in onBindViewHolder, which branches on
        // the same codes; a VIDEO code, for example, inflates the video layout and creates a
        // VideoViewHolder that binding later casts back.
        if (viewType == MediaType.IMAGE.code || viewType == MediaType.WALLPAPER.code ||
            viewType == MediaType.STICKER.code || viewType == MediaType.PROFILE_PHOTO.code
        ) {
            view = LayoutInflater.from(context).inflate(
                    R.layout.list_item_notif_media_img,
                    parent, false
            );
            holder = new ImageViewHolder(view);
        } else if (viewType == MediaType.AUDIO.code || viewType == MediaType.VOICE.code) {
            view = LayoutInflater.from(context).inflate(
                    R.layout.list_item_notif_media_aud,
                    parent, false
            );
            holder = new AudioViewHolder(view);
        } else if (viewType == MediaType.DOCUMENT.code || viewType == MediaType.OTHER.code
                || viewType == MediaType.AUDIO.code || viewType == MediaType.VOICE.code) {
            view = LayoutInflater.from(context).inflate(
                    R.layout.list_item_notif_media_doc,
                    parent, false
            );
            holder = new DocumentViewHolder(view);
        } else if (viewType == MediaType.VIDEO.code || viewType == MediaType.GIF.code) {
            view = LayoutInflater.from(context).inflate(
                    R.layout.list_item_notif_media_vid,
                    parent, false
            );
            holder = new VideoViewHolder(view);
        } else {
            // Any code not matched above gets the document layout, so an unknown type still has a
            // row to show.
            view = LayoutInflater.from(context).inflate(
                    R.layout.list_item_notif_media_doc,
                    parent, false
            );
            holder = new DocumentViewHolder(view);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the type code as view type means only items of the same type share recycled
        // holders.
        return items.get(position).type.code;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Goes through every cached player and calls setPlayWhenReady(false) on each one except excluded.
     */
    public final void pauseAllPlayersExcept(Player excluded) {
        SparseArray<SimpleExoPlayer> allPlayers = players;
        int size = allPlayers.size();
        for (int i = 0; i < size; i++) {
            SimpleExoPlayer player = allPlayers.valueAt(i);
            // Passing null pauses every cached player, because areEqual compares with null without
            // failing and every cached entry is non-null.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(player, excluded)) {
                player.setPlayWhenReady(false);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MediaActionListener actionListener;
        WAMediaItem item;
        // Reading the holder's own view type keeps the branch in step with the holder class that
        // onCreateViewHolder created for it.
        int viewType = holder.getItemViewType();

        if (viewType == MediaType.IMAGE.code || viewType == MediaType.WALLPAPER.code ||
            viewType == MediaType.STICKER.code || viewType == MediaType.PROFILE_PHOTO.code
        ) {
            ImageViewHolder ivh = (ImageViewHolder) holder;
            item = items.get(position);
            actionListener = listener;

            TextView tvFileName = ivh.itemView.findViewById(R.id.tvFileName);
            tvFileName.setText(item.fullName);

            TextView tvTimestamp = ivh.itemView.findViewById(R.id.tvTimestamp);
            // Shows createdAt as hour and minute with AM/PM in the device locale, e.g. 14:05
            // appears as 2:05 PM in an English locale.
            tvTimestamp.setText(
                    new SimpleDateFormat("h:mm a", Locale.getDefault())
                            .format(item.createdAt)
            );

            View itemView = ivh.itemView;
            Context context = itemView.getContext();
            // resolveFile yields the item's file on disk; Glide reads it through a file Uri built
            // from this path.
            String path = item.resolveFile().getPath();
            ImageView ivImg = ivh.itemView.findViewById(R.id.ivImg);
            if (context != null) {
                RequestManager requestManager = Glide.with(context);
                Uri uri = Uri.fromFile(new File(path));
                RequestBuilder<Drawable> drawableRequestBuilder = requestManager.asDrawable();
                // set the file URI as the model to load
                drawableRequestBuilder.load(uri);
                // Configures a center crop, a cross-fade, a placeholder shown while loading, and
                // DiskCacheStrategy.ALL, which keeps both the source and the transformed image in
                // Glide's disk cache.
                RequestBuilder<Drawable> transformedRequest = drawableRequestBuilder.centerCrop();
                transformedRequest.transition(DrawableTransitionOptions.withCrossFade());
                transformedRequest.placeholder(R.drawable.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(ivImg);
            }

            // The picture gets a listener built with the holder, while share and delete get
            // listeners built with the MediaActionListener; each receives a different number as
            // its first argument.
            ivh.itemView.findViewById(R.id.ivImg)
                    .setOnClickListener(new MediaItemPreviewListener(0, ivh, item));

            ivh.itemView.findViewById(R.id.civShare)
                    .setOnClickListener(new MediaItemPreviewListener(2, actionListener, item));

            ivh.itemView.findViewById(R.id.civDelete)
                    .setOnClickListener(new MediaItemPreviewListener(1, actionListener, item));

        } else if (viewType == MediaType.AUDIO.code
                || viewType == MediaType.VOICE.code
        ) {
            AudioViewHolder avh = (AudioViewHolder) holder;
            item = items.get(position);
            actionListener = listener;

            // A Kotlin ObjectRef holds the player so one mutable reference can be handed to
            // PlayerEventListener while this method still assigns it.
            Ref.ObjectRef<SimpleExoPlayer> player = new Ref.ObjectRef<SimpleExoPlayer>();

            // SparseArray.get returns null for a position without a player yet, which leads into
            // the creation block.
            player.element = players.get(position);

            // create and cache a player for this position on first bind
            if (player.element == null) {
                Context context = this.context;
                if (context != null) {
                    DefaultRenderersFactory defaultRenderersFactory =
                            new DefaultRenderersFactory(context);
                    DefaultTrackSelector defaultTrackSelector =
                            new DefaultTrackSelector(context);
                    DefaultLoadControl defaultLoadControl =
                            new DefaultLoadControl();
                    DefaultBandwidthMeter defaultBandwidthMeter =
                            DefaultBandwidthMeter.getSingletonInstance(context);
                    // ExoPlayer is tied to the looper it is built with; the binding thread's
                    // looper is used, falling back to the main looper when that thread has none.
                    Looper looper
 = android.os.Looper.myLooper();
                    if (looper
 == null) {
                        looper
 = android.os.Looper.getMainLooper();
                    }
                    AnalyticsCollector defaultAnalyticsCollector =
                            new AnalyticsCollector(Clock.DEFAULT);
                    Clock defaultClock =
                            Clock.DEFAULT;
                    // The builder receives explicit default components, clock and looper instead
                    // of filling them in itself.
                    player.element = new SimpleExoPlayer.Builder(
                            context,
                            defaultRenderersFactory,
                            defaultTrackSelector,
                            new DefaultMediaSourceFactory(context),
                            defaultLoadControl,
                            defaultBandwidthMeter,
                            defaultAnalyticsCollector
                    ).setClock(defaultClock).setLooper(looper
).build();
                    // The data source factory reads the local file named by the Uri from
                    // resolveFile through a progressive media source.
                    DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(
                            context,
                            Util.getUserAgent(context, "auto_warm")
                    );
                    ProgressiveMediaSource audioMediaSource =
                            new ProgressiveMediaSource.Factory(dataSourceFactory)
                                    .createMediaSource(Uri.fromFile(item.resolveFile()));
                    // Preparing with playWhenReady false loads the file without starting playback
                    // until something sets playWhenReady to true.
                    player.element.prepare(audioMediaSource);
                    player.element.setPlayWhenReady(false);
                    // Once cached, later binds of this position skip all of the setup above and
                    // reattach the same player.
                    players.put(position, player.element);
                    SimpleExoPlayer listenedPlayer = player.element;
                    PlayerEventListener eventListener =
                            new PlayerEventListener(
                                    avh,
                                    player,
                                    item,
                                    position);
                    // register the event listener on the player
                    listenedPlayer.addListener(eventListener);
                }
            }

            PlayerView playerView = avh.itemView.findViewById(R.id.playerView);
            // Runs on every bind so a recycled PlayerView switches to this position's player; if
            // no player was built because the adapter context is null, the view receives null.
            playerView.setPlayer(player.element);

            TextView tvFileName = avh.itemView.findViewById(R.id.tvFileName);
            tvFileName.setText(item.fullName);

            TextView tvTimestamp = avh.itemView.findViewById(R.id.tvTimestamp);
            tvTimestamp.setText(
                    new SimpleDateFormat(
                            "h:mm a",
                            Locale.getDefault())
                            .format(item.createdAt)
            );

            // Audio rows use MediaSelectClickListener for share and delete, with their own numbers
            // as first argument.
            avh.itemView.findViewById(R.id.civShare)
                    .setOnClickListener(new MediaSelectClickListener(1, actionListener, item));
            avh.itemView.findViewById(R.id.civDelete)
                    .setOnClickListener(new MediaSelectClickListener(0, actionListener, item));

        } else if (viewType == MediaType.AUDIO.code
                || viewType == MediaType.VOICE.code
                || viewType == MediaType.DOCUMENT.code
                || viewType == MediaType.OTHER.code
        ) {
            DocumentViewHolder dvh = (DocumentViewHolder) holder;
            item = items.get(position);
            actionListener = listener;

            TextView tvFileSize = dvh.itemView.findViewById(R.id.tvFileSize);
            TextView file = tvFileSize;
            View itemView = dvh.itemView;
            Context context = itemView.getContext();
            File mediaFile = item.resolveFile();
            // A missing path or a directory shows a size of 0 bytes; otherwise the byte count is
            // rendered in locale-aware short units.
            file.setText(Formatter.formatShortFileSize(context, mediaFile.isFile() ? mediaFile.length() : 0L));

            TextView tvFileName = dvh.itemView.findViewById(R.id.tvFileName);
            tvFileName.setText(item.fullName);

            TextView tvExt = dvh.itemView.findViewById(R.id.tvExt);
            // getExtension returns the text after the last dot in the file name, e.g. report.pdf
            // gives pdf.
            tvExt.setText(FilenameUtils.getExtension(item.resolveFile().getPath()));

            TextView tvTimestamp = dvh.itemView.findViewById(R.id.tvTimestamp);
            tvTimestamp.setText(
                    new SimpleDateFormat("h:mm a", Locale.getDefault())
                            .format(item.createdAt)
            );

            // Tapping the card body uses a listener built with the holder; share and delete get
            // the MediaActionListener.
            dvh.itemView.findViewById(R.id.clDoc)
                    .setOnClickListener(new MediaOpenClickListener(0, dvh, item));
            dvh.itemView.findViewById(R.id.civShare)
                    .setOnClickListener(new MediaOpenClickListener(2, actionListener, item));
            dvh.itemView.findViewById(R.id.civDelete)
                    .setOnClickListener(new MediaOpenClickListener(1, actionListener, item));

        } else if (viewType == MediaType.VIDEO.code || viewType == MediaType.GIF.code) {
            VideoViewHolder vvh = (VideoViewHolder) holder;
            item = items.get(position);
            actionListener = listener;

            int code = item.type.code;
            // Video and GIF items share this layout and its recycled holders, so both icons are
            // set on every bind; leaving one untouched would keep the previous item's visibility.
            if (code == MediaType.VIDEO.code) {
                ImageView ivVidIcon = vvh.itemView.findViewById(R.id.ivVidIcon);
                ivVidIcon.setVisibility(View.VISIBLE);

                ImageView ivGifIcon = vvh.itemView.findViewById(R.id.ivGifIcon);
                ivGifIcon.setVisibility(View.GONE);

            } else if (code == MediaType.GIF.code) {
                ImageView ivVidIcon = vvh.itemView.findViewById(R.id.ivVidIcon);
                ivVidIcon.setVisibility(View.GONE);

                ImageView ivGifIcon = vvh.itemView.findViewById(R.id.ivGifIcon);
                ivGifIcon.setVisibility(View.VISIBLE);
            }

            View itemView = vvh.itemView;
            Context context = itemView.getContext();
            String path = item.resolveFile().getPath();
            // Glide decodes a frame from the video file itself for the thumbnail, with the same
            // crop, fade, placeholder and cache options as images.
            ImageView ivThumbnail = vvh.itemView.findViewById(R.id.ivThumbnail);
            if (context != null) {
                RequestManager requestManager = Glide.with(context);
                Uri uri = Uri.fromFile(new File(path));
                RequestBuilder<Drawable> drawableRequestBuilder = requestManager.asDrawable();
                // set the file URI as the model to load
                drawableRequestBuilder.load(uri);
                RequestBuilder<Drawable> transformedRequest = drawableRequestBuilder.centerCrop();
                transformedRequest.transition(DrawableTransitionOptions.withCrossFade());
                transformedRequest.placeholder(R.drawable.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(ivThumbnail);
            }

            // The card body gets a listener built with the holder, and share and delete get the
            // MediaActionListener, as in the other branches.
            vvh.itemView.findViewById(R.id.clVid)
                    .setOnClickListener(new MediaItemClickListener(0, vvh, item));

            TextView tvFileName = vvh.itemView.findViewById(R.id.tvFileName);
            tvFileName.setText(item.fullName);

            TextView tvTimestamp = vvh.itemView.findViewById(R.id.tvTimestamp);
            tvTimestamp.setText(
                    new SimpleDateFormat("h:mm a", Locale.getDefault())
                            .format(item.createdAt)
            );

            vvh.itemView.findViewById(R.id.civShare)
                    .setOnClickListener(new MediaItemClickListener(2, actionListener, item));
            vvh.itemView.findViewById(R.id.civDelete)
                    .setOnClickListener(new MediaItemClickListener(1, actionListener, item));
        }
    }

    /**
     * Callback pair for deleting or sharing one item; rows keep the listener that was set when
     * they were bound.
     */
    public interface MediaActionListener {

        void onDelete(WAMediaItem item);

        void onShare(WAMediaItem item);
    }


    /**
     * None of the holders keep child view references; every bind looks views up by id, and the
     * adapter field only points back to the enclosing adapter.
     */
    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final MediaAdapter adapter = MediaAdapter.this;

        public ImageViewHolder(View itemView) {
            super(itemView);
        }
    }

    public final class DocumentViewHolder extends RecyclerView.ViewHolder {
        public final MediaAdapter adapter = MediaAdapter.this;

        public DocumentViewHolder(View itemView) {
            super(itemView);
        }
    }

    public final class AudioViewHolder extends RecyclerView.ViewHolder {
        public final MediaAdapter mediaAdapter = MediaAdapter.this;

        public AudioViewHolder(View itemView) {
            super(itemView);
        }
    }

    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final MediaAdapter adapter = MediaAdapter.this;

        public VideoViewHolder(View itemView) {
            super(itemView);
        }
    }

}
