package unnamed

import android.net.Uri

/** The transfer screen's state: the folder to share and the options a START intent carries, whether the server may
 * keep running in the background, the server's status, address and passcode, and what browsers last did
 * ([FileWebRoutes.messagesFlow] and its count). */
data class TransferUiState(
    @JvmField val rootUri: Uri? = null,
    @JvmField val rootLabel: String? = null,
    @JvmField val port: Int = 8080,
    @JvmField val status: ServerStatus = ServerStatus.STOPPED,
    @JvmField val allowUploads: Boolean = true,
    @JvmField val allowDeletes: Boolean = false,
    @JvmField val keepInBackground: Boolean = false,
    @JvmField val messageCount: Int = 0,
    @JvmField val lastMessage: Message? = null,
    @JvmField val address: String? = null,
    @JvmField val passcode: String? = null,
) {
    companion object {
        /** The Java callers' copy: bit i of [keep] set keeps field i of [state]. */
        @JvmStatic
        fun copy(
            state: TransferUiState, rootUri: Uri?, rootLabel: String?, port: Int, status: ServerStatus?, allowUploads: Boolean,
            allowDeletes: Boolean, keepInBackground: Boolean, messageCount: Int, lastMessage: Message?, address: String?,
            passcode: String?, keep: Int,
        ) = TransferUiState(
            if (keep and 1 != 0) state.rootUri else rootUri,
            if (keep and 2 != 0) state.rootLabel else rootLabel,
            if (keep and 4 != 0) state.port else port,
            if (keep and 8 != 0) state.status else status!!,
            if (keep and 16 != 0) state.allowUploads else allowUploads,
            if (keep and 32 != 0) state.allowDeletes else allowDeletes,
            if (keep and 64 != 0) state.keepInBackground else keepInBackground,
            if (keep and 128 != 0) state.messageCount else messageCount,
            if (keep and 256 != 0) state.lastMessage else lastMessage,
            if (keep and 512 != 0) state.address else address,
            if (keep and 1024 != 0) state.passcode else passcode,
        )
    }
}
