// Stand-in for kotlinx's SupervisorJob (a CompletableJob) under the name the decompiled code gives it; it passes
// as the other names the code gives a job (Job, Task, ParentTask, JobHandle).
package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi

@OptIn(InternalForInheritanceCoroutinesApi::class)
class ParentJob(val job: CompletableJob) : CompletableJob by job, Job, ParentTask, JobHandle {
    override fun toString() = job.toString()
}
