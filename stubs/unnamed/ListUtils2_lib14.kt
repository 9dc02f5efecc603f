// Stand-in for the coroutine part of the renamed ListUtils2 facade: MutableStateFlow(value) under three names.
@file:JvmMultifileClass
@file:JvmName("ListUtils2")

package unnamed

fun <T> stateFlowOf(value: T): ny7<T> = ny7(value)

fun <T> stateOf(value: T): ny7<T> = ny7(value)

fun <T> newHolder(value: T): ny7<T> = ny7(value)
