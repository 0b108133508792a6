/*
 * Covers one category's Received tab in CleanerActivity, over files written into the WhatsApp
 * media folder. openReceived starts the cleaner provider and opens the activity for a category. It
 * then waits until the first CleanerFilesFragment hides its shimmer, which marks a finished load.
 * rows() lays out the list tall enough to create every row. One case taps the sort chips in turn
 * and reads the row order. The other deletes a selection in which one entry cannot be removed.
 */
package app.cleaner.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.ui.recovered.waitFor
import com.iquitos.droid.auto.recover.R
import com.talredor.iquitos.cleaner.CleanerInitProvider
import com.talredor.iquitos.mainapp.ui.cleaner.activities.CleanerActivity
import com.talredor.iquitos.warm.data.db.WarmDatabase
import media.di.MediaPaths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** One category's received files: the sort chips and a deletion that fails for one file. */
@RunWith(RobolectricTestRunner::class)
class CleanerFilesTest {
    private val media = MediaPaths.whatsAppMediaDirectory

    /**
     * Closes and clears the WarmDatabase singleton and removes the written media, so the next test
     * starts with no stored rows and no files.
     */
    @After fun cleanUp() { WarmDatabase.instance?.close(); WarmDatabase.instance = null; media.deleteRecursively() }

    /**
     * Writes a zero-filled file of the given byte count under the media folder and sets its
     * modified time, which the date sort uses.
     */
    private fun write(path: String, bytes: Int, modified: Long) =
        File(media, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(bytes)); setLastModified(modified) }

    private fun openReceived(category: String): CleanerFilesFragment {
        // Starts the cleaner's content provider under its authority before the activity is built,
        // because the activity depends on it.
        Robolectric.setupContentProvider(CleanerInitProvider::class.java, "com.iquitos.droid.auto.recover.cleanerinitprovider")
        val intent = Intent(RuntimeEnvironment.getApplication(), CleanerActivity::class.java).putExtra("EXTRA_TYPE", category)
        val activity = Robolectric.buildActivity(CleanerActivity::class.java, intent).setup().get()
        // The first CleanerFilesFragment in the manager is the one these tests treat as the
        // Received list.
        val received = activity.supportFragmentManager.fragments.filterIsInstance<CleanerFilesFragment>()[0]
        val shimmer = received.requireView().findViewById<View>(R.id.shimmer_view_container)
        waitFor { shimmer.visibility == View.GONE }
        return received
    }

    /**
     * Lays out the list 4000 pixels tall so every row in these small lists is created and can be
     * read in order.
     */
    private fun CleanerFilesFragment.rows(): List<View> = requireView().findViewById<RecyclerView>(R.id.rvCleaner).run {
        measure(0, 0); layout(0, 0, 1080, 4000)
        (0 until childCount).map { getChildAt(it) }
    }

    /**
     * Files: a is 200 bytes at 3,000,000 ms, b is 100 bytes at 1,000,000 ms, c is 300 bytes at
     * 2,000,000 ms.
     */
    @Test fun eachSortChipTogglesItsDirection_andTheDateChipStartsFromTheNewestFirstLoad() {
        write("WhatsApp Documents/a.pdf", 200, 3_000_000)
        write("WhatsApp Documents/b.pdf", 100, 1_000_000)
        write("WhatsApp Documents/c.pdf", 300, 2_000_000)
        val files = openReceived("Documents")
        // Clicks a chip and returns the first letters of the row titles, top to bottom.
        fun tap(chip: Int): String {
            files.requireView().findViewById<View>(chip).performClick()
            return files.rows().joinToString("") { it.findViewById<android.widget.TextView>(R.id.tvTitle).text.substring(0, 1) }
        }
        // The first load is newest first: a (3,000,000), c, b.
        assertEquals(listOf("a", "c", "b"), files.allFiles.map { it.name.substring(0, 1) })

        // Date is already active, so it flips to oldest first (bca) and back (acb). Name goes a to
        // z and then z to a. Size goes smallest first (b 100, a 200, c 300 gives bac) and then
        // largest first. Back on date the rows read newest first again.
        assertEquals(listOf("bca", "acb", "abc", "cba", "bac", "cab", "acb"),
            listOf(R.id.date, R.id.date, R.id.name, R.id.name, R.id.size, R.id.size, R.id.date).map { tap(it) })
        // After the last tap only the date chip is checked.
        assertEquals(listOf(true, false, false),
            listOf(R.id.date, R.id.name, R.id.size).map { files.requireView().findViewById<CompoundButton>(it).isChecked })
    }

    @Test fun aFileThatCannotBeDeletedStaysListedUnticked() {
        write("WhatsApp Images/a.jpg", 100, 1_000_000)
        // album is a folder that still holds x.jpg, and it is the entry that survives the delete.
        write("WhatsApp Images/album/x.jpg", 100, 2_000_000)
        val files = openReceived("Images")
        // Ticks every row's checkbox before pressing delete and confirming in the dialog.
        files.rows().forEach { it.findViewById<View>(R.id.checkbox).performClick() }
        files.requireView().findViewById<View>(R.id.deleteBtn).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // a.jpg is gone, and only the album entry remains in the list.
        assertEquals(listOf("album"), files.allFiles.map { it.name })
        val box = files.rows().single().findViewById<CompoundButton>(R.id.checkbox)
        assertFalse(box.isChecked)
        // Ticking and unticking the remaining row must bring the selected size back to 0, so
        // nothing from the earlier selection stays in the total.
        box.performClick()
        box.performClick()
        assertEquals(0L, files.selectedSize)
    }
}
