// Stand-in for the coroutine part of the renamed ResourceFactory facade: CoroutineScope(context) and
// CoroutineScope.cancel.
@file:JvmMultifileClass
@file:JvmName("ResourceFactory")

package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel as kCancel

fun createScope(context: CoroutineContext): nq1 = nq1.of(CoroutineScope(context))

fun cancel(scope: CoroutineScope, cause: CancellationException?) = scope.kCancel(cause)
