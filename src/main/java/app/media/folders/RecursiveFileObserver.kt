/*
 * startWatching walks the tree below rootPath once, creates a SingleFileObserver for each folder
 * found and starts them all. stopWatching stops them and drops the list, so the next start walks
 * the tree again. Subclasses override onEvent to receive every folder's events.
 */
package app.media.folders

import android.os.FileObserver
import java.io.File
import java.util.Stack

/**
 * A FileObserver for a whole folder tree: one SingleFileObserver per folder, each passing its
 * events on to [onEvent] with the full path of the file.
 */
open class RecursiveFileObserver @JvmOverloads constructor(
    val rootPath: String,
    val eventMask: Int = FileObserver.CREATE or FileObserver.CLOSE_WRITE or FileObserver.MOVED_TO or FileObserver.DELETE
) : FileObserver(rootPath, eventMask) {

    /**
     * Null while not watching. startWatching returns early when it is set, so a second start adds
     * no duplicate observers.
     */
    var observers: MutableList<SingleFileObserver>? = null

    override fun startWatching() {
        if (observers != null) return
        val list = ArrayList<SingleFileObserver>()
        // Depth-first walk with an explicit stack. listFiles returns null for an unreadable
        // folder, and the safe calls then skip that folder.
        val stack = Stack<String>()
        stack.push(rootPath)
        while (!stack.isEmpty()) {
            val path = stack.pop()
            list.add(SingleFileObserver(path, eventMask))
            File(path).listFiles()?.filter { it.isDirectory }?.forEach { stack.push(it.path) }
        }
        observers = list
        // Starting runs only after the walk, so an observer exists for every folder found before
        // any of them begins watching.
        list.forEach { it.startWatching() }
    }

    override fun stopWatching() {
        observers?.forEach { it.stopWatching() }
        observers = null
    }

    override fun onEvent(event: Int, path: String?) {
    }

    inner class SingleFileObserver(private val path: String, mask: Int) : FileObserver(path, mask) {
        override fun onEvent(event: Int, path: String?) {
            // A null path means the event concerns the folder itself. Otherwise the name is joined
            // to the folder path, so folder /a/b with file c.jpg gives /a/b/c.jpg.
            this@RecursiveFileObserver.onEvent(event, if (path == null) this.path else "${this.path}/$path")
        }
    }
}
