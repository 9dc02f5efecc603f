// Stand-in for Tink builder check (jh9): t = a GeneralSecurityException, w = a missing value.
package unnamed

import java.security.GeneralSecurityException

object jh9 {
    @JvmStatic
    fun t(message: String): Nothing = throw GeneralSecurityException(message)

    @JvmStatic
    fun w(message: String): Nothing = throw NullPointerException(message)
}
