// Stand-in for commons-compress LZMACompressorInputStream.Builder and SevenZFile.Builder (si4): O = origin; T builds the 7z file.
package unnamed

import java.io.File
import org.apache.commons.compress.archivers.sevenz.SevenZFile

class si4 {
    @JvmField var O: j3? = null
    @JvmField var memoryLimitKiB = -1
    @JvmField var maxMemoryLimitKiB = Int.MAX_VALUE

    fun T(): SevenZFile = SevenZFile.builder().setFile(O!!.value as File).setMaxMemoryLimitKiB(maxMemoryLimitKiB).get()
}
