// Stand-in for the renamed Kotlin collections facade that the decompiled code calls CollectionUtils.
@file:JvmName("CollectionUtils")

package unnamed

fun <T> toImmutableList(list: List<T>): List<T> = java.util.Collections.unmodifiableList(ArrayList(list))
