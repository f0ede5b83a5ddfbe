/*
 * Stores images for sharing in a cache subfolder that it creates on demand. Callers can look up a
 * file there by name or copy a stream into a named file.
 */
package com.allelix.whatchubuy.c.d.storage

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class ShareImageWriter(
    private val context: Context
) {

    fun findFile(name: String): File? {
        val file = File(shareDir(), name)
        return if (!file.exists()) null else file
    }

    fun saveStream(name: String, inputStream: InputStream): File {
        val file = File(shareDir(), name)
        val output = FileOutputStream(file).buffered()
        // Both streams are closed whether the copy ends or fails, and an existing file of the same
        // name is overwritten.
        output.use { inputStream.buffered().use { input -> input.copyTo(output) } }
        return file
    }

    private fun shareDir(): File {
        val dir = File(context.cacheDir, "images/share")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }
}
