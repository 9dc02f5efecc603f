package unnamed

/** Where the Wi-Fi transfer server stands; [TransferState.status] holds it. */
enum class ServerStatus { STOPPED, STARTING, RUNNING, ERROR }
