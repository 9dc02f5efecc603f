// Stand-in for the renamed Kotlin collections facade (listOf(element)). The Kotlin name differs so that it does not
// hide kotlin.collections.listOf from the Kotlin files of this package.
@file:JvmMultifileClass
@file:JvmName("CollectionOverflowKt")

package unnamed

@JvmName("listOf")
fun <T> singletonListOf(element: T): List<T> = java.util.Collections.singletonList(element)
