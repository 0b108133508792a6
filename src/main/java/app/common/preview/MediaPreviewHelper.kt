/*
 * Builds the preview pager's pages. layoutOf picks one layout per media category, and
 * MediaPreviewPagerAdapter inflates that layout through data binding and wires the page by its
 * binding class. Every page that has a player view gets a fresh ExoPlayer, stored in players under
 * the page's root view and released by destroyItem or releasePlayers. Assigning medias rebuilds
 * all pages. Document pages and other-file pages launch a viewing intent, and show a toast when no
 * app can handle it.
 */
package app.common.preview

import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import app.analytics.AnalyticsLogger
import app.common.FileUtilsKt
import app.deferred.MediaCategory
import app.deferred.MediaSource
import app.player.binding.OtherPreviewItemBinding
import app.player.binding.DocumentPreviewItemBinding
import app.player.binding.PlayerItemBinding
import app.player.binding.PlayerViewItemBinding
import app.player.binding.ImagePreviewItemBinding
import app.player.binding.GifPreviewItemBinding
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.iquitos.droid.auto.recover.R
import com.talredor.iquitos.common.ui.BaseActivity

/** Fills the media preview pager of a [BaseActivity]. */
object MediaPreviewHelper {
    /** Shows [medias] in the preview, staying on the page shown (the first one at the start). */
    @JvmStatic
    fun showMediaPreview(activity: BaseActivity, medias: List<MediaSource>) =
        activity.showMediaAt(medias, activity.currentPage, false)

    /** The page layout of each category; PreviewBinderMapper binds them. */
    @JvmStatic
    fun layoutOf(category: MediaCategory): Int = when (category) {
        // This when has no else branch, so code that adds a new MediaCategory value does not
        // compile until that value gets a layout here.
        MediaCategory.IMAGE -> R.layout.list_item_view_pager_image_preview
        MediaCategory.GIF -> R.layout.list_item_view_pager_gif_preview
        MediaCategory.VIDEO -> R.layout.list_item_view_pager_video_preview
        MediaCategory.AUDIO -> R.layout.list_item_view_pager_audio_preview
        MediaCategory.DOCUMENT -> R.layout.list_item_view_pager_document_preview
        MediaCategory.OTHER -> R.layout.list_item_view_pager_other_preview
    }
}

/**
 * One preview page per media. Audio and video pages get a player of their own, released with the
 * page; a document or another file opens in an app that can view it.
 */
class MediaPreviewPagerAdapter : PagerAdapter() {
    /**
     * Every assignment notifies the pager, even when the same list is assigned again.
     */
    var medias: List<MediaSource> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Keyed by the page's root view, which is the same object instantiateItem returns, so
     * destroyItem can find a page's player from the page alone.
     */
    private val players = HashMap<View, SimpleExoPlayer>()

    override fun getCount() = medias.size

    /**
     * Each page object is its root view, so identity is what links a view to its page.
     */
    override fun isViewFromObject(view: View, page: Any) = view === page

    // pages are built again whenever the list changes
    override fun getItemPosition(page: Any) = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val media = medias[position]
        val context = container.context
        // Passing false for attachToParent leaves the view detached, because the adapter adds it
        // to the container itself below.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), MediaPreviewHelper.layoutOf(media.type()), container, false)
        val page = binding.root
        // A binding of any other class gets no wiring here, but it is still executed and added.
        when (binding) {
            is PlayerItemBinding -> {
                binding.setFile(media)
                // The player is built and prepared at once, so neighbouring offscreen pages that
                // the pager builds in advance also begin loading.
                binding.playerView.player = playerFor(page, media)
            }
            is PlayerViewItemBinding -> binding.playerView.player = playerFor(page, media)
            is DocumentPreviewItemBinding -> {
                binding.setFile(media)
                binding.button.setOnClickListener { open(context, media) }
            }
            is OtherPreviewItemBinding -> {
                binding.setFile(media)
                binding.button.setOnClickListener { open(context, media) }
            }
            is GifPreviewItemBinding -> binding.setFile(media)
            is ImagePreviewItemBinding -> binding.setFile(media)
        }
        // Runs the pending bindings now, so the page has its data before it is added instead of on
        // the next frame.
        binding.executePendingBindings()
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
        container.removeView(page as View)
        // remove returns null for a page without a player, so only pages with a player release
        // anything.
        players.remove(page)?.release()
    }

    /**
     * Setting playWhenReady to false pauses playback without releasing the player, so the position
     * is kept.
     */
    fun pausePlayers() = players.values.forEach { it.playWhenReady = false }

    fun releasePlayers() {
        // Clearing the map after releasing leaves destroyItem nothing to release again for pages
        // that are still in the pager.
        players.values.forEach { it.release() }
        players.clear()
    }

    private fun playerFor(page: View, media: MediaSource): SimpleExoPlayer =
        SimpleExoPlayer.Builder(page.context).build().also {
            it.setMediaItem(MediaItem.fromUri(Uri.fromFile(media.file())))
            // prepare starts buffering. ExoPlayer's playWhenReady starts out false, so nothing
            // plays until it is set.
            it.prepare()
            players[page] = it
        }

    private fun open(context: Context, media: MediaSource) {
        try {
            context.startActivity(FileUtilsKt.createViewFileIntent(
                context, media.file().path, "com.iquitos.droid.auto.recover.provider"))
        } catch (exception: ActivityNotFoundException) {
            // Only a missing handler is caught; any other exception from building or starting the
            // intent propagates.
            AnalyticsLogger.showToast(context.getString(R.string.app_not_found))
        }
    }
}
