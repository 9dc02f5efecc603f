package unnamed

import java.net.Inet4Address

/** Keeps the IPv4 addresses among an interface's addresses. */
object Ipv4Filter : Function1<Any?, Boolean> {
    override fun invoke(address: Any?): Boolean = address is Inet4Address
}
