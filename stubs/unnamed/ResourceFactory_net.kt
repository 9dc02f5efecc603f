// Part of the app's entry-building facade that the decompiled code calls ResourceFactory: the remote stores' part.
@file:JvmMultifileClass
@file:JvmName("ResourceFactory")

package unnamed

import android.net.Uri

/** A remote entry at fmnet://<locationId>/<path>; the stores pass 0 and the repository sets the server id. */
fun createEntry(locationId: Long, path: String, name: String, size: Long, lastModified: Long, isDirectory: Boolean, mimeType: String?): FileEntry =
    FileEntry(Uri.Builder().scheme("fmnet").authority(locationId.toString()).path("/" + normalizePath(path)).build(),
        name, path, size, lastModified, mimeType, isDirectory, name.startsWith("."))
