// Stand-in for kotlinx CoroutineDispatcher (fq1).
package unnamed

typealias fq1 = kotlinx.coroutines.CoroutineDispatcher
