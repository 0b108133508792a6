/*
 * Builds CleanerViewModel from a Kodein container made of the AndroidX, warm database and cleaner
 * modules, over files written into the WhatsApp media folder. getFileItems lists one media type
 * for one direction, newest first. The restricted-file calls store names in the chats
 * MediaDataSource, and deleteFileItems removes files and returns those actually deleted. The test
 * runs them in a fixed order: clear the restricted names, record the chosen files, then delete
 * them.
 */
package app.cleaner.viewmodel

import android.app.Application
import app.cleaner.whatsapp.MediaFile
import app.cleaner.whatsapp.MediaType
import app.cleaner.whatsapp.MessageDirection
import app.media.repository.MediaDataSource
import app.media.repository.awaitValue
import com.talredor.iquitos.cleaner.CleanerInitProvider
import com.talredor.iquitos.warm.WarmInitProvider
import com.talredor.iquitos.warm.data.db.WarmDatabase
import kotlinx.coroutines.runBlocking
import media.di.MediaPaths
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
import java.io.File

/** The cleaner's view model over the "cleaner" and "warm" Kodein modules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CleanerViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val media = MediaPaths.whatsAppMediaDirectory
    /**
     * The container is built lazily on first use, after freshFile has already reset the database.
     * direct allows plain synchronous lookups.
     */
    private val kodein by lazy {
        Kodein { import(androidXModule(app)); import(WarmInitProvider.DATABASE_CONFIG); import(CleanerInitProvider.config) }.direct
    }

    /**
     * Clears the database singleton and deletes "database.db" before each test, so restricted
     * names from an earlier run do not show up in the final set.
     */
    @Before fun freshFile() { WarmDatabase.instance = null; app.deleteDatabase("database.db") }

    @After fun cleanUp() { WarmDatabase.instance?.close(); WarmDatabase.instance = null; media.deleteRecursively() }

    /**
     * Each file's content is its own path, so no file is empty. The modified time sets its place
     * in the newest-first lists.
     */
    private fun write(path: String, modified: Long) =
        File(media, path).apply { parentFile!!.mkdirs(); writeText(path); setLastModified(modified) }

    @Test fun filesListPerDirectionNewestFirst_andDeletingRecordsTheNamesAsRestrictedFirst() {
        // Voice notes sit in dated subfolders but are still listed as single files. PTT-2 at
        // 2,000,000 ms comes before PTT-1.
        write("WhatsApp Voice Notes/202401/PTT-1.opus", 1_000_000)
        write("WhatsApp Voice Notes/202402/PTT-2.opus", 2_000_000)
        write("WhatsApp Images/a.jpg", 1_000_000)
        write("WhatsApp Images/b.jpg", 3_000_000)
        write("WhatsApp Images/Sent/c.jpg", 2_000_000)
        write("WhatsApp Images/Private/p.jpg", 2_000_000)
        // The album folder's own modified time is set, because the folder appears as one entry and
        // sorts by that time, between b and a.
        write("WhatsApp Images/album/x.jpg", 2_000_000).parentFile!!.setLastModified(2_000_000)
        val chats: MediaDataSource = kodein.instance()
        val viewModel = MediaCleanerViewModelFactory(kodein.instance(), chats).create(CleanerViewModel::class.java)
        fun names(type: MediaType, direction: MessageDirection) =
            runBlocking { viewModel.getFileItems(type, direction).await() }.map { it.name }

        assertEquals(listOf("PTT-2.opus", "PTT-1.opus"), names(MediaType.VOICE, MessageDirection.RECEIVED))
        // Received images leave out Sent/ (listed under SENT) and Private/, and list album as a
        // single entry.
        assertEquals(listOf("b.jpg", "album", "a.jpg"), names(MediaType.IMAGE, MessageDirection.RECEIVED))
        assertEquals(listOf("c.jpg"), names(MediaType.IMAGE, MessageDirection.SENT))

        // A name is recorded first so the later deleteAllRestrictedFiles has something to clear.
        runBlocking { viewModel.insertRestrictedFiles(listOf(MediaFile(File(media, "old.jpg")))).await() }
        val chosen = runBlocking { viewModel.getFileItems(MediaType.IMAGE, MessageDirection.RECEIVED).await() }
            .filter { it.name != "a.jpg" }
        val deleted = runBlocking {
            viewModel.deleteAllRestrictedFiles().await()
            viewModel.insertRestrictedFiles(chosen).await()
            viewModel.deleteFileItems(chosen).await()
        }

        // Only b.jpg is reported as deleted. The album folder keeps x.jpg and stays on disk.
        assertEquals(listOf("b.jpg"), deleted.map { it.name })
        assertFalse(File(media, "WhatsApp Images/b.jpg").exists())
        assertTrue(File(media, "WhatsApp Images/album/x.jpg").exists())
        // The restricted set is exactly the chosen names, including album even though it was not
        // deleted. old.jpg is gone because it was cleared first.
        assertEquals(setOf("b.jpg", "album"), runBlocking { chats.getRestrictedMedias() }.awaitValue().map { it.fullname }.toSet())
    }
}
