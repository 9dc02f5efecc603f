// Stand-in for the renamed output that ListenerBroadcaster completes once every listener has finished.
package unnamed

interface OutputSink {
    fun complete(): Boolean
}
