/*
 * Drives the status saver as a user would, in Robolectric: it lists statuses from two source
 * folders, opens one in the preview, saves and shares it, then deletes the saved copy from the
 * saved tab. The private helpers share one pattern: `waitFor` polls a condition while running the
 * main looper, `grid` finds a tab's RecyclerView, and `preview` starts the preview activity from
 * the intent a tap produced. The steps must run in order, because each later check reads files and
 * started intents left by the steps before it.
 */
package app.fragment

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.adapter.StatusAdapter
import app.adapter.StatusListAdapter
import app.databinding.ViewIds
import com.iquitos.droid.auto.recover.R
import com.talredor.iquitos.mainapp.ui.status.preview.StatusPreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import status.di.StatusPaths
import java.io.File

/** The status saver, as a user goes through it. */
@RunWith(RobolectricTestRunner::class)
class StatusSaverScreenTest {

    /**
     * Polls every 20 ms and idles the main looper between tries so posted work and LiveData
     * updates can land; it fails with the message once 5 seconds pass.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done()) {
            assertTrue("timed out: $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Takes `modified` in seconds and stores it as milliseconds, so 100 becomes 100000 ms; the
     * file's own name is its content.
     */
    private fun status(dir: File, name: String, modified: Long) =
        File(dir.apply { mkdirs() }, name).apply { writeText(name); setLastModified(modified * 1000) }

    /**
     * Takes the first child fragment of type F under the tab host, so it works only while one
     * fragment of that type is attached.
     */
    private inline fun <reified F : Fragment> grid(host: Fragment) =
        host.childFragmentManager.fragments.first { it is F }.requireView().findViewById<RecyclerView>(ViewIds.rvStatus)!!

    /** Opens the preview that a tap started, and taps [button] for the status shown. */
    private fun preview(intent: Intent, button: Int): StatusPreviewActivity {
        val preview = Robolectric.buildActivity(StatusPreviewActivity::class.java, intent).setup().get()
        // Clicking before the pager has pages would act on no status, so this waits for the
        // adapter's count.
        waitFor("preview pages") { preview.findViewById<ViewPager>(ViewIds.viewPager)!!.adapter!!.count > 0 }
        preview.findViewById<View>(button)!!.performClick()
        return preview
    }

    @Test
    fun listPreviewSaveShareAndDeleteAStatus() {
        // FileProvider keeps its roots per authority for the whole JVM: drop those of earlier tests
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache")
            .apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Robolectric's FileObserver watches only folders that exist when it is made
        listOf(StatusPaths.whatsAppStatuses, StatusPaths.businessStatuses, StatusPaths.savedStatuses)
            .forEach { it.deleteRecursively(); it.mkdirs() }
        // The times mix the two folders so that the sort can be checked across them: a=100, c=200
        // (WhatsApp) and b=300, d=400 (Business).
        status(StatusPaths.whatsAppStatuses, "a.jpg", 100)
        status(StatusPaths.businessStatuses, "b.mp4", 300)
        status(StatusPaths.whatsAppStatuses, "c.mp4", 200)
        status(StatusPaths.businessStatuses, "d.jpg", 400)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val main = Robolectric.buildActivity(FragmentActivity::class.java)
        main.get().setTheme(R.style.AppTheme)
        main.setup()
        // The tab host is added to a bare activity with commitNow, so its view and child tabs
        // exist before the permission result is delivered.
        val host = StatusSaverTabsFragment()
        main.get().supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // Result 0 is PackageManager.PERMISSION_GRANTED, which stands in for the user accepting
        // the storage request.
        host.onRequestPermissionsResult(3, StatusSaverPermissions.STORAGE_PERMISSIONS, intArrayOf(0))
        shadowOf(Looper.getMainLooper()).idle()

        // A lambda, so each poll looks up the grid and adapter again instead of keeping a stale
        // reference.
        val available = { grid<StatusSaverFragment>(host).adapter as StatusAdapter }
        waitFor("statuses listed") { available().statuses.size == 4 }
        // Newest first across both folders: 400, 300, 200, 100 gives d, b, c, a.
        assertEquals(listOf("d.jpg", "b.mp4", "c.mp4", "a.jpg"), available().statuses.map { it.name })

        // tap b.mp4: the preview opens at it; save it, then share it
        waitFor("cells bound") { grid<StatusSaverFragment>(host).findViewHolderForAdapterPosition(1) != null }
        (grid<StatusSaverFragment>(host).findViewHolderForAdapterPosition(1) as StatusAdapter.StatusViewHolder)
            .binding.imageView.performClick()
        // The tap does not open the preview here; it only records the intent, which `preview` then
        // launches by hand.
        val tap = shadowOf(main.get()).nextStartedActivity
        // Stops the main activity as a real launch would while the preview covers it; it is
        // resumed at 98.
        main.pause().stop()
        var open = preview(tap, ViewIds.ivSave)
        // Position 1 is b.mp4, so the pager must open on the tapped status and not on the first
        // one.
        assertEquals(1, open.findViewById<ViewPager>(ViewIds.viewPager)!!.currentItem)
        waitFor("saved copy") { File(StatusPaths.savedStatuses, "b.mp4").exists() }
        open.findViewById<View>(ViewIds.ivShare)!!.performClick()
        // The share goes through a chooser, so the real share intent is the EXTRA_INTENT of the
        // started activity.
        val share = shadowOf(open).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("video/*", share.type)
        val stream = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The stream is a FileProvider content URI under the app's authority, ending in the file
        // name.
        assertEquals("com.iquitos.droid.auto.recover.provider", stream.authority)
        assertEquals("b.mp4", stream.lastPathSegment)
        open.finish()
        main.restart().start().resume()

        // the saved tab lists the copy; deleting it there removes it
        val savedGrid = { grid<SavedStatusesFragment>(host).adapter as StatusListAdapter }
        // Only the saved copy may be listed, and the source files do not show up in this tab.
        waitFor("saved tab lists the copy") { savedGrid().statuses.map { it.name } == listOf("b.mp4") }
        waitFor("saved cell bound") { grid<SavedStatusesFragment>(host).findViewHolderForAdapterPosition(0) != null }
        (grid<SavedStatusesFragment>(host).findViewHolderForAdapterPosition(0) as StatusListAdapter.SavedStatusViewHolder)
            .binding.imageView.performClick()
        main.pause().stop()
        // The saved tab's tap opens the same preview, this time with a delete button that is
        // pressed at once.
        open = preview(shadowOf(main.get()).nextStartedActivity, ViewIds.ivDelete)
        waitFor("saved copy deleted") { !File(StatusPaths.savedStatuses, "b.mp4").exists() }
        // Deleting closes the preview.
        assertTrue(open.isFinishing)
        // Only the saved copy goes; the status in the Business folder is left in place.
        assertTrue(File(StatusPaths.businessStatuses, "b.mp4").exists())
        main.restart().start().resume()
        // After resuming, the saved tab must reflect the deletion and show no items.
        waitFor("saved tab empty") { savedGrid().statuses.isEmpty() }
    }
}
