// Stand-in for kotlinx.coroutines.Job under its renamed name ix7 (f = cancel); launch returns it.
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job

@OptIn(InternalForInheritanceCoroutinesApi::class)
open class ix7(val job: Job) : Job by job {
    fun f(cause: CancellationException?) = job.cancel(cause)

    override fun toString() = job.toString()
}
