// Part of Guava's renamed Ints facade IntArrays: a fixed list of ints.
@file:JvmMultifileClass
@file:JvmName("IntArrays")

package unnamed

@JvmName("listOf")
fun intArrays_listOf(vararg values: Int): List<Int> = com.google.common.primitives.Ints.asList(*values)
