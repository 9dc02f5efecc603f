package unnamed

/** A line telling what a browser last did on the transfer server. */
data class Message(val text: String)
