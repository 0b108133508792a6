/*
 * Sets up the application process: a lazily built Kodein container that pulls in the AndroidX
 * module and three feature modules, then maps seven view-model factory type tokens to providers.
 * onCreate stores the instance and resources in the companion, fills the static fields of
 * WarmInitProvider, creates notification channels, initialises PowerPreference and ThreeTen, and
 * applies a stored night-mode choice. Inside the Audience Network ads process onCreate returns
 * before any of this, so the companion's lateinit fields stay unset there. Activities reach the
 * container through closestKodein, which resolves to this Application.
 */
package com.talredor.iquitos.mainapp

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.res.Resources
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import app.databinding.MediaFactoryBuilder
import app.databinding.MonitoredAppsViewModelFactoryTypeToken
import app.databinding.WaChatViewModelFactoryTypeToken
import app.databinding.MonitoredAppsFactoryBuilder
import app.databinding.WaChatFactoryBuilder
import app.databinding.MediaViewModelFactoryTypeToken
import app.databinding.StatusViewModelFactoryTypeToken
import app.databinding.MediaCleanerFactoryBuilder
import app.databinding.StatusPreviewFactoryBuilder
import app.databinding.StatusPreviewViewModelFactoryTypeToken
import app.databinding.KeywordViewModelFactoryTypeToken
import app.databinding.KeywordFactoryBuilder
import app.databinding.MediaCleanerViewModelFactoryTypeToken
import app.databinding.StatusFactoryBuilder
import com.facebook.ads.AudienceNetworkAds
import com.iquitos.droid.auto.recover.R
import com.jakewharton.threetenabp.AndroidThreeTen
import com.preference.PowerPreference
import com.talredor.iquitos.cleaner.CleanerInitProvider
import app.ui.intents.PendingIntents
import app.util.AppPreferences
import app.util.NotificationIconProvider
import com.talredor.iquitos.status_saver.StatusSaverInitProvider
import app.warm.core.NotificationChannels
import app.cleaner.viewmodel.MediaCleanerViewModelFactory
import app.status.viewmodels.StatusPreviewViewModelFactory
import app.status.viewmodels.StatusViewModelFactory
import app.ui.warm.viewmodels.KeywordViewModelFactory
import app.ui.warm.viewmodels.MediaViewModelFactory
import app.ui.warm.viewmodels.MonitoredAppsViewModelFactory
import app.ui.warm.viewmodels.WaChatViewModelFactory
import com.talredor.iquitos.warm.WarmInitProvider
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.TT
import org.kodein.di.android.x.androidXModule
import org.kodein.di.generic.bind
import org.kodein.di.generic.provider

class App : Application(), KodeinAware {
    companion object {
        /**
         * Set only in onCreate, so calling getInstance before that, or in the ads process, throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mInstance: App

        @JvmStatic
        fun getInstance(): App {
            return mInstance
        }

        /**
         * Holds the Application's Resources for static access and has the same lateinit rule as
         * mInstance.
         */
        lateinit var resources: Resources
    }

    /**
     * The container is built on first access, not at construction. The three feature modules are
     * imported with override allowed, so a binding they repeat replaces the earlier one instead of
     * failing.
     */
    override val kodein = Kodein.lazy {

        import(androidXModule(this@App))

        import(WarmInitProvider.DATABASE_CONFIG, allowOverride = true)

        import(StatusSaverInitProvider.DATABASE_CONFIG, true)

        import(CleanerInitProvider.config, true)

        // Each provider builds a new factory on every retrieval. The cast throws
        // ClassCastException if the builder returns any other type.
        Bind(TT(MonitoredAppsViewModelFactoryTypeToken())) with provider { MonitoredAppsFactoryBuilder.INSTANCE(this) as MonitoredAppsViewModelFactory }

        Bind(TT(WaChatViewModelFactoryTypeToken())) with provider { WaChatFactoryBuilder.INSTANCE(this) as WaChatViewModelFactory }

        Bind(TT(MediaViewModelFactoryTypeToken())) with provider { MediaFactoryBuilder.INSTANCE(this) as MediaViewModelFactory }

        Bind(TT(KeywordViewModelFactoryTypeToken())) with provider { KeywordFactoryBuilder.INSTANCE(this) as KeywordViewModelFactory }

        Bind(TT(StatusViewModelFactoryTypeToken())) with provider { StatusFactoryBuilder.INSTANCE(this) as StatusViewModelFactory }

        Bind(TT(StatusPreviewViewModelFactoryTypeToken())) with provider { StatusPreviewFactoryBuilder.INSTANCE(this) as StatusPreviewViewModelFactory }

        Bind(TT(MediaCleanerViewModelFactoryTypeToken())) with provider { MediaCleanerFactoryBuilder.INSTANCE(this) as MediaCleanerViewModelFactory }
    }

    override fun onCreate() {
        super.onCreate()

        // Returns before the companion fields and the Warm setup are set, so this process must not
        // touch them.
        if (AudienceNetworkAds.isInAdsProcess(this)) {
            return
        }
        // Assigned before initWarm, so code that runs during that setup can already call
        // getInstance.
        mInstance = this
        App.resources = getResources()
        initWarm()
        // Runs after initWarm. Only "light" and "dark" change the mode. Any other stored value
        // leaves AppCompat's default mode in place.
        when (AppPreferences.darkMode.getValue(AppPreferences.properties[4])) {
            "light" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            "dark" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }
    }

    /**
     * Gives WarmInitProvider its icon provider, context, database directory (filesDir) and
     * pending-intent factory, creates the channels, then initialises the preference and time-zone
     * libraries.
     */
    private fun initWarm() {
        WarmInitProvider.iconProvider = NotificationIconProvider.INSTANCE
        WarmInitProvider.appContext = this
        WarmInitProvider.databaseFile = filesDir
        createNotificationChannels()
        WarmInitProvider.pendingIntentFactory = PendingIntents.INSTANCE
        PowerPreference.init(applicationContext)
        AndroidThreeTen.init(this)
    }

    private fun createNotificationChannels() {
        // Notification channels exist only from API 26, so older devices skip this step entirely.
        if (Build.VERSION.SDK_INT >= 26) {
            val notificationManager =
                this.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // The fixed ids are the keys the channels are registered under. Re-creating an
            // existing id on each launch leaves its importance as it is and can only update the
            // name and description.
            val serviceChannels = arrayOf<NotificationChannel>(
                NotificationChannels.createChannel(
                    getString(R.string.keyword_notification_channel_name),
                    getString(R.string.keyword_notification_channel_description),
                    NotificationManager.IMPORTANCE_DEFAULT,
                    "KEYWORD_WATCHER_CHANNEL"
                ),
                NotificationChannels.createChannel(
                    getString(R.string.deleted_media_notification_channel_name),
                    getString(R.string.deleted_media_notification_channel_description),
                    NotificationManager.IMPORTANCE_DEFAULT,
                    "DELETED_MEDIA_CHANNEL"
                ),
                NotificationChannels.createChannel(
                    getString(R.string.deleted_messages_notification_channel_name),
                    getString(R.string.deleted_messages_notification_channel_description),
                    NotificationManager.IMPORTANCE_DEFAULT,
                    "DELETED_MESSAGE_CHANNEL"
                )
            )
            for (channel in serviceChannels) {
                notificationManager.createNotificationChannel(channel)
            }
        }
    }
}
