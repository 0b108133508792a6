/*
 * Runs the whole cleaner flow over files written into the WhatsApp media folder. CleanerFragment
 * is hosted in a plain activity and shows the categories with their counts and sizes. Tapping a
 * category starts CleanerActivity, which holds Received and Sent tabs. Deleting two received files
 * removes them from disk and from the list, and records their names as restricted media. Coming
 * back to the first activity reloads the totals. A second case checks the permission path: the
 * request is denied, the grant button goes to app settings, and once granted the load runs. settle
 * has to follow every action that starts a background load.
 */
package app.cleaner.ui

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.media.repository.MediaDataSource
import app.media.repository.awaitValue
import app.ui.recovered.waitFor
import com.google.android.material.tabs.TabLayout
import com.iquitos.droid.auto.recover.R
import com.talredor.iquitos.cleaner.CleanerInitProvider
import com.talredor.iquitos.mainapp.ui.cleaner.activities.CleanerActivity
import com.talredor.iquitos.warm.data.db.WarmDatabase
import kotlinx.coroutines.runBlocking
import media.di.MediaPaths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The WhatsApp cleaner: categories, one category's received and sent files, deleting two
 * of them.
 */
@RunWith(RobolectricTestRunner::class)
class CleanerTest {
    private val media = MediaPaths.whatsAppMediaDirectory

    /**
     * Closes and clears the WarmDatabase singleton and removes the written media, so stored rows
     * and files never leak into the next test.
     */
    @After fun cleanUp() { WarmDatabase.instance?.close(); WarmDatabase.instance = null; media.deleteRecursively() }

