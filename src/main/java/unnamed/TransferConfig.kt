package unnamed

import android.net.Uri

/** What one run of the transfer server shares and where it listens: the START intent's extras and the address
 * found for the device. The routes read it as the share ([ResponseSink]), the start as its settings. */
class TransferConfig(
    val rootUri: Uri,
    val rootName: String,
    val port: Int,
    val allowWrites: Boolean,
    val allowDelete: Boolean,
    val host: String,
)

/** The share as the web routes name it. */
typealias ResponseSink = TransferConfig
