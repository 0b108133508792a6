/*
 * Exercises the recovered media tab and its preview screen over media rows stored in the database,
 * using the repository and factories from the application's Kodein container. recovered() writes
 * an image and a voice note as real files and inserts them. It returns the items carrying the row
 * ids the database assigned, and both the tab test and the preview test start from it. A before
 * hook clears the database singleton and the FileProvider root cache, and an after hook closes the
 * database, so each test starts empty. The permission test skips recovered() and so runs without
 * the storage grant.
 */
package app.ui.recovered

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.chat.adapter.MediaAdapter
import app.media.folders.MediaFolders
import app.media.repository.MediaDataSource
import app.watcher.model.MediaSource
import app.watcher.model.MediaType
import app.watcher.model.WAMediaItem
import com.iquitos.droid.auto.recover.R
import com.talredor.iquitos.mainapp.App
import com.talredor.iquitos.mainapp.ui.warm.activities.RecoveredMediaPreviewActivity
import com.talredor.iquitos.warm.data.db.WarmDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import xyz.sangcomz.stickytimelineview.RecyclerSectionItemDecoration
import java.io.File

/**
 * The media tab and the preview over recovered media in the database, with the factories
 * from App's Kodein.
 */
@RunWith(RobolectricTestRunner::class)
class RecoveredMediaTest {
    /**
     * The application from the manifest; the tests read its Kodein container.
     */
    private val app = RuntimeEnvironment.getApplication() as App

    @Before fun freshDatabase() {
        // Cleared so the next access opens a new database instead of one left by an earlier test.
        WarmDatabase.instance = null
        // FileProvider keeps its roots per authority for the whole JVM: drop those of earlier tests
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache")
            .apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After fun close() { WarmDatabase.instance?.close(); WarmDatabase.instance = null }

    /** An image and a voice note backed up and recovered a moment ago. */
    private fun recovered(): List<WAMediaItem> {
        // Robolectric's device clock starts in 1970: set it to now, as on a phone
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        // Granted here so the tab can load straight away; the permission test below covers the
        // path without it.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val repository: MediaDataSource = app.kodein.direct.instance()
        val now = System.currentTimeMillis()
        // Newest first: the image is one second old and the voice note two seconds old, so both
        // fall on today.
        return listOf(WAMediaItem(null, "IMG-1.jpg", MediaType.IMAGE, now - 1000, true, MediaSource.RECEIVED),
                WAMediaItem(null, "PTT-1.opus", MediaType.VOICE, now - 2000, true, MediaSource.RECEIVED)).map {
            // Each item gets a real file at the path it resolves to, holding its own name as
            // content, so saving, sharing and deleting have a file to act on.
            it.resolveFile().apply { parentFile!!.mkdirs(); writeText(it.fullName) }
            // The insert returns the row id. It is copied into the item so later checks can
            // compare items and intent extras with the stored rows.
            it.copy(messageId = runBlocking(Dispatchers.IO) { repository.insertMedia(it) })
        }
    }

    @Test fun mediaTabShowsRecoveredMediaUnderToday_pausesItsAudioAndATapOpensThePreview() {
        val items = recovered()
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = screen.get()
        val fragment = RecoveredMediaFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvMedia)
        // The rows and the section decoration both come from background loads, so the test waits
        // for both.
        waitFor { list.adapter!!.itemCount == 2 && list.itemDecorationCount == 1 }
        // Both items are from today, so only position 0 starts a section.
        val headers = (list.getItemDecorationAt(0) as RecyclerSectionItemDecoration).sectionCallback
        assertEquals("Today", headers.getSectionHeader(0).title)
        assertFalse(headers.isSection(1))

        // Lays the list out at a fixed size so its rows are bound before the players are read.
        list.measure(1000, 4000)
        list.layout(0, 0, 1000, 4000)
        // The voice note is the only item expected to have a player.
        val voice = (list.adapter as MediaAdapter).players.valueAt(0)
        voice.playWhenReady = true
        // Pausing the activity must stop playback, which shows as playWhenReady turning false.
        screen.pause()
        assertFalse(voice.playWhenReady)

        // Tapping the image in row 0 opens the preview for that item, keyed by its row id.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivImg).performClick()
        val preview = shadowOf(app).nextStartedActivity
        assertEquals(RecoveredMediaPreviewActivity::class.java.name, preview.component!!.className)
        // -1 is what a missing extra would read as.
        assertEquals(items[0].messageId, preview.getLongExtra("EXTRA_MEDIA_ID", -1))
    }

    @Test fun withoutStorageAccessTheGrantButtonLeadsToTheAppSettingsAndThenLoads() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = RecoveredMediaFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // With no grant yet, adding the fragment requests storage access at once.
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        // The request gets no answer in the test, so a denial is delivered by hand with request
        // code 2.
        fragment.onRequestPermissionsResult(2, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        val grant = fragment.requireView().findViewById<View>(R.id.btnGrantPermission)
        // After the denial the fragment shows the grant button.
        assertEquals(View.VISIBLE, grant.visibility)

        // While access is still denied, the button opens this app's details page in the system
        // settings.
        grant.performClick()
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity.action)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // With the grant in place, the same button loads the media and hides itself.
        grant.performClick()
        assertEquals(View.GONE, grant.visibility)
    }

    @Test fun previewOpensAtTheItem_savesToTheGallery_sharesAndDeletesIt() {
        val items = recovered()
        // Opens the preview on the second item, the voice note, by its row id.
        val intent = Intent(app, RecoveredMediaPreviewActivity::class.java).putExtra("EXTRA_MEDIA_ID", items[1].messageId)
        val activity = Robolectric.buildActivity(RecoveredMediaPreviewActivity::class.java, intent).setup().get()
        // The pager must land on the requested item, not on position 0.
        waitFor { activity.getItem(activity.currentPage) == items[1] }

        activity.findViewById<View>(R.id.ivSave).performClick()
        // Saving writes the file under its own name into the saved media folder. This happens off
        // the main thread, hence the wait.
        waitFor { File(MediaFolders.savedMediaDir, "PTT-1.opus").exists() }

        activity.findViewById<View>(R.id.ivShare).performClick()
        // Sharing starts a chooser whose wrapped intent carries the file as a FileProvider content
        // URI. The space in the folder name is encoded as %20.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Uri.parse("content://com.iquitos.droid.auto.recover.provider/recovered_media/Voice%20Notes/PTT-1.opus"),
                share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))

        // Delete asks for confirmation. Afterwards the voice note is gone from the pager, the
        // image stays at 0 and the voice note's file is removed from storage.
        activity.findViewById<View>(R.id.ivDelete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { activity.getItem(1) == null }
        assertEquals(items[0], activity.getItem(0))
        assertFalse(items[1].resolveFile().exists())
    }
}
