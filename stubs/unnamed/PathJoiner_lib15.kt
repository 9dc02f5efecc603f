// Part of the renamed Kotlin string-template facade PathJoiner: the members the library files call.
@file:JvmMultifileClass
@file:JvmName("PathJoiner")

package unnamed

/** Appends the two parts to the builder and returns its text. */
@JvmName("appendPair")
fun pathJoiner_appendPair(first: String?, second: String?, builder: StringBuilder): String =
    builder.append(first).append(second).toString()
