// Stand-in for the renamed class of outlined throws (jh9): l throws the given exception as it is,
// s an unmatched when branch, t a failed security check, v a change to an immutable object, w a
// missing value.
package unnamed

import java.security.GeneralSecurityException

object jh9 {
    @JvmStatic
    fun l(exception: Throwable): Nothing = throw exception

    @JvmStatic
    fun s(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun t(message: String): Nothing = throw GeneralSecurityException(message)

    @JvmStatic
    fun v(): Nothing = throw UnsupportedOperationException()

    @JvmStatic
    fun w(message: String): Nothing = throw NullPointerException(message)
}
