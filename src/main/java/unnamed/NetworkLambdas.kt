package unnamed

import java.net.NetworkInterface

/** The tests the transfer service puts network interfaces through when it looks for the device's address;
 * [kind] selects one. 6: the interface is up. 7: it is the loopback. 8: its addresses, as a sequence. */
class NetworkLambdas(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        val networkInterface = item as NetworkInterface
        return when (kind) {
            6 -> networkInterface.isUp
            7 -> networkInterface.isLoopback
            else -> networkInterface.inetAddresses.iterator().asSequence()
        }
    }
}
