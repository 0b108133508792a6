/*
 * Checks StatusRepository and StatusLiveData against real folders at the StatusPaths locations,
 * which every test empties first. Each test writes files with chosen modification times, then
 * observes the LiveData forever and waits until the published names reach the expected list. The
 * repository comes from a Kodein built here from DATABASE_CONFIG alone, under a plain Application.
 */
package status.data

import android.app.Application
import android.os.FileObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.ui.recovered.waitFor
import com.talredor.iquitos.status_saver.StatusSaverInitProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.Kodein
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import status.di.StatusPaths
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StatusRepositoryTest {

    private val repository by lazy {
        // Each test instance builds its own Kodein, so tests do not share a repository.
        Kodein { import(StatusSaverInitProvider.DATABASE_CONFIG) }.direct.instance<StatusRepository>()
    }

    @Before
    fun emptyFolders() {
        listOf(StatusPaths.whatsAppStatuses, StatusPaths.businessStatuses, StatusPaths.savedStatuses).forEach {
            // Deleted and recreated so each test starts with three empty folders; savedStatuses
            // also holds the staging folder used below.
            it.deleteRecursively()
            it.mkdirs()
        }
    }

    /**
     * modified is given in seconds and converted to milliseconds, so 100 sets 100000. Each file
     * holds its own name.
     */
    private fun status(dir: File, name: String, modified: Long) =
        File(dir, name).apply { writeText(name); setLastModified(modified * 1000) }

    /** Observes until [done] holds for the published list, and returns the file names. */
    private fun names(live: LiveData<List<StatusFile>>, done: (List<String>) -> Boolean): List<String> {
        var names = emptyList<String>()
        val observer = Observer<List<StatusFile>> { list -> names = list.map { it.name } }
        live.observeForever(observer)
        waitFor { done(names) }
        // Removed so the observer stops receiving later lists.
        live.removeObserver(observer)
        return names
    }

    @Test
    fun aNewStatusInEitherFolderIsMergedWithTheOthersNewestFirst() {
        status(StatusPaths.whatsAppStatuses, "a.jpg", 100)
        status(StatusPaths.businessStatuses, "b.mp4", 300)
        val all = runBlocking { repository.getAllStatuses() }
        var names = listOf<String>()
        all.observeForever { list -> names = list.map { it.name } }
        // Statuses are merged newest first: b.mp4 at 300 comes before a.jpg at 100, though they
        // sit in different folders.
        waitFor { names == listOf("b.mp4", "a.jpg") }

        // a status arrives as WhatsApp writes it: finished, then moved into the folder
        val staging = File(StatusPaths.savedStatuses, "staging").apply { mkdirs() }
        // The file is renamed in, so the folder sees a move rather than a write, and c.jpg at 400
        // goes to the front.
        status(staging, "c.jpg", 400).renameTo(File(StatusPaths.whatsAppStatuses, "c.jpg"))
        waitFor { names == listOf("c.jpg", "b.mp4", "a.jpg") }
        status(staging, "d.mp4", 50).renameTo(File(StatusPaths.businessStatuses, "d.mp4"))
        // d.mp4 arrives last but is the oldest at 50, so it goes to the end: the order follows
        // modification time, not arrival.
        waitFor { names == listOf("c.jpg", "b.mp4", "a.jpg", "d.mp4") }
    }

    @Test
    fun onlyJpgAndMp4FilesCountAsStatuses() {
        status(StatusPaths.whatsAppStatuses, "a.jpg", 100)
        status(StatusPaths.whatsAppStatuses, ".nomedia", 300)
        status(StatusPaths.whatsAppStatuses, "note.txt", 200)
        status(StatusPaths.businessStatuses, "b.mp4", 50)

        val all = runBlocking { repository.getAllStatuses() }
        // .nomedia and note.txt are left out though they are newer than b.mp4, and a.jpg at 100
        // comes before b.mp4 at 50.
        assertEquals(listOf("a.jpg", "b.mp4"), names(all) { it.size >= 2 })
        // mediaType is 0 for the jpg and 1 for the mp4.
        assertEquals(listOf(0, 1), all.value!!.map { it.mediaType })
    }

    @Test
    fun aStatusMovedInIsListedAndTheListEmptiesWhenTheFolderGoes() {
        val live = StatusLiveData(StatusPaths.whatsAppStatuses)
        // The placeholder makes the empty-list wait pass only once the LiveData has published.
        var names = listOf("none yet")
        live.observeForever { list -> names = list.map { it.name } }
        waitFor { names.isEmpty() }
        // Real file events are stopped, so only the events sent by hand below reach the observer.
        live.observer.stopWatching()
        status(StatusPaths.businessStatuses, "a.jpg", 100).renameTo(File(StatusPaths.whatsAppStatuses, "a.jpg"))
        live.observer.onEvent(FileObserver.MOVED_TO, "a.jpg")
        waitFor { names == listOf("a.jpg") }
        // The list empties on DELETE_SELF alone, even though the folder and a.jpg are still on
        // disk.
        live.observer.onEvent(FileObserver.DELETE_SELF, null)
        waitFor { names.isEmpty() }
    }
}
