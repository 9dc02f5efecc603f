// Part of the renamed Kotlin string-template facade MessageFormatter: the library part.
@file:JvmMultifileClass
@file:JvmName("MessageFormatter")

package unnamed

@JvmName("appendAndBuild")
fun messageFormatter_appendAndBuild(builder: StringBuilder, value: Int, end: String): String =
    builder.append(value).append(end).toString()

/** One hash step of a data class over a nullable string field. */
@JvmName("hashString")
fun messageFormatter_hashString(hash: Int, factor: Int, value: String?): Int = (hash + (value?.hashCode() ?: 0)) * factor
