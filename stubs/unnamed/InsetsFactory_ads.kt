// Stand-in for the renamed kotlinx.coroutines MutableStateFlow.asStateFlow().
@file:JvmMultifileClass
@file:JvmName("InsetsFactory")

package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

fun asReadOnly(flow: MutableStateFlow<*>): ReadOnlyStateHolder = ReadOnlyStateHolder(flow)

fun readOnly(flow: MutableStateFlow<*>): ReadOnlyStateHolder = ReadOnlyStateHolder(flow)
