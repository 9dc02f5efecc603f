// Part of the renamed Kotlin string-building facade Builders: appends three parts and finishes the builder.
@file:JvmMultifileClass
@file:JvmName("Builders")

package unnamed

fun finishWith(first: String, second: String?, third: String, builder: StringBuilder): String =
    builder.append(first).append(second).append(third).toString()
