// Stand-in for the renamed okhttp3.RequestBody.Companion that the decompiled code calls CollectionOverflowKt: the network part.
@file:JvmMultifileClass
@file:JvmName("CollectionOverflowKt")

package unnamed

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@JvmName("toRequestBody")
fun collectionOverflowKt_toRequestBody(text: String, type: MediaType?): RequestBody = text.toRequestBody(type)
