/*
 * Previews a status image or video in a pager and handles saving, sharing and deleting each item.
 * The launching intent's extras give the status name and a type code (0 image, 1 video), which
 * drive the image and video checks in the base preview screen. A view model from an injected
 * factory saves and deletes files, and a binder is started in a coroutine once creation is done.
 * Each action turns the pager position into a StatusFile through getStatusFile and does nothing
 * when that position has no file. Ad getters build a new ad each time they are read.
 */
package com.talredor.iquitos.mainapp.ui.status.preview

import android.content.Intent
import android.os.Bundle
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.ads.AdLoader
import app.ads.BannerRequest
import app.ads.InterstitialRequest
import app.analytics.AnalyticsLogger
import app.common.AdManager
import app.common.BannerAd
import app.common.preview.MediaPreviewActivity
import status.data.StatusFile
import app.status.viewmodels.StatusPreviewViewModel
import app.ui.status.preview.StatusPreviewBinder
import app.status.viewmodels.StatusPreviewViewModelFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.properties.Delegates
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class StatusPreviewActivity : MediaPreviewActivity(), KodeinAware {

    override val kodein: Kodein by closestKodein()

    private val viewModelFactory: StatusPreviewViewModelFactory by instance()

    private lateinit var statusPreviewViewModel: StatusPreviewViewModel

    override val bannerAd: BannerAd?
        get() {
            // A new banner is built and loading starts on every read of this property, so callers
            // should read it once.
            val ad = AdLoader.buildBannerAd(this, BannerRequest.ACTIVITY_STATUS_PREVIEW)
            ad?.loadAd()
            return ad
        }
    override val interstitialAd: AdManager?
        get() {
            return AdLoader.buildInterstitialAd(this, InterstitialRequest.ACTIVITY_STATUS_PREVIEW)
        }

    /**
     * Set from the launching intent in onCreate; stays null when the extra is missing.
     */
    var statusName: String? = null
    override val isVideoStatus: Boolean
        get() = statusType == 1


    override val isImageStatus: Boolean
        get() = statusType == 0


    override fun onCreate(savedInstanceState: Bundle?) {
        // The extras are read before super.onCreate so that statusType is assigned before anything
        // during base creation reads isVideoStatus or isImageStatus; a missing type extra defaults
        // to 0, an image.
        intent?.run {
            statusName = getStringExtra(EXTRA_STATUS_NAME)
            statusType = getIntExtra(EXTRA_STATUS_TYPE, 0)
        }
        super.onCreate(savedInstanceState)
        analytics.run {
            AnalyticsLogger.logEvent(this, "StatusPrevActiv_onCreate")
        }
        statusPreviewViewModel = ViewModelProvider(this, viewModelFactory).get(StatusPreviewViewModel::class.java)
        launch {
            StatusPreviewBinder(this@StatusPreviewActivity).bind()
        }
    }

    /**
     * A notNull delegate throws IllegalStateException if read before onCreate assigns it, which
     * happens only when the activity has an intent.
     */
    private var statusType: Int by Delegates.notNull()
    override val canShare: Boolean
        get() = true

    override fun onSaveClick(position: Int) {
        getStatusFile(position)?.let { statusFile ->
            analytics.run {
                AnalyticsLogger.logEvent(this, "StatusPrevActiv_onSaveBtnClick")
            }
            launch {
                // The save runs on the IO dispatcher in the view model's scope and is awaited
                // here, so the outcome is known before the Main-thread log.
                val saved = statusPreviewViewModel.viewModelScope.async(Dispatchers.IO) {
                    saveStatusJob(statusPreviewViewModel, statusFile)
                }.await()
                if (saved) {
                    withContext(Dispatchers.Main) {
                        AnalyticsLogger.log("Saved")
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        AnalyticsLogger.log("Failed to Save")
                    }
                }
            }
        }
    }

    override fun onShareClick(position: Int) {
        getStatusFile(position)?.let { statusFile ->
            analytics.run {
                AnalyticsLogger.logEvent(this, "StatusPrevActiv_onShareBtnClick")
            }
            // The file is exposed through this FileProvider authority, and the read-permission
            // flag below lets the receiving app open the content URI.
            val statusUri = FileProvider.getUriForFile(this, "com.iquitos.droid.auto.recover.provider", statusFile)
            val share = Intent(Intent.ACTION_SEND)
            share.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            // Media type 0 is shared as any image and 1 as any video; any other type leaves the
            // MIME type unset.
            when (statusFile.mediaType) {
                0 -> {
                    //IMAGE
                    share.type = "image/*"
                }
                1 -> {
                    //VIDEO
                    share.type = "video/*"
                }
            }
            share.putExtra(Intent.EXTRA_STREAM, statusUri)
            val shareChatIntent = Intent.createChooser(share, "Share with")
            startActivity(shareChatIntent)
        }
    }

    override fun onDeleteClick(position: Int) {
        getStatusFile(position)?.let { statusFile ->
            analytics.run {
                AnalyticsLogger.logEvent(this, "StatusPrevActiv_onDelBtnClick")
            }
            // When this is the only page left, the delete is started and the screen closes, since
            // nothing would remain to preview; finish does not wait for the asynchronous delete.
            if (mediaPreviewViewPagerAdapter.count == 1) {
                with(statusPreviewViewModel) {
                    deleteSavedStatusAsync(statusFile)
                    finish()
                }
            } else {
                statusPreviewViewModel.deleteSavedStatusAsync(statusFile)
            }
        }
    }

    private fun getStatusFile(position: Int): StatusFile? {
        // Returns null when the position has no media source or the source has no file, so callers
        // skip their action.
        return getMediaSource(position)?.file()?.let { statusFile ->
            StatusFile(statusFile)
        }
    }

    companion object {
        const val EXTRA_STATUS_NAME = "EXTRA_STATUS_NAME"
        const val EXTRA_STATUS_TYPE = "EXTRA_STATUS_TYPE"

        /**
         * These accessors are JVM static, so outside code, including Java, can reach the private
         * view model and type; getStatusTypeOf throws if statusType was never assigned.
         */
        @JvmStatic
        fun getStatusPreviewViewModel(activity: StatusPreviewActivity) = activity.statusPreviewViewModel

        @JvmStatic
        fun getStatusTypeOf(activity: StatusPreviewActivity) = activity.statusType
    }
}
