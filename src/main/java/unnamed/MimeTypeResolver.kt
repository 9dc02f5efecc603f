package unnamed

import android.webkit.MimeTypeMap

/** Finds a MIME type from a file name's extension through the platform's MimeTypeMap. */
object MimeTypeResolver {
    @JvmStatic
    fun fromName(name: String): String? {
        val extension = getExtension(name)
        return if (extension.isEmpty()) null else MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())
    }
}
