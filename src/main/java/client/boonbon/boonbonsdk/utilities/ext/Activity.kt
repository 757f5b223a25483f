/*
 * Writes a string into the receiver file and packs that file into a one-entry zip archive beside
 * it. stringToFile overwrites the file, syncs and closes it, and calls compressToZip only after
 * the write succeeded. compressToZip streams the file into the archive and returns it, and any
 * exception gives null.
 */
package client.boonbon.boonbonsdk.utilities.ext

import androidx.annotation.Keep
import com.google.android.gms.common.annotation.KeepName
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

internal fun File.compressToZip(): File? {
    return try {
        val filePath = absolutePath
        // Return value is ignored.
        exists()
        // Every ".ftr" in the whole path becomes ".zip", so "/data/log.ftr" gives "/data/log.zip".
        val zipPath = absolutePath.replace(".ftr", ".zip")
        val origin = BufferedInputStream(FileInputStream(filePath), 4096)
        val dest = FileOutputStream(zipPath)
        val out = ZipOutputStream(BufferedOutputStream(dest))
        val entry =
            ZipEntry(filePath.substring(filePath.lastIndexOf("/") + 1))
        out.putNextEntry(entry)
        origin.copyTo(out, 4096)
        origin.close()
        out.close()
        File(zipPath)
    } catch (e: Exception) {
        null
    }
}

@KeepName
@Keep
fun File.stringToFile(data: String): File? {
    var zippedFile: File? = null
    var fos: FileOutputStream? = null
    var written = false
    try {
        // false truncates any old content instead of appending to it.
        fos = FileOutputStream(this, false)
        fos.write(data.toByteArray())
        fos.flush()
        // Asks the OS to push the bytes to the storage device before the file is closed and
        // zipped.
        fos.fd.sync()
        written = true
    } catch (e: FileNotFoundException) {
        timber.log.Timber.tag("ioj").e("FileNotFoundException =%s", e.message)
        e.printStackTrace()
    } catch (e: IOException) {
        timber.log.Timber.tag("ioj").e("IOException =%s", e.message)
        e.printStackTrace()
    } finally {
        // Runs even after a failed write and returns from finally. The result is null after a
        // failed write, else whatever compressToZip gives, which is null if zipping fails.
        try {
            fos?.close()
            if (written) zippedFile = compressToZip()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return zippedFile
    }
}
