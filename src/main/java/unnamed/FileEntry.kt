package unnamed

import android.net.Uri

/** A file or folder as the browser shows it, local or remote (fmnet://<server id>/<path>). */
data class FileEntry(
    @JvmField val uri: Uri,
    @JvmField val name: String,
    @JvmField val path: String?,
    @JvmField val size: Long,
    @JvmField val lastModified: Long,
    @JvmField val mimeType: String?,
    @JvmField val isDirectory: Boolean,
    @JvmField val isHidden: Boolean,
)
