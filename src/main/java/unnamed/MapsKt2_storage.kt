@file:JvmMultifileClass
@file:JvmName("MapsKt2")

package unnamed

import android.net.Uri
import java.io.File

/** Builds the entry of a local file; names starting with a dot are hidden. */
fun toFileEntry(file: File): FileEntry = FileEntry(
    Uri.fromFile(file), file.name, file.absolutePath, if (file.isDirectory) 0L else file.length(), file.lastModified(),
    if (file.isDirectory) null else MimeTypeResolver.fromName(file.name), file.isDirectory, file.name.startsWith("."),
)
