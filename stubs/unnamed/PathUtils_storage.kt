// Part of the renamed Kotlin standard library facade PathUtils: the members the storage files call.
@file:JvmMultifileClass
@file:JvmName("PathUtils")

package unnamed

/** The part of a file name after its last dot, or empty. */
fun getExtension(name: String): String = name.substringAfterLast(".", "")
