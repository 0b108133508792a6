/*
 * Base for media-preview screens. Subclasses supply the flags, click handlers and optional ads,
 * and they fill the pager through showStatuses. onCreate wires the pager, shows or hides the three
 * action buttons from the flags, and attaches the banner. The adapter owns the players, so this
 * activity pauses them in onPause and releases them, together with both ads, in onDestroy.
 */
package app.common.preview

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import app.common.AdManager
import app.common.BannerAd
import app.common.BaseActivity
import app.databinding.ViewIds
import app.deferred.MediaSource
import com.iquitos.droid.auto.recover.R

/**
 * Pages through media with the preview pages of [MediaPreviewPagerAdapter] (a video plays in its
 * page) and acts on the page shown: save shows while [isImageStatus], delete while
 * [isVideoStatus], share while [canShare]. The ads are read once, when the screen is created.
 */
abstract class MediaPreviewActivity : BaseActivity() {

    /**
     * The getter defaults to null, so a subclass that does not override it shows no banner. The
     * result is read once and then kept in banner.
     */
    open val bannerAd: BannerAd? get() = null

    open val interstitialAd: AdManager? get() = null

    /**
     * These flags are read only in onCreate, so changing them later does not update the buttons.
     */
    abstract val isVideoStatus: Boolean

    abstract val isImageStatus: Boolean

    abstract val canShare: Boolean

    abstract fun onSaveClick(position: Int)

    abstract fun onShareClick(position: Int)

    abstract fun onDeleteClick(position: Int)

    val mediaPreviewViewPagerAdapter = MediaPreviewPagerAdapter()

    private lateinit var viewPager: ViewPager

    private var banner: BannerAd? = null

    private var exitAd: AdManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_status_preview)
        // The layout must contain every id used here and below; a missing view throws
        // NullPointerException at the !!.
        viewPager = findViewById<ViewPager>(ViewIds.viewPager)!!
        viewPager.adapter = mediaPreviewViewPagerAdapter
        action(ViewIds.ivSave, isImageStatus) { onSaveClick(it) }
        action(ViewIds.ivShare, canShare) { onShareClick(it) }
        action(ViewIds.ivDelete, isVideoStatus) { onDeleteClick(it) }
        // The banner is added to the container only when the subclass supplies one. That same
        // object is kept so onDestroy destroys it.
        banner = bannerAd?.also { findViewById<FrameLayout>(ViewIds.bannerContainer)!!.addView(it) }
        exitAd = interstitialAd
    }

    /** Shows [statuses], at [position] (the page shown by default). */
    fun showStatuses(statuses: List<MediaSource>, position: Int = viewPager.currentItem, smoothScroll: Boolean = false) {
        // Assigning medias rebuilds every page before the pager moves. If the new list is shorter,
        // ViewPager clamps the position to the last page.
        mediaPreviewViewPagerAdapter.medias = statuses
        viewPager.setCurrentItem(position, smoothScroll)
    }

    /**
     * Returns null for a position outside the list, for example the current item after an empty
     * list has been shown.
     */
    fun getMediaSource(position: Int): MediaSource? = mediaPreviewViewPagerAdapter.medias.getOrNull(position)

    private fun action(id: Int, shown: Boolean, click: (Int) -> Unit) {
        findViewById<View>(id)!!.apply {
            visibility = if (shown) View.VISIBLE else View.GONE
            // The position is read when the click happens, so the handler gets the page shown at
            // that moment.
            setOnClickListener { click(viewPager.currentItem) }
        }
    }

    override fun onBackPressed() {
        // Counts a request for the exit interstitial just before the activity finishes; showAd
        // decides whether it appears.
        exitAd?.showAd()
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Stops playback while the screen is not in front. The players are kept, not released.
        mediaPreviewViewPagerAdapter.pausePlayers()
    }

    override fun onDestroy() {
        // Players are released first, then both ads are destroyed, and only then does the
        // superclass tear down the activity.
        mediaPreviewViewPagerAdapter.releasePlayers()
        banner?.destroy()
        exitAd?.destroy()
        super.onDestroy()
    }
}
