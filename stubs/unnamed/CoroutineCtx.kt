// Stand-in for kotlin's CoroutineContext under its renamed name CoroutineCtx.
package unnamed

typealias CoroutineCtx = kotlin.coroutines.CoroutineContext
