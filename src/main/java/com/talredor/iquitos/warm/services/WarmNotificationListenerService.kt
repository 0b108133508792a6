package com.talredor.iquitos.warm.services

import android.app.Notification
import android.content.Context
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Observer
import androidx.preference.PreferenceManager
import app.media.folders.MediaFolders
import app.media.repository.ChatRepository
import app.media.repository.MonitoredAppDataSource
import app.media.repository.KeywordRepository
import app.storage.observer.WaStorageObserver
import app.warm.core.NotificationChannels
import app.watcher.model.KeywordWithMessages
import app.watcher.model.MonitoredApp
import app.watcher.model.MonitoredAppNotificationItem
import app.watcher.model.WAChatMessage
import app.watcher.model.WatcherKeyword
import com.iquitos.droid.auto.recover.R
import com.talredor.iquitos.warm.WarmInitProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import java.util.Locale

/**
 * The app's notification listener (declared in the manifest, process ":notiflistener"). It keeps
 * each WhatsApp message, flags a kept message when WhatsApp replaces it with its "deleted" text and
 * tells the user, alerts on watched keywords, keeps the notifications of the other monitored apps,
 * and keeps the WhatsApp media observer watching while it is connected.
 */
class WarmNotificationListenerService : NotificationListenerService(), KodeinAware {
    companion object {
        private val whatsAppPackages = setOf("com.whatsapp", "com.whatsapp.w4b")

        /** Whether the user has given this app notification access. */
        fun isEnabled(context: Context): Boolean =
            NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)

        fun isNotificationAccessGranted(context: Context): Boolean = isEnabled(context)
    }

    override val kodein by closestKodein()
    private val chatRepository: ChatRepository by instance()
    private val keywordRepository: KeywordRepository by instance()
    private val monitoredApps: MonitoredAppDataSource by instance()
    private val mediaObserver: WaStorageObserver by instance()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var apps: List<MonitoredApp> = emptyList()
    private var keywords: List<WatcherKeyword> = emptyList()
    private val appsObserver = Observer<List<MonitoredApp>> { apps = it.orEmpty() }
    private val keywordsObserver = Observer<List<KeywordWithMessages>> { list -> keywords = list.orEmpty().map { it.key } }

    /** Per chat, the message texts of its last notification, in order, and the messages kept since. */
    private val lastTexts = HashMap<String, List<String>>()
    private val kept = HashSet<String>()

    override fun onCreate() {
        super.onCreate()
        scope.launch {
            monitoredApps.getApps().observeForever(appsObserver)
            keywordRepository.getKeywordChats().observeForever(keywordsObserver)
        }
    }

    override fun onListenerConnected() {
        super.onListenerConnected()
        mediaObserver.startWatching()
    }

    override fun onListenerDisconnected() {
        mediaObserver.stopWatching()
        super.onListenerDisconnected()
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        val extras = sbn.notification.extras ?: return
        val title = extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() ?: return
        val text = extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() ?: return
        if (sbn.packageName in whatsAppPackages) {
            if (!isSummary(sbn.notification, title, text)) scope.launch { onWhatsAppNotification(sbn, title, text) }
        } else if (apps.any { it.appId == sbn.packageName }) {
            val subtext = extras.getCharSequence(Notification.EXTRA_SUB_TEXT)?.toString() ?: ""
            val item = MonitoredAppNotificationItem(null, sbn.packageName, title, subtext, text, sbn.postTime)
            scope.launch { withContext(Dispatchers.IO) { monitoredApps.insertNotification(item) } }
        }
    }

    /** The group summary and the "N new messages" and app-name lines carry no message of their own. */
    private fun isSummary(notification: Notification, title: String, text: String): Boolean {
        if (notification.flags and Notification.FLAG_GROUP_SUMMARY != 0) return true
        val locale = Locale.getDefault()
        val words = listOfNotNull(
            localized(MediaFolders.messageWords, locale), localized(MediaFolders.newMessageWords, locale)
        )
        val appName = localized(MediaFolders.appNames, locale) ?: "WhatsApp"
        return title == appName || words.any { Regex("^\\d+ ${Regex.escape(it)}.*", RegexOption.IGNORE_CASE).matches(text) }
    }

    private suspend fun onWhatsAppNotification(sbn: StatusBarNotification, title: String, text: String) {
        val extras = sbn.notification.extras
        val isGroup = extras.getBoolean(NotificationCompat.EXTRA_IS_GROUP_CONVERSATION) ||
            extras.getCharSequence(Notification.EXTRA_CONVERSATION_TITLE) != null
        val chat = extras.getCharSequence(Notification.EXTRA_CONVERSATION_TITLE)?.toString() ?: title
        val messages = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(sbn.notification)
            ?.messages.orEmpty()
            .map { it.text.toString() to it.timestamp }
            .ifEmpty { listOf(text to sbn.postTime) }
        val deletedText = localized(MediaFolders.deletedMessageTexts, Locale.getDefault()) ?: "This message was deleted"
        val before = lastTexts[chat].orEmpty()
        lastTexts[chat] = messages.map { it.first }
        messages.forEachIndexed { index, (body, time) ->
            if (body == deletedText) {
                val original = before.getOrNull(index)?.takeIf { it != deletedText }
                    ?: before.lastOrNull { it != deletedText } ?: return@forEachIndexed
                withContext(Dispatchers.IO) { chatRepository.markMessages(chat, original, true, 1) }
                notifyDeleted(chat, original)
            } else if (kept.add("$chat\u0000$body\u0000$time")) {
                withContext(Dispatchers.IO) {
                    chatRepository.insertMessage(WAChatMessage(text = body, date = time, name = chat, isGroupMessage = isGroup))
                }
                keywords.filter { it.isMonitoring && body.contains(it.keyword, ignoreCase = true) }
                    .forEach { notifyKeyword(it, chat, body) }
            }
        }
    }

    private fun notifyDeleted(chat: String, text: String) {
        if (!isOn(R.string.key_preference_notification_deleted_messages)) return
        val intent = WarmInitProvider.pendingIntentFactory?.createPendingIntentForId(this, chat)
        post("DELETED_MESSAGE_CHANNEL", chat.hashCode(), chat, text, intent)
    }

    private fun notifyKeyword(keyword: WatcherKeyword, chat: String, text: String) {
        if (!isOn(R.string.key_preference_notification_watcher)) return
        val intent = WarmInitProvider.pendingIntentFactory?.createPendingIntentForKeyword(this, keyword)
        post("KEYWORD_WATCHER_CHANNEL", keyword.keyword.hashCode(), keyword.keyword, "$chat: $text", intent)
    }

    /** The notification switch of the settings screen, on until the user turns it off. */
    private fun isOn(key: Int) = PreferenceManager.getDefaultSharedPreferences(this).getBoolean(getString(key), true)

    private fun post(channel: String, id: Int, title: String, text: String, intent: android.app.PendingIntent?) {
        val notification = NotificationCompat.Builder(this, channel)
            .setSmallIcon(NotificationChannels.notificationIcon)
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(intent)
            .setAutoCancel(true)
            .build()
        NotificationManagerCompat.from(this).notify(channel, id, notification)
    }

    /** The table's entry for the locale ("en_GB"), else for its language ("en"). */
    private fun localized(table: Map<String, String>, locale: Locale): String? =
        table[locale.toString()] ?: table[locale.language]
}
