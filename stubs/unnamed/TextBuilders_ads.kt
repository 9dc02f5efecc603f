// Part of the renamed Kotlin string-building facade TextBuilders: appends two parts and finishes the builder.
@file:JvmMultifileClass
@file:JvmName("TextBuilders")

package unnamed

fun finish(first: String?, second: String?, builder: StringBuilder): String = builder.append(first).append(second).toString()
