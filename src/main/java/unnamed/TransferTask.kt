package unnamed

import android.net.Uri

/** One server run as the transfer screen asks for it: what [ServiceLauncher.start] puts in the START intent. */
class TransferTask(
    @JvmField val rootUri: Uri,
    @JvmField val rootLabel: String,
    @JvmField val port: Int,
    @JvmField val allowUploads: Boolean,
    @JvmField val allowDeletes: Boolean,
)
