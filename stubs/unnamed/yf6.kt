// Stand-in for an obfuscated coroutine block of the Google ads mobile SDK (yf6): runs the task it wraps.
package unnamed

class yf6(private val task: suspend () -> Any?, completion: Any?, private val kind: Int) : suspend (nq1) -> Any? {
    override suspend fun invoke(scope: nq1): Any? = task()
}
