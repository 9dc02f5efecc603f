// Stand-in for the Play services dynamite loader's worker thread (DynamiteLoaderThread): a thread
// that waits idle in its group, so its context class loader can be read and set.
package unnamed

class DynamiteLoaderThread(group: ThreadGroup, name: String) : Thread(group, name) {
    init {
        isDaemon = true
    }

    override fun run() {
        synchronized(this) {
            while (true) {
                try {
                    (this as Object).wait()
                } catch (e: InterruptedException) {
                    return
                }
            }
        }
    }
}
