// Stand-in for commons-io CountingOutputStream (CountingStream): counts the bytes written through it.
package unnamed

import java.io.FilterOutputStream
import java.io.OutputStream

class CountingStream(out: OutputStream, @JvmField val timestamps: TimestampCache?) : FilterOutputStream(out) {
    @JvmField var count = 0L

    override fun write(b: Int) { out.write(b); count++ }

    override fun write(b: ByteArray, off: Int, len: Int) { out.write(b, off, len); count += len }
}
