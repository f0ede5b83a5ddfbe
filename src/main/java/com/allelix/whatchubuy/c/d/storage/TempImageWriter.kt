/*
 * Writes bitmaps as full-quality JPEG files with unique names in a temporary cache folder, and can
 * empty that folder. Failures to create or open a file are logged and return null instead of
 * throwing.
 */
package com.allelix.whatchubuy.c.d.storage

import android.content.Context
import android.graphics.Bitmap
import com.allelix.whatchubuy.io.FileUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TempImageWriter(
    private val context: Context
) {

    private fun createTempFile(): File? {
        var file: File? = null
        try {
            // The prefix is eight date digits, an underscore and six time digits. createTempFile
            // adds random characters after it, so two saves in the same second still get distinct
            // names, and the null suffix makes it end in .tmp.
            file = File.createTempFile(SimpleDateFormat(FILE_FORMAT, Locale.US).format(Date()), null, tempDir())
        } catch (e: IOException) {
            timber.log.Timber.e(e)
        }
        return file
    }

    private fun tempDir(): File {
        val dir = File(context.cacheDir, "images/temp")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    fun saveBitmap(bitmap: Bitmap): File? {
        try {
            val image = createTempFile() ?: return null

            val output = FileOutputStream(image)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)
            FileUtils.closeQuietly(output)

            return image
        } catch (e: FileNotFoundException) {
            timber.log.Timber.e(e)
        }
        return null
    }

    /**
     * Later saves still work after this, because tempDir recreates the folder whenever it is
     * missing.
     */
    fun clearTempDir() {
        FileUtils.deleteRecursively(tempDir())
    }

    companion object {
        private const val FILE_FORMAT = "yyyyMMdd_HHmmss"
    }
}
