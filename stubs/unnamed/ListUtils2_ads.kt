// Stand-in for the renamed kotlinx.coroutines MutableStateFlow(value) factory.
@file:JvmMultifileClass
@file:JvmName("ListUtils2")

package unnamed

fun stateOf(value: Any?): MutableStateHolder = MutableStateHolder(value)

fun newHolder(value: Any?): MutableStateHolder = MutableStateHolder(value)
