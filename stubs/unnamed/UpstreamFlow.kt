// Stand-in for the renamed kotlinx Flow an operator reads from.
package unnamed

typealias UpstreamFlow<T> = kotlinx.coroutines.flow.Flow<T>
