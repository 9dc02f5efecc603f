// Stand-in for kotlinx's SupervisorJob (a CompletableJob) under the name the decompiled code gives it.
package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi

@OptIn(InternalForInheritanceCoroutinesApi::class)
class ParentJob(val job: CompletableJob) : CompletableJob by job {
    override fun toString() = job.toString()
}
