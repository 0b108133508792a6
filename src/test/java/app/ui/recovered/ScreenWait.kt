/*
 * Helpers shared by the screen tests: waitFor pumps the main looper until a condition holds or
 * five seconds pass, and texts collects the texts a view tree shows, depth-first.
 */
package app.ui.recovered

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds, waiting for Room's background queries. */
fun waitFor(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 5000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        // The sleep between passes gives background threads time to post their results to the main
        // looper.
        Thread.sleep(5)
    }
    // The condition is checked once more, so a timeout fails the test instead of returning
    // quietly.
    assertTrue(done())
}

/** The text views in [view] and its children, in layout order. */
fun textViews(view: View): List<TextView> = when (view) {
    is TextView -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
    else -> emptyList()
}

/** The texts shown in [view] and its children, in layout order. */
fun texts(view: View): List<String> = textViews(view).map { it.text.toString() }
