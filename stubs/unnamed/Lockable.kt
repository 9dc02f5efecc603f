// Stand-in for the renamed androidx.datastore update lock (a coroutine Mutex).
package unnamed

interface Lockable {
    suspend fun lock()

    fun unlock(owner: Any?)
}
