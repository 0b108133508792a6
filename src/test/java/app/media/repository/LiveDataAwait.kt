/*
 * Blocks until the LiveData emits a non-null value that `accept` takes, driving the main looper
 * every 5 ms for up to 5 seconds, and throws if none comes.
 */
package app.media.repository

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import org.robolectric.Shadows.shadowOf

/** The first value [accept] takes, waiting for Room's background query and the main looper. */
fun <T> LiveData<T>.awaitValue(accept: (T) -> Boolean = { true }): T {
    var seen: T? = null
    // Null values are skipped, so `seen` stays null until a real match arrives and the loop can
    // use null as "not yet".
    val observer = Observer<T> { if (it != null && accept(it)) seen = it }
    observeForever(observer)
    val deadline = System.currentTimeMillis() + 5000
    while (seen == null && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    removeObserver(observer)
    return seen ?: throw AssertionError("no matching value")
}
