// Stand-in for the renamed kotlinx Flow (g38) a sharing strategy collects: the subscription count.
package unnamed

typealias g38<T> = kotlinx.coroutines.flow.Flow<T>
