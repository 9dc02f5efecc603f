// Stand-in for the Result part of the renamed Preconditions facade: kotlin's createFailure, the boxed
// failed Result that resumeWith takes.
@file:JvmMultifileClass
@file:JvmName("Preconditions")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

fun createFailure(exception: Throwable): Any = kotlin.createFailure(exception)
