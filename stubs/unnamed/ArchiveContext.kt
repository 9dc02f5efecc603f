// Stand-in for commons-io output builder state (ArchiveContext): time source, origin and open options.
package unnamed

import java.nio.file.OpenOption

class ArchiveContext {
    @JvmField var timestamps: TimestampCache? = null
    @JvmField var origin: ArchiveOrigin? = null
    @JvmField var openOptions: Array<OpenOption> = emptyArray()
}
