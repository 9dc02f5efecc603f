// Stand-in for the renamed Kotlin collections facade (kotlin.collections.CollectionsKt) that the decompiled code calls mz0: the network part.
@file:JvmMultifileClass
@file:JvmName("mz0")

package unnamed

/** listOf(vararg) */
@JvmName("a0")
fun mz0_a0(items: Array<out Any?>): List<Any?> = items.asList()
