package com.talredor.iquitos.common.ui

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import app.common.AdManager
import app.common.BannerAd
import app.common.preview.MediaPreviewPagerAdapter
import app.deferred.MediaSource
import com.google.firebase.analytics.FirebaseAnalytics
import com.iquitos.droid.auto.recover.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 * Base of the media preview screen: a pager of media pages with save, share and delete buttons for
 * the page shown, a banner below and an interstitial when leaving. Each ad is read once from the
 * subclass. Coroutines run on the main thread until the screen is destroyed.
 */
abstract class BaseActivity : AppCompatActivity(), CoroutineScope {
    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    private val analytics by lazy { FirebaseAnalytics.getInstance(this) }
    private val pages = MediaPreviewPagerAdapter()
    private lateinit var viewPager: ViewPager
    private var bannerAd: BannerAd? = null
    private var interstitialAd: AdManager? = null

    /** The page shown. */
    val currentPage: Int
        get() = viewPager.currentItem

    open fun onActionDelete(position: Int) {}

    open fun onActionSave(position: Int) {}

    open fun onActionShare(position: Int) {}

    open fun getBannerAd(): BannerAd? = null

    open fun getInterstitialAd(): AdManager? = null

    open fun isBannerAdEnabled(): Boolean = false

    open fun isInterstitialAdEnabled(): Boolean = false

    open fun isBackButtonEnabled(): Boolean = false

    fun analytics(): FirebaseAnalytics = analytics

    /** The media of that page, or null when there is none. */
    fun getItem(position: Int): Any? = pages.medias.getOrNull(position)

    /** Shows [medias] and turns to the page of [index]. */
    fun showMediaAt(medias: List<MediaSource>, index: Int, smooth: Boolean) {
        pages.medias = medias
        viewPager.setCurrentItem(index, smooth)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_media_preview)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(isBackButtonEnabled())
        viewPager = findViewById<ViewPager>(R.id.vpMediaPreview)!!
        viewPager.adapter = pages
        findViewById<View>(R.id.ivSave)!!.setOnClickListener { onActionSave(currentPage) }
        findViewById<View>(R.id.ivShare)!!.setOnClickListener { onActionShare(currentPage) }
        findViewById<View>(R.id.ivDelete)!!.setOnClickListener { onActionDelete(currentPage) }
        if (isBannerAdEnabled()) {
            bannerAd = getBannerAd()?.also { findViewById<FrameLayout>(R.id.bannerContainer)!!.addView(it) }
        }
        if (isInterstitialAdEnabled()) {
            interstitialAd = getInterstitialAd()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        interstitialAd?.showAd()
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        pages.pausePlayers()
    }

    override fun onDestroy() {
        pages.releasePlayers()
        bannerAd?.destroy()
        interstitialAd?.destroy()
        job.cancel()
        super.onDestroy()
    }
}
