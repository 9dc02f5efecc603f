// Stand-in for the renamed class of outlined throws (jh9): t = a GeneralSecurityException (Tink builder check),
// w = a missing value, l = the given exception as it is, s = an unmatched when branch, v = a change to an
// immutable object.
package unnamed

import java.security.GeneralSecurityException

object jh9 {
    @JvmStatic
    fun t(message: String): Nothing = throw GeneralSecurityException(message)

    @JvmStatic
    fun w(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun l(exception: Throwable): Nothing = throw exception

    @JvmStatic
    fun s(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun v(): Nothing = throw UnsupportedOperationException()
}
