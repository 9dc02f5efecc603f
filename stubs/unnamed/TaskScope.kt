// Stand-in for kotlinx.coroutines.CoroutineScope under the renamed name the decompiled code uses.
package unnamed

interface TaskScope : kotlinx.coroutines.CoroutineScope
