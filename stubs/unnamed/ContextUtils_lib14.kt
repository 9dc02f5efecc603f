// Stand-in for the coroutine part of the renamed ContextUtils facade: CoroutineContext.plus.
@file:JvmMultifileClass
@file:JvmName("ContextUtils")

package unnamed

import kotlin.coroutines.CoroutineContext

fun plus(context: CoroutineContext, other: CoroutineContext): CoroutineContext = context + other
