// Part of the renamed Kotlin standard library facade CollectionOverflowKt: the members the storage files call.
@file:JvmMultifileClass
@file:JvmName("CollectionOverflowKt")

package unnamed

import android.net.Uri
import android.provider.DocumentsContract

fun isTreeUri(uri: Uri): Boolean = DocumentsContract.isTreeUri(uri)
