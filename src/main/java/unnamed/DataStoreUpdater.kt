/*
 * Under the store's lock, applies a transform to the held value before initialization completes,
 * writing a changed result to the sink before updating the holder.
 */
package unnamed

internal class DataStoreUpdater<T>(
    private val dataStore: Lockable,
    private val initializer: Initializer,
    private val dataHolder: DataHolder<T>,
    private val stateSink: StateSink<T>
) {

    suspend fun updateData(transform: suspend (T) -> T): T {
        dataStore.lock()
        try {
            check(!initializer.initialized) { "InitializerApi.updateData should not be called after initialization is complete." }

            val curDataAndHash = dataHolder.value

            val curData = curDataAndHash

            val newData = transform(curData)

            if (newData != dataHolder.value) {
                stateSink.write(newData, mayUpdate = false)
                dataHolder.value = newData
            }
            return dataHolder.value
        } finally {
            // In finally, so a failed check, transform or write still releases the lock.
            dataStore.unlock(null)
        }
    }
}
