// Stand-in for the renamed okhttp3.MediaType.Companion that the decompiled code calls MediaTypeUtils: the network part.
@file:JvmMultifileClass
@file:JvmName("MediaTypeUtils")

package unnamed

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

@JvmName("parseMimeType")
fun mediaTypeUtils_parseMimeType(text: String): MediaType = text.toMediaType()
