// Stand-in for commons-compress gzip file-name charset default (yh3.a).
package unnamed

import java.nio.charset.Charset

object yh3 {
    @JvmField
    val a: Charset = Charsets.ISO_8859_1
}
