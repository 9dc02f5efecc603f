// Stand-in for kotlinx Dispatchers (DispatcherProvider): io.
package unnamed

object DispatcherProvider {
    @JvmField
    val io: DispatcherHolder = DispatcherHolder
}
