// Stand-in for androidx.startup StartupException (od1).
package unnamed

class od1(cause: Throwable, @JvmField val kind: Int) : RuntimeException(cause)
