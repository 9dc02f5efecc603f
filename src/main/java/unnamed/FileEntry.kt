package unnamed

import android.net.Uri

/** One file or folder as the browser, the operations and the screens see it. */
data class FileEntry(
    @JvmField val uri: Uri,
    @JvmField val name: String,
    @JvmField val path: String?,
    @JvmField val size: Long,
    @JvmField val lastModified: Long,
    @JvmField val mimeType: String?,
    @JvmField val isDirectory: Boolean,
    @JvmField val isHidden: Boolean,
) {
    /** The size under the name the screens read it by. */
    val sizeBytes: Long get() = size

    /** The part of the name after its last dot, empty for folders and names without one. */
    fun extension(): String = if (isDirectory) "" else name.substringAfterLast('.', "")

    /** Entries the storage scans leave out: hidden ones and those under a hidden folder. */
    val excluded: Boolean get() = isHidden || path?.contains("/.") == true

    /** True when the entry has no local path to read, so it must go through its provider. */
    val requiresFallback: Boolean get() = path == null && uri.scheme != null && uri.scheme != "file"

    /** The storage category of the entry, from its MIME type and extension. */
    fun category(): UsageType {
        val type = mimeType ?: MimeTypeResolver.fromName(name) ?: ""
        return when {
            isDirectory -> UsageType.OTHER
            type.startsWith("image/") -> UsageType.IMAGES
            type.startsWith("video/") -> UsageType.VIDEOS
            type.startsWith("audio/") -> UsageType.AUDIO
            extension().equals("apk", true) -> UsageType.APKS
            extension().lowercase() in ARCHIVE_EXTENSIONS -> UsageType.ARCHIVES
            type.startsWith("text/") || type.startsWith("application/pdf") || type.contains("document") -> UsageType.DOCUMENTS
            else -> UsageType.OTHER
        }
    }

    fun c(): UsageType = category()

    companion object {
        private val ARCHIVE_EXTENSIONS = setOf("zip", "tar", "gz", "tgz", "bz2", "xz", "lzma", "7z", "rar")

        /** The Java form of copy: a set bit in [mask] keeps the field (bit 0 uri, bit 1 name). */
        @JvmStatic
        fun copyWith(entry: FileEntry, uri: Uri?, name: String?, mask: Int): FileEntry =
            entry.copy(uri = if (mask and 1 != 0) entry.uri else uri!!, name = if (mask and 2 != 0) entry.name else name!!)
    }
}


/** The storage categories the overview and the cleaner count. */
enum class UsageType { IMAGES, VIDEOS, AUDIO, DOCUMENTS, ARCHIVES, APKS, OTHER }
