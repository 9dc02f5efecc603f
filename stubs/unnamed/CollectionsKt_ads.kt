// Stand-in for the renamed Kotlin collections facade (List.firstOrNull()).
@file:JvmMultifileClass
@file:JvmName("CollectionsKt")

package unnamed

fun firstOrNull(list: List<*>): Any? = list.firstOrNull()
