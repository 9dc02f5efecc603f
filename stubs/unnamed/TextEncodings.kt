// Stand-in for Kotlin Charsets (TextEncodings).
package unnamed

import java.nio.charset.Charset

object TextEncodings {
    @JvmField
    val ASCII: Charset = Charsets.US_ASCII
}
