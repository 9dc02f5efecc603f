// Stand-in for the renamed CoroutineContext.plus the decompiled code calls as ContextOps.combine.
@file:JvmMultifileClass
@file:JvmName("ContextOps")

package unnamed

import kotlin.coroutines.CoroutineContext

fun combine(job: TaskJob, context: CoroutineContext): CoroutineContext = job.job + context
