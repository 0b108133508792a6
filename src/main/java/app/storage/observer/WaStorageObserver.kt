/*
 * Watches a folder tree recursively and turns file events into suspend callbacks. Each callback
 * gets a media type and source worked out from the file's folders. Handlers run as coroutines on
 * the IO dispatcher under one SupervisorJob, so one failing handler does not cancel its siblings.
 * startWatching builds one observer per directory, folders created later are added from onEvent,
 * and stopWatching tears the observers down.
 */
package app.storage.observer

import android.os.FileObserver
import app.analytics.AnalyticsLogger
import app.media.folders.MediaFolders
import app.media.folders.RecursiveFileObserver
import app.watcher.model.MediaSource
import app.watcher.model.MediaType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import java.io.File
import java.util.Stack
import kotlin.coroutines.CoroutineContext

abstract class WaStorageObserver(file: File) : RecursiveFileObserver(file.absolutePath),
    CoroutineScope {

    abstract suspend fun onFileAdded(file: File, mediaType: MediaType, mediaSource: MediaSource)

    abstract suspend fun onFileRemoved(file: File, mediaType: MediaType, mediaSource: MediaSource)

    override val coroutineContext: CoroutineContext
        get() = scope + Dispatchers.IO

    private val scope = SupervisorJob()

    init {
        AnalyticsLogger.log("WA_STORAGE_OBSERVER", "FileObserver Started")
    }

    override fun onEvent(event: Int, path: String?) {
        path?.let {
            val file = File(it)
            // A path that is a directory when the event arrives goes only to watchNewDirectory.
            if (file.isDirectory) return watchNewDirectory(event, file)
            launch {
                // Masking drops flag bits outside ALL_EVENTS. A file is reported once it is closed
                // after writing or moved in; CREATE and other events launch a coroutine that does
                // nothing.
                when (event and FileObserver.ALL_EVENTS) {
                    FileObserver.CLOSE_WRITE, FileObserver.MOVED_TO -> {
                        val mediaType = resolveMediaType(file)
                        val mediaSource = resolveMediaFolder(file)
                        onFileAdded(file, mediaType, mediaSource)
                    }
                    FileObserver.DELETE -> {
                        val mediaType = resolveMediaType(file)
                        val mediaSource = resolveMediaFolder(file)
                        onFileRemoved(file, mediaType, mediaSource)
                    }
                }
            }
        }
    }

    override fun startWatching() {
        // A non-null list means watching has already started, so a repeated call adds no duplicate
        // observers.
        if (observers == null) {
            observers = ArrayList()
            val stack = Stack<String>()
            stack.push(rootPath)
            // This is a depth-first walk with an explicit stack, so every directory under rootPath
            // gets its own observer. A folder whose listFiles returns null is watched but not
            // descended into.
            while (!stack.isEmpty()) {
                val path = stack.pop()
                observers!!.add(
                    SingleFileObserver(path, eventMask)
                )
                val children = File(path).listFiles() ?: continue
                for (child in children) {
                    if (child.isDirectory && child.name != "." && child.name != "..") {
                        stack.push(child.path)
                    }
                }
            }
            for (observer in observers!!) observer.startWatching()
        }
        scope.start()
    }

    override fun stopWatching() {
        if (observers != null) {
            for (observer in observers!!) observer.stopWatching()
            observers!!.clear()
            observers = null
        }
        // Only the running handlers are cancelled; the job itself stays usable for the next start.
        scope.cancelChildren()
    }

    /**
     * A folder created while watching (such as a new weekly Voice Notes folder) is watched too,
     * with the folders inside it.
     */
    private fun watchNewDirectory(event: Int, directory: File) {
        val kind = event and FileObserver.ALL_EVENTS
        if (kind != FileObserver.CREATE && kind != FileObserver.MOVED_TO) return
        // Events that arrive after stopWatching find observers null and add nothing.
        val watching = observers ?: return
        directory.walkTopDown().filter { it.isDirectory }.forEach {
            val observer = SingleFileObserver(it.path, eventMask)
            watching.add(observer)
            observer.startWatching()
        }
    }

    /**
     * Only the immediate parent's name is checked. For example, Images/Sent/a.jpg gives SENT and
     * Images/a.jpg gives RECEIVED.
     */
    fun resolveMediaFolder(file: File): MediaSource {
        val parentFile = file.parentFile
        return when (parentFile.name) {
            "Sent" -> MediaSource.SENT
            "Private" -> MediaSource.PRIVATE
            else -> MediaSource.RECEIVED
        }
    }

    fun resolveMediaType(file: File): MediaType {
        // First skips a Sent or Private folder, then looks up the folder name in folderTypes, and
        // then tries its parent. For Images/Sent/a.jpg the lookup tries Images and then the folder
        // above it. Unmatched names give OTHER.
        var parentFile = file.parentFile
        if (parentFile.name == "Sent" || parentFile.name == "Private") parentFile =
            parentFile.parentFile
        return MediaFolders.folderTypes[parentFile.name] ?: MediaFolders.folderTypes[parentFile.parentFile.name]
        ?: MediaType.OTHER
    }


}
