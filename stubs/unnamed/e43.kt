// Stand-in for kotlinx FlowCollector (e43).
package unnamed

typealias e43<T> = kotlinx.coroutines.flow.FlowCollector<T>
