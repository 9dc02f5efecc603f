// Stand-in for the renamed kotlinx.coroutines launch with its default-argument mask (null context or start: the default).
@file:JvmMultifileClass
@file:JvmName("CoroutineLauncher")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun launch(
    scope: kotlinx.coroutines.CoroutineScope,
    context: CoroutineContext?,
    start: CoroutineStart?,
    block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
    mask: Int,
): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)
