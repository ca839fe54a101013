package app.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File

/** Resolves a picked file's Uri to a path the app can read. */
object FileUtils {
    /**
     * A file Uri gives its own path; any other Uri is copied into the cache directory, and the
     * copy's path is returned. Null when the content cannot be opened.
     */
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        val input = context.contentResolver.openInputStream(uri) ?: return null
        val copy = File(context.cacheDir, uri.lastPathSegment?.substringAfterLast('/') ?: "picked_file")
        input.use { source -> copy.outputStream().use { source.copyTo(it) } }
        return copy.absolutePath
    }
}
