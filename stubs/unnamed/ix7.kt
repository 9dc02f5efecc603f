// Stand-in for kotlinx.coroutines.Job under its renamed name ix7 (f = cancel); launch returns it, and it passes
// as the other names the code gives a job (Job, Task, JobHandle).
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job as KJob

@OptIn(InternalForInheritanceCoroutinesApi::class)
open class ix7(val job: KJob) : KJob by job, Job, Task, JobHandle {
    fun f(cause: CancellationException?) = job.cancel(cause)

    override fun toString() = job.toString()
}
