/*
 * Tests the "warm" Room database through the same Kodein bindings the app uses: the chat, media,
 * keyword and monitored-app repositories and their view models, plus the upgrade from a hand-built
 * version-1 file. Every test starts from a deleted database file and a cleared
 * `WarmDatabase.instance`, so the singleton is rebuilt from scratch each time. Writes run through
 * `io` off the main thread, and LiveData reads finish with `awaitValue`, which idles the main
 * looper until Room's query result arrives.
 */
package app.media.repository

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import app.ui.warm.viewmodels.MonitoredAppNotificationViewModel
import app.ui.warm.viewmodels.MonitoredAppsViewModelFactory
import app.ui.warm.viewmodels.RecoveredChatsViewModel
import app.ui.warm.viewmodels.WaChatViewModelFactory
import app.ui.warm.viewmodels.DeleteChatsContinuation
import app.ui.warm.viewmodels.KeywordViewModelFactory
import app.ui.warm.viewmodels.SetIsMonitoringCoroutine
import app.ui.warm.viewmodels.WatcherKeywordViewModel
import app.watcher.model.MediaSource
import app.watcher.model.MediaType
import app.watcher.model.MonitoredApp
import app.watcher.model.MonitoredAppNotificationItem
import app.watcher.model.RestrictedMedia
import app.watcher.model.WAChatMessage
import app.watcher.model.WAMediaItem
import app.watcher.model.WatcherKeyword
import com.talredor.iquitos.warm.WarmInitProvider
import com.talredor.iquitos.warm.data.db.WarmDatabase
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.Kodein
import org.kodein.di.android.x.androidXModule
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The "warm" Room database through its Kodein module, repositories and view models. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WarmDataTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Lazy, and JUnit makes a new test instance per test, so the container is built on first use
     * inside the test body, after `freshFile` has reset the database.
     */
    private val kodein by lazy {
        Kodein { import(androidXModule(app)); import(WarmInitProvider.DATABASE_CONFIG) }.direct
    }

    /**
     * Without clearing the singleton, getInstance would return the last test's database, which is
     * closed in `close`, instead of opening the new empty file.
     */
    @Before fun freshFile() { WarmDatabase.instance = null; app.deleteDatabase("database.db") }

    @After fun close() { WarmDatabase.instance?.close(); WarmDatabase.instance = null }

    /**
     * Room rejects queries on the main thread by default, and under Robolectric the test thread is
     * the main thread, so repository calls are moved onto Dispatchers.IO.
     */
    private fun <T> io(block: suspend () -> T) = runBlocking(Dispatchers.IO) { block() }

    @Test fun chatMessagesComeBackGroupedByChat_andSelectedChatsAreDeleted() {
        val repository: ChatRepository = kodein.instance()
        io {
            // Messages are grouped by `name`: Ann gets two messages and Bob one, marked as a group
            // message.
            repository.insertMessage(WAChatMessage(text = "hi", date = 1, name = "Ann"))
            repository.insertMessage(WAChatMessage(text = "there", date = 2, name = "Ann"))
            repository.insertMessage(WAChatMessage(text = "yo", date = 3, name = "Bob", isGroupMessage = true))
        }
        val viewModel = WaChatViewModelFactory(repository).create(RecoveredChatsViewModel::class.java)
        // `allChats` is awaited as a deferred first, then its LiveData is read.
        val chats = io { viewModel.allChats.await() }.awaitValue()
        assertEquals(mapOf("Ann" to listOf("hi", "there"), "Bob" to listOf("yo")),
            chats.associate { chat -> chat.chatName to chat.chatMessages.map { it.text } })
        assertTrue(chats.single { it.chatName == "Bob" }.chatMessages.single().isGroupMessage)

        // Only Ann's chat is passed in, so Bob's must survive.
        io { DeleteChatsContinuation(viewModel, chats.filter { it.chatName == "Ann" }).deleteChats() }
        assertEquals(listOf("Bob"), io { repository.getChats() }.awaitValue().map { it.chatName })
    }

    @Test fun mediaItemIsRecordedMarkedRecoveredAndRestrictedNamesAreKnown() {
        val repository: MediaDataSource = kodein.instance()
        val now = System.currentTimeMillis()
        io {
            // The two items differ in type and source, which lets 216–217 show that a lookup must
            // match name, type and source together.
            repository.insertMedia(WAMediaItem(null, "IMG-1.jpg", MediaType.IMAGE, now, false, MediaSource.RECEIVED))
            repository.insertMedia(WAMediaItem(null, "PTT-1.opus", MediaType.VOICE, now, false, MediaSource.SENT))
            assertTrue(repository.hasMatchingMedia("PTT-1.opus", MediaType.VOICE, MediaSource.SENT))
            assertFalse(repository.hasMatchingMedia("PTT-1.opus", MediaType.VOICE, MediaSource.RECEIVED))
            repository.markRecovered("PTT-1.opus", MediaType.VOICE, MediaSource.SENT)
        }
        // Waits for the emission holding both rows, since an earlier one may still have fewer.
        val stored = io { repository.getAllMedias() }.awaitValue { it.size == 2 }
        val voice = stored.single { it.fullName == "PTT-1.opus" }
        assertEquals(MediaType.VOICE to MediaSource.SENT, voice.type to voice.source)
        assertTrue(voice.isRecovered)
        assertFalse(stored.single { it.fullName == "IMG-1.jpg" }.isRecovered)

        io {
            // Restriction is keyed by full name only, and deleteAllRestricted clears every entry.
            repository.saveRestrictedMedias(listOf(RestrictedMedia(fullname = "IMG-1.jpg")))
            assertTrue(repository.isRestricted("IMG-1.jpg"))
            assertFalse(repository.isRestricted("PTT-1.opus"))
            repository.deleteAllRestricted()
            assertFalse(repository.isRestricted("IMG-1.jpg"))
        }
    }

    @Test fun keywordComesBackWithTheMessagesContainingIt_andItsMonitoringFlagIsStored() {
        val chats: ChatRepository = kodein.instance()
        val keywords: KeywordRepository = kodein.instance()
        io {
            chats.insertMessage(WAChatMessage(text = "Party tonight?", date = 1, name = "Ann"))
            chats.insertMessage(WAChatMessage(text = "no", date = 2, name = "Ann"))
            // Stored in lower case, yet it matches "Party tonight?" at 246, while "no" is left
            // out.
            keywords.insertKeyword(WatcherKeyword(keyword = "party"))
        }
        val viewModel = KeywordViewModelFactory(keywords).create(WatcherKeywordViewModel::class.java)
        val watched = io { viewModel.allChats.value.await() }.awaitValue().single()
        assertEquals("party", watched.key.keyword)
        assertEquals(listOf("Party tonight?"), watched.messages.map { it.text })

        // The activity passes the keyword with the old flag and the new state separately.
        runBlocking {
            // SetIsMonitoringCoroutine is passed as the coroutine body itself, and join waits for
            // the write before the flag is read back.
            viewModel.viewModelScope.launch(Dispatchers.IO,
                block = SetIsMonitoringCoroutine(viewModel, WatcherKeyword(keyword = "party", isMonitoring = false), true, null)).join()
        }
        // The stored keyword now has monitoring on, taken from the separate `true` and not from
        // the keyword's own false flag.
        assertTrue(io { keywords.getKeywordChats() }.awaitValue().single().key.isMonitoring)
    }

    @Test fun monitoredAppIsAddedWithItsNotifications_andRemovedWithThem() {
        val repository: MonitoredAppDataSource = kodein.instance()
        val viewModel = MonitoredAppsViewModelFactory(repository).create(MonitoredAppNotificationViewModel::class.java)
        runBlocking { viewModel.insertAppItem(MonitoredApp("org.telegram", "Telegram")).join() }
        // The notification refers to the app by its id "org.telegram".
        io { repository.insertNotification(MonitoredAppNotificationItem(null, "org.telegram", "Ann", "", "hello", 5)) }
        assertEquals(listOf("Telegram"), io { viewModel.allMonitoredApps.await() }.awaitValue().map { it.name })
        assertEquals(listOf("hello"), io { viewModel.allNotifications.await() }.awaitValue().map { it.content })

        runBlocking { viewModel.deleteMonitoredApp("org.telegram").join() }
        // The predicate skips any stale non-empty emission, so this checks that removing the app
        // also removed its notification.
        assertTrue(io { repository.getApps() }.awaitValue { it.isEmpty() }.isEmpty())
        assertTrue(io { repository.getNotifications() }.awaitValue { it.isEmpty() }.isEmpty())
    }

    /**
     * Builds by hand a file with only the three version-1 tables and their unique indexes, plus
     * Room's master table, so that getInstance has to migrate it.
     */
    @Test fun versionOneDatabaseUpgradesToThreeKeepingItsRows() {
        app.getDatabasePath("database.db").parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("database.db"), null).apply {
            execSQL("CREATE TABLE `chat_message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `text` TEXT NOT NULL, `date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL DEFAULT false, `name` TEXT NOT NULL, `is_group_message` INTEGER NOT NULL DEFAULT 0)")
            execSQL("CREATE UNIQUE INDEX `index_chat_message_id_text_name` ON `chat_message` (`id`, `text`, `name`)")
            execSQL("CREATE TABLE `media_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `full_name` TEXT NOT NULL, `type` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `is_recovered` INTEGER NOT NULL DEFAULT false, `source` INTEGER NOT NULL)")
            execSQL("CREATE UNIQUE INDEX `index_media_items_id_full_name_type_source` ON `media_items` (`id`, `full_name`, `type`, `source`)")
            execSQL("CREATE TABLE `watcher_keyword` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT NOT NULL, `is_monitoring` INTEGER NOT NULL DEFAULT false)")
            execSQL("CREATE UNIQUE INDEX `index_watcher_keyword_id_key` ON `watcher_keyword` (`id`, `key`)")
            execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            execSQL("INSERT INTO room_master_table VALUES(42, 'version 1')")
            // Only `text`, `date` and `name` are given; the other columns take their defaults.
            execSQL("INSERT INTO chat_message (text, date, name) VALUES ('kept', 7, 'Ann')")
            // Sets SQLite's user_version, which Room reads to pick the migrations to run.
            version = 1
            close()
        }
        val database = WarmDatabase.getInstance(app)
        // The row written before the upgrade must still be readable through the repository.
        assertEquals(listOf("kept"), io { ChatRepositoryImpl(database.chatMessageDao).getMessages() }.awaitValue().map { it.text })
        io {
            // The monitored-app and restricted-media tables are missing in version 1, so these
            // writes succeed only if the migrations created them.
            database.monitoredAppNotificationDao.insertApp(MonitoredApp("org.telegram", "Telegram"))
            database.restrictedMediaDao.insertAll(listOf(RestrictedMedia(fullname = "a.jpg")))
            assertEquals(1, database.restrictedMediaDao.countByName("a.jpg"))
        }
        assertEquals(3, database.openHelper.readableDatabase.version)
    }
}
