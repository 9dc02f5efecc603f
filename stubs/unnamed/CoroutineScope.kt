// Stand-in for kotlinx.coroutines.CoroutineScope under a second renamed name (the scope ResourceFactory.create makes).
package unnamed

interface CoroutineScope : TaskScope
