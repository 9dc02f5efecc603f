// Stand-in for commons-compress GzipCompressorInputStream built from its builder (uh3).
package unnamed

import java.io.InputStream
import java.nio.charset.Charset
import org.apache.commons.compress.compressors.gzip.GzipCompressorInputStream

fun uh3(builder: th3): InputStream = GzipCompressorInputStream.builder()
    .setInputStream(builder.O!!.stream())
    .setDecompressConcatenated(builder.decompressConcatenated)
    .apply { (builder.S as? Charset)?.let { setFileNameCharset(it) } }
    .get()
