// Stand-in for the measurement SDK's renamed test flag group: its flag factory.
package unnamed

object TestFlags {
    val factory = FlagFactory()
}
