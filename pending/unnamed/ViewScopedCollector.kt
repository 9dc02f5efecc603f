/*
 * Delegates TaskScope to the given scope, and collect runs one combined block built from the
 * request, the shared pendingRef and an owner block.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference

internal class ViewScopedCollector(
    val view: View,
    val host: InputHost,
    val scope: TaskScope,
) : TaskScope by scope {

    val pendingRef = AtomicReference<Any?>(null)

    suspend fun collect(request: MethodRequest) {
        val starter = BoundLambda(3, request, this)
        val ownerBlock = OwnerSuspendLambda(this, null, 3)

        runScoped(TripleSuspendLambda(starter, pendingRef, ownerBlock, null, 23))
    }

}
