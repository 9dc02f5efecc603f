// Stand-in for commons-compress XZ and LZMA input streams built from their builders (ti4).
package unnamed

import java.io.InputStream
import org.apache.commons.compress.compressors.lzma.LZMACompressorInputStream
import org.apache.commons.compress.compressors.xz.XZCompressorInputStream

fun ti4(builder: oe9): InputStream = XZCompressorInputStream.builder().setInputStream(builder.O!!.stream())
    .setDecompressConcatenated(builder.S).setMemoryLimitKiB(builder.memoryLimitKiB).get()

fun ti4(builder: si4): InputStream = LZMACompressorInputStream.builder().setInputStream(builder.O!!.stream())
    .setMemoryLimitKiB(builder.memoryLimitKiB).get()
