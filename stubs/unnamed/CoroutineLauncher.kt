// Stand-in for kotlinx's coroutine builders (BuildersKt) under the name the decompiled code gives them.
// The block is the code's own suspend lambda (a Function2); it receives a scope that can be cast to
// nq1 and TaskScope, and launch returns a Job the Java code can hold as ix7.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch as kLaunch
import kotlinx.coroutines.withContext as kWithContext

object CoroutineLauncher {
    /** launch$default: null context or start (their mask bits set) take the defaults. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): ix7 =
        ix7(scope.kLaunch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) { run(block, this) })

    @JvmStatic
    suspend fun withContext(context: CoroutineContext, block: Any): Any? = kWithContext(context) { run(block, this) }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run(block: Any, scope: CoroutineScope): Any? = (block as suspend (nq1) -> Any?).invoke(nq1.of(scope))
}
