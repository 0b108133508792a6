/*
 * Every analytics path ends in logEvent, which puts the optional name, value and type strings into
 * a Bundle and passes it to FirebaseAnalytics. The other log overloads and the top-level
 * extensions only fill in arguments. Every toast path ends in the private toast, which posts to
 * the main looper so callers on any thread can use it. Plain log lines go to logcat through Log.d.
 * Of the file helpers, sort reorders the caller's own list, sortedBy copies the list first, and
 * folderSize recurses through subfolders.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.talredor.iquitos.core_ui.CoreUiInitProvider
import java.io.File

/**
 * The app's small helpers for toasts, logs and analytics events, and the file sorting and sizing
 * its screens share. Toasts go on the main thread, on the application context that
 * CoreUiInitProvider keeps.
 */
object AnalyticsLogger {
    private const val TAG = "AnalyticsLogger"

    @JvmStatic
    fun showToast(message: String) = toast(message, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showMessage(message: String) = toast(message, Toast.LENGTH_LONG)

    /**
     * Despite the name, this overload shows a short toast and writes nothing to logcat.
     */
    @JvmStatic
    fun log(message: String) = showToast(message)

    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun log(value: Any?) {
        // An array is written one element per line. Anything else goes through toString, so a null
        // value logs the text null.
        val text = if (value is Array<*>) value.joinToString("\n") else value.toString()
        Log.d(TAG, text)
    }

    /**
     * Looks up the FirebaseAnalytics instance for the context on every call, and sends only a
     * value parameter.
     */
    @JvmStatic
    @JvmOverloads
    fun log(context: Context, event: String, value: String? = null) =
        logEvent(FirebaseAnalytics.getInstance(context), event, value = value)

    /** Logs [event] (with [value], if given) to [analytics]. */
    @JvmStatic
    @JvmOverloads
    fun log(analytics: FirebaseAnalytics?, event: String, value: String? = null) =
        logEvent(analytics, event, value = value)

    @JvmStatic
    @JvmOverloads
    fun logEvent(
        analytics: FirebaseAnalytics?,
        event: String,
        name: String? = null,
        value: String? = null,
        type: String? = null
    ) {
        // Only the arguments that are not null become bundle entries. For example, logEvent(a,
        // "Scan", value = "3") sends just value=3, and a call with no extras sends an empty
        // bundle.
        val params = Bundle()
        name?.let { params.putString("name", it) }
        value?.let { params.putString("value", it) }
        type?.let { params.putString("type", it) }
        // With a null analytics instance nothing is sent, although the bundle is still built.
        analytics?.logEvent(event, params)
    }

    /** Shows the dialog unless it is already added. */
    @JvmStatic
    fun showDialog(dialog: DialogFragment, manager: FragmentManager, tag: String?) {
        // isAdded makes a repeated call on a dialog that is already showing do nothing, instead of
        // adding the same fragment a second time.
        if (!dialog.isAdded) {
            dialog.show(manager, tag)
        }
    }

    /** Sorts the list in place by last modification, newest first when [newestFirst]. */
    @JvmStatic
    fun <T : File> sort(files: MutableList<T>, newestFirst: Boolean): List<T> {
        // Both sorts are stable, so files with equal times keep their relative order. A missing
        // file reports lastModified 0, so it sorts as the oldest.
        if (newestFirst) files.sortByDescending { it.lastModified() } else files.sortBy { it.lastModified() }
        // Returns the same list object that was passed in, now reordered.
        return files
    }

    /** A new list of the files by last modification, newest first when [newestFirst]. */
    @JvmStatic
    fun <T : File> sortedBy(files: Iterable<T>, newestFirst: Boolean): List<T> =
        sort(files.toMutableList(), newestFirst)

    /** The size in bytes of a file, or of all the files under a folder. */
    @JvmStatic
    fun folderSize(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { folderSize(it) } ?: 0L else file.length()

    private fun toast(message: String, duration: Int) {
        // Until CoreUiInitProvider holds an application context, every toast is dropped without
        // notice.
        val context = CoreUiInitProvider.appContext ?: return
        // The toast appears after the main thread finishes its current work, not during this call.
        Handler(Looper.getMainLooper()).post { Toast.makeText(context, message, duration).show() }
    }
}

/**
 * Lets Kotlin code call analytics.logEvent(...) with the same optional fields as the object
 * method.
 */
fun FirebaseAnalytics.logEvent(event: String, name: String? = null, value: String? = null, type: String? = null) =
    AnalyticsLogger.logEvent(this, event, name, value, type)

fun FirebaseAnalytics.log(event: String, value: String? = null) = AnalyticsLogger.logEvent(this, event, value = value)

/**
 * Like AnalyticsLogger.log(message), this shows a short toast.
 */
fun log(message: String) = AnalyticsLogger.log(message)

fun String.showToast() = AnalyticsLogger.showToast(this)

/**
 * The receiving Context is not used; the toast always runs on the application context that toast()
 * reads.
 */
fun Context.showToast(message: String) = AnalyticsLogger.showToast(message)

/**
 * Shows a long toast; as above, the receiving Context is not used.
 */
fun Context.toastLong(message: String) = AnalyticsLogger.showMessage(message)