    /**
     * Writes a zero-filled file of the given size and sets its modified time, which decides the
     * newest-first order.
     */
    private fun write(path: String, bytes: Int, modified: Long) =
        File(media, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(bytes)); setLastModified(modified) }

    /** Waits for the background load that [loaded] shows, then lets the animations run out. */
    private fun settle(loaded: () -> Boolean) {
        waitFor(loaded)
        // After the load, three seconds of main-looper time let pending animations and delayed
        // posts finish before views are read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
    }

    /** The shimmer in [screen] goes when its list is loaded. */
    private fun loaded(screen: View) = screen.findViewById<View>(R.id.shimmer_view_container).visibility == View.GONE

    /**
     * Lays out the list 4000 pixels tall so all rows exist, then returns them top to bottom.
     */
    private fun RecyclerView.rows(): List<View> {
        measure(0, 0); layout(0, 0, 1080, 4000)
        return (0 until childCount).map { getChildAt(it) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test fun categoriesShowCountAndSize_aCategoryListsItsFiles_deletingTwoRemovesThemEverywhere() {
        // Images has three received files (100, 200 and 300 bytes) plus Sent/s.jpg (400 bytes), so
        // 4 files and 1000 bytes. Documents holds one file of 2000 bytes.
        write("WhatsApp Images/a.jpg", 100, 1_000_000)
        write("WhatsApp Images/b.jpg", 200, 2_000_000)
        write("WhatsApp Images/c.jpg", 300, 3_000_000)
        write("WhatsApp Images/Sent/s.jpg", 400, 2_000_000)
        write("WhatsApp Documents/d.pdf", 2000, 1_000_000)
        Robolectric.setupContentProvider(CleanerInitProvider::class.java, "com.iquitos.droid.auto.recover.cleanerinitprovider")
        // Storage permission is granted up front so the fragment loads without asking for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)

        val main = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        main.get().supportFragmentManager.beginTransaction().add(android.R.id.content, CleanerFragment()).commitNow()
        val cleaner = main.get().findViewById<View>(android.R.id.content)
        settle { loaded(cleaner) }
        fun categories() = cleaner.findViewById<RecyclerView>(R.id.rvCleaner).rows()
            .map { listOf(it.text(R.id.tvTitle), it.text(R.id.tvTotalNoFiles), it.text(R.id.tvTotalFilesSize)) }
        // Sizes use units of 1000: 1000 bytes shows as "1.0 kB", and the category counts include
        // the Sent file.
        assertEquals(listOf(listOf("Images", "4 files", "Total: 1.0 kB"), listOf("Documents", "1 files", "Total: 2.0 kB")), categories())
        // The grand total is 1000 + 2000 = 3000 bytes, shown as "3.0 kB", over 5 files.
        assertEquals("3.0 kB", cleaner.text(R.id.tvTotalSize))
        assertEquals("5 files found", cleaner.text(R.id.tvTotalNoFiles))

        cleaner.findViewById<RecyclerView>(R.id.rvCleaner).rows()[0].findViewById<View>(R.id.cardView).performClick()
        // The first activity is paused and stopped as it would be when the category screen covers
        // it, and it is resumed later.
        main.pause().stop()
        // The category screen is built from the intent the card click started, so it gets the same
        // extras the app sends.
        val category = Robolectric.buildActivity(CleanerActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup()
        // Waits until both tab fragments have hidden their shimmer. Only then are both lists
        // complete.
        settle { category.get().supportFragmentManager.fragments.filterIsInstance<CleanerFilesFragment>().count { it.view?.let(::loaded) == true } == 2 }
        val tabs = category.get().findViewById<TabLayout>(R.id.tabs)
        assertEquals("Images", category.get().supportActionBar!!.title)
        assertEquals(listOf("Received", "Sent"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val (received, sent) = category.get().supportFragmentManager.fragments.filterIsInstance<CleanerFilesFragment>()
        // Received lists newest first: c (3,000,000), b, a. Sent holds only s.jpg.
        assertEquals(listOf("c.jpg", "b.jpg", "a.jpg"), received.allFiles.map { it.name })
        assertEquals(listOf("s.jpg"), sent.allFiles.map { it.name })

        val rows = received.requireView().findViewById<RecyclerView>(R.id.rvCleaner).rows()
        rows[0].findViewById<View>(R.id.checkbox).performClick()
        rows[1].findViewById<View>(R.id.checkbox).performClick()
        val deleteButton = received.requireView().findViewById<TextView>(R.id.deleteBtn)
        // The two top rows are c (300 bytes) and b (200 bytes), so the button shows their sum:
        // "Delete (500 B)".
        assertEquals("Delete (500 B)", deleteButton.text.toString())
        deleteButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(File(media, "WhatsApp Images/c.jpg").exists() || File(media, "WhatsApp Images/b.jpg").exists())
        assertTrue(File(media, "WhatsApp Images/a.jpg").exists())
        assertEquals(listOf("a.jpg"), received.allFiles.map { it.name })
        assertEquals(1, received.requireView().findViewById<RecyclerView>(R.id.rvCleaner).rows().size)
        // With nothing selected, the button drops the size suffix.
        assertEquals("Delete", deleteButton.text.toString())
        val chats = (RuntimeEnvironment.getApplication() as KodeinAware).kodein.direct.instance<MediaDataSource>()
        // The deleted names are stored as restricted media in the data source the app's Kodein
        // container provides.
        assertEquals(setOf("c.jpg", "b.jpg"), runBlocking { chats.getRestrictedMedias() }.awaitValue().map { it.fullname }.toSet())

        category.pause().stop().destroy()
        // Returning to the first activity reloads the categories from disk.
        main.restart().start().resume()
        settle { loaded(cleaner) }
        // Images now holds a.jpg (100 bytes) and s.jpg (400 bytes): 2 files and 500 B. The grand
        // total is 2500 bytes, shown as "2.5 kB", over 3 files.
        assertEquals(listOf(listOf("Images", "2 files", "Total: 500 B"), listOf("Documents", "1 files", "Total: 2.0 kB")), categories())
        assertEquals("2.5 kB", cleaner.text(R.id.tvTotalSize))
        assertEquals("3 files found", cleaner.text(R.id.tvTotalNoFiles))
    }

    /**
     * Without the grant, adding the fragment makes it request WRITE_EXTERNAL_STORAGE straight
     * away.
     */
    @Test fun withoutStoragePermissionTheGrantButtonLeadsToTheSettingsAndThenLoads() {
        write("WhatsApp Video/v.mp4", 100, 1_000_000)
        val main = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val fragment = CleanerFragment()
        main.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val asked = shadowOf(main.get()).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), asked.requestedPermissions.toList())
        // The denial is routed through the activity, as the system would deliver it.
        main.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val grant = fragment.requireView().findViewById<View>(R.id.btnGrantPermission)
        assertEquals(View.VISIBLE, grant.visibility)

        grant.performClick()
        // While the permission is still missing, the grant button opens this app's details page in
        // the system settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(main.get()).nextStartedActivity.action)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Once the permission is held, the same button starts the load instead, and the button is
        // then hidden.
        grant.performClick()
        settle { loaded(fragment.requireView()) }
        assertEquals(View.GONE, grant.visibility)
        assertEquals("1 files found", fragment.requireView().text(R.id.tvTotalNoFiles))
    }
}
