// Stand-in for commons-compress/commons-io AbstractOrigin (j3): an InputStream (kind 1) or a File (kind 0).
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.InputStream

class j3(@JvmField val value: Any, @JvmField val kind: Int) {
    fun stream(): InputStream = if (value is File) FileInputStream(value) else value as InputStream
}
