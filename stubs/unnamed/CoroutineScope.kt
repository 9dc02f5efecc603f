// Stand-in for kotlinx.coroutines.CoroutineScope under a third renamed name (the scope ResourceFactory.create makes).
package unnamed

interface CoroutineScope : nq1
