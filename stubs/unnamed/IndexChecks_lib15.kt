// Part of Guava's renamed Preconditions facade IndexChecks.
@file:JvmMultifileClass
@file:JvmName("IndexChecks")

package unnamed

@JvmName("checkElementIndex")
fun indexChecks_checkElementIndex(index: Int, size: Int): Int =
    com.google.common.base.Preconditions.checkElementIndex(index, size)
