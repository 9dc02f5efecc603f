// Stand-in for the renamed Kotlin collections facade (Array.toList()).
@file:JvmMultifileClass
@file:JvmName("ListsKt")

package unnamed

fun toList(values: Array<Any?>): List<Any?> = values.toList()
