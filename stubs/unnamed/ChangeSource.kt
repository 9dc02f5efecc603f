// Stand-in for the Compose snapshot source a snapshotFlow reads: its state at the time of reading.
package unnamed

fun interface ChangeSource {
    fun read(): Any?
}
