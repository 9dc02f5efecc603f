// Stand-in for the renamed androidx.datastore writer that stores a new value.
package unnamed

interface StateSink<T> {
    suspend fun write(value: T, mayUpdate: Boolean)
}
