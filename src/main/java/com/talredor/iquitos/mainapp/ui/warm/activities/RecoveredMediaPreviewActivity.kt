/*
 * Shows a recovered media item and offers delete, save and share actions keyed by adapter
 * position, each reading the item through getItem. onCreate reads the optional media id, builds
 * the view model from the injected factory and then launches the binder that fills the screen.
 * Banner and interstitial ads are both enabled for this screen.
 */
package com.talredor.iquitos.mainapp.ui.warm.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProviders
import com.iquitos.droid.auto.recover.R
import app.common.FileUtilsKt.getMimeType
import app.analytics.logEvent
import app.analytics.showToast
import com.talredor.iquitos.common.ui.BaseActivity
import app.common.AdManager
import app.ads.AdLoader
import app.ads.BannerRequest
import app.ads.InterstitialRequest
import app.ui.warm.viewmodels.RecoveredMediasViewModel
import app.ui.warm.viewmodels.MediaViewModelFactory as RecoveredMediasViewModelFactory
import app.watcher.model.WAMediaItem
import app.chat.view.DeleteMediaLambda
import app.chat.view.RecoveredMediaPreviewBindUi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Preview screen for recovered media ([WAMediaItem]) with delete, save and share actions.
 */
class RecoveredMediaPreviewActivity : BaseActivity(), KodeinAware {

    override val kodein by kodein()
    /**
     * Resolved lazily from the Kodein container on first access.
     */
    private val viewModelFactory: RecoveredMediasViewModelFactory by instance()
    /**
     * Set in onCreate, and read by the action handlers, so they must not run before onCreate.
     */
    lateinit var mediasViewModel : RecoveredMediasViewModel

    // id passed with EXTRA_MEDIA_ID, null when it was not set
    var mediaId: Long? = null

    override fun onActionDelete(position: Int) {
        // A position whose item is not a WAMediaItem is ignored silently, here and in save and
        // share.
        val item = getItem(position) as? WAMediaItem ?: return
        analytics().logEvent("RecoveredMediasFrag_onActionDelete", type = item.type.name)

        AlertDialog.Builder(this)
            .setTitle(getString(R.string.are_you_sure))
            .setMessage(getString(R.string.do_you_really_want_to_delete_selected_items))
            .setCancelable(true)
            .setPositiveButton(getString(R.string.delete)) { _, _ ->
                launch { DeleteMediaLambda(this@RecoveredMediaPreviewActivity, item)() }
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun onActionSave(position: Int) {
        val item = getItem(position) as? WAMediaItem ?: return
        analytics().logEvent("RecoveredMediasFrag_onActionSave", type = item.type.name)
        launch {
            val saved = mediasViewModel.saveMedia(item).await()
            if (saved) {
                // The toast is posted on the main dispatcher, and a false result shows nothing.
                withContext(Dispatchers.Main) {
                    showToast("Successfully saved in Gallery")
                }
            }
        }

    }

    override fun onActionShare(position: Int) {
        val item = getItem(position) as? WAMediaItem ?: return

        val media = item.file()
        val uri = FileProvider.getUriForFile(this, "com.iquitos.droid.auto.recover.provider", media)
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            // Grants the receiving app read access to the content URI, which it needs to open the
            // file.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            type = getMimeType(media)
            putExtra(Intent.EXTRA_STREAM, uri)
        }
        startActivity(Intent.createChooser(shareIntent, "Share with"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent?.let { intent ->
            mediaId = intent.getLongExtra("EXTRA_MEDIA_ID", -1).let {
                if (it == -1L) null else it
            }
        }

        analytics().logEvent("RecMediaPrevAct_onCreate")

        // create viewmodel
        mediasViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(RecoveredMediasViewModel::class.java)

        // Launched after the view model is assigned, so the binder runs with mediasViewModel and
        // mediaId already set.
        launch { RecoveredMediaPreviewBindUi(this@RecoveredMediaPreviewActivity)() }
    }

    override fun getBannerAd() =
        AdLoader.buildBannerAd(this, BannerRequest.ACTIVITY_RECOVERED_MEDIA_PREVIEW)?.apply { loadAd() }

    override fun getInterstitialAd() =
        AdLoader.buildInterstitialAd(this, InterstitialRequest.ACTIVITY_RECOVERED_MEDIA_PREVIEW)

    override fun isBannerAdEnabled(): Boolean = true

    override fun isInterstitialAdEnabled(): Boolean = true

    override fun isBackButtonEnabled(): Boolean = true

}
