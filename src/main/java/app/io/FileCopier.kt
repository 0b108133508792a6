package app.io

import org.apache.commons.io.FileUtils
import java.io.File
import java.io.IOException

/**
 * File copies, handed on to commons-io.
 */
object FileCopier {
    /** Copies file into directory under its own name, creating the directory when missing. */
    @JvmStatic
    @Throws(IOException::class)
    fun copyFileToDirectory(file: File, directory: File) = FileUtils.copyFileToDirectory(file, directory)
}
