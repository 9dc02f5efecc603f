// Stand-in for the renamed kotlinx.coroutines CoroutineScope(context) factory (adds a Job when the context has none).
@file:JvmMultifileClass
@file:JvmName("ResourceFactory")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

fun create(context: CoroutineContext): CoroutineScope = object : CoroutineScope {
    override val coroutineContext: CoroutineContext = if (context[Job] != null) context else context + Job()
}
