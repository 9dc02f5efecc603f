package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * Hands files to another app, through the system's share sheet or to be viewed: a file path goes through the app's
 * FileProvider (package name plus ".fileprovider", as the APK share names it), a content:// uri as it is.
 */
class ShareHost(private val context: Context) {
    /** False when nothing could be shared (no entries, or a path outside the provider's roots). */
    fun share(entries: List<FileEntry>): Boolean {
        val uris = try {
            entries.filter { !it.isDirectory }.mapTo(ArrayList()) { shared(it) }
        } catch (failure: IllegalArgumentException) {
            return false
        }
        if (uris.isEmpty()) return false
        val types = entries.mapNotNull { it.mimeType }.distinct()
        val intent = if (uris.size == 1) Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uris[0])
        else Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList<Uri>(uris))
        intent.setType(types.singleOrNull() ?: "*/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return true
    }

    /** Opens a file in the app the system picks for its type; false when none can, or the path is outside the provider's roots. */
    fun view(entry: FileEntry): Boolean {
        val intent = try {
            Intent(Intent.ACTION_VIEW).setDataAndType(shared(entry), entry.mimeType ?: "*/*")
        } catch (failure: IllegalArgumentException) {
            return false
        }
        return try {
            context.startActivity(intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (failure: ActivityNotFoundException) {
            false
        }
    }

    private fun shared(entry: FileEntry): Uri =
        if (entry.uri.scheme == "file") FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(entry.uri.path!!)) else entry.uri
}
