// Stand-in for the coroutine part of the renamed InsetsFactory facade: asStateFlow and flowOn.
@file:JvmMultifileClass
@file:JvmName("InsetsFactory")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow as KMutableStateFlow

fun <T> asReadOnly(state: KMutableStateFlow<T>): kr6<T> = ur8.q(state)

fun <T> readOnly(state: KMutableStateFlow<T>): kr6<T> = ur8.q(state)

fun <T> runOn(flow: Flow<T>, context: kotlin.coroutines.CoroutineContext): d43<T> = ur8.B(flow, context)
