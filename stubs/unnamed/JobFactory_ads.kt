// Stand-in for the renamed kotlinx.coroutines Job factories (SupervisorJob(), Job()).
@file:JvmMultifileClass
@file:JvmName("JobFactory")

package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

fun newSupervisor(): CompletableJob = SupervisorJob()

fun newJob(): TaskJob = TaskJob(Job())
