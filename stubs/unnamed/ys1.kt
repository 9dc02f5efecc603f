// Stand-in for Crashlytics thread checker (ys1): whether the current thread is one of its worker threads.
package unnamed

class ys1 {
    fun isBackgroundThread(): Boolean = Thread.currentThread().name.contains("Firebase Background Thread")

    fun isBlockingThread(): Boolean = Thread.currentThread().name.contains("Firebase Blocking Thread")
}
