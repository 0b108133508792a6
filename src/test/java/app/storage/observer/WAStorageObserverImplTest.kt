/*
 * Tests the WhatsApp media observer built by the warm Kodein module. New files are copied into the
 * app's own storage and recorded, and a deletion turns into a recovered item and a notification
 * unless the media was marked restricted first. `setUp` resets the database singleton and fills
 * WarmInitProvider's static context, database folder and PendingIntent factory before the
 * container is built. Events go straight to onEvent and onFileRemoved, and the results, which
 * arrive on background threads, are polled with `eventually`.
 */
package app.storage.observer

import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.FileObserver
import androidx.core.app.NotificationCompat
import app.media.folders.MediaFolders
import app.media.repository.MediaDataSource
import app.media.repository.awaitValue
import app.warm.core.PendingIntentFactory
import app.watcher.model.MediaSource
import app.watcher.model.MediaType
import app.watcher.model.RestrictedMedia
import app.watcher.model.WatcherKeyword
import com.talredor.iquitos.warm.WarmInitProvider
import com.talredor.iquitos.warm.data.db.WarmDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * The WhatsApp media observer as the warm module builds it. Robolectric's FileObserver reports
 * no CLOSE_WRITE, so the test hands the observer the events the kernel would send.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WAStorageObserverImplTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val kodein by lazy {
        Kodein { import(androidXModule(app)); import(WarmInitProvider.DATABASE_CONFIG) }.direct
    }
    /**
     * One shared PendingIntent from every factory method, so that 457 can check the notification's
     * tap target by identity.
     */
    private val tapIntent = PendingIntent.getActivity(app, 0, Intent("media tab"), PendingIntent.FLAG_IMMUTABLE)

    @Before fun setUp() {
        WarmDatabase.instance = null
        app.deleteDatabase("database.db")
        WarmInitProvider.appContext = app
        // Backups are written under this folder, which is why 438–439 read from filesDir/Media.
        WarmInitProvider.databaseFile = app.filesDir
        // Every factory method returns `tapIntent`, so the notification check does not depend on
        // which method the observer calls.
        WarmInitProvider.pendingIntentFactory = object : PendingIntentFactory {
            override fun createPendingIntent(context: Context) = tapIntent
            override fun createPendingIntentForId(context: Context, id: String) = tapIntent
            override fun createPendingIntentForKeyword(context: Context, keyword: WatcherKeyword) = tapIntent
        }
    }

    @After fun tearDown() { WarmDatabase.instance?.close(); WarmDatabase.instance = null }

    /**
     * Creates parent folders too, such as the dated week folder under Voice Notes.
     */
    private fun write(relative: String, text: String) =
        File(MediaFolders.whatsAppMediaDir, relative).apply { parentFile!!.mkdirs(); writeText(text) }

    /**
     * Unlike the other polling helpers, this one does not idle the main looper; it waits only on
     * background work.
     */
    private fun eventually(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("condition not met")
            Thread.sleep(10)
        }
    }

    @Test fun newFilesAreBackedUp_deletedOnesRecoveredAndNotified_cleanerDeletionsIgnored() {
        val observer: WaStorageObserver = kodein.instance()
        // The module binds the observer as a singleton: a second lookup returns the same object.
        assertSame(observer, kodein.instance<WaStorageObserver>())
        val repository: MediaDataSource = kodein.instance()
        val image = write("WhatsApp Images/IMG-1.jpg", "jpeg bytes")
        val voice = write("WhatsApp Voice Notes/202450/PTT-1.opus", "opus bytes")

        observer.onEvent(FileObserver.CLOSE_WRITE, image.path)
        observer.onEvent(FileObserver.CLOSE_WRITE, voice.path)
        // Both files go in as RECEIVED, and the image is typed IMAGE from its folder and the voice
        // note VOICE from its own.
        eventually {
            runBlocking(Dispatchers.IO) {
                repository.hasMatchingMedia("IMG-1.jpg", MediaType.IMAGE, MediaSource.RECEIVED) &&
                    repository.hasMatchingMedia("PTT-1.opus", MediaType.VOICE, MediaSource.RECEIVED)
            }
        }
        assertEquals("jpeg bytes", File(app.filesDir, "Media/Images/IMG-1.jpg").readText())
        // The copy goes flat into Voice Notes; the week folder 202450 of the source path is not
        // kept.
        assertEquals("opus bytes", File(app.filesDir, "Media/Voice Notes/PTT-1.opus").readText())

        // The cleaner records its own deletions first; those are no recovery.
        runBlocking(Dispatchers.IO) {
            // The media is marked restricted before the file disappears, which the observer treats
            // as the cleaner's own deletion.
            repository.saveRestrictedMedias(listOf(RestrictedMedia(fullname = "PTT-1.opus")))
            voice.delete()
            observer.onFileRemoved(voice, MediaType.VOICE, MediaSource.RECEIVED)
        }
        image.delete()
        observer.onEvent(FileObserver.DELETE, image.path)

        // Waits for the first emission where any item is recovered, then requires it to be only
        // the image.
        val medias = runBlocking(Dispatchers.IO) { repository.getAllMedias() }.awaitValue { list -> list.any { it.isRecovered } }
        assertEquals(listOf("IMG-1.jpg"), medias.filter { it.isRecovered }.map { it.fullName })
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        eventually { notifications.allNotifications.isNotEmpty() }
        // Only one notification: the restricted voice note raised none.
        val notification = notifications.allNotifications.single()
        assertEquals("DELETED_MEDIA_CHANNEL", notification.channelId)
        assertEquals("IMG-1.jpg", notification.extras.getString(NotificationCompat.EXTRA_TEXT))
        assertSame(tapIntent, notification.contentIntent)
        // The recovered item still points to an existing file, namely its backup, since the
        // original was deleted at 447.
        assertTrue(medias.single { it.fullName == "IMG-1.jpg" }.resolveFile().exists())
        assertFalse(medias.single { it.fullName == "PTT-1.opus" }.isRecovered)
    }

    /**
     * Checks that watching can be stopped and started again, and that a week folder made after the
     * restart gets its own watcher, whose files are then recorded.
     */
    @Test fun afterStopAndRestart_aFolderCreatedLaterIsWatchedAndItsFilesRecorded() {
        val observer: WaStorageObserver = kodein.instance()
        val repository: MediaDataSource = kodein.instance()
        write("WhatsApp Voice Notes/202449/PTT-0.opus", "old week")
        observer.startWatching()
        observer.stopWatching()
        observer.startWatching()
        // The number of watchers after the restart is the baseline for the new folder.
        val watched = observer.observers!!.size
        val week = File(MediaFolders.whatsAppMediaDir, "WhatsApp Voice Notes/202450").apply { mkdirs() }
        // This CREATE event with the extra flag bit is what makes the observer add a watcher for
        // the new folder, as the size check at 472 proves.
        observer.onEvent(FileObserver.CREATE or 0x40000000, week.path)
        assertEquals(watched + 1, observer.observers!!.size)
        val note = write("WhatsApp Voice Notes/202450/PTT-2.opus", "new week")
        observer.onEvent(FileObserver.CLOSE_WRITE, note.path)
        eventually { runBlocking(Dispatchers.IO) { repository.hasMatchingMedia("PTT-2.opus", MediaType.VOICE, MediaSource.RECEIVED) } }
        // Stops the watchers the test started.
        observer.stopWatching()
    }
}
