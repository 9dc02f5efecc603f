// Stand-in for kotlinx's ChildCancelledException (mg): cancels the previous block of collectLatest.
package unnamed

import kotlinx.coroutines.CancellationException

class mg : CancellationException("Child of the scoped flow was cancelled")
