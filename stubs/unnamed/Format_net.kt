// Stand-in for the renamed string-building helpers that the decompiled code calls Format: the network part.
@file:JvmMultifileClass
@file:JvmName("Format")

package unnamed

@JvmName("concat")
fun format_concat(a: String?, b: String?): String = a + b

/** first, second, third, then the number, then fourth */
@JvmName("appendAll")
fun format_appendAll(number: Int, first: String?, second: String?, third: String?, fourth: String?): StringBuilder =
    StringBuilder().append(first).append(second).append(third).append(number).append(fourth)
