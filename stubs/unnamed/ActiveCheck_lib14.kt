// Stand-in for the coroutine part of the renamed ActiveCheck facade: Job.invokeOnCompletion.
@file:JvmMultifileClass
@file:JvmName("ActiveCheck")

package unnamed

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

@OptIn(InternalCoroutinesApi::class)
fun onCompletion(job: Job, onCancelling: Boolean, handler: (Throwable?) -> Unit): DisposableHandle =
    job.invokeOnCompletion(onCancelling, true, handler)
