// Stand-in for kotlinx's SupervisorJob() factory under the name the decompiled code gives it.
package unnamed

import kotlinx.coroutines.SupervisorJob

object Jobs {
    @JvmStatic
    fun supervisorJob(): ParentJob = ParentJob(SupervisorJob())
}
