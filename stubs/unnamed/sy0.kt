// Stand-in for kotlinx.coroutines.CancellableContinuation under its renamed name sy0. of() wraps a real one;
// a Failure2 (v17) passed to resumeWith resumes it with that failure, as kotlin's Result.Failure would.
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi

@OptIn(InternalForInheritanceCoroutinesApi::class)
interface sy0 : CancellableContinuation<Any?> {
    companion object {
        @JvmStatic
        fun of(continuation: CancellableContinuation<Any?>): sy0 = continuation as? sy0 ?: Wrapper(continuation)
    }

    private class Wrapper(val continuation: CancellableContinuation<Any?>) : sy0, CancellableContinuation<Any?> by continuation {
        override fun resumeWith(result: Result<Any?>) {
            val value = result.getOrNull()
            continuation.resumeWith(if (value is Failure2) Result.failure(value.exception) else result)
        }
    }
}
